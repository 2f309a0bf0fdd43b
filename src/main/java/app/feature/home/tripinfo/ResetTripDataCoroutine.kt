/*
 * Emits InitialState first, then SuccessState after the repository reset, or ErrorState carrying
 * any Throwable it throws.
 */
package app.feature.home.tripinfo

import androidx.lifecycle.LiveDataScope
import app.ui.state.ViewState

suspend fun LiveDataScope<ViewState<Unit>>.resetTripDataCoroutine(
    viewModel: TripInfoViewModel,
    bikeId: Long,
) {
    emit(ViewState.InitialState)
    try {
        viewModel.bikeRepository.resetTripData(bikeId)
        emit(ViewState.SuccessState(Unit))
    } catch (e: Throwable) {
        emit(ViewState.ErrorState(e))
    }
}
