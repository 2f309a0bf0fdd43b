/*
 * Creates a UserRepository from four injected dependencies: the single-item user store, the user
 * API client, the user data store and the dispatcher provider. Each dependency is resolved on
 * every get() call, and a new repository is built around them.
 */
package app.di.providers;

import app.auth.store.SingleItemStore;
import app.bike.repository.UserRepository;
import app.data.api.UserApi;
import app.data.store.UserDataStore;
import app.dispatch.DispatcherProvider;

import javax.inject.Provider;

public final class UserRepositoryProvider implements Provider {
  public final RepositoryModule module;

  /**
   * Supplies the SingleItemStore that the database's userDao accessor returns, passed to
   * UserRepository as its first argument.
   */
  public final Provider<SingleItemStore> userDaoProvider;

  public final Provider<UserApi> userApiProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<DispatcherProvider> dispatchersProvider;

  public UserRepositoryProvider(RepositoryModule module,
      Provider<SingleItemStore> userDaoProvider, Provider<UserApi> userApiProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.userDaoProvider = userDaoProvider;
    this.userApiProvider = userApiProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Object get() {
    SingleItemStore userDao = userDaoProvider.get();
    UserApi userAPI = userApiProvider.get();
    UserDataStore userDataStore = userDataStoreProvider.get();
    DispatcherProvider dispatchers = dispatchersProvider.get();
    // Arguments are positional: local store, API client, data store, dispatchers, in the order
    // UserRepository is given them here.
    return new UserRepository(userDao, userAPI, userDataStore, dispatchers);
  }
}
