package app.auth

import kotlinx.coroutines.flow.FlowCollector
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.TokenResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Processes an authorization response or exception: updates the auth state, exchanges the
 * authorization code for tokens and emits the resulting [AuthService.AuthResult]s.
 */
class ProceedWithAuthResponseContinuation constructor(
    private val service: AuthService,
    private val authResponse: AuthorizationResponse?,
    private val authException: AuthorizationException?,
) {
    /**
     * Emits InProgress first; ends with exactly one Authorized or AuthorizationFailed result.
     */
    suspend fun run(collector: FlowCollector<AuthService.AuthResult>) {
        collector.emit(AuthService.AuthResult.InProgress);
        val state = service.authState
        // The state is updated and saved even on failure, so the stored state reflects the latest
        // authorization attempt; with neither a response nor an exception there is nothing to update.
        if (authResponse != null || authException != null) state.update(authResponse, authException)
        service.authRepo.saveAuthState()
        // An exception takes precedence over any response that came with it.
        if (null != authException) {
            collector.emit(AuthService.AuthResult.AuthorizationFailed(authException))
            return
        }

        // With neither a response nor an exception, there is no code to exchange.
        if (null == authResponse) {
            collector.emit(AuthService.AuthResult.AuthorizationFailed(
                IllegalStateException("Neither authorization response nor authorization exception was received from authorization process")))
            return
        }

        // emit code received event
        collector.emit(AuthService.AuthResult.CodeReceived)

        // try to exchange authorization code for access and refresh token
        val (tokenResponse, tokenResponseException) = suspendCoroutine<Pair<TokenResponse?, AuthorizationException?>> {

            // Exchanges the code without client authentication; the callback resumes the coroutine
            // with both results.
            service.authorizationService.performTokenRequest(
                authResponse.createTokenExchangeRequest(),
                NoClientAuthentication.INSTANCE,
                TokenResponseCallback(it)
            )
        }
        // update auth state with tokens
        service.authState.update(tokenResponse, tokenResponseException)
        // Persists the tokens, or the error, before the final result is emitted.
        service.authRepo.saveAuthState()

        // A token response counts as success even if an exception was also delivered.
        if (tokenResponse != null) {
            collector.emit(AuthService.AuthResult.Authorized);
        } else if (tokenResponseException != null) {
            collector.emit(AuthService.AuthResult.AuthorizationFailed(tokenResponseException));
        } else {
            collector.emit(AuthService.AuthResult.AuthorizationFailed(
                IllegalStateException("Neither token response nor excpetion was received from performTokenRequest")
            ))
        }
    }

    /**
     * Adapts the callback to a coroutine continuation; it resumes only once and never throws.
     */
    class TokenResponseCallback(private val continuation: Continuation<Pair<TokenResponse?, AuthorizationException?>>) : AuthorizationService.TokenResponseCallback {
        override fun onTokenRequestCompleted(
            response: TokenResponse?,
            exception: AuthorizationException?
        ) {
            // Wraps both values in one pair so the caller decides how to handle them.
            continuation.resume(Pair(response, exception))
        }
    }
}
