/*
 * Builds the app's object graph by hand, in the style of a generated Dagger component. The
 * constructor stores the application context and runs initialize, which creates one Provider per
 * binding in dependency order. The public getters then pull objects from those providers. Data
 * flows from the context into the database, DataStore, Moshi and auth objects, then through a
 * single OkHttpClient and Retrofit into the API interfaces and repositories, and finally into the
 * view models. Scoped providers keep their first result, so repositories, the AuthService and the
 * HTTP stack are shared by every getter, while view models are new per call.
 */
package app.component2;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.api.interceptor.ErrorResponseInterceptorProvider;
import app.api.interceptor.ErrorResponseInterceptor;
import app.api.interceptor.DefaultHeadersInterceptorProvider;
import app.api.interceptor.NetworkAvailabilityInterceptor;
import app.api.interceptor.NetworkAvailabilityInterceptorProvider;
import app.api.interceptor.OAuthTokenInterceptor;
import app.api.interceptor.EmptyBodyInterceptorProvider;
import app.api.interceptor.OAuthTokenInterceptorProvider;
import app.auth.AuthService;
import app.auth.LogoutDependencies;
import app.auth.LogoutDependenciesProvider;
import app.auth.store.AuthStateStore;
import app.auth.store.ItemListStore;
import app.auth.store.SingleItemStore;
import app.bike.repository.AuthRepo;
import app.bike.repository.BikeLocalRepository;
import app.bike.repository.BikeRepository;
import app.bike.repository.DataProtectionRepository;
import app.bike.repository.AuthRepoProvider;
import app.bike.repository.DataProtectionRepositoryProvider;
import app.bike.repository.BikeLocalRepositoryProvider;
import app.bike.repository.ShopRepository;
import app.bike.repository.StatisticsRepository;
import app.bike.repository.UserRepository;
import app.config.screen.ConfigViewModel;
import app.cybero.CybeRoViewModel;
import app.data.api.BikeApi;
import app.data.api.BikeSettingsApi;
import app.data.api.BikeStatisticsApi;
import app.data.api.GdprApi;
import app.data.api.ShopApi;
import app.data.api.UserApi;
import app.data.store.UserDataStore;
import app.data.store.UserPreferences;
import app.di.providers.AppModule;
import app.di.providers.RegisterAuthRequestProvider;
import app.di.providers.AuthModule;
import app.di.providers.AuthServiceProvider;
import app.di.providers.AuthServiceFactory;
import app.di.providers.BaseUrlProvider;
import app.di.providers.BikeApiProvider;
import app.di.providers.ShopDaoProvider;
import app.di.providers.BikeRepositoryProvider;
import app.di.providers.BikeSettingsApiProvider;
import app.di.providers.ConnectivityManagerProvider;
import app.di.providers.DataModule;
import app.di.providers.DataProtectionApiProvider;
import app.di.providers.DataStoreProvider;
import app.di.providers.DatabaseFactory;
import app.di.providers.DatabaseModule;
import app.di.providers.DefaultDispatchersProvider;
import app.di.providers.LoginAuthRequestProvider;
import app.di.providers.LogoutAuthRequestProvider;
import app.di.providers.MoshiProvider;
import app.di.providers.OkHttpClientProvider;
import app.di.providers.RepositoryModule;
import app.di.providers.RetrofitProvider;
import app.di.providers.ShopApiProvider;
import app.di.providers.ShopRepositoryProvider;
import app.di.providers.StatisticsApiProvider;
import app.di.providers.StatisticsRepositoryProvider;
import app.di.providers.UserApiProvider;
import app.di.providers.BikeDaoProvider;
import app.di.providers.UserDaoProvider;
import app.di.providers.UserDataStoreProvider;
import app.di.providers.UserPreferencesProvider;
import app.di.providers.UserRepositoryProvider;
import app.dispatch.DispatcherProvider;
import app.feature.config.pin.PinSettingViewModel;
import app.feature.home.DataProtectionViewModel;
import app.feature.home.HomeViewModel;
import app.feature.home.tripinfo.TripInfoViewModel;
import app.feature.statistic.piles.StatisticPileViewModel;
import app.logout.LogoutViewModel;
import app.map.MapViewModel;
import app.profile.edit.EditContactViewModel;
import app.profile.edit.EditEmailViewModel;
import app.profile.edit.EditNewsletterViewModel;
import app.profile.edit.PersonalDataViewModel;
import app.profile.edit.ProfileViewModel;
import app.profile.edit.ServiceManualViewModel;
import app.profile.edit.UserAccountViewModel;
import app.profile.edit.UserInfoViewModel;
import app.statistic.detail.StatisticTotalsViewModel;
import app.statistic.observer.StatisticViewModel;
import app.statistic.observer.toggle.StatisticDetailViewModel;
import app.theft.TheftViewModel;
import app.ui.dates.DateLabelFormatter;

