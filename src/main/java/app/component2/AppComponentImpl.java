package app.component2;

import android.content.Context;
import android.net.ConnectivityManager;

import app.common.android.AndroidResources;
import app.common.pin.PinStore;
import app.data.api.AuthApi;
import app.data.api.PinApi;
import app.data.api.PreferencesApi;
import app.data.api.RefreshApi;
import app.data.api.ResourceApi;
import app.data.api.VehicleApi;
import app.data.api.interceptor.HeaderInterceptorFactory;
import app.data.api.interceptor.LoggingInterceptorFactory;
import app.data.api.interceptor.NetworkSource;
import app.data.api.interceptor.NetworkSourceFactory;
import app.data.api.interceptor.PinInterceptor;
import app.data.api.interceptor.PinInterceptorFactory;
import app.data.api.interceptor.TokenInterceptor;
import app.data.api.interceptor.TokenInterceptorFactory;
import app.data.db.dao.BikeDao;
import app.data.db.dao.CacheDao;
import app.data.db.dao.VehicleDao;
import app.data.repository.BatteryRepository;
import app.data.repository.Clock;
import app.data.repository.ClockFactory;
import app.data.repository.LocalRepository;
import app.data.repository.LocalRepositoryFactory;
import app.data.repository.LocationRepository;
import app.data.repository.SessionRepository;
import app.data.repository.SessionRepositoryFactory;
import app.data.repository.TripRepository;
import app.bike.repository.UserRepository;
import app.data.store.SessionStore;
import app.data.store.UserDataStore;
import app.di.providers.AuthApiFactory;
import app.di.providers.BaseUrlFactory;
import app.di.providers.BatteryRepositoryFactory;
import app.di.providers.BikeDaoFactory;
import app.di.providers.CacheDaoFactory;
import app.di.providers.ConnectivityManagerFactory;
import app.di.providers.DatabaseFactory;
import app.di.providers.DatabaseModule;
import app.di.providers.InboundQueueFactory;
import app.di.providers.JsonParserFactory;
import app.di.providers.LocationRepositoryFactory;
import app.di.providers.LoginUseCaseFactory;
import app.di.providers.NetworkModule;
import app.di.providers.OutboundQueueFactory;
import app.di.providers.PinApiFactory;
import app.di.providers.PinStoreFactory;
import app.di.providers.PreferenceSerializer;
import app.di.providers.PreferencesApiFactory;
import app.di.providers.QueueModule;
import app.di.providers.RefreshApiFactory;
import app.di.providers.RepositoryModule;
import app.di.providers.ResourceApiFactory;
import app.di.providers.RetrofitFactory;
import app.di.providers.RetryQueueFactory;
import app.di.providers.SchedulerFactory;
import app.di.providers.SessionStoreFactory;
import app.di.providers.SyncEngineFactory;
import app.di.providers.TimeoutFactory;
import app.di.providers.TripRepositoryFactory;
import app.di.providers.UserDataStoreFactory;
import app.di.providers.UserRepositoryFactory;
import app.di.providers.VehicleApiFactory;
import app.di.providers.VehicleDaoFactory;
import app.sync.core.SyncEngine;
import app.sync.core.SyncService;
import app.sync.core.SyncServiceFactory;
import app.ui.account.NavigationViewModel;
import app.ui.account.pin.PinViewModel;
import app.ui.lock.LockViewModel;
import app.ui.main.MainViewModel;
import app.map.MapViewModel;
import app.ui.notification.NotificationViewModel;
import app.ui.profile.AuthViewModel;
import app.ui.profile.BikeViewModel;
import app.ui.profile.CacheViewModel;
import app.ui.profile.DispatcherViewModel;
import app.ui.profile.LocationViewModel;
import app.ui.profile.PaymentViewModel;
import app.profile.edit.ProfileViewModel;
import app.ui.profile.VehicleViewModel;
import app.ui.ride.RideViewModel;
import app.ui.ride.network.NetworkViewModel;
import app.ui.ride.session.SessionViewModel;
import app.ui.ride.storage.StorageViewModel;
import app.ui.settings.SettingsViewModel;
import app.ui.settings.ShopViewModel;
import app.feature.home.DataProtectionViewModel;

import b.f.a.f0;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.LorverexOmniApplication;
import com.lorverex.mystromer.data.db.LorverexDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import g.n.b.h.d;

import javax.inject.Provider;

import k.a.a.i_2;

import l.d0;

import o.z;

public final class AppComponentImpl implements AppComponent {
  public final Context appContext;

