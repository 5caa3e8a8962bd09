/*
 * Wires the app's object graph in the manner of Dagger Hilt. An application-wide component holds
 * raw Provider fields and module instances, and its getters build each dependency on demand from
 * those providers or from sibling getters. Child components are created through builders: one for
 * services, one for the activity-retained scope, and activity and view-model builders that also
 * carry the retained component. Each builder collects its inputs through setters that reject null,
 * and build() then checks that every required input was set, so the setters must run before
 * build(). The service component keeps a reference to the application component and resolves the
 * messaging service's members through that component's providers.
 */
package app.di2;

import Ci.x_2;

import app.bike.lock.LockFlow;

import action.EventHandler;

import app.deeplink.DeeplinkHandler;

import app.region.BrandingZoneRepository;

import android.app.Activity;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import at.mobility.imobility.IMobilityApp;
import at.mobility.imobility.notifications.WegfinderMessagingService;

import dagger.hilt.android.ViewModelLifecycle;
import app.di2.ActivityComponentBuilder;
import app.di2.ActivityRetainedComponentBuilder;
import app.di2.ServiceComponentBuilder;
import app.di2.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import app.flow6.PaymentRepository;

import app.nearby.DefaultMarkerBuilder;
import screens.ScreenFactory;
import app.flow7.ItemSourceFactory;

/**
 * Serves only as a namespace for the nested component and builder classes; being abstract, it
 * cannot be instantiated itself.
 */
public abstract class DaggerAppComponent {

  /**
   * Service-level component that performs member injection for the messaging service by reading
   * from the parent component's providers.
   */
  public static final class ServiceCImpl extends ServiceComponentBase {
    public final ServiceCImpl serviceCImpl = this;

    /**
     * Parent graph whose providers supply both values injected into the messaging service.
     */
    public final AppComponentImpl appComponentImpl;

    public ServiceCImpl(AppComponentImpl appComponentImpl, Service service) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Entry point used by the framework side; it delegates to the helper below and drops the
     * returned instance.
     */
    @Override
    public void injectWegfinderMessagingService(WegfinderMessagingService service) {
      injectWegfinderMessagingService2(service);
    }

    /**
     * Sets the push message handler first and the notification tracker second, then returns the
     * same service instance. The providers are raw, so each get() result is cast here; a provider
     * bound to the wrong type would fail with ClassCastException at injection time rather than at
     * startup.
     */
    public final WegfinderMessagingService injectWegfinderMessagingService2(WegfinderMessagingService service) {
      messaging.WegfinderMessagingService_MembersInjector.injectPushMessageHandler(service, (push.PushMessageHandler) appComponentImpl.pushMessageHandlerProvider.get());
      messaging.WegfinderMessagingService_MembersInjector.injectNotificationTracker(service, (tracking.NotificationTracker) appComponentImpl.notificationTrackerProvider.get());
      return service;
    }
  }

  /**
   * Builder for the service component; call service(...) before build(), because build() refuses
   * to run without it.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    /**
     * Stays null until service(...) is called, and build() checks it for exactly that state.
     */
    public Service service;

    public final AppComponentImpl appComponentImpl;

