/*
 * Combines the base URL, the Moshi instance and the HTTP client into one Retrofit instance. The
 * API providers take that instance and turn it into their service interfaces.
 */
package app.di.providers;

import app.api.converter.ApiResponseConverterFactory;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitProvider implements Provider {
  public final AppModule module;

  public final Provider<String> baseUrlProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProvider(AppModule module, Provider<String> baseUrlProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    String baseURL = baseUrlProvider.get();
    Moshi moshi = moshiProvider.get();
    OkHttpClient client = okHttpClientProvider.get();
    // Retrofit asks converter factories in the order added, so ApiResponseConverterFactory gets
    // the first chance at each type and the plain Moshi converter handles the rest. baseUrl throws
    // IllegalArgumentException unless the URL's path ends in a slash.
    return new Retrofit.Builder()
        .baseUrl(baseURL)
        .addConverterFactory(new ApiResponseConverterFactory(moshi))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(client)
        .build();
  }
}
