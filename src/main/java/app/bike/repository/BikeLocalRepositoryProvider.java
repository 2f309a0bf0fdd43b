/*
 * Supplies BikeLocalRepository instances for injection. Each get() pulls an AuthStateStore and a
 * DispatcherProvider from the two held providers and passes both to a new repository.
 */
package app.bike.repository;

import javax.inject.Provider;

import app.auth.store.AuthStateStore;
import app.dispatch.DispatcherProvider;

public final class BikeLocalRepositoryProvider implements Provider<BikeLocalRepository> {
  public final Provider<AuthStateStore> authStateStoreProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public BikeLocalRepositoryProvider(Provider<AuthStateStore> authStateStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.authStateStoreProvider = authStateStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BikeLocalRepository get() {
    AuthStateStore authStateStore = authStateStoreProvider.get();
    // The local variable shadows the field of the same name, so the field has to be read through
    // this.
    DispatcherProvider dispatcherProvider = this.dispatcherProvider.get();

    return new BikeLocalRepository(authStateStore, dispatcherProvider);
  }
}
