/*
 * Assembles a BikeRepository from five injected dependencies: the local bike repository, the bike
 * and bike-settings API clients, the user data store and the dispatcher provider. get() resolves
 * each dependency from its provider and passes them to the constructor, creating a new repository
 * on every call.
 */
package app.di.providers;

import app.bike.repository.BikeLocalRepository;
import app.bike.repository.BikeRepository;
import app.data.api.*;
import app.data.store.UserDataStore;
import app.dispatch.DispatcherProvider;

import javax.inject.Provider;

public final class BikeRepositoryProvider implements Provider {
  public final RepositoryModule module;

  public final Provider<BikeLocalRepository> bikeLocalRepositoryProvider;

  public final Provider<BikeApi> bikeApiProvider;

  public final Provider<BikeSettingsApi> bikeSettingsApiProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so this object can be built before
   * any of its dependencies exist.
   */
  public BikeRepositoryProvider(RepositoryModule module,
      Provider<BikeLocalRepository> bikeLocalRepositoryProvider, Provider<BikeApi> bikeApiProvider,
      Provider<BikeSettingsApi> bikeSettingsApiProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.bikeLocalRepositoryProvider = bikeLocalRepositoryProvider;
    this.bikeApiProvider = bikeApiProvider;
    this.bikeSettingsApiProvider = bikeSettingsApiProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Object get() {
    BikeLocalRepository bikeLocalRepository = bikeLocalRepositoryProvider.get();
    BikeApi bikeAPI = bikeApiProvider.get();
    BikeSettingsApi bikeSettingsAPI = bikeSettingsApiProvider.get();
    UserDataStore userDataStore = userDataStoreProvider.get();
    DispatcherProvider dispatchers = dispatchersProvider.get();
    // Arguments go to the constructor by position, so this order must follow BikeRepository's
    // parameter list: local repository, bike API, settings API, data store, dispatchers.
    return new BikeRepository(bikeLocalRepository, bikeAPI, bikeSettingsAPI, userDataStore, dispatchers);
  }
}
