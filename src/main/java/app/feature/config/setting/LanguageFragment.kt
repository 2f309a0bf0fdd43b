/*
 * Chooser dialog listing one label per Language value. Its ConfigViewModel comes from
 * LanguageViewModelFactory, in the store of the owner that ComponentFactoryLambda supplies. Once
 * injectDependencies runs, bike state and update state from that shared view model reach the
 * language observers.
 */
package app.feature.config.setting

import androidx.fragment.app.viewModels
import app.ui.base.BaseChooserDialogFragment
import app.component.ComponentFactoryLambda
import app.config.screen.ConfigViewModel
import com.lorverex.mystromer.R
import com.lorverex.mystromer.domain.model.Language

class LanguageFragment : BaseChooserDialogFragment() {
    // The delegate's getter gets its own JVM name; getViewModel() below is the base class's.
    @get:JvmName("configViewModel")
    private val viewModel: ConfigViewModel by viewModels(
        ownerProducer = ComponentFactoryLambda(this),
        factoryProducer = {
            LanguageViewModelFactory(this)
        }
    )

    /**
     * Labels keep Language.values() order, so a position equals the constant's ordinal.
     */
    override val items: List<String>
        get() {
            return Language.values().map {
                it.toString(requireContext())
            }
        }

    /**
     * viewLifecycleOwner exists only while the fragment has a view. The observers detach when that
     * view is destroyed.
     */
    override fun injectDependencies() {
        viewModel.bikeState.observe(viewLifecycleOwner, LanguageViewStateObserver(this))
        viewModel.updateState.observe(viewLifecycleOwner, LanguageStateObserver(this))
    }

    override fun getViewModel(): ConfigViewModel = viewModel

    override val titleResId: Int
        get() = R.string.language

    companion object {
        /** The companion under the name the Java listeners read. */
        @JvmField val companion = this
    }
}
