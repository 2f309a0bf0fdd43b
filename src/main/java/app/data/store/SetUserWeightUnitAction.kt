/*
 * Preferences edit transform that stores the weight unit text as given, unchecked against
 * UnitSystem values.
 */
package app.data.store

import androidx.datastore.preferences.core.MutablePreferences

class SetUserWeightUnitAction(private val weightUnit:String): suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		preferences[UserDataStore.userWeightUnitKey] = weightUnit
	}
}
