/*
 * Creates a ShopRepository from the local item list store, the shop API client and the dispatcher
 * provider. Each is resolved from its provider on every get() call, so each call yields a new
 * repository.
 */
package app.di.providers;

import app.auth.store.ItemListStore;
import app.bike.repository.ShopRepository;
import app.data.api.ShopApi;
import app.dispatch.DispatcherProvider;

import javax.inject.Provider;

public final class ShopRepositoryProvider implements Provider {
  public final RepositoryModule module;

  /**
   * Holds the local ItemListStore that is passed to ShopRepository as its first argument.
   */
  public final Provider<ItemListStore> shopDaoProvider;

  public final Provider<ShopApi> shopApiProvider;

  public final Provider<DispatcherProvider> dispatchersProvider;

  public ShopRepositoryProvider(RepositoryModule module, Provider<ItemListStore> shopDaoProvider,
      Provider<ShopApi> shopApiProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.shopDaoProvider = shopDaoProvider;
    this.shopApiProvider = shopApiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Object get() {
    ItemListStore shopDao = shopDaoProvider.get();
    ShopApi shopAPI = shopApiProvider.get();
    DispatcherProvider dispatchers = dispatchersProvider.get();
    // Arguments are positional: store, API client, then dispatchers, matching the order
    // ShopRepository is given them here.
    return new ShopRepository(shopDao, shopAPI, dispatchers);
  }
}
