package app.auth

import androidx.datastore.preferences.core.edit
import net.openid.appauth.AuthState

/**
 * Continuation an app logout that resets the internal state and local state of the app
 */
class LogoutContinuation(private val dependencies: LogoutDependencies) {
    /**
     * Resets the in-memory auth state first, then the persisted auth state, the database tables
     * and every stored preference.
     */
    suspend fun performLogout() {
        val authService = dependencies.authService
        val authRepo = authService.authRepo
        authRepo.authState = AuthState()
        authRepo.dataStore.clearAuthState()
        dependencies.lorverexDatabase.clearAllTables()
        // Removes all keys, not only the auth-related ones.
        dependencies.dataStore.edit {
            it.clear()
        }
    }
}
