package app.auth

import app.bike.repository.AuthRepo
import app.error.HttpException.ClientErrorException.UnauthorizedException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds the authorization requests and the [AuthorizationService], and refreshes access tokens.
 */
class AuthService(
    val loginRequest: AuthorizationRequest,
    val registerRequest: AuthorizationRequest,
    val logoutRequest: AuthorizationRequest,
    val authorizationService: AuthorizationService,
    val authRepo: AuthRepo,
) {

    // Serializes access token refreshes
    private val authMutex: Mutex = Mutex()
    /**
     * auth state
     */
    val authState
        get() = authRepo.authState

    /**
     * Returns a current access token, refreshing it first when expired, and persists the resulting
     * auth state before returning.
     */
    suspend fun refreshAndGetAccessTokenIfExpired(): String {
        // Holding the mutex across the whole refresh stops concurrent callers from starting
        // overlapping refreshes of the same state.
        authMutex.withLock {
            // Bridges the callback API into a suspending call; the callback must resume exactly
            // once.
            val token: String = suspendCancellableCoroutine { cont ->
                authState.performActionWithFreshTokens(authorizationService, object : AuthState.AuthStateAction {
                    override fun execute(
                        accessToken: String?,
                        idToken: String?,
                        exception: AuthorizationException?,
                    ) {
                        // General errors, such as network failures, map to IOException; any other
                        // error type is treated as an authorization failure.
                        if (exception != null) {
                            // token refresh failed, throw exception
                            val t = if (exception.type == AuthorizationException.TYPE_GENERAL_ERROR) {
                                IOException("Token Refresh failed", exception)
                            } else {
                                UnauthorizedException(
                                    "Error: ${exception.error}: ${exception.errorDescription}",
                                    exception
                                )
                            }
                            // Failures propagate to the caller, so the auth state is not saved on
                            // this path.
                            cont.resumeWithException(t)
                        } else if (accessToken != null) {
                            cont.resume(accessToken)
                        } else {
                            // A success callback without an access token is still treated as a
                            // failure.
                            cont.resumeWithException(
                                IOException("No accessToken received from authorizationService")
                            )
                        }
                    }
                })

            }
            // Saves after a successful call, because the refresh may have replaced tokens in the
            // auth state.
            authRepo.saveAuthState()
            return token
        }
    }

    /**
     * Result state of an authorization call to the server
     */
    sealed class AuthResult() {
        /**
         * Represents an in-flight operation
         */
        object InProgress : AuthResult()
        /**
         * Indicates that an authorization code has been received, prior to exchanging
         * it for a token.
         */
        object CodeReceived : AuthResult()
        /**
         * Tokens have been received for the authorization code
         */
        object Authorized : AuthResult()
        /**
         * Authorization failed with the given exception
         */
        data class AuthorizationFailed(val exception: Throwable) : AuthResult()
    }
}
