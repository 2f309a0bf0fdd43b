/*
 * Preferences edit transform that writes the given bike id under the selected-bike key, replacing
 * any earlier value.
 */
package app.data.store

import androidx.datastore.preferences.core.MutablePreferences

class SetSelectedBikeIdAction(private val selectedBikeId: Long) : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		preferences[UserDataStore.selectedBikeIdKey] = selectedBikeId
	}
}
