/*
 * Wires the app's dependency graph with Dagger's runtime helpers. Five nested builders each
 * collect the Android object that a child scope needs: a Service, a SavedStateHandle plus a
 * ViewModelLifecycle, a Fragment, an Activity, or a SavedStateHandleHolder. They reject null at
 * the setter and a missing input at build(), then create a child component tied to the parent
 * components they were given. AppComponentImpl holds one provider field per shared binding, and
 * its five initialize steps must run in order, because placeholders and raw sources created in one
 * step are completed or reused in a later one. Its other methods build unscoped objects anew on
 * each call from those cached providers, and injectIMobilityApp pulls from them to fill the
 * application object's fields.
 */
package app.di2;

import Ci.x_2;

import app.network.model.StartupCoordinator;

import Uh.w_2;

import preferences.PreferencesModule;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import at.mobility.imobility.IMobilityApp;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import transitdata.TransitDataSource;
import java.util.Set;

/**
 * Cannot be instantiated itself; it only groups the nested builders and the application component,
 * which reach one another through the AppComponentImpl reference each builder carries.
 */
public abstract class DaggerAppComponent {

  /**
   * Collects the one Service that a service-scoped component needs; the application component is
   * fixed at construction, so every component built here hangs off the same parent.
   */
  public static final class ServiceComponentBuilder implements app.di2.ServiceComponentBuilder {
    /**
     * Stays null until service() is called, and build() refuses to run while it is null.
     */
    public Service service;
    public final AppComponentImpl appComponent;

