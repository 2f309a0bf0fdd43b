package app.feature.config.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.extensions.component

class SensorsViewModelFactory(private val f: SensorsConfigFragment) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever modelClass asks for, the component's sensors view model is
     * returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        f.component.sensorsViewModel() as T
}
