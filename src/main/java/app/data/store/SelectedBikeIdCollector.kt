/*
 * Maps each preferences snapshot to the Long under UserDataStore.selectedBikeIdKey, so downstream
 * collectors get a non-null id on every update.
 */
package app.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedBikeIdCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = UserDataStore.selectedBikeIdKey
        // -1 when no bike has been selected yet
        val bikeId = value[key] ?: -1L
        collector.emit(bikeId)
    }
}
