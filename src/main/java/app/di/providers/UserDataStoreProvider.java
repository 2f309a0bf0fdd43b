/*
 * Wraps the preferences DataStore in a UserDataStore. Each call builds a new wrapper around
 * whatever DataStore the injected provider returns.
 */
package app.di.providers;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.data.store.UserDataStore;

import javax.inject.Provider;

public final class UserDataStoreProvider implements Provider {
  public final RepositoryModule module;

  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserDataStoreProvider(RepositoryModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Object get() {
    DataStore<Preferences> dataStore = dataStoreProvider.get();
    // The wrapper gets the DataStore as it is; this class adds no keys or defaults of its own.
    return new UserDataStore(dataStore);
  }
}
