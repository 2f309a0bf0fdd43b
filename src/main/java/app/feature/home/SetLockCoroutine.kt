/*
 * Emits InitialState, then sets the lock flag for bikeId on the repository's io dispatcher and
 * emits SuccessState carrying locked. On any Throwable it emits ErrorState first and then passes
 * the error to handleError.
 */
package app.feature.home

import androidx.lifecycle.LiveDataScope
import app.bike.repository.setLock
import app.ui.state.ViewState
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<ViewState<*>>.setLock(viewModel: HomeViewModel, bikeId: Long, locked: Boolean) {
    emit(ViewState.InitialState)
    try {
        viewModel.bikeRepository.apply {
            withContext(dispatchers.io) {
                setLock(locked, bikeId)
            }
        }
        emit(ViewState.SuccessState(locked))
    } catch (e: Throwable) {
        emit(ViewState.ErrorState(e))
        viewModel.handleError(e)
    }
}
