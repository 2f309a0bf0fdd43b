/*
 * Holds what LogoutContinuation is built with; its performLogout uses the auth service, database
 * and preferences DataStore held here.
 */
package app.auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.dispatch.DispatcherProvider
import com.lorverex.mystromer.data.db.LorverexDatabase

class LogoutDependencies(
    val authService: AuthService,
    val lorverexDatabase: LorverexDatabase,
    val dataStore: DataStore<Preferences>,
    val dispatchersProvider: DispatcherProvider
)
