/*
 * Emits InitialState, then saves the accepted GDPR version on the repository's io dispatcher and
 * emits SuccessState(Unit). On any Throwable it calls the view model's handleError before emitting
 * ErrorState.
 */
package app.feature.home

import androidx.lifecycle.LiveDataScope
import app.ui.state.ViewState
import com.lorverex.mystromer.data.api.dto.GdprDto
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<ViewState<*>>.setAcceptedGdprVersion(viewModel: DataProtectionViewModel, gdpr: GdprDto) {
    emit(ViewState.InitialState)
    try {
        viewModel.userRepository.apply { withContext(dispatchersProvider.io) { saveGdprVersion(gdpr) } }
        emit(ViewState.SuccessState(Unit))
    } catch (e: Throwable) {
        viewModel.handleError(e)
        emit(ViewState.ErrorState(e))
    }
}
