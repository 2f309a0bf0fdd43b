/*
 * Builds the OkHttpClient for API traffic with 60-second timeouts and redirect following. Five of
 * the interceptors come from injected providers, and the logging interceptor is created here. All
 * of them are chained in a fixed order. OkHttp runs application interceptors in the order added
 * for requests and in reverse for responses, so this order decides what each one sees.
 */
package app.di.providers;

import app.api.interceptor.OAuthTokenInterceptor;
import app.api.interceptor.DefaultHeadersInterceptor;
import app.api.interceptor.EmptyBodyInterceptor;
import app.api.interceptor.ErrorResponseInterceptor;
import app.api.interceptor.NetworkAvailabilityInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider {
  public final AppModule module;

  public final Provider<NetworkAvailabilityInterceptor> networkConnectionInterceptorProvider;

  public final Provider<DefaultHeadersInterceptor> headerInterceptorProvider;

  public final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  public final Provider<OAuthTokenInterceptor> oAuthTokenInterceptorProvider;

  public final Provider<ErrorResponseInterceptor> errorInterceptorProvider;

  public OkHttpClientProvider(AppModule module,
      Provider<NetworkAvailabilityInterceptor> networkConnectionInterceptorProvider,
      Provider<DefaultHeadersInterceptor> headerInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<OAuthTokenInterceptor> oAuthTokenInterceptorProvider,
      Provider<ErrorResponseInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
    this.oAuthTokenInterceptorProvider = oAuthTokenInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Object get() {
    // All five interceptors are resolved before the builder is touched; a provider that throws
    // aborts construction before any client exists.
    NetworkAvailabilityInterceptor networkConnectionInterceptor = networkConnectionInterceptorProvider.get();
    DefaultHeadersInterceptor headerInterceptor = headerInterceptorProvider.get();
    EmptyBodyInterceptor emptyBodyInterceptor = emptyBodyInterceptorProvider.get();
    OAuthTokenInterceptor oAuthTokenInterceptor = oAuthTokenInterceptorProvider.get();
    ErrorResponseInterceptor errorInterceptor = errorInterceptorProvider.get();
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    // Connect, read and write each allow 60 seconds; a slower step fails the call with a
    // SocketTimeoutException.
    builder.connectTimeout(60L, unit);
    builder.readTimeout(60L, unit);
    builder.writeTimeout(60L, unit);
    // Redirects are followed, including ones that switch between HTTP and HTTPS.
    builder.followSslRedirects(true);
    builder.followRedirects(true);
    // Added first, the logger sees each request before later interceptors change it, and each
    // response after they have handled it.
    builder.addInterceptor(loggingInterceptor);
    // Because it sits ahead of the header, body, token and error interceptors, a request it fails
    // with an exception never reaches them.
    builder.addInterceptor(networkConnectionInterceptor);
    builder.addInterceptor(headerInterceptor);
    builder.addInterceptor(emptyBodyInterceptor);
    // The OAuth token interceptor is left out for the "local" environment
    if (!"prod".equals("local")) {
      builder.addInterceptor(oAuthTokenInterceptor);
    }
    // Added last, the error interceptor is nearest the network, so it sees each response before
    // every other interceptor.
    builder.addInterceptor(errorInterceptor);
    return builder.build();
  }
}
