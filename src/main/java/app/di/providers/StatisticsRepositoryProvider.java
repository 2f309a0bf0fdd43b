/*
 * Creates a StatisticsRepository from just the statistics API client and the dispatcher provider.
 * It needs no local store or data store, unlike the bike and user repositories.
 */
package app.di.providers;

import app.bike.repository.StatisticsRepository;
import app.data.api.BikeStatisticsApi;
import app.dispatch.DispatcherProvider;

import javax.inject.Provider;

public final class StatisticsRepositoryProvider implements Provider {
  public final RepositoryModule module;

  public final Provider<BikeStatisticsApi> statisticsApiProvider;

  public final Provider<DispatcherProvider> dispatchersProvider;

  public StatisticsRepositoryProvider(RepositoryModule module,
      Provider<BikeStatisticsApi> statisticsApiProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.statisticsApiProvider = statisticsApiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Object get() {
    BikeStatisticsApi statisticsAPI = statisticsApiProvider.get();
    DispatcherProvider dispatchers = dispatchersProvider.get();
    // Both dependencies are resolved on every call, and a new repository wraps them each time; the
    // API comes first, then the dispatchers.
    return new StatisticsRepository(statisticsAPI, dispatchers);
  }
}
