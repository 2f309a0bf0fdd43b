/*
 * Shows the sensor settings, which are filled and updated entirely by observers. onCreateView
 * inflates the binding and exposes it through binding. It then subscribes
 * SensorsBikeUpdateObserver, SensorsErrorObserver and SensorsStateObserver to the view model's
 * bike state, error and update state. All three are bound to the view lifecycle, so they stop when
 * the view is destroyed. The options menu shows the sensors info dialog or finishes the activity.
 */
package app.feature.config.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.config.screen.ConfigViewModel
import app.ui.base.BaseDialogFragment
import com.lorverex.mystromer.R
import app.ui.binding.FragmentConfigDetailSensorsBinding

class SensorsConfigFragment : BaseDialogFragment() {

    /**
     * Built by SensorsViewModelFactory on first access, which happens in onCreateView, and kept
     * for this fragment.
     */
    private val configViewModel by viewModels<ConfigViewModel> { SensorsViewModelFactory(this) }
    override val viewModel: ConfigViewModel get() = configViewModel
    lateinit var vb: FragmentConfigDetailSensorsBinding

    // The Java observers read the binding through this field
    @JvmField
    var binding: FragmentConfigDetailSensorsBinding? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_config_detail, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        vb = FragmentConfigDetailSensorsBinding.inflate(layoutInflater)
        // Set before any observer is registered, so the observers find it filled when they first
        // run.
        binding = vb

        // Delivery starts only once the view lifecycle has started, after this method has returned
        // the view.
        getViewModel().bikeState.observe(viewLifecycleOwner, SensorsBikeUpdateObserver(this))
        setHasOptionsMenu(true)

        getViewModel().error.observe(viewLifecycleOwner, SensorsErrorObserver(this))

        getViewModel().updateState.observe(viewLifecycleOwner, SensorsStateObserver(this))

        return vb.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Passes both string ids, because the dialog resolves each key and a missing one
            // cannot be shown.
            R.id.menu_action_info -> {

                val info = InfoDialogFragment()
                val args = Bundle()
                args.putInt(InfoDialogFragment.BUNDLE_KEY_INFO_TITLE, R.string.sensors)
                args.putInt(InfoDialogFragment.BUNDLE_KEY_INFO_CONTENT, R.string.sensorsInfoText)
                info.arguments = args
                info.show(requireActivity().supportFragmentManager, "InfoDialogFragment")
                true
            }
            // The up arrow closes the whole activity rather than popping this fragment.
            android.R.id.home -> {
                requireActivity().finish()
                true
            }
            else -> false
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}

// The view model under the name this screen's code reads
private fun SensorsConfigFragment.getViewModel(): ConfigViewModel = viewModel
