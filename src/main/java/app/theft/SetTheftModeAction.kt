/*
 * Switches a bike's theft setting on the repository's IO dispatcher, posting a loading state
 * before the call and a success state after it.
 */
package app.theft

import app.bike.repository.setTheft
import kotlinx.coroutines.withContext

suspend fun setTheftModeAction(
    viewModel: TheftViewModel,
    bikeId: Long,
    enabled: Boolean) {
    viewModel.uiState.postValue(TheftState.LoadingState)
    withContext(
        viewModel.bikeRepository.dispatchers.io()) {
        viewModel.bikeRepository.setTheft(
            enabled,
            bikeId
        )
    }
    // Reached only if setTheft returns without throwing.
    viewModel.uiState.postValue(TheftState.SuccessState)
}
