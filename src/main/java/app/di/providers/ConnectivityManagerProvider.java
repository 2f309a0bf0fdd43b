/*
 * Each get() asks the context from contextProvider for the connectivity service. module is stored
 * but get() never reads it.
 */
package app.di.providers;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

/**
 * Supplies the system's connectivity service for the network check of the HTTP client.
 */
public final class ConnectivityManagerProvider implements Provider<ConnectivityManager> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public ConnectivityManagerProvider(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // getSystemService can return null, and the cast passes a null through unchanged.
    return (ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE);
  }
}
