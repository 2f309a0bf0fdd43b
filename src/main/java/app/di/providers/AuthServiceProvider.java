/*
 * Supplies an AppAuth AuthorizationService. Each get() call builds a new service around the
 * context that the injected provider returns at that moment.
 */
package app.di.providers;

import android.content.Context;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class AuthServiceProvider implements Provider {
  public final AuthModule module;

  public final Provider<Context> contextProvider;

  public AuthServiceProvider(AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The context is resolved on each call, not kept in a field, so a new service always wraps the
    // provider's current context.
    Context context = contextProvider.get();
    return new AuthorizationService(context);
  }
}
