/*
 * Builds the view model by taking pinSettingViewModel() from the fragment's app component and
 * casting it unchecked, without inspecting modelClass.
 */
package app.feature.config.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.appComponent

class PinSettingViewModelFactory(private val fragment: PinSettingFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return (fragment.appComponent()
            .pinSettingViewModel() as T)
    }

}
