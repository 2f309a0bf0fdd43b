/*
 * Exposes the app's preferences DataStore, taken from a Kotlin extension on the context, and fails
 * fast rather than returning null.
 */
package app.di.providers;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import java.util.Objects;

import javax.inject.Provider;

public final class DataStoreProvider implements Provider {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public DataStoreProvider(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object get() {
    Context context = contextProvider.get();
    // Reads the data store through the context's delegated property
    DataStore<Preferences> dataStore = PreferencesStoreKt.getDataStore(context);
    // requireNonNull throws a NullPointerException with this message if the extension yields null,
    // so the failure shows up during injection instead of at the first read or write.
    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}
