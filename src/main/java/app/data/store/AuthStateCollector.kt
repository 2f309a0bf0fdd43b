/*
 * Maps each DataStore preferences snapshot to the raw auth-state string under
 * UserPreferences.authStateKey, emitting null when the key is absent.
 */
package app.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AuthStateCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = UserPreferences.authStateKey
        val authState = value[key]
        collector.emit(authState)
    }
}
