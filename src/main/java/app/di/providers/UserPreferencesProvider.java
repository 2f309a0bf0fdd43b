/*
 * Wraps the preferences DataStore in a UserPreferences object, taking the same
 * DataStore<Preferences> type that UserDataStoreProvider takes.
 */
package app.di.providers;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.data.store.UserPreferences;

import javax.inject.Provider;

public final class UserPreferencesProvider implements Provider {
  public final RepositoryModule module;

  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserPreferencesProvider(RepositoryModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Object get() {
    DataStore<Preferences> dataStore = dataStoreProvider.get();
    // A new UserPreferences is constructed on every get() call around the DataStore just resolved.
    return new UserPreferences(dataStore);
  }
}
