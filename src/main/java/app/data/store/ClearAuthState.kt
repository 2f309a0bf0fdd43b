/*
 * Removes the auth-state key from mutable preferences, as run inside dataStore.edit by
 * UserPreferences.clearAuthState.
 */
package app.data.store

import androidx.datastore.preferences.core.MutablePreferences

class ClearAuthState {

    suspend operator fun invoke(preferences: MutablePreferences) {
        val key = UserPreferences.authStateKey
        preferences.remove(key)
    }

}
