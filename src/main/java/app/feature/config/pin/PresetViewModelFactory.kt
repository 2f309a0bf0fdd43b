/*
 * Returns presetViewModel() from the owner's app component, cast unchecked to the requested type;
 * modelClass is ignored.
 */
package app.feature.config.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent

class PresetViewModelFactory(private val owner: HostFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return owner.appComponent()
            .presetViewModel() as T
    }

}
