/*
 * Takes a pairing code from a text field and checks it on every edit against a pattern of exactly
 * 16 digits or lowercase letters. The result goes into the activity-scoped view model as codeValid
 * and enabledFlow. A coroutine tied to the view collects that flow to enable the search button and
 * tint the field. Button clicks go to SubmitCodeClickListener, and the options menu adds an info
 * entry that opens an explanatory dialog.
 */
package app.cybero

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorverex.mystromer.R
import app.feature.config.pin.InfoDialogFragment
import app.ui.base.BaseDialogFragment
import app.ui.binding.SearchBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.regex.Pattern

internal class CybeRoFragment : BaseDialogFragment() {
    lateinit var binding: SearchBinding
    /**
     * Private alias that reads and writes binding, so it throws until onCreateView assigns it.
     */
    private var vb: SearchBinding
        get() = binding
        set(value) { binding = value }
    /**
     * Scoped to component rather than this fragment, so its state outlives the fragment
     * view.
     */
    override val viewModel by viewModels<CybeRoViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { CybeRoViewModelFactory(this) }
    )

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_config_detail, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // Must run before the listeners and the collector below, which reach every view through
        // vb.
        vb = SearchBinding.inflate(layoutInflater)

        setHasOptionsMenu(true)

        vb.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val s = p0.toString()
                //The codes have 16 digits and are numbers or lower case letters.
                val pattern = Pattern.compile("[0-9a-z]{16}")
                val matcher = pattern.matcher(s)
                // This is set before enabledFlow so the collector, which reads codeValid, sees the
                // new result. StateFlow drops equal values, so the collector runs only when
                // validity flips. For example, "0123456789abcdef" matches, while 15 characters or
                // any uppercase letter does not.
                viewModel.codeValid = matcher.matches()
                viewModel.enabledFlow.value = matcher.matches()
            }
        })

        // Starts disabled, and the flow's initial false value keeps it that way until a code
        // matches.
        vb.searchButton.isEnabled = false
        vb.searchButton.setOnClickListener(
            SubmitCodeClickListener(this)
        )

        // Collects for the view's lifetime, not the fragment's, and StateFlow replays the current
        // value on start.
        viewLifecycleOwner.lifecycleScope.launch() {
            viewModel.enabledFlow.collect { state ->
                vb.searchButton.isEnabled = state
                vb.searchButton.setTextColorForState(state)

                // change field colors depending on whether code-pattern matches
                val id = if (!viewModel.codeValid) R.color.brandRed else R.color.brandGray_02
                vb.searchField.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), id))
            }
        }
        return vb.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes only the info item, and any other item returns false for default handling.
        return when (item.itemId) {
            R.id.menu_action_info -> {
                val dialog = InfoDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt("bundle.key.info.title", R.string.pairingInfoTitle)
                        putInt("bundle.key.info.content", R.string.pairingInfoText)
                    }
                }
                dialog.show(requireActivity().supportFragmentManager, "InfoDialogFragment")
                true
            }
            else -> false
        }
    }
}
