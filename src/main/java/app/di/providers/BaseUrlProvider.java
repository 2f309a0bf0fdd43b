/*
 * Reads the API base URL from a string resource on each get() call, so the endpoint is set by app
 * resources rather than hard-coded.
 */
package app.di.providers;

import android.content.Context;

import com.lorverex.mystromer.R;

import javax.inject.Provider;

public final class BaseUrlProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public BaseUrlProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // getString throws Resources.NotFoundException if the resource id has no value in the current
    // configuration.
    return context.getString(R.string.api_lorverex_endpoint);
  }
}
