/*
 * Shows a dialog for editing a phone and a mobile number and ties its views to
 * EditContactViewModel. Typing in either field pushes the text into the view model's email or
 * emailConfirm value through the two watchers. The view model's submitEnabled flow is then
 * collected for as long as the view exists, and each value enables the confirm button and tints
 * the fields. The user, save state and error LiveData are observed with the view lifecycle owner,
 * so those observers stop when the view is destroyed.
 */
package app.profile.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BasePresenterDialogFragment
import app.ui.binding.DialogContactProfileBinding
import com.lorverex.mystromer.R
import kotlinx.coroutines.launch

class EditContactDialogFragment : BasePresenterDialogFragment() {

    companion object {
        const val DEFAULT_FLAGS = STYLE_NORMAL
    }

    lateinit var vb: DialogContactProfileBinding

    /** The same binding as vb, under the name the Java listeners read. */
    @JvmField
    var binding: DialogContactProfileBinding? = null
    override val viewModel: EditContactViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { ContactViewModelFactory(this) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_FLAGS, R.style.LorverexAlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = DialogContactProfileBinding.inflate(layoutInflater)
        // Assigned right after inflation so listeners that read binding see the same views as vb.
        binding = vb

        viewModel.user.observe(viewLifecycleOwner, ContactUserObserver(this))
        vb.iconImage.setOnClickListener(DialogCloseClickListener(this))
        viewModel.state.observe(viewLifecycleOwner, ContactSaveStateObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ContactSaveErrorObserver(this))

        // Initialize the downstream
        vb.loginButton.isEnabled = false
        vb.etPhone.addTextChangedListener(PhoneTextWatcher(this))
        vb.etMobile.addTextChangedListener(MobileTextWatcher(this))

        // Initialize the upstream
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends until the view's lifecycle scope is cancelled, so every emission
            // reaches the button while the view lives.
            viewModel.submitEnabled.collect(ContactButtonStateCollector(this@EditContactDialogFragment))
        }

        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
