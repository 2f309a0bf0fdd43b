/*
 * Creates the ShopApi client from the injected Retrofit instance, so shop requests share its base
 * URL, HTTP client and converters.
 */
package app.di.providers;

import app.data.api.ShopApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopApiProvider implements Provider {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ShopApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    // Retrofit returns a dynamic proxy and throws IllegalArgumentException if ShopApi is not an
    // interface.
    return retrofit.create(ShopApi.class);
  }
}
