/*
 * Holds the pairing screen's validation state as codeValid and enabledFlow. pairBike and
 * fetchBikes hand the work to coroutine extensions that use bikeRepository.
 */
package app.cybero

import app.bike.repository.BikeRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.ui.base.BaseViewModel
import app.ui.state.ViewState
import kotlinx.coroutines.flow.MutableStateFlow

class CybeRoViewModel(internal val bikeRepository: BikeRepository) : BaseViewModel() {
    @JvmField
    var codeValid = false
    val enabledFlow = MutableStateFlow(false)

    fun pairBike(code: String): LiveData<ViewState<Unit>> = liveData { pairBikeCoroutine(code, this) }

    fun fetchBikes() = launchCoroutine { fetchBikesCoroutine() }
}
