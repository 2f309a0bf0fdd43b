/*
 * Keeps the AppAuth auth state in a preferences DataStore as JSON: reads pass through
 * AuthStateFlow then AuthStateParsingFlow, while writes and clears each run as one edit.
 */
package app.data.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import net.openid.appauth.AuthState

class UserPreferences(val dataStore: DataStore<Preferences>) {
    companion object {
        /**
         * The collectors and edit helpers all read this key, so changing its name leaves state
         * saved under the old name unread.
         */
        val authStateKey = stringPreferencesKey("auth-state")
    }

    /** The stored auth state, or null when none is saved. */
    val authState: Flow<AuthState?> = AuthStateParsingFlow(AuthStateFlow(dataStore.data))

    suspend fun writeAuthState(authState: AuthState) {
        dataStore.edit { SaveAuthState(authState)(it) }
    }

    suspend fun clearAuthState() {
        dataStore.edit { ClearAuthState()(it) }
    }

}
