/*
 * Creates the BikeApi client from the injected Retrofit instance. Its HTTP calls are built from
 * BikeApi's annotations and Retrofit's base URL, client and converters.
 */
package app.di.providers;

import app.data.api.BikeApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BikeApiProvider implements Provider {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public BikeApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    // Retrofit returns a dynamic proxy and throws IllegalArgumentException if the class passed is
    // not an interface.
    return retrofit.create(BikeApi.class);
  }
}
