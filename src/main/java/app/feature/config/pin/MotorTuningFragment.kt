/*
 * Lets the user tune the motor's speed, torque and agility with three seek bars and a row of
 * preset tabs. onCreateView inflates the binding and shares it through binding. It subscribes
 * observers to the view model's bike state, error and update state, and builds one tab per
 * DrivingPreset with OWN selected. Choosing a tab moves the bars to that preset. The seek bar
 * listeners work the other way, matching the bars to a preset through findPreset and selecting its
 * tab.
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
import com.lorverex.mystromer.common.views.LorverexTabLayout
import app.ui.binding.FragmentConfigMotorTuningBinding
import common.extensions.animateProgress

class MotorTuningFragment : BaseDialogFragment(), LorverexTabLayout.OnTabSelectedListener {

    /**
     * Created through PresetViewModelFactory on first access and kept for this fragment; that
     * first access happens in onCreateView.
     */
    private val configViewModel by viewModels<ConfigViewModel> { PresetViewModelFactory(this) }
    override val viewModel: ConfigViewModel get() = configViewModel
    lateinit var vb: FragmentConfigMotorTuningBinding

    // The Java observers read the binding through this field
    @JvmField
    var binding: FragmentConfigMotorTuningBinding? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_config_detail, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentConfigMotorTuningBinding.inflate(layoutInflater)
        binding = vb
        // LiveData delivers only once the view lifecycle has started, so this observer first runs
        // after the tabs and listeners below are in place.
        getViewModel().bikeState.observe(viewLifecycleOwner, MotorTuningBikeUpdateObserver(this))
        setHasOptionsMenu(true)

        // Tabs follow the enum's declaration order, so a tab index equals a preset's ordinal,
        // which onTabSelected and the seek bar listeners rely on.
        val tabs = DrivingPreset.values()
        val tabTitles = tabs.map { preset ->
            val context = requireContext()
            when (preset) {
                DrivingPreset.STANDARD -> context.getString(R.string.standard)
                DrivingPreset.SNOW -> context.getString(R.string.snow)
                DrivingPreset.CITY -> context.getString(R.string.city)
                DrivingPreset.TOUR -> context.getString(R.string.tour)
                DrivingPreset.OWN -> context.getString(R.string.own)
            }
        }

        vb.presetTabLayout.setTabs(tabTitles, tabs.lastIndex)
        // This selection happens before this fragment becomes the tab listener, so it leaves the
        // bars unchanged.
        vb.presetTabLayout.selectTab(index = tabs.lastIndex, animate = false)

        vb.presetTabLayout.setOnTabSelectedListener(this)
        vb.sbSpeed.setOnSeekBarChangeListener(SpeedSeekBarListener(this))
        vb.sbTorque.setOnSeekBarChangeListener(TorqueSeekBarListener(this))
        vb.sbAgility.setOnSeekBarChangeListener(AgilitySeekBarListener(this))

        getViewModel().error.observe(viewLifecycleOwner, ErrorObserver(this))

        getViewModel().updateState.observe(viewLifecycleOwner, MotorTuningStateObserver(this))

        return vb.root
    }

    override fun onTabSelected(tabIndex: Int, fromUser: Boolean) {

        // tabIndex must lie between 0 and 4; any other value throws.
        val selectedTab = DrivingPreset.values()[tabIndex]
        // A user tap animates the bars, e.g. tapping CITY moves them to 50, 100 and 80; a
        // selection made in code sets them at once.
        if (fromUser) {
            vb.sbSpeed.animateProgress(selectedTab.speed)
            vb.sbTorque.animateProgress(selectedTab.torque)
            vb.sbAgility.animateProgress(selectedTab.agility)
        } else {
            vb.sbSpeed.progress = selectedTab.speed
            vb.sbTorque.progress = selectedTab.torque
            vb.sbAgility.progress = selectedTab.agility
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_info -> {

                val info = InfoDialogFragment()
                val args = Bundle()
                args.putInt(InfoDialogFragment.BUNDLE_KEY_INFO_TITLE, R.string.motorTuning)
                args.putInt(InfoDialogFragment.BUNDLE_KEY_INFO_CONTENT, R.string.motorTuningInfoText)
                info.arguments = args
                info.show(requireActivity().supportFragmentManager, "InfoDialogFragment")
                true
            }
            android.R.id.home -> {
                requireActivity().finish()
                true
            }
            else -> false
        }
    }

    /**
     * The values are mutable vars on shared enum constants, so a change to OWN is seen by every
     * reader in the process.
     */
    enum class DrivingPreset(@JvmField var speed: Int, @JvmField var torque: Int, @JvmField var agility: Int) {

        STANDARD(50, 50, 50),
        SNOW(60, 50, 25),
        CITY(50, 100, 80),
        TOUR(80, 50, 30),
        OWN(50, 50, 50);

        companion object {
            // Without an exact match the values are stored in OWN, which is returned.
            fun findPreset(speed: Int?, torque: Int?, agility: Int?): DrivingPreset {
                // find returns the first match in declaration order: (60, 50, 25) gives SNOW, and
                // (50, 50, 50) gives STANDARD, not OWN. (60, 50, 26) matches nothing, so OWN
                // becomes 60, 50, 26. A null never equals an Int, so it always falls through to
                // OWN and is stored as 0.
                return DrivingPreset.values()
                    .find { it.speed == speed && it.torque == torque && it.agility == agility }
                    ?: OWN.apply {
                        this.speed = speed ?: 0
                        this.torque = torque ?: 0
                        this.agility = agility ?: 0
                    }
            }
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}

// The view model under the name this screen's code reads
private fun MotorTuningFragment.getViewModel(): ConfigViewModel = viewModel

// The names the preset listeners and factory use
typealias HostFragment = MotorTuningFragment
typealias DrivingPreset = MotorTuningFragment.DrivingPreset
