package app.di.providers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Preferences DataStore of the app, working on the IO dispatcher
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "lorverex-preferences",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)
