/*
 * Creates the BikeStatisticsApi client from the injected Retrofit instance, so statistics calls
 * share its base URL, HTTP client and converters.
 */
package app.di.providers;

import app.data.api.BikeStatisticsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StatisticsApiProvider implements Provider {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public StatisticsApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    // Retrofit builds a dynamic proxy whose calls follow BikeStatisticsApi's annotations.
    return retrofit.create(BikeStatisticsApi.class);
  }
}
