/*
 * Turns each upstream Preferences snapshot into the stored size unit text, emitting once per
 * snapshot and collecting upstream anew on every collect.
 */
package app.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSizeUnitFlow(private val upstream: Flow<Preferences>) : Flow<String> {

	override suspend fun collect(collector: FlowCollector<String>) {
		upstream.collect { preferences ->
			val value = preferences[UserDataStore.userSizeUnitKey]
			// An absent key yields "METRIC".
			collector.emit(value ?: UnitSystem.METRIC.jsonValue)
		}
	}
}
