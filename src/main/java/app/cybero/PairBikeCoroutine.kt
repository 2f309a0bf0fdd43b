package app.cybero

import androidx.lifecycle.LiveDataScope
import app.ui.state.ViewState

/**
 * Emits InitialState first. Emits SuccessState after the repository pairs the code, or ErrorState
 * carrying the throwable, which handleError also receives.
 */
internal suspend fun CybeRoViewModel.pairBikeCoroutine(code: String, collector: LiveDataScope<ViewState<Unit>>) {
    collector.emit(ViewState.InitialState)

    try {
        this.bikeRepository.pairBike(code)
        collector.emit(ViewState.SuccessState(Unit))
    } catch (error: Throwable) {
        collector.emit(ViewState.ErrorState(error))
        handleError(error)
    }
}
