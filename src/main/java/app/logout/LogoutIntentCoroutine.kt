package app.logout

import android.content.Intent
import androidx.lifecycle.LiveDataScope
import app.ui.state.ViewState

class LogoutIntentCoroutine(private val viewModel: LogoutViewModel) {
    suspend operator fun invoke(flow: LiveDataScope<ViewState<Intent>>) {
        flow.emit(ViewState.InitialState)
        // The intent is fetched before the logout call, so the later failure cannot prevent
        // handing it out.
        val intent = viewModel.logoutService.authService.getLogoutIntent()
        try {
            viewModel.logoutService.logout()
        } catch (e: Throwable) {
            // the logout intent is handed out even when the logout call fails
        } finally {
            // Emitted in finally, so Success follows InitialState whether logout succeeds or
            // throws.
            flow.emit(ViewState.SuccessState(intent))
        }
    }
}