  public final PreferenceSerializer module;

  public Provider<Context> contextProvider;

  public Provider<LorverexDatabase> databaseProvider;

  public Provider<CacheDao> cacheProvider;

  public Provider<PinStore> pinStoreProvider;

  public Provider<LocalRepository> localRepositoryProvider;

  public Provider<String> baseUrlProvider;

  public Provider<f0> schedulerProvider;

  public Provider<ConnectivityManager> connectivityManagerProvider;

  public Provider<NetworkSource> networkSourceProvider;

  public Provider<k.a.a.g_2> inboundQueueProvider;

  public Provider<k.a.a.g_2> outboundQueueProvider;

  public Provider<k.a.a.g_2> retryQueueProvider;

  public Provider<i_2> timeoutProvider;

  public Provider<g.n.a.g_2<d>> jsonParserProvider;

  public Provider<SessionStore> sessionStoreProvider;

  public Provider<Clock> clockProvider;

  public Provider<SyncEngine> cryptoProvider;

  public Provider<PinInterceptor> pinUseCaseProvider;

  public Provider<TokenInterceptor> tokenStoreProvider;

  public Provider<d0> loginUseCaseProvider;

  public Provider<z> retrofitProvider;

  public Provider<AuthApi> authInterceptorProvider;

  public Provider<RefreshApi> refreshInterceptorProvider;

  public Provider<UserDataStore> okHttpProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<VehicleDao> vehicleRepositoryProvider;

  public Provider<PinApi> pinVerifierProvider;

  public Provider<TripRepository> tripRepositoryProvider;

  public Provider<PreferencesApi> prefsProvider;

  public Provider<SessionRepository> sessionRepositoryProvider;

  public Provider<BikeDao> bikeRepositoryProvider;

  public Provider<VehicleApi> vehicleStoreProvider;

  public Provider<BatteryRepository> batteryRepositoryProvider;

  public Provider<SyncService> syncServiceProvider;

  public Provider<ResourceApi> resourceProvider;

  public Provider<LocationRepository> locationProvider;

  public AppComponentImpl(PreferenceSerializer module, NetworkModule preferenceKeys, QueueModule preferenceCache, RepositoryModule preferenceMigrations, DatabaseModule preferenceListener, Context appContext) {
    this.appContext = appContext;
    this.module = module;
    // Must run after appContext is set, because initialize reads the field rather than a
    // parameter.
    initialize(module, preferenceKeys, preferenceCache, preferenceMigrations, preferenceListener);
  }