    public ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBase build() {
      // Throws IllegalStateException if service(...) was never called, so a half-configured
      // component cannot be created.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponentImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null argument throws NullPointerException here rather than being stored, and returning
      // this lets calls chain as builder.service(s).build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builder for a view-model component, which needs both a SavedStateHandle and a
   * ViewModelLifecycle. The retained component is passed through so the new component can reach
   * retained-scope bindings as well as application ones.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBase build() {
      // The checks run in this order, so when both inputs are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once, so build() only needs to detect a setter that was never called.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builder for an activity component; like the view-model builder, it pairs the application
   * component with the retained component it was created from.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      // Throws IllegalStateException when activity(...) was not called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for the activity-retained component, whose only input is the SavedStateHandleHolder.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      // The holder is required; without it build() throws IllegalStateException instead of
      // creating the retained component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(appComponentImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Application-wide component. Getters that use new return a fresh object on every call, so only
   * values pulled from the Provider fields can be shared between callers. Getters often call one
   * another, for example the home repository getter calls the branding zone data source getter, so
   * one call can build a small tree of new objects.
   */
  public static final class AppComponentImpl extends AppComponentBase {
    /**
     * Provider fields are raw types, so each get() returns Object and every call site casts it to
     * the type it expects.
     */
    public Provider analyticsClientProvider;

    public Provider screenTrackerProvider;

    public Provider userPreferencesProvider;

    public Provider tripRepositoryProvider;

    public Provider jsonProvider;

    public Provider databaseProvider;

    public Provider walletStorageProvider;

    public Provider sessionManagerProvider;

    public Provider crashReporterProvider;

    public Provider remoteConfigProvider;

    public Provider appConfigProvider;

    public Provider appLifecycleProvider;

    public Provider featureFlagsProvider;

    public Provider dispatchersProvider;

    public Provider connectivityMonitorProvider;

    public Provider lockFlowFactoryProvider;

    public Provider clockProvider;

    public Provider localeProvider;

    public Provider permissionManagerProvider;

    public Provider applicationScopeProvider;

    public Provider filesCleanUpWorkerFactoryProvider;

    public Provider pushTokenProvider;

    public Provider workManagerProvider;

    public Provider imageCacheProvider;

    public Provider mapTileCacheProvider;

    public Provider consentStoreProvider;

    public Provider flushLogsWorkerFactoryProvider;

    public Provider paymentSessionProvider;

    public Provider brandingStorageProvider;

    public Provider ticketSyncProvider;

    public Provider tripHistoryProvider;

    public Provider tokenServiceProvider;

    public Provider fileLoggerProvider;

    public Provider logUploaderProvider;

    public Provider vehicleRepositoryProvider;

    public Provider stationRepositoryProvider;

    public Provider favoritesRepositoryProvider;

    public Provider searchHistoryProvider;

    public Provider routePlannerProvider;

    public Provider accountStoreProvider;

    public Provider loginManagerProvider;

    public Provider pushMessageHandlerProvider;

    public Provider consentManagerProvider;

    public Provider deviceInfoProvider;

    public Provider messageCenterProvider;

    public Provider appRatingProvider;

    public Provider attributionProvider;

    /**
     * Module instances handed to the static provide methods below; they are final, so each module
     * stays fixed for the component's lifetime.
     */
    public final brandingmodule.BrandingModule brandingModule;

    public final metrics.MetricsModule metricsModule;

    public final database.DatabaseModule databaseModule;

    public final storagemodule.StorageModule storageModule;

    public final parking.ParkingModule parkingModule;

    public final logging.LoggingModule loggingModule;

    public final app.di.AppModule appModule;

    public final loyaltymodule.LoyaltyModule loyaltyModule;

    public final network.NetworkModule networkModule;

    /**
     * Builds a new use case on each call around the trip repository from its provider; the
     * get-trip and delete-trip getters wrap the same provider in the same way.
     */
    public final trips.ObserveTripsUseCase getObserveTripsUseCase() {
      return new trips.ObserveTripsUseCase((tripsdata.TripRepository) tripRepositoryProvider.get());
    }

    public final startup.StartupConfigLoader getStartupConfigLoader() {
      return new startup.StartupConfigLoader((app.di2.AppConfig) appConfigProvider.get());
    }

    /**
     * Bundles three view-model factories taken from their providers, passed in the order stations,
     * favorites, search to match the constructor.
     */
    public final home.HomeViewModelFactories getHomeViewModelFactories() {
      return new home.HomeViewModelFactories((stations.StationsViewModel.Factory) stationsViewModelFactoryProvider.get(), (favorites.FavoritesViewModel.Factory) favoritesViewModelFactoryProvider.get(), (search.SearchViewModel.Factory) searchViewModelFactoryProvider.get());
    }

    /**
     * Like the other *Api getters that use getApiClient(), this passes the shared API client into
     * its module's provide method, so these APIs differ only in the module factory used.
     */
    public final rentals.RentalsApi getRentalsApi() {
      return rentals.RentalsModule_ProvideRentalsApiFactory.provideRentalsApi(rentalsModule, getApiClient());
    }

    /**
     * A new TicketRepository is built on each call, and getAccountRepository() is called again
     * each time rather than reused.
     */
    public final ticketing.TicketRepository getTicketRepository() {
      return new ticketing.TicketRepository((core.DispatcherProvider) dispatchersProvider.get(), (LockFlow.Factory) lockFlowFactoryProvider.get(), getAccountRepository());
    }

    public final parkingapi.ParkingApi getParkingApi() {
      return parking.ParkingModule_ProvideParkingApiFactory.provideParkingApi(parkingModule, getApiClient());
    }

    public final brandingapi.BrandingApi getBrandingApi() {
      return brandingmodule.BrandingModule_ProvideBrandingApiFactory.provideBrandingApi(brandingModule, getApiClient());
    }

    // Worker factories keyed by the worker's class name
    public final Map getWorkerFactories() {
      // Arguments alternate key then value, giving two entries. Each value is the provider itself,
      // not a factory instance, so no worker factory is obtained while the map is built. The keys
      // are literal strings, so a renamed or moved worker class needs its string updated here.
      return Xd.p_2.k("at.mobility.imobility.util.FilesCleanUpWorker", filesCleanUpWorkerFactoryProvider,
          "at.mobility.logging.worker.FlushLogsWorker", flushLogsWorkerFactoryProvider);
    }

    /**
     * Combines the dispatcher, wallet cache and wallet storage providers through the wallet
     * module; the argument order must match that provide method.
     */
    public final walletdata.WalletService getWalletService() {
      return wallet.WalletModule_ProvideWalletServiceFactory.provideWalletService(walletModule, (core.DispatcherProvider) dispatchersProvider.get(), (walletdata.WalletCache) walletCacheProvider.get(), (walletdata.WalletStorage) walletStorageProvider.get());
    }

    public final wallet.WalletApi getWalletApi() {
      return wallet.WalletModule_ProvideWalletApiFactory.provideWalletApi(walletModule, getApiClient());
    }

    /**
     * The same factory is exposed below as the ItemSourceFactory binding, so changing its
     * constructor affects both uses.
     */
    public final PaymentRepository.Factory getPaymentRepositoryFactory() {
      return new PaymentRepository.Factory((paymentdata.PaymentMethodStore) paymentMethodStoreProvider.get());
    }

    /**
     * Uses the application Context from the context module, not an Activity, so the updater does
     * not hold on to any screen.
     */
    public final widgets.WidgetUpdater getWidgetUpdater() {
      return new widgets.WidgetUpdater(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (session.SessionManager) sessionManagerProvider.get(), (core.DispatcherProvider) dispatchersProvider.get());
    }

    /**
     * One of three HTTP client getters. All three share the converter and call-adapter providers
     * but take different HTTP client providers. Here the app config comes before the HTTP client,
     * while the branding and backend getters pass the HTTP client first, so keep each order in
     * line with its own module.
     */
    public final x_2 getAuthClient() {
      return auth.AuthNetworkModule_ProvideClientFactory.provideClient(authNetworkModule, (app.di2.AppConfig) appConfigProvider.get(), (Uh.z_2) authHttpClientProvider.get(), (Ci.h_2.a_2) converterFactoryProvider.get(), (Di.g_2) callAdapterFactoryProvider.get());
    }

    public final ticketdata.TicketFileStorage getTicketFileStorage() {
      return new ticketdata.TicketFileStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (session.SessionManager) sessionManagerProvider.get());
    }

    public final trips.GetTripUseCase getTripUseCase() {
      return new trips.GetTripUseCase((tripsdata.TripRepository) tripRepositoryProvider.get());
    }

    public final shortcuts.AppShortcutsUpdater getAppShortcutsUpdater() {
      return new shortcuts.AppShortcutsUpdater(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (session.SessionManager) sessionManagerProvider.get());
    }

    /**
     * Pulls together the account repository, consent store, privacy settings and dispatcher; the
     * account repository and privacy settings come from getters and are rebuilt on each call.
     */
    public final onboarding.OnboardingRepository getOnboardingRepository() {
      return new onboarding.OnboardingRepository(getAccountRepository(), (consent.ConsentStore) consentStoreProvider.get(), getPrivacySettings(), (core.DispatcherProvider) dispatchersProvider.get());
    }

    public final sharing.SharingApi getSharingApi() {
      return sharingmodule.SharingModule_ProvideSharingApiFactory.provideSharingApi(sharingModule, getApiClient());
    }

    public final settings.SettingsRepository getSettingsRepository() {
      return new settings.SettingsRepository((session.SessionManager) sessionManagerProvider.get());
    }

    /**
     * Each call also builds a new branding zone data source through the getter below.
     */
    public final home.HomeRepository getHomeRepository() {
      return new home.HomeRepository((core.DispatcherProvider) dispatchersProvider.get(), getCurrentUser(), getBrandingZoneDataSource(), (app.di2.AppConfig) appConfigProvider.get());
    }

    /**
     * Adapts the branding zone repository from its provider into a data source through the
     * branding module.
     */
    public final branding.BrandingZoneDataSource getBrandingZoneDataSource() {
      return brandingmodule.BrandingModule_ProvideBrandingZoneDataSourceFactory.provideBrandingZoneDataSource(brandingModule, (BrandingZoneRepository) brandingZoneRepositoryProvider.get());
    }

    public final vouchers.VoucherApi getVoucherApi() {
      return vouchermodule.VoucherModule_ProvideVoucherApiFactory.provideVoucherApi(voucherModule, getApiClient());
    }

    /**
     * Unlike the other API getters, this one is built on the branding client rather than the
     * shared API client.
     */
    public final brandingapi.BrandingConfigApi getBrandingConfigApi() {
      return brandingmodule.BrandingModule_ProvideBrandingConfigApiFactory.provideBrandingConfigApi(brandingModule, getBrandingClient());
    }

    public final x_2 getBrandingClient() {
      return brandingnetwork.BrandingNetworkModule_ProvideClientFactory.provideClient(brandingNetworkModule, (Uh.z_2) brandingHttpClientProvider.get(), (app.di2.AppConfig) appConfigProvider.get(), (Ci.h_2.a_2) converterFactoryProvider.get(), (Di.g_2) callAdapterFactoryProvider.get());
    }

    public final links.LinkBuilder getLinkBuilder() {
      return new links.LinkBuilder((app.di2.AppConfig) appConfigProvider.get());
    }

    public final trips.DeleteTripUseCase getDeleteTripUseCase() {
      return new trips.DeleteTripUseCase((tripsdata.TripRepository) tripRepositoryProvider.get());
    }

    public final ticketnotifications.TicketNotificationManager getTicketNotificationManager() {
      return ticketsmodule.TicketsModule_ProvideTicketNotificationManagerFactory.provideTicketNotificationManager(ticketsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final scooters.ScooterApi getScooterApi() {
      return scootermodule.ScooterModule_ProvideScooterApiFactory.provideScooterApi(scooterModule, getApiClient());
    }

    public final feedback.FeedbackRepository getFeedbackRepository() {
      return new feedback.FeedbackRepository((storage.KeyValueStorage) keyValueStorageProvider.get());
    }

    public final location.LocationPermissionChecker getLocationPermissionChecker() {
      return new location.LocationPermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final location.LocationClient getLocationClient() {
      return locationmodule.LocationModule_ProvideLocationClientFactory.provideLocationClient(locationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Nine arguments are passed by position into the events module: context, analytics,
     * dispatcher, navigator, deeplink handler, in-app message repository, event tracker and screen
     * tracker, after the module itself. A change to the provide method's parameter list must be
     * mirrored here in the same order.
     */
    public final EventHandler getEventHandler() {
      return eventsmodule.EventsModule_ProvideEventHandlerFactory.provideEventHandler(eventsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (analytics.AnalyticsClient) analyticsClientProvider.get(), (core.DispatcherProvider) dispatchersProvider.get(), (navigation.Navigator) navigatorProvider.get(), (DeeplinkHandler) deeplinkHandlerProvider.get(),
          (inappmessages.InAppMessageRepository) inAppMessageRepositoryProvider.get(), (tracking.EventTracker) eventTrackerProvider.get(), (tracking.ScreenTracker) screenTrackerProvider.get());
    }

    /**
     * The station, route and ticket cache factories and the profile cache all take the same Rh.b_2
     * value from the json provider.
     */
    public final stationsstore.StationCache.Factory getStationCacheFactory() {
      return new stationsstore.StationCache.Factory((Rh.b_2) jsonProvider.get());
    }

    public final web.WebViewConfigurator getWebViewConfigurator() {
      return new web.WebViewConfigurator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (app.di2.AppConfig) appConfigProvider.get(), getUserAgent());
    }

    public final routestore.RouteCache.Factory getRouteCacheFactory() {
      return new routestore.RouteCache.Factory((Rh.b_2) jsonProvider.get());
    }

    public final sync.SyncCoordinator getSyncCoordinator() {
      return new sync.SyncCoordinator((syncdata.SyncStore) syncStoreProvider.get(), (scheduling.SyncScheduler) syncSchedulerProvider.get());
    }

    public final ticketstore.TicketCache.Factory getTicketCacheFactory() {
      return new ticketstore.TicketCache.Factory((Rh.b_2) jsonProvider.get());
    }

    public final loyalty.LoyaltyApi getLoyaltyApi() {
      return loyaltymodule.LoyaltyModule_ProvideLoyaltyApiFactory.provideLoyaltyApi(loyaltyModule, getApiClient());
    }

    public final account.AccountScreen.Factory getAccountScreenFactory() {
      return new account.AccountScreen.Factory((navigation.Navigator) navigatorProvider.get());
    }

    public final profile.ProfileCache getProfileCache() {
      return new profile.ProfileCache((Rh.b_2) jsonProvider.get());
    }

    /**
     * Needs no dependencies, so a new factory is created on every call.
     */
    @Override
    public images.ImageLoaderFactory imageLoaderFactory() {
      return new images.DefaultImageLoader.Factory();
    }

    public final ticketlist.TicketListScreen.Factory getTicketListScreenFactory() {
      return new ticketlist.TicketListScreen.Factory((navigation.Navigator) navigatorProvider.get());
    }

    public final maps.MapStyleProvider getMapStyleProvider() {
      return mapmodule.MapModule_ProvideMapStyleProviderFactory.provideMapStyleProvider(mapModule, getMapConfig());
    }

    /**
     * Each call returns a new builder, so two services never share a half-filled builder.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(appComponentImpl);
    }

    /**
     * Takes the Application object from the context module, unlike the getters above, which take
     * the Context.
     */
    public final DefaultMarkerBuilder getDefaultMarkerBuilder() {
      return new DefaultMarkerBuilder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    public final settings.NotificationSettingsRepository getNotificationSettingsRepository() {
      return new settings.NotificationSettingsRepository((session.SessionManager) sessionManagerProvider.get());
    }

    /**
     * Binds the generic ScreenFactory to the ticket list screen factory, so callers asking for a
     * ScreenFactory get a new ticket list factory each time.
     */
    @Override
    public ScreenFactory screenFactory() {
      return getTicketListScreenFactory();
    }

    public final bookings.BookingsScreen.Factory getBookingsScreenFactory() {
      return new bookings.BookingsScreen.Factory((navigation.Navigator) navigatorProvider.get());
    }

    public final branding.BrandingStore getBrandingStore() {
      return brandingmodule.BrandingModule_ProvideBrandingStoreFactory.provideBrandingStore(brandingModule, (branding.BrandingStorage) brandingStorageProvider.get());
    }

    @Override
    public void injectIMobilityApp(IMobilityApp app) {
      injectIMobilityApp2(app);
    }

    /**
     * The navigator provider is cast to NavigationController here but to Navigator elsewhere, so
     * whatever it supplies must implement both types or this cast throws ClassCastException.
     */
    public final checkout.CheckoutViewModel.Factory getCheckoutViewModelFactory() {
      return new checkout.CheckoutViewModel.Factory((checkoutdata.CheckoutRepository) checkoutRepositoryProvider.get(), (tracking.ScreenTracker) screenTrackerProvider.get(), (navigation.NavigationController) navigatorProvider.get(), (tracking.EventTracker) eventTrackerProvider.get());
    }

    /**
     * Each call builds a new TicketStore and resolves the current user; the assisted-factory
     * override below returns this same construction.
     */
    public final ticketui.TicketViewModel.Factory getTicketViewModelFactory() {
      return new ticketui.TicketViewModel.Factory(getTicketStore(), getCurrentUser());
    }

    @Override
    public navigation.Navigator navigator() {
      return (navigation.Navigator) navigatorProvider.get();
    }

    public final news.NewsApi getNewsApi() {
      return news.NewsModule_ProvideNewsApiFactory.provideNewsApi(newsModule, getApiClient());
    }

    /**
     * Builds a new TicketFileStorage on each call through its getter, so stores created separately
     * do not share a file storage object.
     */
    public final ticketdata.TicketStore getTicketStore() {
      return ticketsmodule.TicketsModule_ProvideTicketStoreFactory.provideTicketStore(ticketsModule, getApiClient(), (core.DispatcherProvider) dispatchersProvider.get(), getTicketFileStorage());
    }

    @Override
    public ticketui.TicketViewModelAssistedFactory ticketViewModelFactory() {
      return getTicketViewModelFactory();
    }

    public final scooters.ScooterReservationApi getScooterReservationApi() {
      return scootermodule.ScooterModule_ProvideScooterReservationApiFactory.provideScooterReservationApi(scooterModule, getApiClient());
    }

    public final disruptions.DisruptionsApi getDisruptionsApi() {
      return disruptions.DisruptionsModule_ProvideDisruptionsApiFactory.provideDisruptionsApi(disruptionsModule, getApiClient());
    }

    @Override
    public dialogs.DialogFactory dialogFactory() {
      return new dialogui.DefaultDialog.Factory();
    }

    /**
     * DoubleCheck.lazy wraps the token service provider, so the service is not obtained until the
     * authenticator first calls get(). That Lazy then keeps the same instance, and each new
     * authenticator gets its own Lazy.
     */
    public final backend.SessionAuthenticator getSessionAuthenticator() {
      return new backend.SessionAuthenticator((session.SessionManager) sessionManagerProvider.get(), DoubleCheck.lazy(tokenServiceProvider));
    }

    public final sharingui.ShareRepository getShareRepository() {
      return new sharingui.ShareRepository(getCurrentUser(), getSharingApi());
    }

    /**
     * Returns the payment repository factory under the ItemSourceFactory interface.
     */
    @Override
    public ItemSourceFactory itemSourceFactory() {
      return getPaymentRepositoryFactory();
    }

    /**
     * Backend client: the HTTP client comes first, then the app config, and the shared converter
     * and call-adapter providers come last.
     */
    public final x_2 getBackendClient() {
      return backend.BackendModule_ProvideClientFactory.provideClient(backendModule, (Uh.z_2) backendHttpClientProvider.get(), (app.di2.AppConfig) appConfigProvider.get(), (Ci.h_2.a_2) converterFactoryProvider.get(), (Di.g_2) callAdapterFactoryProvider.get());
    }
  }
}
