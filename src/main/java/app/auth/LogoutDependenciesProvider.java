/*
 * Supplies a LogoutDependencies object on request by pulling one value from each of four injected
 * providers and passing them to its constructor. Nothing is cached here, so every get() call asks
 * all four providers again and builds a new LogoutDependencies; whether the parts inside are
 * shared depends on how those providers are scoped.
 */
package app.auth;

import app.dispatch.DispatcherProvider;

import com.lorverex.mystromer.data.db.LorverexDatabase;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class LogoutDependenciesProvider implements javax.inject.Provider {
  /**
   * Field names do not match the types they supply. This one yields AuthService,
   * authServiceProvider yields the DataStore, and pairingRepositoryProvider yields the
   * DispatcherProvider.
   */
  public final javax.inject.Provider<AuthService> authViewModelProvider;

  public final javax.inject.Provider<LorverexDatabase> databaseProvider;

  public final javax.inject.Provider<DataStore<Preferences>> authServiceProvider;

  public final javax.inject.Provider<DispatcherProvider> pairingRepositoryProvider;

  public LogoutDependenciesProvider(
      javax.inject.Provider<AuthService> authViewModelProvider,
      javax.inject.Provider<LorverexDatabase> databaseProvider,
      javax.inject.Provider<DataStore<Preferences>> authServiceProvider,
      javax.inject.Provider<DispatcherProvider> pairingRepositoryProvider) {
    this.authViewModelProvider = authViewModelProvider;
    this.databaseProvider = databaseProvider;
    this.authServiceProvider = authServiceProvider;
    this.pairingRepositoryProvider = pairingRepositoryProvider;
  }

  @Override
  public Object get() {
    // If any provider throws, get() fails before a LogoutDependencies is built, and no partial
    // object is returned.
    AuthService authService = authViewModelProvider.get();
    LorverexDatabase database = databaseProvider.get();
    DataStore<Preferences> dataStore = authServiceProvider.get();
    DispatcherProvider dispatcherProvider = pairingRepositoryProvider.get();
    // Argument order must match the LogoutDependencies constructor: service, database, DataStore,
    // then dispatcher provider.
    return new LogoutDependencies(authService, database, dataStore, dispatcherProvider);
  }
}
