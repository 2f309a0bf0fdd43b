package app.login

import androidx.lifecycle.ViewModel
import app.auth.AuthService
import app.auth.ProceedWithAuthResponseContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * Turns the result of the browser sign-in into the states of the token exchange.
 */
class LoginViewModel(private val authService: AuthService) : ViewModel() {

    /**
     * A cold flow, so the exchange runs again on every collection. Either argument may be null.
     */
    fun loginFlow(response: AuthorizationResponse?, exception: AuthorizationException?): Flow<AuthService.AuthResult> =
        flow { ProceedWithAuthResponseContinuation(authService, response, exception).run(this) }
}
