/*
 * Supplies the map view model built by the activity's component, cast to the type the provider
 * requests.
 */
package app.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorverex.mystromer.feature.map.MapActivity

class MapViewModelFactory(private val activity: MapActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = activity.component.mapViewModel() as T
}
