package app.data.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class UserPreferences(val dataStore: DataStore<Preferences>) {
    companion object {
        /**
         * Shared by the save, clear and read paths; renaming it orphans already stored state.
         */
        val authStateKey = stringPreferencesKey("auth-state")
    }

}
