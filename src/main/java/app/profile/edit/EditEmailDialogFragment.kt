/*
 * Shows a dialog where the user types an e-mail address twice and saves it through
 * EditEmailViewModel. onCreateView inflates the binding and fills the first field from the current
 * user. It observes the user, the save result and errors, attaches watchers to both fields, and
 * starts a collector tied to the view lifecycle. The save result drives the submit button, the
 * error panel and closing the dialog.
 */
package app.profile.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.core.BaseDialogFragment
import app.core.ComponentFactory
import app.ui.binding.DialogEmailProfileBinding
import app.ui.state.ViewState
import com.lorverex.mystromer.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EditEmailDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * This is the plain dialog style, which onCreate passes to setStyle together with the
         * app's alert dialog theme.
         */
        const val DEFAULT_STYLE = STYLE_NORMAL
    }

    lateinit var vb: DialogEmailProfileBinding
    /**
     * EditEmailDialogViewModelFactory builds the view model, and it is kept in the store of the
     * owner that ComponentFactory(this) gives.
     */
    override val viewModel: EditEmailViewModel by viewModels(
        factoryProducer = { EditEmailDialogViewModelFactory(this) },
        ownerProducer = { ComponentFactory(this) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the style and theme to take
        // effect.
        setStyle(DEFAULT_STYLE, R.style.LorverexAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = DialogEmailProfileBinding.inflate(layoutInflater)

        // A null user leaves the field unchanged.
        viewModel.currentEmail.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                vb.etEmail.setText(it.email)
            }
        })

        vb.iconImage.setOnClickListener { dismiss() }
        viewModel.currentEmail.observe(viewLifecycleOwner, EmailUserObserver(this))

        vb.titleText.text = requireContext().getString(R.string.emailDescriptionText)
        // This follows updateEmail. InitialState at the start of a save disables submit and hides
        // the error panel, SuccessState closes the dialog, and IdleState, set by handleError after
        // a failure, lets the user submit again.
        viewModel.emailResult.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it) {
                is ViewState.PendingState.IdleState -> vb.submitButton.isEnabled = true
                is ViewState.InitialState -> {
                    vb.submitButton.isEnabled = false
                    vb.errorContainer.errorLayout.isVisible = false
                }
                is ViewState.SuccessState -> {
                    dismiss()
                }
                else -> {}
            }
        })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            vb.errorContainer.loadErrorDTO(it)
        })
        viewModel.error.observe(viewLifecycleOwner, EmailSaveErrorObserver(this))
        viewModel.emailResult.observe(viewLifecycleOwner, ViewStateObserver(this))

        // Submit starts disabled, and in this file only the IdleState branch above turns it back
        // on.
        vb.submitButton.isEnabled = false

        vb.etEmail.addTextChangedListener(EmailTextWatcher(this))
        vb.etEmailConfirm.addTextChangedListener(EmailConfirmTextWatcher(this))

        // This collector runs for the view's lifecycle, so it ends with the vb it styles.
        viewLifecycleOwner.lifecycleScope.launch {
            EmailFlowCollector(this@EditEmailDialogFragment).collect()
        }

        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background lets the layout's own background show instead of the
        // dialog's default one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


}

/** The error panel under the name this dialog reads. */
private val DialogEmailProfileBinding.errorContainer get() = errorBinding

/**
 * This is the panel's root view, which is hidden when a save starts and shown by loadErrorDTO.
 */
private val app.ui.binding.ErrorStateBinding.errorLayout get() = root

/** Shows the error's message in the panel. */
private fun app.ui.binding.ErrorStateBinding.loadErrorDTO(error: Throwable) {
    tvErrorText.text = error.message
    root.isVisible = true
}
