/*
 * Chooser dialog for the unit system, with one distance label per UnitSystem value. Its
 * ConfigViewModel is built by UnitViewModelFactory in the store of the owner that
 * ComponentFactoryLambda supplies. injectDependencies sends bike state and update state to the
 * unit observers for the life of the view.
 */
package app.feature.config.setting

import androidx.fragment.app.viewModels
import app.ui.base.BaseChooserDialogFragment
import app.component.ComponentFactoryLambda
import app.config.screen.ConfigViewModel
import app.bike.UnitSystem
import com.lorverex.mystromer.R

class UnitSystemFragment : BaseChooserDialogFragment() {
    // The delegate's getter gets its own JVM name; getViewModel() below is the base class's.
    @get:JvmName("configViewModel")
    private val viewModel: ConfigViewModel by viewModels(
        ownerProducer = ComponentFactoryLambda(this),
        factoryProducer = {
            UnitViewModelFactory(this)
        }
    )

    /**
     * METRIC shows km and IMPERIAL shows miles. The when is an expression without else, so a new
     * UnitSystem constant will not compile until it gets a string.
     */
    override val items: List<String>
        get() {
            return UnitSystem.values().map {
                requireContext().getString(
                    when(it) {
                        UnitSystem.METRIC -> R.string.km
                        UnitSystem.IMPERIAL -> R.string.miles
                    }
                )
            }
        }

    override fun injectDependencies() {
        viewModel.bikeState.observe(viewLifecycleOwner, UnitSystemViewStateObserver(this))
        viewModel.updateState.observe(viewLifecycleOwner, UnitSystemStateObserver(this))
    }

    override fun getViewModel(): ConfigViewModel {
        return viewModel
    }

    override val titleResId: Int
        get() = R.string.unit

    companion object {
        /** The companion under the name the Java listeners read. */
        @JvmField val companion = this
    }
}
