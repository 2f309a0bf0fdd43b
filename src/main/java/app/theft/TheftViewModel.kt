/*
 * View model holding the bike repository and a LiveData of TheftState for the theft dialog.
 */
package app.theft

import androidx.lifecycle.MutableLiveData
import app.bike.repository.BikeRepository
import app.ui.base.BaseViewModel

class TheftViewModel(
    val bikeRepository: BikeRepository
) : BaseViewModel() {

    val uiState = MutableLiveData<TheftState>()

    fun setTheftMode(bikeId: Long, enabled: Boolean) = launchCoroutine { setTheftModeAction(this@TheftViewModel, bikeId, enabled) }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        // Runs the base handling first, then posts ErrorState so observers move off the loading
        // state.
        uiState.postValue(TheftState.ErrorState)
    }
}
