/*
 * Keeps the AppAuth AuthState in memory, loaded once from UserPreferences on construction and
 * written back only when saveAuthState is called.
 */
package app.bike.repository

import app.data.store.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState

class AuthRepo(
    val authStateDataStore: UserPreferences
) {

    /**
     * runBlocking blocks the constructing thread until the first stored value arrives; a null
     * falls back to a fresh AuthState.
     */
    var authState: AuthState = runBlocking {
        authStateDataStore.authState.first()
    } ?: AuthState()

    /** The store under the name the logout reads. */
    val dataStore get() = authStateDataStore

    suspend fun saveAuthState() {
        authStateDataStore.writeAuthState(authState)
    }
}
