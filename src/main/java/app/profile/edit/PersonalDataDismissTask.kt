package app.profile.edit

import java.util.TimerTask

/**
 * A TimerTask runs once. Scheduling the same instance again throws IllegalStateException.
 */
internal class PersonalDataDismissTask(private val fragment: PersonalDataFragment) : TimerTask() {
  override fun run() {
    // Runs on the timer's thread to close the dialog; both flags are false.
    fragment.dismiss()
  }
}
