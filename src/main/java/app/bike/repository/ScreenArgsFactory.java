package app.bike.repository;

import javax.inject.Provider;

import app.data.api.GdprApi;
import app.dispatch.DispatcherProvider;

/**
 * This provider assembles DataProtectionDeps from the GDPR API and the dispatcher provider. Both
 * dependencies are resolved again on every get().
 */
public final class ScreenArgsFactory implements Provider<DataProtectionDeps> {
  public final Provider<GdprApi> gdprApiProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public ScreenArgsFactory(Provider<GdprApi> gdprApiProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.gdprApiProvider = gdprApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DataProtectionDeps get() {
    GdprApi gdprApi = gdprApiProvider.get();
    // The local variable shadows the field, so the field has to be read through this.
    DispatcherProvider dispatcherProvider = this.dispatcherProvider.get();

    return new DataProtectionDeps(gdprApi, dispatcherProvider);
  }
}
