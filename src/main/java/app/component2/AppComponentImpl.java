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
import app.auth.SettingsViewModelFactory;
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
import app.di.providers.AuthConfigFactory;
import app.di.providers.AuthModule;
import app.di.providers.AuthServiceProvider;
import app.di.providers.AuthViewModelFactory;
import app.di.providers.BaseUrlProvider;
import app.di.providers.BikeApiProvider;
import app.di.providers.BikeDaoFactory;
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
import app.di.providers.UserDaoFactory;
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

public final class AppComponentImpl implements AppComponent {
  public final Context appContext;

  public final DataModule module;

  public Provider<Context> contextProvider;

  public Provider<LorverexDatabase> databaseProvider;

  public Provider<AuthStateStore> cacheProvider;

  public Provider<DispatcherProvider> pinStoreProvider;

  public Provider<BikeLocalRepository> localRepositoryProvider;

  public Provider<String> baseUrlProvider;

  public Provider<Moshi> schedulerProvider;

  public Provider<ConnectivityManager> connectivityManagerProvider;

  public Provider<NetworkAvailabilityInterceptor> networkSourceProvider;

  public Provider<AuthorizationRequest> inboundQueueProvider;

  public Provider<AuthorizationRequest> outboundQueueProvider;

  public Provider<AuthorizationRequest> retryQueueProvider;

  public Provider<AuthorizationService> timeoutProvider;

  public Provider<DataStore<Preferences>> jsonParserProvider;

  public Provider<UserPreferences> sessionStoreProvider;

  public Provider<AuthRepo> clockProvider;

  public Provider<AuthService> cryptoProvider;

  public Provider<OAuthTokenInterceptor> pinUseCaseProvider;

  public Provider<ErrorResponseInterceptor> tokenStoreProvider;

  public Provider<OkHttpClient> loginUseCaseProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<BikeApi> authInterceptorProvider;

  public Provider<BikeSettingsApi> refreshInterceptorProvider;

  public Provider<UserDataStore> okHttpProvider;

  public Provider<BikeRepository> userRepositoryProvider;

  public Provider<SingleItemStore> vehicleRepositoryProvider;

  public Provider<UserApi> pinVerifierProvider;

  public Provider<UserRepository> tripRepositoryProvider;

  public Provider<GdprApi> prefsProvider;

  public Provider<DataProtectionRepository> sessionRepositoryProvider;

  public Provider<ItemListStore> bikeRepositoryProvider;

  public Provider<ShopApi> vehicleStoreProvider;

  public Provider<ShopRepository> batteryRepositoryProvider;

  public Provider<LogoutDependencies> syncServiceProvider;

  public Provider<BikeStatisticsApi> resourceProvider;

  public Provider<StatisticsRepository> locationProvider;

  public AppComponentImpl(DataModule module, AppModule preferenceKeys, AuthModule preferenceCache, RepositoryModule preferenceMigrations, DatabaseModule preferenceListener, Context appContext) {
    this.appContext = appContext;
    this.module = module;
    // Must run after appContext is set, because initialize reads the field rather than a
    // parameter.
    initialize(module, preferenceKeys, preferenceCache, preferenceMigrations, preferenceListener);
  }

