/*
 * Creates the UserApi client from the injected Retrofit instance, so user calls share its base
 * URL, HTTP client and converters.
 */
package app.di.providers;

import app.data.api.UserApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiProvider implements Provider {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public UserApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    // Retrofit returns a dynamic proxy and throws IllegalArgumentException if UserApi is not an
    // interface.
    return retrofit.create(UserApi.class);
  }
}
