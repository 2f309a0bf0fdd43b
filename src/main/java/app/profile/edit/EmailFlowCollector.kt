/*
 * Collects the dialog view model's submitEnabled flow. On each value it enables or disables the
 * submit button and tints the email and password fields gray when valid or red when not.
 */
package app.profile.edit

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.lorverex.mystromer.R
import kotlinx.coroutines.flow.collect

class EmailFlowCollector(private val fragment: EditEmailDialogFragment) {

    /**
     * Suspends until the flow completes. requireContext inside it throws if the fragment is no
     * longer attached when a value arrives.
     */
    suspend fun collect() {
        fragment.viewModel.submitEnabled.collect {
            fragment.vb.submitButton.isEnabled = it
            fragment.vb.submitButton.setTextColorForState(it)

            val emailColor = if (fragment.viewModel.isEmailValid) {
                R.color.brandGray_02
            } else {
                R.color.brandRed
            }

            val emailTint =
                ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), emailColor))

            fragment.vb.emailField.backgroundTintList = emailTint

            val confirmColor = if (fragment.viewModel.isConfirmValid) {
                R.color.brandGray_02
            } else {
                R.color.brandRed
            }

            val confirmTint = ColorStateList.valueOf(
                ContextCompat.getColor(fragment.requireContext(), confirmColor)
            )

            fragment.vb.passwordField.backgroundTintList = confirmTint
        }
    }
}
