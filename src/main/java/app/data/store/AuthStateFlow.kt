/*
 * Turns a preferences flow into a flow of stored auth-state strings by wrapping each downstream
 * collector in AuthStateCollector.
 */
package app.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthStateFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(AuthStateCollector(collector))
    }
}
