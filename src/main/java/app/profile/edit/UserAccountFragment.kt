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
import com.lorverex.mystromer.R

/**
 * Shows the user's account data and opens the editors for its sections.
 */
class UserAccountFragment : Fragment() {

    /**
     * Assigned in onCreateView before the observer is registered, because the observer writes to
     * this binding.
     */
    lateinit var vb:UserAccountBinding

    /**
     * Created through its factory and scoped to this fragment.
     */
    private val viewModel: UserAccountViewModel by viewModels { ServiceManualViewModelFactory(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val b = UserAccountBinding.inflate(layoutInflater)
        vb = b
        setHasOptionsMenu(true)

        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume with a
        // new view.
        viewModel.userAndUnits.observe(viewLifecycleOwner, UserUpdateObserver4(this))

        vb.editUser.setOnClickListener {
            // Navigates through the activity's host fragment rather than one owned by this
            // fragment.
            requireActivity().findNavController(R.id.navHostFragmentServiceManual).navigate(R.id.userEditFragment)
        }

        vb.emailLayout.setOnClickListener {
            // Dialogs go on the child fragment manager; each tag names its editor.
            TextEditDialogFragment().newInstance(R.string.titleEditMail, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .show(childFragmentManager, "editMail")
        }

        vb.personalDataLayout.setOnClickListener {
            PersonalDataDialogFragment().newInstance().show(childFragmentManager, "editPersonalData")
        }

        vb.contactLayout.setOnClickListener {
            // The flag opens the same dialog for contact data instead of personal data.
            PersonalDataDialogFragment().newInstance(true).show(childFragmentManager, "editContactData")
        }

        vb.communicationLayout.setOnClickListener {
            NewsletterDialogFragment().newInstance().show(childFragmentManager, "editNewsletterSettings")
        }

        return vb.root
    }
}
