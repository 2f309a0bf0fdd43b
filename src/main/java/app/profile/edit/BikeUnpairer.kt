/*
 * Runs as a LiveData builder block that unpairs one bike: it emits an initial state, then success,
 * or an error state on any throwable, which also goes to the view model's error handler.
 */
package app.profile.edit

import androidx.lifecycle.LiveDataScope
import app.ui.state.ViewState

class BikeUnpairer(private val viewModel: ProfileViewModel, private val bikeId: Long) : suspend (LiveDataScope<ViewState<Unit>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ViewState<Unit>>) {
        scope.emit(ViewState.InitialState)

        try {
            viewModel.bikeRepository.unpairBike(bikeId)
            scope.emit(ViewState.SuccessState(Unit))
        } catch (e: Throwable) {
            scope.emit(ViewState.ErrorState(e))
            viewModel.handleError(e)
        }
    }
}
