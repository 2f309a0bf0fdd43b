/*
 * Chooser dialog listing one label per ClockFormat value. Its ConfigViewModel is made by
 * ClockFormatViewModelFactory, inside the store of the owner that ComponentFactoryLambda returns.
 * items, titleResId and getViewModel() fill in the base class's members. injectDependencies sends
 * bike and update state to the clock observers.
 */
package app.feature.config.setting

import androidx.fragment.app.viewModels
import app.ui.base.BaseChooserDialogFragment
import app.component.ComponentFactoryLambda
import app.config.screen.ConfigViewModel
import com.lorverex.mystromer.R
import com.lorverex.mystromer.domain.model.ClockFormat

class ClockFormatFragment : BaseChooserDialogFragment() {
    // The delegate's getter gets its own JVM name; getViewModel() below is the base class's.
    @get:JvmName("configViewModel")
    private val viewModel: ConfigViewModel by viewModels(
        ownerProducer = ComponentFactoryLambda(this),
        factoryProducer = {
            ClockFormatViewModelFactory(this)
        }
    )

    /**
     * Labels follow declaration order, so a label's position equals its constant's ordinal.
     */
    override val items: List<String>
        get() {
            return ClockFormat.values().map {
                it.toString(requireContext())
            }
        }

    override fun injectDependencies() {
        viewModel.bikeState.observe(viewLifecycleOwner, ClockFormatViewStateObserver(this))
        viewModel.updateState.observe(viewLifecycleOwner, ClockStateObserver(this))
    }

    override fun getViewModel(): ConfigViewModel = viewModel

    override val titleResId: Int
        get() = R.string.clockFormat


    companion object {
        /** The companion under the name the Java listeners read. */
        @JvmField val companion = this
    }
}
