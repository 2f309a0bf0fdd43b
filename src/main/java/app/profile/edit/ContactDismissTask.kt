/*
 * Dismisses the edit-contact dialog when its timer runs this task.
 */
package app.profile.edit

import java.util.TimerTask

class ContactDismissTask(private val fragment: EditContactDialogFragment) : TimerTask() {
    override fun run() {
        fragment.dismiss()
    }
}
