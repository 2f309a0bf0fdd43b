/*
 * Writes the AuthState passed to the constructor as a JSON string under the auth-state key,
 * replacing any earlier value.
 */
package app.data.store

import androidx.datastore.preferences.core.MutablePreferences
import net.openid.appauth.AuthState

class SaveAuthState(private val authState: AuthState) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        val key = UserPreferences.authStateKey
        val jsonStr = authState.jsonSerializeString()
        preferences[key] = jsonStr
    }

}
