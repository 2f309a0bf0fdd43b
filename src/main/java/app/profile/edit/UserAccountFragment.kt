/*
 * Builds the account screen from its binding, has AccountUserObserver write each user and units
 * value into the views, and gives each section layout its own click listener, each built with this
 * fragment. Because the observer and the listeners reach the views through vb, vb is set before
 * observing starts.
 */
package app.profile.edit

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.ui.binding.UserAccountBinding

/**
 * Shows the user's account data and opens the editors for its sections.
 */
class UserAccountFragment : Fragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set in onCreateView. Reading it before then throws, because it is lateinit.
     */
    lateinit var vb:UserAccountBinding

    /**
     * Created through its factory and scoped to this fragment.
     */
    private val viewModel: UserAccountViewModel by viewModels { UserAccountViewModelFactory(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val b = UserAccountBinding.inflate(layoutInflater)
        vb = b
        setHasOptionsMenu(true)

        // Observes with the view's lifecycle, so updates stop when the view is destroyed and start
        // again with the next view.
        viewModel.userAndUnits.observe(viewLifecycleOwner, AccountUserObserver(this))

        vb.editUser.setOnClickListener(EditAddressClickListener(this))

        vb.emailLayout.setOnClickListener(EditEmailClickListener(this))

        vb.personalDataLayout.setOnClickListener(OpenPersonalDataDialogClickListener(this))

        vb.contactLayout.setOnClickListener(EditContactClickListener(this))

        vb.communicationLayout.setOnClickListener(EditNewsletterClickListener(this))

        return vb.root
    }
}