  // Scoped bindings are wrapped in DoubleCheck; the others create a new instance on every get().
  private void initialize(final PreferenceSerializer module, final NetworkModule preferenceKeys, final QueueModule preferenceCache, final RepositoryModule preferenceMigrations, final DatabaseModule preferenceListener) {
    // Wraps the application context passed to the constructor; appContext is assigned before
    // initialize runs, so this never captures null.
    this.contextProvider = InstanceFactory.create(appContext);
    // Scoped so the DAO providers below share one LorverexDatabase; cacheProvider,
    // vehicleRepositoryProvider, bikeRepositoryProvider and syncServiceProvider all read this same
    // provider.
    this.databaseProvider = DoubleCheck.provider(new DatabaseFactory(preferenceListener, contextProvider));
    this.cacheProvider = DoubleCheck.provider(new CacheDaoFactory(preferenceListener, databaseProvider));
    // Scoped; the same PinStore is handed to the local, user, trip, session, battery, location and
    // sync providers.
    this.pinStoreProvider = DoubleCheck.provider(new PinStoreFactory(module));
    // Not scoped: each get() builds a new LocalRepository. Only userRepositoryProvider consumes
    // it, and that one is scoped, so in practice it is built once.
    this.localRepositoryProvider = new LocalRepositoryFactory(cacheProvider, pinStoreProvider);
    // Not scoped; read only by retrofitProvider, which is scoped, so the base URL is resolved
    // once, on the first Retrofit build.
    this.baseUrlProvider = new BaseUrlFactory(preferenceKeys, contextProvider);
    this.schedulerProvider = DoubleCheck.provider(new SchedulerFactory(preferenceKeys));
    this.connectivityManagerProvider = new ConnectivityManagerFactory(module, contextProvider);
    // Unscoped like connectivityManagerProvider; since loginUseCaseProvider is scoped, the
    // NetworkSource is fetched once, when d0 is first built.
    this.networkSourceProvider = new NetworkSourceFactory(this.connectivityManagerProvider);
    this.inboundQueueProvider = DoubleCheck.provider(new InboundQueueFactory(preferenceCache, contextProvider));
    this.outboundQueueProvider = DoubleCheck.provider(new OutboundQueueFactory(preferenceCache, contextProvider));
    this.retryQueueProvider = DoubleCheck.provider(new RetryQueueFactory(preferenceCache, contextProvider));
    this.timeoutProvider = DoubleCheck.provider(new TimeoutFactory(preferenceCache, contextProvider));
    this.jsonParserProvider = DoubleCheck.provider(new JsonParserFactory(module, contextProvider));
    this.sessionStoreProvider = DoubleCheck.provider(new SessionStoreFactory(preferenceMigrations, jsonParserProvider));
    // Scoped: ClockFactory reads sessionStoreProvider, so both must be assigned before this line;
    // reordering would pass a null provider.
    this.clockProvider = DoubleCheck.provider(new ClockFactory(sessionStoreProvider));
    // Scoped, so every consumer that asks for a SyncEngine, including getAnalyticsComponent and
    // syncServiceProvider, shares one instance built from the three queues, the timeout and the
    // clock.
    this.cryptoProvider = DoubleCheck.provider(new SyncEngineFactory(preferenceCache, inboundQueueProvider, outboundQueueProvider, retryQueueProvider, timeoutProvider, clockProvider));
    // Not scoped: each get() builds a new PinInterceptor, but all of them wrap the single shared
    // SyncEngine held by cryptoProvider.
    this.pinUseCaseProvider = new PinInterceptorFactory(cryptoProvider);
    this.tokenStoreProvider = new TokenInterceptorFactory(schedulerProvider);
    // The interceptor factories are unscoped, yet this provider is scoped, so they are consulted
    // only on the first get(); later calls return the same d0 with the same interceptors.
    this.loginUseCaseProvider = DoubleCheck.provider(new LoginUseCaseFactory(preferenceKeys, networkSourceProvider, HeaderInterceptorFactory.InstanceHolder.INSTANCE, LoggingInterceptorFactory.InstanceHolder.INSTANCE, pinUseCaseProvider, tokenStoreProvider));
    // Depends on loginUseCaseProvider and schedulerProvider, so those assignments must stay above
    // this one; every Api provider below shares this single scoped z.
    this.retrofitProvider = DoubleCheck.provider(new RetrofitFactory(preferenceKeys, baseUrlProvider, schedulerProvider, loginUseCaseProvider));
    this.authInterceptorProvider = DoubleCheck.provider(new AuthApiFactory(preferenceKeys, retrofitProvider));
    this.refreshInterceptorProvider = DoubleCheck.provider(new RefreshApiFactory(preferenceKeys, retrofitProvider));
    // Shares jsonParserProvider with sessionStoreProvider, so both stores parse with the same
    // scoped instance.
    this.okHttpProvider = DoubleCheck.provider(new UserDataStoreFactory(preferenceMigrations, jsonParserProvider));
    this.userRepositoryProvider = DoubleCheck.provider(new UserRepositoryFactory(preferenceMigrations, localRepositoryProvider, authInterceptorProvider, refreshInterceptorProvider, okHttpProvider, pinStoreProvider));
    // Same pattern as cacheProvider: one scoped DAO taken from the shared database provider.
    this.vehicleRepositoryProvider = DoubleCheck.provider(new VehicleDaoFactory(preferenceListener, databaseProvider));
    this.pinVerifierProvider = DoubleCheck.provider(new PinApiFactory(preferenceKeys, retrofitProvider));
    // pinVerifierProvider must be assigned above, since the factory captures the provider
    // reference at construction.
    this.tripRepositoryProvider = DoubleCheck.provider(new TripRepositoryFactory(preferenceMigrations, vehicleRepositoryProvider, pinVerifierProvider, okHttpProvider, pinStoreProvider));
    this.prefsProvider = DoubleCheck.provider(new PreferencesApiFactory(preferenceKeys, retrofitProvider));
    this.sessionRepositoryProvider = DoubleCheck.provider(new SessionRepositoryFactory(prefsProvider, pinStoreProvider));
    this.bikeRepositoryProvider = DoubleCheck.provider(new BikeDaoFactory(preferenceListener, databaseProvider));
    this.vehicleStoreProvider = DoubleCheck.provider(new VehicleApiFactory(preferenceKeys, retrofitProvider));
    this.batteryRepositoryProvider = DoubleCheck.provider(new BatteryRepositoryFactory(preferenceMigrations, bikeRepositoryProvider, vehicleStoreProvider, pinStoreProvider));
    // The same SyncEngine as getAnalyticsComponent, together with the shared database, parser and
    // PinStore.
    this.syncServiceProvider = DoubleCheck.provider(new SyncServiceFactory(cryptoProvider, databaseProvider, jsonParserProvider, pinStoreProvider));
    this.resourceProvider = DoubleCheck.provider(new ResourceApiFactory(preferenceKeys, retrofitProvider));
    this.locationProvider = DoubleCheck.provider(new LocationRepositoryFactory(preferenceMigrations, resourceProvider, pinStoreProvider));
  }

