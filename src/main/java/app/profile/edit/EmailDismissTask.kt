/*
 * Timer task that dismisses the email dialog fragment when it runs.
 */
package app.profile.edit

import java.util.TimerTask

class EmailDismissTask(private val fragment: EditEmailDialogFragment) : TimerTask() {

    override fun run() {
        fragment.dismiss()
    }
}
