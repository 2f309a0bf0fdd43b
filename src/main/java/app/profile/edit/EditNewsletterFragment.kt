/*
 * onCreate sets the dialog theme. onCreateView inflates the layout, hands the view model's user,
 * userState and error LiveData to observers built from this fragment, and wires the icon's click
 * listener. onViewCreated clears the window background. The view model is built by
 * EditNewsletterViewModelFactory the first time it is read, which here is in onCreateView.
 */
package app.profile.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BasePresenterDialogFragment
import app.ui.binding.TermsBinding
import com.lorverex.mystromer.R

/** The name the view model factory uses. */
typealias EditNewsletterDialogFragment = EditNewsletterFragment

/**
 * The newsletter setting: a checkbox filled from the user, saved with the button.
 */
class EditNewsletterFragment : BasePresenterDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: TermsBinding

    override val viewModel: EditNewsletterViewModel by viewModels { EditNewsletterViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here, before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.LorverexAlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment's own layoutInflater is used instead of the inflater passed in, and no
        // container is given.
        vb = TermsBinding.inflate(layoutInflater)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a re-created view does not add duplicates.
        viewModel.user.observe(viewLifecycleOwner, SubscriptionUserObserver(this))
        viewModel.userState.observe(viewLifecycleOwner, DismissEventObserver(this))
        viewModel.error.observe(viewLifecycleOwner, SubscriptionErrorObserver(this))
        vb.iconImage.setOnClickListener(SubscriptionCancelClickListener(this))

        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and the ?. calls then skip
        // the background change.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
