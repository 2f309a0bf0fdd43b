package app.profile.edit

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.lorverex.mystromer.R
import kotlinx.coroutines.flow.FlowCollector

/** Disables the confirm button if input is invalid.
 *  Changes EditText color to indicate validation.
 *  */
class ContactButtonStateCollector(private val fragment: EditContactDialogFragment) : FlowCollector<Boolean> {

    /**
     * value comes from the flow and sets only the button. The field tints and status text read the
     * view model's flags, which may differ from value.
     */
    override suspend fun emit(value: Boolean) {
        fragment.vb.loginButton.isEnabled = value
        fragment.vb.loginButton.setTextColorForState(value)

        val emailValid = fragment.viewModel.emailValid

        // The phone field is tinted from the phone check (held in emailValid).
        val colorIdPhone = if (emailValid) R.color.brandGray_02 else R.color.brandRed
        // requireContext throws if the fragment is detached when a value is emitted.
        var color = ContextCompat.getColor(fragment.requireContext(), colorIdPhone)
        var colorState = ColorStateList.valueOf(color)
        fragment.vb.etPhone.backgroundTintList = colorState

        // The mobile field shows whether the mobile number passed.
        val colorIdMobile = if (fragment.viewModel.emailConfirmValid) R.color.brandGray_02 else R.color.brandRed
        color = ContextCompat.getColor(fragment.requireContext(), colorIdMobile)
        colorState = ColorStateList.valueOf(color)
        fragment.vb.etMobile.backgroundTintList = colorState
        // The status text stays visible until both checks pass, whatever the button state.
        fragment.vb.statusText.visibility = if (fragment.viewModel.emailValid && fragment.viewModel.emailConfirmValid) View.GONE else View.VISIBLE
    }
}