  /**
   * Each getXComponent builds a new view model on every call, while the repositories passed in are
   * scoped and shared across all of them.
   */
  @Override
  public ProfileViewModel getProfileComponent() {
    return new ProfileViewModel(tripRepositoryProvider.get());
  }

  @Override
  public VehicleViewModel getVehicleComponent() {
    return new VehicleViewModel(tripRepositoryProvider.get());
  }

  @Override
  public SyncEngine getAnalyticsComponent() {
    // Returns the scoped instance, so repeated calls give the same SyncEngine.
    return cryptoProvider.get();
  }

  @Override
  public SessionViewModel getSessionComponent() {
    // A fresh AndroidResources per call, wrapping the application context rather than an activity
    // context.
    return new SessionViewModel(locationProvider.get(), new AndroidResources(appContext));
  }

  @Override
  public NavigationViewModel getNavigationComponent() {
    return new NavigationViewModel(userRepositoryProvider.get());
  }

  @Override
  public MapViewModel getMapComponent() {
    return new MapViewModel(syncServiceProvider.get());
  }

  @Override
  public ShopViewModel getShopComponent() {
    return new ShopViewModel(userRepositoryProvider.get(), tripRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  @Override
  public SettingsViewModel getSettingsComponent() {
    return new SettingsViewModel(tripRepositoryProvider.get());
  }

  @Override
  public BikeViewModel getBikeComponent() {
    return new BikeViewModel(tripRepositoryProvider.get());
  }

  @Override
  public DataProtectionViewModel getDataProtectionComponent() {
    return new DataProtectionViewModel(userRepositoryProvider.get());
  }

  @Override
  public NetworkViewModel getNetworkComponent() {
    return new NetworkViewModel(locationProvider.get(), userRepositoryProvider.get(), new AndroidResources(appContext));
  }

  @Override
  public StorageViewModel getStorageComponent() {
    return new StorageViewModel(locationProvider.get(), tripRepositoryProvider.get(), userRepositoryProvider.get());
  }

  @Override
  public UserRepository getRepositoryComponent() {
    return userRepositoryProvider.get();
  }

  @Override
  public MainViewModel getMainComponent() {
    return new MainViewModel(userRepositoryProvider.get());
  }

  @Override
  public DispatcherViewModel getDispatcherComponent() {
    return new DispatcherViewModel(tripRepositoryProvider.get());
  }

  @Override
  public PinViewModel getUiComponent() {
    // The minimum length comes from an integer resource and is read on every call, so the value
    // for the current configuration applies.
    int minimumPinLength = appContext.getResources().getInteger(R.integer.minimumPinLength);
    return new PinViewModel(minimumPinLength, userRepositoryProvider.get());
  }

  @Override
  public AuthViewModel getAuthComponent() {
    return new AuthViewModel(tripRepositoryProvider.get());
  }

  @Override
  public LocationViewModel getLocationComponent() {
    return new LocationViewModel(userRepositoryProvider.get());
  }

  @Override
  public NotificationViewModel getNotificationComponent() {
    return new NotificationViewModel(userRepositoryProvider.get());
  }

  @Override
  public PaymentViewModel getPaymentComponent() {
    return new PaymentViewModel(tripRepositoryProvider.get(), userRepositoryProvider.get());
  }

  @Override
  public LockViewModel getLockComponent() {
    return new LockViewModel(userRepositoryProvider.get(), batteryRepositoryProvider.get());
  }

  @Override
  public RideViewModel getRideComponent() {
    return new RideViewModel(userRepositoryProvider.get());
  }

  @Override
  public CacheViewModel getCacheComponent() {
    return new CacheViewModel(tripRepositoryProvider.get());
  }

  /**
   * Empty: the application takes nothing from this component through field injection.
   */
  @Override
  public void inject(LorverexOmniApplication application) {
  }
}
