/*
 * Builds an AuthService from a login, a register and a logout authorization request, an
 * authorization service and an auth repository, each drawn from its own provider. All five values
 * are fetched first and then checked for null. A null from any provider therefore raises an
 * exception naming that parameter before any AuthService exists. Nothing is cached: every get()
 * call fetches all values again and constructs a new AuthService.
 */
package app.di.providers;

import app.auth.AuthService;
import app.bike.repository.AuthRepo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

@SuppressWarnings("unchecked")
public final class AuthServiceFactory implements javax.inject.Provider {
  public final AuthModule module;

  public final javax.inject.Provider<net.openid.appauth.AuthorizationRequest> loginRequestProvider;

  public final javax.inject.Provider<net.openid.appauth.AuthorizationRequest> registerRequestProvider;

  public final javax.inject.Provider<net.openid.appauth.AuthorizationRequest> logoutRequestProvider;

  public final javax.inject.Provider<net.openid.appauth.AuthorizationService> authServiceProvider;

  public final javax.inject.Provider<AuthRepo> authRepoProvider;

  public AuthServiceFactory(
      AuthModule module,
      javax.inject.Provider<net.openid.appauth.AuthorizationRequest> loginRequestProvider,
      javax.inject.Provider<net.openid.appauth.AuthorizationRequest> registerRequestProvider,
      javax.inject.Provider<net.openid.appauth.AuthorizationRequest> logoutRequestProvider,
      javax.inject.Provider<net.openid.appauth.AuthorizationService> authServiceProvider,
      javax.inject.Provider<AuthRepo> authRepoProvider) {
    this.module = module;
    this.loginRequestProvider = loginRequestProvider;
    this.registerRequestProvider = registerRequestProvider;
    this.logoutRequestProvider = logoutRequestProvider;
    this.authServiceProvider = authServiceProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public Object get() {
    // The module is only checked for null; none of its members is used here.
    AuthModule instance = module;
    // Fetching happens before any check, so a provider that throws stops get() before the later
    // providers are called.
    net.openid.appauth.AuthorizationRequest loginAuthorizationRequest = loginRequestProvider.get();
    net.openid.appauth.AuthorizationRequest registerAuthorizationRequest = registerRequestProvider.get();
    net.openid.appauth.AuthorizationRequest logoutAuthorizationRequest = logoutRequestProvider.get();
    net.openid.appauth.AuthorizationService authorizationService = authServiceProvider.get();
    AuthRepo authRepo = authRepoProvider.get();
    // The checks run in argument order, so with several nulls the message names the first one; for
    // example, if both register and logout are null, it reports registerAuthorizationRequest.
    Objects.requireNonNull(instance);
    Intrinsics.checkNotNullParameter(loginAuthorizationRequest, "loginAuthorizationRequest");
    Intrinsics.checkNotNullParameter(registerAuthorizationRequest, "registerAuthorizationRequest");
    Intrinsics.checkNotNullParameter(logoutAuthorizationRequest, "logoutAuthorizationRequest");
    Intrinsics.checkNotNullParameter(authorizationService, "authorizationService");
    Intrinsics.checkNotNullParameter(authRepo, "authRepo");
    // Three arguments share the type net.openid.appauth.AuthorizationRequest. Swapping login, register or logout still compiles
    // but mixes up the requests.
    return new AuthService(loginAuthorizationRequest,
      registerAuthorizationRequest,
      logoutAuthorizationRequest,
      authorizationService,
      authRepo
    );
  }
}
