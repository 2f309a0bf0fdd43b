package app.logout

import android.content.Intent
import app.auth.AuthService
import app.auth.LogoutContinuation
import app.auth.LogoutDependencies
import kotlinx.coroutines.withContext

/**
 * What the logout screen runs: the logout dependencies, reset by LogoutContinuation.
 */
typealias LogoutService = LogoutDependencies

/**
 * The browser call to the sign-in service's logout page.
 */
fun AuthService.getLogoutIntent(): Intent = authorizationService.getAuthorizationRequestIntent(logoutRequest)

/**
 * Runs on the IO dispatcher: the database cannot be cleared on the main thread.
 */
suspend fun LogoutService.logout() = withContext(dispatchersProvider.io()) {
    // performLogout runs inside withContext, so the caller resumes only after it has finished on
    // io.
    LogoutContinuation(this@logout).performLogout()
}
