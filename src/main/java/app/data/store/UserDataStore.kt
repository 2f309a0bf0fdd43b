package app.data.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Key names are the stored identifiers; renaming one orphans values already saved under it.
 */
class UserDataStore(val dataStore: DataStore<Preferences>) {

	companion object {
		/** Id of the selected bike */
		val selectedBikeIdKey = longPreferencesKey("selected-bike-id")

		/** UserSize data unit (METRIC/IMPERIAL) */
		val userSizeUnitKey = stringPreferencesKey("user-datasize-unit")

		/** UserWeight data unit (METRIC/IMPERIAL) */
		val userWeightUnitKey = stringPreferencesKey("user-dataweight-unit")

	}
}