  // Scoped bindings are wrapped in DoubleCheck; the others create a new instance on every get().
  private void initialize(final DataModule module, final AppModule preferenceKeys, final AuthModule preferenceCache, final RepositoryModule preferenceMigrations, final DatabaseModule preferenceListener) {
    // Wraps the application context passed to the constructor; appContext is assigned before
    // initialize runs, so this never captures null.
    this.contextProvider = InstanceFactory.create(appContext);
    // Scoped so the DAO providers below share one LorverexDatabase; cacheProvider,
    // vehicleRepositoryProvider, bikeRepositoryProvider and syncServiceProvider all read this same
    // provider.
    this.databaseProvider = DoubleCheck.provider(new DatabaseFactory(preferenceListener, contextProvider));
    this.cacheProvider = DoubleCheck.provider(new UserDaoFactory(preferenceListener, databaseProvider));
    // Scoped; the same PinStore is handed to the local, user, trip, session, battery, location and
    // sync providers.
    this.pinStoreProvider = DoubleCheck.provider(new DefaultDispatchersProvider(module));
    // Not scoped: each get() builds a new LocalRepository. Only userRepositoryProvider consumes
    // it, and that one is scoped, so in practice it is built once.
    this.localRepositoryProvider = new BikeLocalRepositoryProvider(cacheProvider, pinStoreProvider);
    // Not scoped; read only by retrofitProvider, which is scoped, so the base URL is resolved
    // once, on the first Retrofit build.
    this.baseUrlProvider = new BaseUrlProvider(preferenceKeys, contextProvider);
    this.schedulerProvider = DoubleCheck.provider(new MoshiProvider(preferenceKeys));
    this.connectivityManagerProvider = new ConnectivityManagerProvider(module, contextProvider);
    // Unscoped like connectivityManagerProvider; since loginUseCaseProvider is scoped, the
    // NetworkSource is fetched once, when d0 is first built.
    this.networkSourceProvider = new NetworkAvailabilityInterceptorProvider(this.connectivityManagerProvider);
    this.inboundQueueProvider = DoubleCheck.provider(new LoginAuthRequestProvider(preferenceCache, contextProvider));
    this.outboundQueueProvider = DoubleCheck.provider(new AuthConfigFactory(preferenceCache, contextProvider));
    this.retryQueueProvider = DoubleCheck.provider(new LogoutAuthRequestProvider(preferenceCache, contextProvider));
    this.timeoutProvider = DoubleCheck.provider(new AuthServiceProvider(preferenceCache, contextProvider));
    this.jsonParserProvider = DoubleCheck.provider(new DataStoreProvider(module, contextProvider));
    this.sessionStoreProvider = DoubleCheck.provider(new UserPreferencesProvider(preferenceMigrations, jsonParserProvider));
    // Scoped: ClockFactory reads sessionStoreProvider, so both must be assigned before this line;
    // reordering would pass a null provider.
    this.clockProvider = DoubleCheck.provider(new AuthRepoProvider(sessionStoreProvider));
    // Scoped, so every consumer that asks for a SyncEngine, including getAnalyticsComponent and
    // syncServiceProvider, shares one instance built from the three queues, the timeout and the
    // clock.
    this.cryptoProvider = DoubleCheck.provider(new AuthViewModelFactory(preferenceCache, inboundQueueProvider, outboundQueueProvider, retryQueueProvider, timeoutProvider, clockProvider));
    // Not scoped: each get() builds a new PinInterceptor, but all of them wrap the single shared
    // SyncEngine held by cryptoProvider.
    this.pinUseCaseProvider = new OAuthTokenInterceptorProvider(cryptoProvider);
    this.tokenStoreProvider = new ErrorResponseInterceptorProvider(schedulerProvider);
    // The interceptor factories are unscoped, yet this provider is scoped, so they are consulted
    // only on the first get(); later calls return the same d0 with the same interceptors.
    this.loginUseCaseProvider = DoubleCheck.provider(new OkHttpClientProvider(preferenceKeys, networkSourceProvider, DefaultHeadersInterceptorProvider.InstanceHolder.INSTANCE, EmptyBodyInterceptorProvider.InstanceHolder.INSTANCE, pinUseCaseProvider, tokenStoreProvider));
    // Depends on loginUseCaseProvider and schedulerProvider, so those assignments must stay above
    // this one; every Api provider below shares this single scoped z.
    this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider(preferenceKeys, baseUrlProvider, schedulerProvider, loginUseCaseProvider));
    this.authInterceptorProvider = DoubleCheck.provider(new BikeApiProvider(preferenceKeys, retrofitProvider));
    this.refreshInterceptorProvider = DoubleCheck.provider(new BikeSettingsApiProvider(preferenceKeys, retrofitProvider));
    // Shares jsonParserProvider with sessionStoreProvider, so both stores parse with the same
    // scoped instance.
    this.okHttpProvider = DoubleCheck.provider(new UserDataStoreProvider(preferenceMigrations, jsonParserProvider));
    this.userRepositoryProvider = DoubleCheck.provider(new BikeRepositoryProvider(preferenceMigrations, localRepositoryProvider, authInterceptorProvider, refreshInterceptorProvider, okHttpProvider, pinStoreProvider));
    // Same pattern as cacheProvider: one scoped DAO taken from the shared database provider.
    this.vehicleRepositoryProvider = DoubleCheck.provider(new UserDaoProvider(preferenceListener, databaseProvider));
    this.pinVerifierProvider = DoubleCheck.provider(new UserApiProvider(preferenceKeys, retrofitProvider));
    // pinVerifierProvider must be assigned above, since the factory captures the provider
    // reference at construction.
    this.tripRepositoryProvider = DoubleCheck.provider(new UserRepositoryProvider(preferenceMigrations, vehicleRepositoryProvider, pinVerifierProvider, okHttpProvider, pinStoreProvider));
    this.prefsProvider = DoubleCheck.provider(new DataProtectionApiProvider(preferenceKeys, retrofitProvider));
    this.sessionRepositoryProvider = DoubleCheck.provider(new DataProtectionRepositoryProvider(prefsProvider, pinStoreProvider));
    this.bikeRepositoryProvider = DoubleCheck.provider(new BikeDaoFactory(preferenceListener, databaseProvider));
    this.vehicleStoreProvider = DoubleCheck.provider(new ShopApiProvider(preferenceKeys, retrofitProvider));
    this.batteryRepositoryProvider = DoubleCheck.provider(new ShopRepositoryProvider(preferenceMigrations, bikeRepositoryProvider, vehicleStoreProvider, pinStoreProvider));
    // The same SyncEngine as getAnalyticsComponent, together with the shared database, parser and
    // PinStore.
    this.syncServiceProvider = DoubleCheck.provider(new SettingsViewModelFactory(cryptoProvider, databaseProvider, jsonParserProvider, pinStoreProvider));
    this.resourceProvider = DoubleCheck.provider(new StatisticsApiProvider(preferenceKeys, retrofitProvider));
    this.locationProvider = DoubleCheck.provider(new StatisticsRepositoryProvider(preferenceMigrations, resourceProvider, pinStoreProvider));
  }

  /**
   * Each getXComponent builds a new view model on every call, while the repositories passed in are
   * scoped and shared across all of them.
   */
  @Override
  public PersonalDataViewModel getIdentityComponent() {
    return new PersonalDataViewModel(tripRepositoryProvider.get());
  }

  @Override
  public EditContactViewModel getVehicleComponent() {
    return new EditContactViewModel(tripRepositoryProvider.get());
  }

  @Override
  public AuthService getAnalyticsComponent() {
    // Returns the scoped instance, so repeated calls give the same SyncEngine.
    return cryptoProvider.get();
  }

  @Override
  public StatisticPileViewModel getSessionComponent() {
    // A fresh AndroidResources per call, wrapping the application context rather than an activity
    // context.
    return new StatisticPileViewModel(locationProvider.get(), new DateLabelFormatter(appContext));
  }

  @Override
  public ConfigViewModel getNavigationComponent() {
    return new ConfigViewModel(userRepositoryProvider.get());
  }

  @Override
  public LogoutViewModel getMapComponent() {
    return new LogoutViewModel(syncServiceProvider.get());
  }

  @Override
  public HomeViewModel getShopComponent() {
    return new HomeViewModel(userRepositoryProvider.get(), tripRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  @Override
  public DataProtectionViewModel getSettingsComponent() {
    return new DataProtectionViewModel(tripRepositoryProvider.get());
  }

  @Override
  public UserAccountViewModel getBikeComponent() {
    return new UserAccountViewModel(tripRepositoryProvider.get());
  }

  @Override
  public TripInfoViewModel getDataProtectionComponent() {
    return new TripInfoViewModel(userRepositoryProvider.get());
  }

  @Override
  public StatisticDetailViewModel getNetworkComponent() {
    return new StatisticDetailViewModel(locationProvider.get(), userRepositoryProvider.get(), new DateLabelFormatter(appContext));
  }

  @Override
  public StatisticTotalsViewModel getStorageComponent() {
    return new StatisticTotalsViewModel(locationProvider.get(), tripRepositoryProvider.get(), userRepositoryProvider.get());
  }

  @Override
  public BikeRepository getRepositoryComponent() {
    return userRepositoryProvider.get();
  }

  @Override
  public CybeRoViewModel getApiComponent() {
    return new CybeRoViewModel(userRepositoryProvider.get());
  }

  @Override
  public EditNewsletterViewModel getDispatcherComponent() {
    return new EditNewsletterViewModel(tripRepositoryProvider.get());
  }

  @Override
  public PinSettingViewModel getUiComponent() {
    // The minimum length comes from an integer resource and is read on every call, so the value
    // for the current configuration applies.
    int minimumPinLength = appContext.getResources().getInteger(R.integer.minimumPinLength);
    return new PinSettingViewModel(minimumPinLength, userRepositoryProvider.get());
  }

  @Override
  public UserInfoViewModel getAuthComponent() {
    return new UserInfoViewModel(tripRepositoryProvider.get());
  }

  @Override
  public ServiceManualViewModel getLocationComponent() {
    return new ServiceManualViewModel(userRepositoryProvider.get());
  }

  @Override
  public TheftViewModel getNotificationComponent() {
    return new TheftViewModel(userRepositoryProvider.get());
  }

  @Override
  public ProfileViewModel getPaymentComponent() {
    return new ProfileViewModel(tripRepositoryProvider.get(), userRepositoryProvider.get());
  }

  @Override
  public MapViewModel getLockComponent() {
    return new MapViewModel(userRepositoryProvider.get(), batteryRepositoryProvider.get());
  }

  @Override
  public StatisticViewModel getRideComponent() {
    return new StatisticViewModel(userRepositoryProvider.get());
  }

  @Override
  public EditEmailViewModel getCacheComponent() {
    return new EditEmailViewModel(tripRepositoryProvider.get());
  }

  /**
   * Empty: the application takes nothing from this component through field injection.
   */
  @Override
  public void inject(LorverexOmniApplication application) {
  }
}
