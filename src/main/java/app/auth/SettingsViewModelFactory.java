package app.auth;

import app.dispatch.DispatcherProvider;

import com.lorverex.mystromer.data.db.LorverexDatabase;

import g.n.a.g_2;

public final class SettingsViewModelFactory implements i.a.a {
  /**
   * Field names do not match the types they supply. This one yields LorverexAuthService,
   * authServiceProvider yields a g_2 store, and pairingRepositoryProvider yields the
   * DispatcherProvider.
   */
  public final i.a.a<LorverexAuthService> authViewModelProvider;

  public final i.a.a<LorverexDatabase> databaseProvider;

  public final i.a.a<g_2<g.n.b.h.d>> authServiceProvider;

  public final i.a.a<DispatcherProvider> pairingRepositoryProvider;

  public SettingsViewModelFactory(
      i.a.a<LorverexAuthService> authViewModelProvider,
      i.a.a<LorverexDatabase> databaseProvider,
      i.a.a<g_2<g.n.b.h.d>> authServiceProvider,
      i.a.a<DispatcherProvider> pairingRepositoryProvider) {
    this.authViewModelProvider = authViewModelProvider;
    this.databaseProvider = databaseProvider;
    this.authServiceProvider = authServiceProvider;
    this.pairingRepositoryProvider = pairingRepositoryProvider;
  }

  @Override
  public Object get() {
    LorverexAuthService authService = authViewModelProvider.get();
    LorverexDatabase database = databaseProvider.get();
    g_2<g.n.b.h.d> dataStore = authServiceProvider.get();
    DispatcherProvider dispatcherProvider = pairingRepositoryProvider.get();
    // There are no checks here. Values go to LogoutDependencies as received, with one new instance
    // per call.
    return new LogoutDependencies(authService, database, dataStore, dispatcherProvider);
  }
}
