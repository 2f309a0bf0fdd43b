/*
 * Exposes the selected bike as LiveData and wraps a trip reset in a fresh LiveData of view states
 * for each resetTripData call.
 */
package app.feature.home.tripinfo

import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.bike.repository.BikeRepository
import app.ui.base.BaseViewModel

class TripInfoViewModel(
    val bikeRepository: BikeRepository
) : BaseViewModel() {

    val selectedBike = bikeRepository.bikesAndSelectedBike.asLiveData()

    fun resetTripData(bikeId: Long) = liveData() {
        resetTripDataCoroutine(this@TripInfoViewModel, bikeId)
    }
}
