package app.di.providers;

import app.auth.LorverexAuthService;
import app.bike.repository.AuthRepo;

import reflect.k_2;

import java.util.Objects;

@SuppressWarnings("unchecked")
public final class AuthViewModelFactory implements i.a.a {
  public final AuthModule module;

  public final i.a.a<k.a.a.g_2> loginRequestProvider;

  public final i.a.a<k.a.a.g_2> registerRequestProvider;

  public final i.a.a<k.a.a.g_2> logoutRequestProvider;

  public final i.a.a<k.a.a.i_2> authServiceProvider;

  public final i.a.a<AuthRepo> authRepoProvider;

  public AuthViewModelFactory(
      AuthModule module,
      i.a.a<k.a.a.g_2> loginRequestProvider,
      i.a.a<k.a.a.g_2> registerRequestProvider,
      i.a.a<k.a.a.g_2> logoutRequestProvider,
      i.a.a<k.a.a.i_2> authServiceProvider,
      i.a.a<AuthRepo> authRepoProvider) {
    this.module = module;
    this.loginRequestProvider = loginRequestProvider;
    this.registerRequestProvider = registerRequestProvider;
    this.logoutRequestProvider = logoutRequestProvider;
    this.authServiceProvider = authServiceProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public Object get() {
    AuthModule instance = module;
    // All five providers are queried before the module check, so their get() runs even when module
    // is null.
    k.a.a.g_2 loginAuthorizationRequest = loginRequestProvider.get();
    k.a.a.g_2 registerAuthorizationRequest = registerRequestProvider.get();
    k.a.a.g_2 logoutAuthorizationRequest = logoutRequestProvider.get();
    k.a.a.i_2 authorizationService = authServiceProvider.get();
    AuthRepo authRepo = authRepoProvider.get();
    Objects.requireNonNull(instance);
    k_2.e(loginAuthorizationRequest, "loginAuthorizationRequest");
    k_2.e(registerAuthorizationRequest, "registerAuthorizationRequest");
    k_2.e(logoutAuthorizationRequest, "logoutAuthorizationRequest");
    k_2.e(authorizationService, "authorizationService");
    k_2.e(authRepo, "authRepo");
    // Three arguments share the type k.a.a.g_2. Swapping login, register or logout still compiles
    // but mixes up the requests.
    return new LorverexAuthService(loginAuthorizationRequest,
      registerAuthorizationRequest,
      logoutAuthorizationRequest,
      authorizationService,
      authRepo
    );
  }
}
