/*
 * Dismisses the given newsletter editor once a timer runs this task.
 */
package app.profile.edit

import java.util.TimerTask

class NewsletterDismissTask(private val fragment: EditNewsletterFragment) : TimerTask() {
	override fun run() {
		fragment.dismiss()
	}
}
