/*
 * Exposes a preferences flow as a flow of selected bike ids by wrapping each downstream collector
 * in SelectedBikeIdCollector.
 */
package app.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedBikeIdFlow(private val source: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(SelectedBikeIdCollector(collector))
    }
}
