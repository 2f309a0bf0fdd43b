/*
 * Dialog fragment built from the arguments newInstance sets: a bike id and the current theft flag,
 * which pick the action button's label and are handed to its click listener. The view model comes
 * from the app component through ViewModelFactory. Its state and error LiveData are watched by
 * observer classes for the view's lifetime. Closing goes through dismissDialog, which picks
 * dismiss or dismissAllowingStateLoss.
 */
package app.theft

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BasePresenterDialogFragment
import app.ui.binding.DialogfragmentTheftBinding
import com.lorverex.mystromer.R

class TheftDialog : BasePresenterDialogFragment() {

    override val viewModel: TheftViewModel by viewModels { ViewModelFactory(this) }

    lateinit var vb: DialogfragmentTheftBinding

    companion object {

        const val DEFAULT_STYLE: Int = 0

        @JvmStatic
        fun newInstance(bikeId: Long, enabled: Boolean): TheftDialog {
            val dialog = TheftDialog()
            val bundle = android.os.Bundle().apply{
                // These keys must match the ones read in onCreateView; a mismatched key yields
                // default values, not an exception.
                putLong("bundle.key.tag.bike.id", bikeId)
                putBoolean("bundle.key.tag.theft.flag", enabled)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, android.R.style.Theme_Material_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        vb = DialogfragmentTheftBinding.inflate(layoutInflater, null, false)

        // getLong never returns null, so this throw fires only when arguments itself is null; a
        // missing key gives 0.
        val bikeId = arguments?.getLong("bundle.key.tag.bike.id") ?:
        throw IllegalStateException("bikeId is null")

        val enabled = arguments?.getBoolean("bundle.key.tag.theft.flag") ?:
        throw IllegalStateException("theft flag is null")

        // A currently enabled flag shows the deactivate label; a disabled one shows the activate
        // label.
        val textResId = if(enabled)
            R.string.theftModeDeactivate else R.string.theftmodeInactivePopupButtonActivate
        vb.btnAction.setText(textResId)

        vb.btnAction.setOnClickListener(
            TheftModeClickListener(this, enabled, bikeId)
        )

        vb.ivDialogCancel.setOnClickListener(
            DismissClickListener(this)
        )

        viewModel.uiState.observe(viewLifecycleOwner,
          TheftStateObserver(this)
        )

        viewModel.error.observe(viewLifecycleOwner, TheftErrorObserver(this))

        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background means only the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Dismisses as DialogFragment.dismissInternal(allowStateLoss, fromOnDismiss) would. */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
