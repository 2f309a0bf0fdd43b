package app.profile.edit

import java.util.TimerTask

internal class EditAddressDismissTask(private val fragment: EditAddressDialogFragment) : TimerTask() {
  override fun run() {
    // Dismisses the dialog from a timer thread.
    fragment.dismiss()
  }
}