import com.squareup.moshi.Moshi;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.LorverexOmniApplication;
import com.lorverex.mystromer.data.db.LorverexDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds every binding as a public Provider field. When tracing a dependency, go by each field's
 * generic type rather than its name. initialize must have run before any getter is called, because
 * the getters dereference the provider fields it assigns.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Used in three places: wrapped into contextProvider, read for the PIN length resource, and
   * passed to each new DateLabelFormatter. It must therefore be set before initialize runs.
   */
  public final Context appContext;

  public final DataModule module;

  /**
   * Returns the same appContext on every get, and every factory below that needs a Context reads
   * this one provider.
   */
  public Provider<Context> contextProvider;

  public Provider<LorverexDatabase> databaseProvider;

  public Provider<AuthStateStore> cacheProvider;

  public Provider<DispatcherProvider> pinStoreProvider;

  public Provider<BikeLocalRepository> localRepositoryProvider;

  public Provider<String> baseUrlProvider;

  public Provider<Moshi> schedulerProvider;

  public Provider<ConnectivityManager> connectivityManagerProvider;

  public Provider<NetworkAvailabilityInterceptor> networkSourceProvider;

  /**
   * Three AuthorizationRequest providers share one type and are told apart only by field. In
   * initialize they are built by the login, register and logout request providers.
   * AuthServiceFactory receives them in that order: inbound, outbound, retry.
   */
  public Provider<AuthorizationRequest> inboundQueueProvider;

  public Provider<AuthorizationRequest> outboundQueueProvider;

  public Provider<AuthorizationRequest> retryQueueProvider;

  public Provider<AuthorizationService> timeoutProvider;

  public Provider<DataStore<Preferences>> dataStoreProvider;

  public Provider<UserPreferences> sessionStoreProvider;

  public Provider<AuthRepo> authRepoProvider;

  public Provider<AuthService> cryptoProvider;

  public Provider<OAuthTokenInterceptor> pinUseCaseProvider;

  public Provider<ErrorResponseInterceptor> tokenStoreProvider;

  public Provider<OkHttpClient> loginUseCaseProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<BikeApi> bikeApiProvider;

  public Provider<BikeSettingsApi> bikeSettingsApiProvider;

  public Provider<UserDataStore> okHttpProvider;

  public Provider<BikeRepository> userRepositoryProvider;

  public Provider<SingleItemStore> vehicleRepositoryProvider;

  public Provider<UserApi> pinVerifierProvider;

  public Provider<UserRepository> tripRepositoryProvider;

  public Provider<GdprApi> prefsProvider;

  public Provider<DataProtectionRepository> sessionRepositoryProvider;

  public Provider<ItemListStore> bikeRepositoryProvider;

  public Provider<ShopApi> shopApiProvider;

  public Provider<ShopRepository> batteryRepositoryProvider;

  public Provider<LogoutDependencies> syncServiceProvider;

  public Provider<BikeStatisticsApi> statisticsApiProvider;

  public Provider<StatisticsRepository> locationProvider;

  /**
   * appContext is assigned before initialize because initialize's first step wraps that field.
   * Calling initialize first would hand InstanceFactory a null context.
   */
  public AppComponentImpl(DataModule module, AppModule appModule, AuthModule authModule, RepositoryModule repositoryModule, DatabaseModule databaseModule, Context appContext) {
    this.appContext = appContext;
    this.module = module;
    initialize(module, appModule, authModule, repositoryModule, databaseModule);
  }

  // Scoped bindings are wrapped in DoubleCheck; the others create a new instance on every get().
  private void initialize(final DataModule module, final AppModule appModule, final AuthModule authModule, final RepositoryModule repositoryModule, final DatabaseModule databaseModule) {
    // Each factory below captures the current values of the provider fields passed to it. An
    // assignment must therefore follow every field it reads, or the factory would hold null. This
    // one comes first because most factories depend on it.
    this.contextProvider = InstanceFactory.create(appContext);
    // Scoped so the DAO providers below share one LorverexDatabase; cacheProvider,
    // vehicleRepositoryProvider, bikeRepositoryProvider and syncServiceProvider all read this same
    // provider.
    this.databaseProvider = DoubleCheck.provider(new DatabaseFactory(databaseModule, contextProvider));
    // cacheProvider holds the AuthStateStore that BikeDaoProvider builds from the shared database,
    // and localRepositoryProvider is its only reader.
    this.cacheProvider = DoubleCheck.provider(new BikeDaoProvider(databaseModule, databaseProvider));
    // Scoped; the same DispatcherProvider is handed to the bike local, bike, user, data protection, shop,
    // statistics and logout providers.
    this.pinStoreProvider = DoubleCheck.provider(new DefaultDispatchersProvider(module));
    // Not scoped: each get() builds a new BikeLocalRepository. Only userRepositoryProvider consumes
    // it, and that one is scoped, so in practice it is built once.
    this.localRepositoryProvider = new BikeLocalRepositoryProvider(cacheProvider, pinStoreProvider);
    // Unscoped, but RetrofitProvider is its only reader and retrofitProvider is scoped, so the
    // base URL is resolved once, when Retrofit is first built.
    this.baseUrlProvider = new BaseUrlProvider(appModule, contextProvider);
    // schedulerProvider holds the Moshi instance. It is scoped so that
    // ErrorResponseInterceptorProvider and RetrofitProvider receive the same one.
    this.schedulerProvider = DoubleCheck.provider(new MoshiProvider(appModule));
    // Each get creates a fresh ConnectivityManager lookup. Its only reader is
    // networkSourceProvider, whose result is taken once by the scoped OkHttpClient.
    this.connectivityManagerProvider = new ConnectivityManagerProvider(module, contextProvider);
    // Unscoped like connectivityManagerProvider; since loginUseCaseProvider is scoped, the
    // NetworkAvailabilityInterceptor is fetched once, when OkHttpClient is first built.
    this.networkSourceProvider = new NetworkAvailabilityInterceptorProvider(this.connectivityManagerProvider);
    // Scoped, so the login request is built once from the context and reused whenever
    // AuthServiceFactory asks for it.
    this.inboundQueueProvider = DoubleCheck.provider(new LoginAuthRequestProvider(authModule, contextProvider));
    this.outboundQueueProvider = DoubleCheck.provider(new RegisterAuthRequestProvider(authModule, contextProvider));
    this.retryQueueProvider = DoubleCheck.provider(new LogoutAuthRequestProvider(authModule, contextProvider));
    // timeoutProvider holds the AuthorizationService, and AuthServiceFactory is its only reader in
    // this graph.
    this.timeoutProvider = DoubleCheck.provider(new AuthServiceProvider(authModule, contextProvider));
    // The single DataStore<Preferences> is read by sessionStoreProvider, okHttpProvider and
    // syncServiceProvider. Scoping keeps all three on one instance instead of opening a new store
    // per get.
    this.dataStoreProvider = DoubleCheck.provider(new DataStoreProvider(module, contextProvider));
    // sessionStoreProvider holds the UserPreferences built over that DataStore, and
    // authRepoProvider is its only reader.
    this.sessionStoreProvider = DoubleCheck.provider(new UserPreferencesProvider(repositoryModule, dataStoreProvider));
    // Scoped: AuthRepoProvider reads sessionStoreProvider, so both must be assigned before this line;
    // reordering would pass a null provider.
    this.authRepoProvider = DoubleCheck.provider(new AuthRepoProvider(sessionStoreProvider));
    // Scoped, so every consumer that asks for an AuthService, including getAuthService and
    // syncServiceProvider, shares one instance built from the three requests, the authorization service
    // and the auth repository.
    this.cryptoProvider = DoubleCheck.provider(new AuthServiceFactory(authModule, inboundQueueProvider, outboundQueueProvider, retryQueueProvider, timeoutProvider, authRepoProvider));
    // Not scoped: each get() builds a new OAuthTokenInterceptor, but all of them wrap the single shared
    // AuthService held by cryptoProvider.
    this.pinUseCaseProvider = new OAuthTokenInterceptorProvider(cryptoProvider);
    // Unscoped ErrorResponseInterceptor built from the shared Moshi. Like pinUseCaseProvider, it
    // is read only once, by the scoped OkHttpClient factory.
    this.tokenStoreProvider = new ErrorResponseInterceptorProvider(schedulerProvider);
    // The interceptor factories are unscoped, yet this provider is scoped, so they are consulted
    // only on the first get(); later calls return the same OkHttpClient with the same interceptors.
    this.loginUseCaseProvider = DoubleCheck.provider(new OkHttpClientProvider(appModule, networkSourceProvider, DefaultHeadersInterceptorProvider.InstanceHolder.INSTANCE, EmptyBodyInterceptorProvider.InstanceHolder.INSTANCE, pinUseCaseProvider, tokenStoreProvider));
    // Depends on loginUseCaseProvider and schedulerProvider, so those assignments must stay above
    // this one; every Api provider below shares this single scoped Retrofit.
    this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider(appModule, baseUrlProvider, schedulerProvider, loginUseCaseProvider));
    // Each API interface is created once from the shared Retrofit. bikeApiProvider and
    // bikeSettingsApiProvider feed only the bike repository.
    this.bikeApiProvider = DoubleCheck.provider(new BikeApiProvider(appModule, retrofitProvider));
    this.bikeSettingsApiProvider = DoubleCheck.provider(new BikeSettingsApiProvider(appModule, retrofitProvider));
    // Shares dataStoreProvider with sessionStoreProvider, so both stores parse with the same
    // scoped instance.
    this.okHttpProvider = DoubleCheck.provider(new UserDataStoreProvider(repositoryModule, dataStoreProvider));
    // userRepositoryProvider holds the BikeRepository. It combines the local repository, both bike
    // APIs, the UserDataStore in okHttpProvider and the shared DispatcherProvider. It is the
    // repository most getters read, and getBikeRepository returns it directly.
    this.userRepositoryProvider = DoubleCheck.provider(new BikeRepositoryProvider(repositoryModule, localRepositoryProvider, bikeApiProvider, bikeSettingsApiProvider, okHttpProvider, pinStoreProvider));
    // vehicleRepositoryProvider holds the SingleItemStore that UserDaoProvider builds from the
    // same scoped database. tripRepositoryProvider is its only reader.
    this.vehicleRepositoryProvider = DoubleCheck.provider(new UserDaoProvider(databaseModule, databaseProvider));
    this.pinVerifierProvider = DoubleCheck.provider(new UserApiProvider(appModule, retrofitProvider));
    // tripRepositoryProvider holds the UserRepository, built from that store, the UserApi in
    // pinVerifierProvider, the UserDataStore also given to the bike repository, and the shared
    // dispatchers.
    this.tripRepositoryProvider = DoubleCheck.provider(new UserRepositoryProvider(repositoryModule, vehicleRepositoryProvider, pinVerifierProvider, okHttpProvider, pinStoreProvider));
    this.prefsProvider = DoubleCheck.provider(new DataProtectionApiProvider(appModule, retrofitProvider));
    // sessionRepositoryProvider holds the DataProtectionRepository over the GdprApi in
    // prefsProvider, and getHomeViewModel is its only reader.
    this.sessionRepositoryProvider = DoubleCheck.provider(new DataProtectionRepositoryProvider(prefsProvider, pinStoreProvider));
    // bikeRepositoryProvider holds the ItemListStore from ShopDaoProvider. Its only consumer is
    // the ShopRepository in batteryRepositoryProvider, which getMapViewModel alone reads.
    this.bikeRepositoryProvider = DoubleCheck.provider(new ShopDaoProvider(databaseModule, databaseProvider));
    this.shopApiProvider = DoubleCheck.provider(new ShopApiProvider(appModule, retrofitProvider));
    this.batteryRepositoryProvider = DoubleCheck.provider(new ShopRepositoryProvider(repositoryModule, bikeRepositoryProvider, shopApiProvider, pinStoreProvider));
    // The same AuthService as getAuthService, together with the shared database, parser and
    // DispatcherProvider.
    this.syncServiceProvider = DoubleCheck.provider(new LogoutDependenciesProvider(cryptoProvider, databaseProvider, dataStoreProvider, pinStoreProvider));
    this.statisticsApiProvider = DoubleCheck.provider(new StatisticsApiProvider(appModule, retrofitProvider));
    // locationProvider holds the StatisticsRepository. Unlike the bike and user repositories, it
    // takes no local store, only the statistics API and dispatchers. The statistic pile, detail
    // and totals view models read it.
    this.locationProvider = DoubleCheck.provider(new StatisticsRepositoryProvider(repositoryModule, statisticsApiProvider, pinStoreProvider));
  }

  /**
   * Each getXViewModel builds a new view model on every call, while the repositories passed in are
   * scoped and shared across all of them.
   */
  @Override
  public PersonalDataViewModel getPersonalDataViewModel() {
    // This view model and the one from getEditContactViewModel receive the same UserRepository
    // instance, since tripRepositoryProvider is scoped.
    return new PersonalDataViewModel(tripRepositoryProvider.get());
  }

  @Override
  public EditContactViewModel getEditContactViewModel() {
    return new EditContactViewModel(tripRepositoryProvider.get());
  }

  @Override
  public AuthService getAuthService() {
    // Returns the scoped instance, so repeated calls give the same AuthService.
    return cryptoProvider.get();
  }

  /**
   * The first call creates the StatisticsRepository through its scoped provider, and later calls
   * from any statistics getter reuse it.
   */
  @Override
  public StatisticPileViewModel getStatisticPileViewModel() {
    // A fresh DateLabelFormatter per call, wrapping the application context rather than an activity
    // context.
    return new StatisticPileViewModel(locationProvider.get(), new DateLabelFormatter(appContext));
  }

  @Override
  public ConfigViewModel getConfigViewModel() {
    // ConfigViewModel gets the scoped BikeRepository, the same object getBikeRepository returns.
    return new ConfigViewModel(userRepositoryProvider.get());
  }

  @Override
  public LogoutViewModel getLogoutViewModel() {
    // The LogoutDependencies passed here are scoped and carry the shared AuthService, database,
    // DataStore and dispatchers. Each LogoutViewModel therefore works on the same objects as the
    // rest of the graph.
    return new LogoutViewModel(syncServiceProvider.get());
  }

  @Override
  public HomeViewModel getHomeViewModel() {
    // Three repositories are passed in bike, user, data protection order. Each is created on its
    // first get from any getter and reused afterwards.
    return new HomeViewModel(userRepositoryProvider.get(), tripRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  @Override
  public DataProtectionViewModel getDataProtectionViewModel() {
    return new DataProtectionViewModel(tripRepositoryProvider.get());
  }

  @Override
  public UserAccountViewModel getUserAccountViewModel() {
    return new UserAccountViewModel(tripRepositoryProvider.get());
  }

  @Override
  public TripInfoViewModel getTripInfoViewModel() {
    // Receives the shared BikeRepository, as do the config, CybeRo, service manual, theft and
    // statistic view models.
    return new TripInfoViewModel(userRepositoryProvider.get());
  }

  @Override
  public StatisticDetailViewModel getStatisticDetailViewModel() {
    // Arguments go statistics repository, bike repository, then a formatter that, as in
    // getStatisticPileViewModel, is new per call.
    return new StatisticDetailViewModel(locationProvider.get(), userRepositoryProvider.get(), new DateLabelFormatter(appContext));
  }

  @Override
  public StatisticTotalsViewModel getStatisticTotalsViewModel() {
    // The only getter that passes all three of the statistics, user and bike repositories.
    return new StatisticTotalsViewModel(locationProvider.get(), tripRepositoryProvider.get(), userRepositoryProvider.get());
  }

  @Override
  public BikeRepository getBikeRepository() {
    // Exposes the scoped BikeRepository itself rather than a view model, so callers share it with
    // every view model built from userRepositoryProvider.
    return userRepositoryProvider.get();
  }

  @Override
  public CybeRoViewModel getCybeRoViewModel() {
    return new CybeRoViewModel(userRepositoryProvider.get());
  }

  @Override
  public EditNewsletterViewModel getEditNewsletterViewModel() {
    return new EditNewsletterViewModel(tripRepositoryProvider.get());
  }

  @Override
  public PinSettingViewModel getPinSettingViewModel() {
    // The resource is read on every call rather than stored, and its value goes through unchanged.
    // For example, a resource value of 4 gives the view model a minimum length of 4.
    // Resources.getInteger throws NotFoundException if the id is absent.
    int minimumPinLength = appContext.getResources().getInteger(R.integer.minimumPinLength);
    return new PinSettingViewModel(minimumPinLength, userRepositoryProvider.get());
  }

  @Override
  public UserInfoViewModel getUserInfoViewModel() {
    return new UserInfoViewModel(tripRepositoryProvider.get());
  }

  @Override
  public ServiceManualViewModel getServiceManualViewModel() {
    return new ServiceManualViewModel(userRepositoryProvider.get());
  }

  @Override
  public TheftViewModel getTheftViewModel() {
    return new TheftViewModel(userRepositoryProvider.get());
  }

  @Override
  public ProfileViewModel getProfileViewModel() {
    // Takes the user repository first and the bike repository second, both scoped and shared with
    // the other profile getters.
    return new ProfileViewModel(tripRepositoryProvider.get(), userRepositoryProvider.get());
  }

  @Override
  public MapViewModel getMapViewModel() {
    // batteryRepositoryProvider holds the ShopRepository, and this is the only getter that reads
    // it.
    return new MapViewModel(userRepositoryProvider.get(), batteryRepositoryProvider.get());
  }

  @Override
  public StatisticViewModel getStatisticViewModel() {
    // Like the other getters, this returns a new view model each time around the shared
    // BikeRepository.
    return new StatisticViewModel(userRepositoryProvider.get());
  }

  @Override
  public EditEmailViewModel getEditEmailViewModel() {
    // The last of the profile editors built on the shared UserRepository.
    return new EditEmailViewModel(tripRepositoryProvider.get());
  }

  @Override
  public void inject(LorverexOmniApplication application) {
  }
}