    public ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException naming Service when service() was never called, so a
      // half-configured builder cannot produce a component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Nothing resets the field, so calling build() twice yields two separate components around
      // the same Service and the same parent.
      return new ServiceComponentImpl(appComponent, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null argument is rejected here with a NullPointerException instead of being deferred to
      // build(); returning this lets the setter be chained straight into build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Needs two inputs, a SavedStateHandle and a ViewModelLifecycle, and attaches the new component
   * to both the application and the retained-activity components passed to the constructor.
   */
  public static final class ViewModelComponentBuilder implements app.di2.ViewModelComponentBuilder {
    public androidx.lifecycle.SavedStateHandle savedStateHandle;
    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetained;

    public ViewModelComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetained) {
      this.appComponent = appComponent;
      this.activityRetained = activityRetained;
    }

    @Override
    public ViewModelComponent build() {
      // The handle is checked before the lifecycle, so when both are missing the error names
      // SavedStateHandle; the two setters may be called in either order before build().
      Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // Argument order is application, retained, handle, lifecycle; the two parents come from the
      // constructor and the other two from the setters.
      return new ViewModelComponentImpl(appComponent, activityRetained, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
      // Rejects null immediately; a later call replaces the earlier handle because the field is
      // simply overwritten.
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
      // Same null rule as the handle setter; the stored lifecycle is only read when build() runs.
      viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  /**
   * Takes three parent components because a fragment scope sits under an activity scope, which
   * sits under a retained scope, which sits under the application scope.
   */
  public static final class FragmentComponentBuilder implements app.di2.FragmentComponentBuilder {
    public Fragment fragment;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetained;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetained, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetained = activityRetained;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponent build() {
      // Fails with IllegalStateException when fragment() was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The three parents and the fragment reach the component in that order; the builder keeps
      // its references, so repeated builds share the same parents.
      return new FragmentComponentImpl(appComponent, activityRetained, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Null is refused at the setter, so build() only ever sees either a non-null fragment or an
      // unset field.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builds the activity-level component from one Activity plus the application and
   * retained-activity parents captured at construction.
   */
  public static final class ActivityComponentBuilder implements app.di2.ActivityComponentBuilder {
    public Activity activity;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetained;

    public ActivityComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetained) {
      this.appComponent = appComponent;
      this.activityRetained = activityRetained;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Rejects null at once and returns the same builder for chaining; if it is called twice, the
      // last activity set wins.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Reports a missing activity as IllegalStateException before any component is constructed.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetained, activity);
    }
  }

  /**
   * Entry point for the retained-activity scope; retainedComponentBuilder() hands out a new
   * instance of this builder on each call.
   */
  public static final class ActivityRetainedComponentBuilder implements app.di2.ActivityRetainedComponentBuilder {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    public final AppComponentImpl appComponent;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      // The holder is the only required input; build() throws IllegalStateException when
      // savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder,
          dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      // The retained component receives this builder's application component, so every retained
      // scope shares the same singleton providers.
      return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
      // Null is refused here with NullPointerException; the stored holder is read only by build().
      savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }
  }

  // Application-wide component: holds the singleton providers and builds the unscoped bindings.
  public static final class AppComponentImpl extends AppComponentBase {
    /**
     * Each provider field below is assigned in one of the initialize steps; a method that reads a
     * field before its step has run finds null.
     */
    public Provider binding38Provider;
    public Provider binding39Provider;
    public Provider binding42Provider;
    public Provider storageDaoProvider;
    public Provider binding44Provider;
    public Provider vehicleDaoProvider;
    public Provider binding46Provider;
    public Provider consentStoreProvider;
    public Provider httpClientProvider;
    public Provider appStateStoreProvider;
    public Provider binding7Provider;
    public Provider userRepositoryProvider;
    public Provider apiConfigProvider;
    public Provider appStateRepositoryProvider;
    public Provider binding8Provider;
    public Provider binding2Provider;
    public Provider binding9Provider;
    public Provider trackerProvider;
    public Provider binding12Provider;
    public Provider appStartObserverProvider;
    public Provider appInfoSourceProvider;
    public Provider binding10Provider;
    public Provider headerSourceProvider;
    public Provider tokenSourceProvider;
    public Provider binding15Provider;
    public Provider converterFactoryProvider;
    public Provider callAdapterFactoryProvider;
    public Provider appSessionProvider;
    public Provider binding22Provider;
    public Provider binding14Provider;
    public Provider binding11Provider;
    public Provider binding25Provider;
    public Provider binding24Provider;
    public Provider appDispatcherProvider;
    public Provider userStoreProvider;
    public Provider apiHttpClientProvider;
    public Provider binding32Provider;
    public Provider stationDaoProvider;
    /**
     * Self reference handed to every SwitchingProvider and child builder, so they can call back
     * into this component's providers and factory methods.
     */
    public final AppComponentImpl appComponentImpl = this;
    /**
     * Module instances kept for the factory methods below, which pass them as the first argument
     * to module factory calls, for example favoritesModule in favoritesService().
     */
    public final appinfo.AppInfoModule appInfoModule;
    public final app.di.modules.CoreModule coreModule;
    public final hg.a_2 applicationContextModule;
    public final network.NetworkModule networkModule;
    public final account.AccountModule accountModule;
    public final notification.NotificationModule notificationModule;
    public final journey.JourneyModule journeyModule;
    public final rental.RentalModule rentalModule;
    public final map.MapModule mapModule;
    public final app.payment.PaymentModule paymentModule;
    public final app.favorites.FavoritesModule favoritesModule;
    public final transit.TransitModule transitModule;
    public final search.SearchModule searchModule;
    public final support.SupportModule supportModule;
    public final feedback.FeedbackModule feedbackModule;

    /**
     * Builds a new repository on every call; only the DAO inside is shared, because
     * stationDaoProvider caches its instance after the first get(). That field is set in
     * initialize2, so this must not run before that step.
     */
    public final station.StationRepository stationRepository() {
      return new station.StationRepository((stationdata.StationDao) stationDaoProvider.get());
    }

    @Override
    public shortcut.ShortcutHandler shortcutHandler() {
      // Delegates to buildShortcutHandler on each call; nothing in this method caches the result.
      return buildShortcutHandler();
    }

    public final favoritesdata.FavoritesService favoritesService() {
      // Calls apiClient() again each time, so every FavoritesService built here comes with its own
      // request to the network factory for a client.
      return favorites.FavoritesModuleServiceFactory.provide(favoritesModule, apiClient());
    }

    public final x_2 apiClient() {
      // Nothing here caches the client: every call asks the network module factory again, feeding
      // it four cached providers (API HTTP client, API config, converter factory, call adapter
      // factory). apiConfigProvider is a DelegateFactory, and apiHttpClientProvider is assigned
      // only in initialize2, so this works only after both steps.
      return network.NetworkModuleApiClientFactory.provide(networkModule, (Uh.z_2) apiHttpClientProvider.get(),
          (config.ApiConfig) apiConfigProvider.get(), (Ci.h_2.a_2) converterFactoryProvider.get(),
          (Di.g_2) callAdapterFactoryProvider.get());
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      return Xd.r_2.u();
    }

    public final app.feedback.FeedbackService feedbackService() {
      // Same pattern as favoritesService(): the feedback module plus a client from apiClient(),
      // built fresh per call.
      return feedback.FeedbackModuleServiceFactory.provide(feedbackModule, apiClient());
    }

    public final scope.AppScope appScope() {
      return scopemodule.AppScopeFactory.provide(hg.b_2.a(applicationContextModule));
    }

    @Override
    public deeplink.DeepLinkHandler deepLinkHandler() {
      // Like shortcutHandler(), this defers to a build helper on each call with no caching of its
      // own.
      return buildDeepLinkHandler();
    }

    public final transitsync.TransitSyncManager transitSyncManager() {
      // Combines a transportApi() result obtained on this call with three cached singletons (user
      // repository, app session, dispatcher), so each manager is new but all of them share those
      // three objects.
      return new transitsync.TransitSyncManager(transportApi(), hg.c_2.a(applicationContextModule),
          (user.UserRepository) userRepositoryProvider.get(), (appbase.AppSession) appSessionProvider.get(),
          (dispatch.AppDispatcher) appDispatcherProvider.get());
    }

    public final supportdata.SupportService supportService() {
      // The support, search, payment and navigation services all follow the same shape: their
      // module plus a fresh apiClient() call.
      return support.SupportModuleServiceFactory.provide(supportModule, apiClient());
    }

    @Override
    public app.di2.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a fresh builder on every call, tied to this component; the caller must set the
      // saved-state holder before build().
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    public final storage.StorageRepository storageRepository() {
      // The storage DAO and the dispatcher both come from caching providers assigned in
      // initialize2, so repositories built here share them even though each repository is new.
      return new storage.StorageRepository((storagedata.StorageDao) storageDaoProvider.get(),
          (dispatch.AppDispatcher) appDispatcherProvider.get());
    }

    public final searchdata.SearchService searchService() {
      return search.SearchModuleServiceFactory.provide(searchModule, apiClient());
    }

    public final transitdata.TransitRepository transitRepository() {
      // transitRepository() and transitDataSource() each call transportApi() separately rather
      // than reading a cached provider.
      return transit.TransitModuleRepositoryFactory.provide(transitModule, transportApi());
    }

    public final mapdata.MapService mapService() {
      // Unlike the other services, this one is built from mapApi() instead of apiClient().
      return map.MapModuleServiceFactory.provide(mapModule, mapApi());
    }

    public final consent.ConsentRepository consentRepository() {
      // consentStoreProvider is the last provider assigned in initialize2, so this repository can
      // only be built after that step has completed.
      return new consent.ConsentRepository((appstate.AppStateRepository) appStateRepositoryProvider.get(),
          (consent.ConsentStore) consentStoreProvider.get());
    }

    public final vehicle.VehicleRepository vehicleRepository() {
      return new vehicle.VehicleRepository((vehicledata.VehicleDao) vehicleDaoProvider.get());
    }

    public final TransitDataSource transitDataSource() {
      return transit.TransitModuleDataSourceFactory.provide(transitModule, transportApi());
    }

    public final app.device.DeviceInfo deviceInfo() {
      // Returns a new DeviceInfo per call; shareHelper() and startupCoordinator() each call this
      // method, so they receive separate DeviceInfo objects backed by the same cached app state
      // repository.
      return new app.device.DeviceInfo(hg.c_2.a(applicationContextModule),
          (appstate.AppStateRepository) appStateRepositoryProvider.get());
    }

    public final sharing.ShareHelper shareHelper() {
      // Five dependencies: the cached dispatcher, app state repository and tracker, a value from
      // the application context module, and a DeviceInfo built just for this helper.
      return new sharing.ShareHelper((dispatch.AppDispatcher) appDispatcherProvider.get(),
          hg.b_2.a(applicationContextModule), (appstate.AppStateRepository) appStateRepositoryProvider.get(),
          deviceInfo(), (tracking.Tracker) trackerProvider.get());
    }

    public final journeydata.JourneyService journeyService() {
      // DoubleCheck.lazy hands the service a Lazy around binding32Provider, so that binding is not
      // obtained until the service first calls get() on it, and later calls return the same value;
      // the app state repository, by contrast, is fetched eagerly here.
      return journey.JourneyModuleServiceFactory.provide(journeyModule, apiClient(),
          DoubleCheck.lazy(binding32Provider), (appstate.AppStateRepository) appStateRepositoryProvider.get());
    }

    public final featureflag.FeatureFlags featureFlags() {
      // Creates a new FeatureFlags on each call from a featureFlagSource() call;
      // injectIMobilityApp receives one such instance.
      return featureflag.FeatureFlagsFactory.create(featureFlagSource());
    }

    public final rental.RentalService rentalService() {
      // Both apiClient() and rentalAction() are invoked on each call rather than read from a
      // caching provider, alongside the cached app state repository.
      return rental.RentalModuleServiceFactory.provide(rentalModule, apiClient(),
          (appstate.AppStateRepository) appStateRepositoryProvider.get(), rentalAction());
    }

    public final startup.StartupConfigReader startupConfigReader() {
      // Reads apiConfigProvider, which is a DelegateFactory until initialize sets its delegate;
      // calling get() on it before then fails.
      return new startup.StartupConfigReader((config.ApiConfig) apiConfigProvider.get());
    }

    public final account.AccountManager accountManager() {
      // Three cached singletons feed each new AccountManager; userStoreProvider is assigned in
      // initialize2, so this needs that step done.
      return new account.AccountManager((appstate.AppStateStore) appStateStoreProvider.get(),
          (userdata.UserStore) userStoreProvider.get(), (user.UserRepository) userRepositoryProvider.get());
    }

    // Delegate factories are created first and given their delegates later, which breaks dependency cycles.
    public final void initialize(bootstrap.BootstrapModule bootstrapModule, app.di.modules.CoreModule coreModule,
        interceptor.InterceptorModule interceptorModule, navigation.NavigationModule navigationModule,
        hg.a_2 applicationContextModule, account.AccountModule accountModule, pass.PassModule passModule,
        media.MediaModule mediaModule, tracking.TrackingModule trackingModule, transit.TransitModule transitModule,
        PreferencesModule preferencesModule, network.NetworkModule networkModule, image.ImageModule imageModule,
        app.favorites.FavoritesModule favoritesModule, feedback.FeedbackModule feedbackModule, news.NewsModule newsModule,
        message.MessageModule messageModule, inbox.InboxModule inboxModule, cache.CacheModule cacheModule,
        offer.OfferModule offerModule, appinfo.AppInfoModule appInfoModule, language.LanguageModule languageModule,
        wallet.WalletModule walletModule, wallet.WalletStorageModule walletStorageModule,
        voucher.VoucherModule voucherModule, review.ReviewModule reviewModule,
        promotion.PromotionModule promotionModule, location.LocationModule locationModule,
        connectivity.ConnectivityModule connectivityModule, schedule.ScheduleModule scheduleModule,
        permission.PermissionModule permissionModule, search.SearchModule searchModule,
        support.SupportModule supportModule, parking.ParkingModule parkingModule, map.MapModule mapModule,
        journey.JourneyModule journeyModule, rental.RentalModule rentalModule, app.payment.PaymentModule paymentModule,
        notification.NotificationModule notificationModule) {
      // First of five ordered steps. Each SwitchingProvider is tagged with this component and an
      // integer id and wrapped in DoubleCheck, which calls it only on the first get() and then
      // returns the cached instance under a lock. Because the wrapping is lazy, the assignment
      // order here does not decide when objects are built; first use does.
      httpClientProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0));
      appStateStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
      binding7Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
      // Ids do not follow field order: userRepositoryProvider takes id 6 right after
      // binding7Provider takes id 7, and appStateRepositoryProvider later takes id 4.
      userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
      // Placeholder assigned before the providers that follow, so the field is already non-null
      // when they are created; its real delegate is attached three statements later.
      apiConfigProvider = new DelegateFactory();
      appStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
      binding8Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
      // The delegate is wrapped in DoubleCheck, so the placeholder forwards to one cached
      // ApiConfig; DelegateFactory rejects a second setDelegate on the same placeholder, so this
      // must run exactly once.
      DelegateFactory.setDelegate(apiConfigProvider, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3)));
      binding2Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
      binding9Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
      trackerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 13));
      binding12Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
      // Only the placeholder is made here; its delegate is attached in initialize2, so initialize
      // must come before initialize2 and nothing may call get() on it in between.
      appStartObserverProvider = new DelegateFactory();
      appInfoSourceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 16));
      // Another placeholder, filled at the end of this method rather than in a later step.
      binding10Provider = new DelegateFactory();
      headerSourceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 17));
      tokenSourceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 18));
      binding15Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 15));
      converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 19));
      callAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 20));
      appSessionProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 21));
      binding22Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 22));
      binding14Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 14));
      binding11Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
      // Unlike the other delegates, this SwitchingProvider is not wrapped in DoubleCheck, so the
      // placeholder adds no caching and each get() goes straight to the switching provider.
      DelegateFactory.setDelegate(binding10Provider, new SwitchingProvider(appComponentImpl, 10));
    }

    public final payment.PaymentService paymentService() {
      return payment.PaymentModuleServiceFactory.provide(paymentModule, apiClient());
    }

    public final void initialize2(bootstrap.BootstrapModule bootstrapModule, app.di.modules.CoreModule coreModule,
        interceptor.InterceptorModule interceptorModule, navigation.NavigationModule navigationModule,
        hg.a_2 applicationContextModule, account.AccountModule accountModule, pass.PassModule passModule,
        media.MediaModule mediaModule, tracking.TrackingModule trackingModule, transit.TransitModule transitModule,
        PreferencesModule preferencesModule, network.NetworkModule networkModule, image.ImageModule imageModule,
        app.favorites.FavoritesModule favoritesModule, feedback.FeedbackModule feedbackModule, news.NewsModule newsModule,
        message.MessageModule messageModule, inbox.InboxModule inboxModule, cache.CacheModule cacheModule,
        offer.OfferModule offerModule, appinfo.AppInfoModule appInfoModule, language.LanguageModule languageModule,
        wallet.WalletModule walletModule, wallet.WalletStorageModule walletStorageModule,
        voucher.VoucherModule voucherModule, review.ReviewModule reviewModule,
        promotion.PromotionModule promotionModule, location.LocationModule locationModule,
        connectivity.ConnectivityModule connectivityModule, schedule.ScheduleModule scheduleModule,
        permission.PermissionModule permissionModule, search.SearchModule searchModule,
        support.SupportModule supportModule, parking.ParkingModule parkingModule, map.MapModule mapModule,
        journey.JourneyModule journeyModule, rental.RentalModule rentalModule, app.payment.PaymentModule paymentModule,
        notification.NotificationModule notificationModule) {
      // Second step; it continues the same pattern and resolves the appStartObserver placeholder
      // left by initialize, so it must follow that method.
      binding25Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 25));
      binding24Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 24));
      appDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 26));
      userStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 23));
      // Attaches the delegate to the placeholder created in initialize; until this line runs,
      // appStartObserverProvider.get() cannot succeed.
      DelegateFactory.setDelegate(appStartObserverProvider, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 1)));
      binding30Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 30));
      apiHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 29));
      binding28Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 28));
      userSessionProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 27));
      binding32Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 32));
      journeyStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 34));
      // A third placeholder, created and resolved within this method; the bindings with ids 33,
      // 36, 37, 35, 38 and 39 are wired between its creation and its setDelegate call.
      remoteConfigRepositoryProvider = new DelegateFactory();
      binding33Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 33));
      binding36Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 36));
      crashConfigProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 37));
      // stationDaoProvider, storageDaoProvider, vehicleDaoProvider and consentStoreProvider are
      // all first assigned in this step, and the repository methods such as stationRepository()
      // read them.
      stationDaoProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 35));
      binding38Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 38));
      binding39Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 39));
      DelegateFactory.setDelegate(remoteConfigRepositoryProvider, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 31)));
      binding42Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 42));
      storageDaoProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 41));
      binding44Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 44));
      vehicleDaoProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 43));
      binding46Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 46));
      consentStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 45));
    }

    public final login.LoginController.Factory loginControllerFactory() {
      // Each call builds a new factory around the cached user session; userSessionProvider is
      // assigned in initialize2.
      return new login.LoginController.Factory((userdata.UserSession) userSessionProvider.get());
    }

    public final void initialize3(bootstrap.BootstrapModule bootstrapModule, app.di.modules.CoreModule coreModule,
        interceptor.InterceptorModule interceptorModule, navigation.NavigationModule navigationModule,
        hg.a_2 applicationContextModule, account.AccountModule accountModule, pass.PassModule passModule,
        media.MediaModule mediaModule, tracking.TrackingModule trackingModule, transit.TransitModule transitModule,
        PreferencesModule preferencesModule, network.NetworkModule networkModule, image.ImageModule imageModule,
        app.favorites.FavoritesModule favoritesModule, feedback.FeedbackModule feedbackModule, news.NewsModule newsModule,
        message.MessageModule messageModule, inbox.InboxModule inboxModule, cache.CacheModule cacheModule,
        offer.OfferModule offerModule, appinfo.AppInfoModule appInfoModule, language.LanguageModule languageModule,
        wallet.WalletModule walletModule, wallet.WalletStorageModule walletStorageModule,
        voucher.VoucherModule voucherModule, review.ReviewModule reviewModule,
        promotion.PromotionModule promotionModule, location.LocationModule locationModule,
        connectivity.ConnectivityModule connectivityModule, schedule.ScheduleModule scheduleModule,
        permission.PermissionModule permissionModule, search.SearchModule searchModule,
        support.SupportModule supportModule, parking.ParkingModule parkingModule, map.MapModule mapModule,
        journey.JourneyModule journeyModule, rental.RentalModule rentalModule, app.payment.PaymentModule paymentModule,
        notification.NotificationModule notificationModule) {
      // Third step. Besides DoubleCheck it uses SingleCheck, which also caches after the first
      // get() but without a lock, so concurrent first calls may each run the delegate.
      promotionStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 47));
      binding50Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 50));
      binding52Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 52));
      binding51Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 51));
      binding53Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 53));
      binding49Provider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 49));
      binding48Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 48));
      // Left unwrapped: no DoubleCheck or SingleCheck is added, so nothing here caches what it
      // returns.
      binding54Provider = new SwitchingProvider(appComponentImpl, 54);
      promotionManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 55));
      // Id 40 is wired in this step even though the neighbouring ids 38 to 46 are handled in
      // initialize2; ids are not grouped by step.
      navigationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 40));
      binding57Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 57));
      binding58Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 58));
      crashReporterProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 56));
      binding59Provider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 59));
      binding61Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 61));
      binding60Provider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 60));
      noticeManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 62));
      binding64Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 64));
      locationTrackerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 63));
      binding66Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 66));
      connectivityMonitorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 65));
      binding68Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 68));
      languageManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 67));
      // The raw SwitchingProvider is also saved in environmentInfoSource so initialize4 can wrap
      // it a second time; initialize3 must therefore run before initialize4.
      environmentInfoProvider = DoubleCheck.provider(environmentInfoSource = new SwitchingProvider(appComponentImpl, 69));
    }

    public final StartupCoordinator startupCoordinator() {
      // Needs environmentInfoProvider from initialize3 and shareStoreProvider from initialize4,
      // plus a new DeviceInfo of its own; both provider fields are null until those steps run.
      return new StartupCoordinator((environment.EnvironmentInfo) environmentInfoProvider.get(), deviceInfo(),
          (dispatch.AppDispatcher) appDispatcherProvider.get(), (sharing.ShareStore) shareStoreProvider.get());
    }

    public final void initialize4(bootstrap.BootstrapModule bootstrapModule, app.di.modules.CoreModule coreModule,
        interceptor.InterceptorModule interceptorModule, navigation.NavigationModule navigationModule,
        hg.a_2 applicationContextModule, account.AccountModule accountModule, pass.PassModule passModule,
        media.MediaModule mediaModule, tracking.TrackingModule trackingModule, transit.TransitModule transitModule,
        PreferencesModule preferencesModule, network.NetworkModule networkModule, image.ImageModule imageModule,
        app.favorites.FavoritesModule favoritesModule, feedback.FeedbackModule feedbackModule, news.NewsModule newsModule,
        message.MessageModule messageModule, inbox.InboxModule inboxModule, cache.CacheModule cacheModule,
        offer.OfferModule offerModule, appinfo.AppInfoModule appInfoModule, language.LanguageModule languageModule,
        wallet.WalletModule walletModule, wallet.WalletStorageModule walletStorageModule,
        voucher.VoucherModule voucherModule, review.ReviewModule reviewModule,
        promotion.PromotionModule promotionModule, location.LocationModule locationModule,
        connectivity.ConnectivityModule connectivityModule, schedule.ScheduleModule scheduleModule,
        permission.PermissionModule permissionModule, search.SearchModule searchModule,
        support.SupportModule supportModule, parking.ParkingModule parkingModule, map.MapModule mapModule,
        journey.JourneyModule journeyModule, rental.RentalModule rentalModule, app.payment.PaymentModule paymentModule,
        notification.NotificationModule notificationModule) {
      // Fourth step. shareStoreSource keeps the unwrapped share store source alongside its cached
      // provider.
      shareStoreProvider = DoubleCheck.provider(shareStoreSource = new SwitchingProvider(appComponentImpl, 70));
      binding72Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 72));
      binding71Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 71));
      binding73Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 73));
      binding74Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 74));
      // Wraps the raw source saved in initialize3 in a second DoubleCheck. Each DoubleCheck keeps
      // its own cached value, so environmentInfoProvider and sharedEnvironmentInfoProvider each
      // ask the source once on their own first get(), which makes two calls to the source in
      // total.
      sharedEnvironmentInfoProvider = DoubleCheck.provider(environmentInfoSource);
      binding77Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 77));
      binding76Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 76));
      // Ids 75, 78 and 81 use SingleCheck, while their neighbours wired just above them use
      // DoubleCheck.
      binding75Provider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 75));
      binding80Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 80));
      binding79Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 79));
      binding78Provider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 78));
      binding83Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 83));
      binding82Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 82));
      binding81Provider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 81));
      binding84Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 84));
      binding86Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 86));
      binding85Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 85));
      binding87Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 87));
      // binding88Source, like the other fields ending in Source, keeps the unwrapped
      // SwitchingProvider reachable next to its cached wrapper.
      binding88Provider = DoubleCheck.provider(binding88Source = new SwitchingProvider(appComponentImpl, 88));
      binding89Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 89));
      binding90Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 90));
      binding91Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 91));
    }

    /**
     * Builds a new mapper per call over the shared user repository; the mapper itself is not
     * cached.
     */
    public final at.mobility.tickets.model.TicketMapper ticketMapper() {
      return new at.mobility.tickets.model.TicketMapper((user.UserRepository) userRepositoryProvider.get());
    }

    public final void initialize5(bootstrap.BootstrapModule bootstrapModule, app.di.modules.CoreModule coreModule,
        interceptor.InterceptorModule interceptorModule, navigation.NavigationModule navigationModule,
        hg.a_2 applicationContextModule, account.AccountModule accountModule, pass.PassModule passModule,
        media.MediaModule mediaModule, tracking.TrackingModule trackingModule, transit.TransitModule transitModule,
        PreferencesModule preferencesModule, network.NetworkModule networkModule, image.ImageModule imageModule,
        app.favorites.FavoritesModule favoritesModule, feedback.FeedbackModule feedbackModule, news.NewsModule newsModule,
        message.MessageModule messageModule, inbox.InboxModule inboxModule, cache.CacheModule cacheModule,
        offer.OfferModule offerModule, appinfo.AppInfoModule appInfoModule, language.LanguageModule languageModule,
        wallet.WalletModule walletModule, wallet.WalletStorageModule walletStorageModule,
        voucher.VoucherModule voucherModule, review.ReviewModule reviewModule,
        promotion.PromotionModule promotionModule, location.LocationModule locationModule,
        connectivity.ConnectivityModule connectivityModule, schedule.ScheduleModule scheduleModule,
        permission.PermissionModule permissionModule, search.SearchModule searchModule,
        support.SupportModule supportModule, parking.ParkingModule parkingModule, map.MapModule mapModule,
        journey.JourneyModule journeyModule, rental.RentalModule rentalModule, app.payment.PaymentModule paymentModule,
        notification.NotificationModule notificationModule) {
      // Fifth and last step, with the same pattern: DoubleCheck for most ids, SingleCheck for 103,
      // and the raw sources for 95 and 92 kept in fields.
      binding94Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 94));
      binding93Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 93));
      binding95Provider = DoubleCheck.provider(binding95Source = new SwitchingProvider(appComponentImpl, 95));
      binding92Provider = DoubleCheck.provider(binding92Source = new SwitchingProvider(appComponentImpl, 92));
      binding97Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 97));
      binding98Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 98));
      binding96Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 96));
      binding99Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 99));
      binding100Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 100));
      binding101Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 101));
      binding102Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 102));
      binding103Provider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 103));
      binding106Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 106));
      binding107Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 107));
      binding105Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 105));
      binding104Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 104));
      binding108Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 108));
      binding109Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 109));
      binding110Provider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 110));
    }

    public final checkout.CheckoutViewState.Factory checkoutViewStateFactory() {
      // Builds a fresh factory per call over the cached user repository, as ticketMapper() and
      // historyMapper() do.
      return new checkout.CheckoutViewState.Factory((user.UserRepository) userRepositoryProvider.get());
    }

    public final IMobilityApp injectIMobilityApp(IMobilityApp app) {
      // Field injection into an already constructed app object. Each get() on a DoubleCheck
      // provider builds its instance on first use, so this call may be where many singletons are
      // first created, in the order listed; the HTTP client goes through the base-class injector
      // and the rest through the app's own injector.
      appbase.AppBaseInjector.injectHttpClient(app, (Uh.z_2) httpClientProvider.get());
      IMobilityAppInjector.injectAppStartObserver(app, (appstart.AppStartObserver) appStartObserverProvider.get());
      IMobilityAppInjector.injectAppStateRepository(app, (appstate.AppStateRepository) appStateRepositoryProvider.get());
      IMobilityAppInjector.injectUserSession(app, (userdata.UserSession) userSessionProvider.get());
      IMobilityAppInjector.injectAppDispatcher(app, (dispatch.AppDispatcher) appDispatcherProvider.get());
      // Read through its placeholder, which forwards to the cached instance set up in initialize.
      IMobilityAppInjector.injectApiConfig(app, (config.ApiConfig) apiConfigProvider.get());
      IMobilityAppInjector.injectAppSession(app, (appbase.AppSession) appSessionProvider.get());
      IMobilityAppInjector.injectRemoteConfigRepository(app, (remoteconfig.RemoteConfigRepository) remoteConfigRepositoryProvider.get());
      IMobilityAppInjector.injectNavigationRepository(app, (navigationdata.NavigationRepository) navigationRepositoryProvider.get());
      IMobilityAppInjector.injectCrashReporter(app, (crash.CrashReporter) crashReporterProvider.get());
      // featureFlags() here, and navigationService() below, are built fresh rather than read from
      // a provider, so the app holds its own instances of those two.
      IMobilityAppInjector.injectFeatureFlags(app, featureFlags());
      IMobilityAppInjector.injectNoticeManager(app, (notice.NoticeManager) noticeManagerProvider.get());
      IMobilityAppInjector.injectJourneyStore(app, (journeydata.JourneyStore) journeyStoreProvider.get());
      IMobilityAppInjector.injectPromotionManager(app, (promotion.PromotionManager) promotionManagerProvider.get());
      IMobilityAppInjector.injectCrashConfig(app, (crash.CrashConfig) crashConfigProvider.get());
      IMobilityAppInjector.injectPromotionStore(app, (promotiondata.PromotionStore) promotionStoreProvider.get());
      IMobilityAppInjector.injectLocationTracker(app, (location.LocationTracker) locationTrackerProvider.get());
      IMobilityAppInjector.injectConnectivityMonitor(app, (connectivity.ConnectivityMonitor) connectivityMonitorProvider.get());
      IMobilityAppInjector.injectTracker(app, (tracking.Tracker) trackerProvider.get());
      IMobilityAppInjector.injectNavigationService(app, navigationService());
      IMobilityAppInjector.injectLanguageManager(app, (language.LanguageManager) languageManagerProvider.get());
      // Returns the same object it received, now with its fields filled from the first three
      // initialize steps.
      return app;
    }

    public final history.HistoryMapper historyMapper() {
      return new history.HistoryMapper((user.UserRepository) userRepositoryProvider.get());
    }

    public final navigationdata.NavigationService navigationService() {
      return navigation.NavigationModuleServiceFactory.provide(navigationModule, apiClient());
    }

    public final w_2[] interceptors() {
      // Builds the interceptor array on every call from clientInfo(), requestSigner(), three
      // cached sources and the cached API config; the module factory decides the array's contents
      // and order.
      return interceptor.InterceptorModuleInterceptorsFactory.provide(interceptorModule, clientInfo(),
          (appinfo.AppInfoSource) appInfoSourceProvider.get(), (headers.HeaderSource) headerSourceProvider.get(),
          (token.TokenSource) tokenSourceProvider.get(), requestSigner(), (config.ApiConfig) apiConfigProvider.get());
    }
  }
}
