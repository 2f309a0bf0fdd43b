/*
 * Chooser dialog for the auto power off time. It shows an Off entry first, then one label per
 * AutoPowerOffTime. Its ConfigViewModel is built by AutoLockViewModelFactory, in the store of the
 * owner that ComponentFactoryLambda supplies. injectDependencies sends bike state and update state
 * to the two observers while the view lives.
 */
package app.feature.config.setting

import androidx.fragment.app.viewModels
import app.ui.base.BaseChooserDialogFragment
import app.component.ComponentFactoryLambda
import app.config.screen.ConfigViewModel
import com.lorverex.mystromer.R
import com.lorverex.mystromer.domain.model.AutoPowerOffTime

class AutoPowerOffFragment : BaseChooserDialogFragment() {
    // The delegate's getter gets its own JVM name; getViewModel() below is the base class's.
    @get:JvmName("configViewModel")
    private val viewModel: ConfigViewModel by viewModels(
        ownerProducer = ComponentFactoryLambda(this),

        factoryProducer = {
            AutoLockViewModelFactory(this)
        }
    )

    /**
     * Entry 0 is Off, and entry i (i ≥ 1) is the label of AutoPowerOffTime.values()[i - 1].
     * requireContext() limits reads to while the fragment is attached.
     */
    override val items: List<String>
        get() =
            listOf(getString(R.string.off)) +
            AutoPowerOffTime.values().map {
            it.toString(requireContext())
        }

    override fun injectDependencies() {
        viewModel.bikeState.observe(viewLifecycleOwner, AutoPowerOffViewStateObserver(this))
        viewModel.updateState.observe(viewLifecycleOwner, AutoPowerOffStateObserver(this))
    }

    override fun getViewModel(): ConfigViewModel = viewModel

    override val titleResId: Int
        get() = R.string.autolock

    companion object {
        const val defaultIndex: Int = 0
        /** The same index under the name the Java listeners read. */
        const val companion: Int = defaultIndex
    }
}
