/*
 * Loads a bike's service information from BikeRepository and exposes the load as a LiveData of
 * view states.
 */
package app.profile.edit

import androidx.lifecycle.liveData
import app.bike.repository.BikeRepository
import app.bike.repository.fetchServiceInfo
import app.ui.base.BaseViewModel
import app.ui.state.ViewState

class ServiceManualViewModel(
    val bikeRepository: BikeRepository
) : BaseViewModel() {

    /**
     * The block starts when the LiveData gets an active observer. It emits InitialState, then
     * either SuccessState with the response or ErrorState with whatever the fetch threw.
     */
    fun fetchServiceInfo(bikeId: Long) = liveData {
        emit(ViewState.InitialState)
        try {
            val serviceInfoResponse = bikeRepository.getServiceInfo(bikeId)
            emit(ViewState.SuccessState(serviceInfoResponse))
        } catch (t: Throwable) {
            emit(ViewState.ErrorState(t))
        }
    }
}

/** The service info as fetchServiceInfo loads it, under the name this view model calls. */
private suspend fun BikeRepository.getServiceInfo(bikeId: Long) = fetchServiceInfo(bikeId)
