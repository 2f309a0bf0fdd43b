/*
 * Preferences edit transform that stores the size unit text as given, unchecked against UnitSystem
 * values.
 */
package app.data.store

import androidx.datastore.preferences.core.MutablePreferences

class SetUserSizeUnitAction(private val sizeUnit: String) : suspend (MutablePreferences) -> Unit {

	override suspend fun invoke(preferences: MutablePreferences) {
		preferences[UserDataStore.userSizeUnitKey] = sizeUnit
	}
}
