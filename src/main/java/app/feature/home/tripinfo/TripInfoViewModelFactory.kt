/*
 * Returns the fragment's lookup TripInfoViewModel for any requested class, through an unchecked
 * cast.
 */
package app.feature.home.tripinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TripInfoViewModelFactory(private val fragment: TripInfoFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.lookup.getTripInfoViewModel() as T
}
