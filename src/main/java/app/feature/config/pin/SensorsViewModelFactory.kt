/*
 * Supplies the sensors view model from the fragment's component, whatever class is requested, with
 * an unchecked cast.
 */
package app.feature.config.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.component

class SensorsViewModelFactory(private val fragment: SensorsConfigFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        fragment.component.sensorsViewModel() as T
}
