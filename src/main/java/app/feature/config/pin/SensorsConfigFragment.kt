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
import app.ui.binding.SliderBinding as FragmentConfigDetailSensorsBinding

class SensorsConfigFragment : BaseDialogFragment() {

    /**
     * The factory builds the view model from the fragment's component, so it is created lazily on
     * first access, after attachment.
     */
    private val configViewModel by viewModels<ConfigViewModel> { SensorsViewModelFactory(this) }
    override val viewModel: ConfigViewModel get() = configViewModel
    @JvmField var binding: FragmentConfigDetailSensorsBinding? = null
    var vb: FragmentConfigDetailSensorsBinding
        get() = binding ?: throw UninitializedPropertyAccessException("vb")
        set(value) { binding = value }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_config_detail, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        vb = FragmentConfigDetailSensorsBinding.inflate(layoutInflater)

        // Observers are tied to viewLifecycleOwner so they stop when the view is destroyed, not
        // when the fragment is.
        viewModel.bikeState.observe(viewLifecycleOwner, SensorBikeUpdateObserver(this))
        setHasOptionsMenu(true)

        viewModel.error.observe(viewLifecycleOwner, SensorErrorObserver(this))

        viewModel.updateState.observe(viewLifecycleOwner, PedalStateObserver(this))

        return vb.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_info -> {

                val info = InfoDialogFragment()
                val args = Bundle()
                args.putInt(InfoDialogFragment.BUNDLE_KEY_INFO_TITLE, R.string.sensors)
                args.putInt(InfoDialogFragment.BUNDLE_KEY_INFO_CONTENT, R.string.sensorsInfoText)
                info.arguments = args
                // The dialog is added to the activity's fragment manager, so it outlives this
                // fragment's view.
                info.show(requireActivity().supportFragmentManager, "InfoDialogFragment")
                true
            }
            android.R.id.home -> {
                // Up navigation finishes the activity rather than popping a back stack.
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
