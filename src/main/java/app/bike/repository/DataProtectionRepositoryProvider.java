package app.bike.repository;

import javax.inject.Provider;

import app.data.api.GdprApi;
import app.dispatch.DispatcherProvider;

/**
 * This provider assembles DataProtectionRepository from the GDPR API and the dispatcher provider. Both
 * dependencies are resolved again on every get().
 */
public final class DataProtectionRepositoryProvider implements Provider<DataProtectionRepository> {
  public final Provider<GdprApi> gdprApiProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor only stores the two providers. Neither dependency is created before the first
   * get().
   */
  public DataProtectionRepositoryProvider(Provider<GdprApi> gdprApiProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.gdprApiProvider = gdprApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DataProtectionRepository get() {
    // The GDPR API is resolved before the dispatchers. A throw here means the dispatcher provider
    // is not queried.
    GdprApi gdprApi = gdprApiProvider.get();
    // The local variable shadows the field, so the field has to be read through this.
    DispatcherProvider dispatcherProvider = this.dispatcherProvider.get();

    return new DataProtectionRepository(gdprApi, dispatcherProvider);
  }
}
