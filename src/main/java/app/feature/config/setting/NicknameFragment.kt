/*
 * Form dialog for the nick name. It inflates the form, keeps the binding in both vb and the
 * nullable binding field, and routes bike state, errors and update state from the shared
 * ConfigViewModel to nick name observers. The submit button follows a Boolean StateFlow written by
 * an ErrorTextWatcher using TitleValidator. The window background is made transparent once the
 * view exists.
 */
package app.feature.config.setting

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BasePresenterDialogFragment
import app.ui.binding.FormBinding
import app.component.ComponentFactoryLambda
import app.config.screen.ConfigViewModel
import app.ui.BooleanFlowCollector
import app.ui.ErrorTextWatcher
import app.ui.TitleValidator
import com.lorverex.mystromer.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NicknameFragment : BasePresenterDialogFragment() {
    lateinit var vb: FormBinding

    // The Java observers read the binding through this field
    @JvmField
    var binding: FormBinding? = null
    override val viewModel: ConfigViewModel by viewModels(
        ownerProducer = ComponentFactoryLambda(this),
        factoryProducer = {
            NickNameViewModelFactory(this)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the dialog takes this style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LorverexAlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container. Its root becomes the fragment's view on return.
        vb = FormBinding.inflate(layoutInflater)
        binding = vb


        vb.iconImage.setOnClickListener(DismissClickListener(this))

        // These observers follow the view lifecycle. Each recreated view registers its own set,
        // and the old set is removed with the old view.
        viewModel.bikeState.observe(viewLifecycleOwner, NicknameViewStateObserver(this))

        viewModel.error.observe(viewLifecycleOwner, NicknameErrorObserver(this))
        viewModel.updateState.observe(viewLifecycleOwner, NicknameStateObserver(this))

        // Cancelled with the view lifecycle. The collect below never ends on its own, because a
        // StateFlow does not complete.
        viewLifecycleOwner.lifecycleScope.launch {
            // The save button follows the validation result of the nick name input
            val errorFlow = MutableStateFlow(false)
            vb.inputField.addTextChangedListener(
                ErrorTextWatcher(
                    validator = TitleValidator,
                    editText = vb.inputField,
                    validState = errorFlow,
                )
            )

            errorFlow.collect(BooleanFlowCollector {
                "Validation: $it"
                vb.submitButton.isEnabled = it
                vb.submitButton.setTextColorForState(it)
            })
        }
        return vb.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and then nothing happens. The
        // transparent drawable hides the window's default background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val defaultIndex: Int = 0
        /** The same index under the name the Java listeners read. */
        const val companion: Int = defaultIndex
    }
}
