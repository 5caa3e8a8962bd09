/*
 * Builds and wires the application's object graph through an application-level component, a
 * service-level component and that component's builder. The nested SwitchingProvider maps integer
 * ids 0 to 110 to the construction of one object each. Each object's dependencies come from other
 * provider slots, module objects and helper accessors on the same AppComponentImpl. Calling get()
 * on one provider can therefore set off construction of a whole chain of dependencies, and several
 * bindings take a Lazy so that parts of the chain wait until first use. The service builder needs
 * service() before build(), and the resulting component injects a messaging service from the
 * parent component's providers.
 */
package app.di2;

import detail.DetailViewModel;

import preferences.UserPreferences;

import remote.RemoteFlagsFactory;

import zones.ZoneLoader;

import timetable.TimetableRepository;
import timetable.TimetableCache;
import android.app.Service;
import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;
import at.mobility.imobility.notifications.WegfinderMessagingService;
import at.mobility.imobility.util.FilesCleanUpWorker;
import at.mobility.logging.data.LogDatabase;
import at.mobility.logging.worker.FlushLogsWorker;
import app.di2.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Groups the application component, the service component and the service builder as nested
 * classes and declares no members of its own.
 */
public abstract class DaggerAppComponent {

    // Region: AppComponentImpl
    public static final class AppComponentImpl extends AppComponent {
        /**
         * Refers back to this same instance.
         */
        public final AppComponentImpl self = this;
        /**
         * Module objects are final and set once per component. Every factory call in
         * SwitchingProvider that takes a module shares that one module object across all the
         * objects it builds.
         */
        public final ApplicationContextModule applicationContextModule;
        public final passes.PassesModule passesModule;
        public final config.ConfigModule configModule;
        public final payment.PaymentModule paymentModule;
        public final booking.BookingModule bookingModule;
        public final location.LocationModule locationModule;
        public final app.favorites.FavoritesModule favoritesModule;
        public final stations.StationsModule stationsModule;
        public final tracking.TrackingModule trackingModule;
        public final logging.LoggingModule loggingModule;
        public final vehicles.VehiclesModule vehiclesModule;
        public final sharing.SharingModule sharingModule;
        public final routing.RoutingModule routingModule;
        public final history.HistoryModule historyModule;
        public final offers.OffersModule offersModule;
        public final transit.TransitModule transitModule;
        public final analytics.AnalyticsModule analyticsModule;
        public final app.consent.remote.ConsentModule consentModule;
        public final auth.AuthModule authModule;
        public final profile.ProfileModule profileModule;
        public final app.di.modules.CoreModule coreModule;
        public final network.NetworkModule networkModule;
        /**
         * The provider slots are raw and untyped, so every read in SwitchingProvider casts the
         * Object from get() to the type it needs. A slot holding the wrong kind of value fails
         * with ClassCastException only at that read, not when the slot is set.
         */
        public Provider notificationRepositoryProvider;
        public Provider pushTokenHandlerProvider;
        public Provider engineProvider;
        public Provider keyValueStoreProvider;
        public Provider settingsRepositoryProvider;
        public Provider accountRepositoryProvider;
        public Provider zoneSourceProvider;
        public Provider tripRepositoryProvider;
        public Provider networkStatusProvider;
        public Provider appEventsProvider;
        public Provider userPreferencesProvider;
        public Provider storageBackendProvider;
        public Provider dispatchersProvider;
        public Provider serializerProvider;
        public Provider zoneRepositoryProvider;
        public Provider featureFlagsProvider;
        public Provider appClockProvider;
        public Provider deviceApiProvider;
        public Provider settingsStoreProvider;
        public Provider tokenAuthenticatorProvider;
        public Provider orderRepositoryProvider;
        public Provider documentRepositoryProvider;
        public Provider walletRepositoryProvider;
        public Provider remoteSourceProvider;
        public Provider orderStoreProvider;
        public Provider documentDataStoreProvider;
        public Provider loginSessionProvider;
        public Provider appShortcutsProvider;
        public Provider checkoutRepositoryProvider;
        public Provider dashboardSourceProvider;
        public Provider favoritesRepositoryProvider;
        public Provider configRepositoryProvider;
        public Provider cardRepositoryProvider;
        public Provider apiResponseCacheProvider;
        public Provider checkoutViewModelFactoryProvider;
        public Provider reservationApiProvider;
        public Provider reservationStoreProvider;
        public Provider checkoutDataStoreProvider;
        public Provider stationsRemoteSourceProvider;
        public Provider platformServiceProvider;
        public Provider logDatabaseProvider;
        public Provider parkingApiProvider;
        public Provider fleetApiProvider;
        public Provider notificationApiProvider;
        public Provider rentalApiProvider;
        public Provider rideStatusSourceProvider;
        public Provider ticketDataStoreProvider;
        public Provider ticketStoreProvider;
        public Provider addressSourceProvider;
        public Provider boardSourceProvider;
        public Provider boardDataStoreProvider;
        public Provider searchRemoteSourceProvider;
        public Provider offlineDataManagerProvider;
        public Provider pushSettingsProvider;
        public Provider timetableApiProvider;
        public Provider timetableCacheProvider;
        public Provider lineApiProvider;
        public Provider bikeApiProvider;
        public Provider bikeRemoteSourceProvider;
        public Provider tokenStorageProvider;
        public Provider primaryTokenStorageProvider;
        public Provider secondaryTokenStorageProvider;
        public Provider dateFormatterProvider;
        public Provider userCoordinatorProvider;
        public Provider userStoreProvider;
        public Provider remoteConfigProvider;
        public Provider jsonDecoderProvider;
        public Provider jsonEncoderProvider;
        public Provider jsonFileStoreProvider;
        public Provider regionSelectorProvider;
        public Provider zoneSyncProvider;
        public Provider zoneLoaderProvider;
        public Provider httpCacheProvider;
        public Provider appDatabaseProvider;
        public Provider migrationRunnerProvider;
        public Provider imageLoaderConfigProvider;
        public Provider remoteFlagsProvider;
        public Provider appInitializerProvider;
        public Provider tripSyncManagerProvider;
        public Provider journeyApiProvider;
        public Provider voucherRepositoryProvider;
        public Provider orderCacheProvider;
        public Provider orderSyncProvider;
        public Provider orderDraftStoreProvider;
        public Provider fileStorageProvider;
        public Provider loginManagerProvider;
        public Provider purchaseDatabaseProvider;
        public Provider purchaseStoreProvider;
        public Provider homeDashboardProvider;
        public Provider startupCoordinatorProvider;
        public Provider filesCleanUpWorkerFactoryProvider;

        /**
         * One class serves every binding: an instance pairs the component with an id, and get()
         * uses the id to choose what to build. It keeps no cached result, so each get() runs its
         * case again, and for cases that use new, each call returns a fresh object.
         */
        public static final class SwitchingProvider implements Provider<Object> {
            /**
             * Every dependency a case needs is reached through this component, whether from a
             * provider slot, a module object or a helper accessor.
             */
            public final AppComponentImpl appComponent;
            /**
             * The switches accept values 0 to 110. Any other id makes get() throw AssertionError.
             */
            public final int id;

            /**
             * Stores both values without checking the id, so an id outside the handled range only
             * shows up as an error when get() is first called.
             */
            public SwitchingProvider(AppComponentImpl appComponent, int id) {
                this.appComponent = appComponent;
                this.id = id;
            }

            /**
             * Integer division chooses the block, and the helper then switches on the full id. For
             * id 57 the block is 0 and getOne runs case 57. For id 103 the block is 1 and
             * getOneHundred runs case 103. Java division truncates toward zero, so ids from -99 to
             * -1 also reach block 0 and fail in its default branch.
             */
            @Override
            public Object get() {
                // Bindings are split into blocks of one hundred ids
                switch (id / 100) {
                    case 0:
                        return getOne();
                    case 1:
                        return getOneHundred();
                }
                // Reached when id / 100 is neither 0 nor 1, for example block 2 for id 250 or
                // block -1 for id -150. The id becomes the error's message.
                throw new AssertionError(id);
            }

            /**
             * Handles ids 0 to 99. A case that calls get() on other slots builds those
             * dependencies first, in argument order, before its own object exists. If any of those
             * calls throws, nothing from this case is returned.
             */
            public final Object getOne() {
                // Each cast below states the type a constructor or factory parameter expects from
                // an untyped slot. A mismatch raises ClassCastException here, in the middle of
                // assembling the object.
                switch (id) {
                    // Reads no provider slot, only the network module. Resolving this binding
                    // never triggers construction of other graph objects.
                    case 0: return network.BaseClientFactory.provide(AppComponentImpl.networkModule(appComponent));

                    // Eight slots are read left to right, from the engine value (cast to xi.e_2 as
                    // it stands) to app events. Several of them, such as the key-value store and
                    // the trip repository, have long chains of their own, so building a
                    // UserCoordinator can build a large part of the graph.
                    case 1: return new users.UserCoordinator((xi.e_2) AppComponentImpl.engineProvider(appComponent).get(),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (settings.SettingsRepository) AppComponentImpl.settingsRepositoryProvider(appComponent).get(),
                            (account.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get(),
                            (zones.ZoneSource) AppComponentImpl.zoneSourceProvider(appComponent).get(),
                            (trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get(),
                            (connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get(),
                            (events.AppEvents) AppComponentImpl.appEventsProvider(appComponent).get());

                    // The account repository slot is cast to the concrete
                    // login.DefaultAccountRepository here, not to account.AccountRepository as
                    // other cases do. That slot must hold that concrete class, or this case fails
                    // with ClassCastException.
                    case 2: return users.UserStoreFactory.provide(AppComponentImpl.userModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (login.DefaultAccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get());

                    // Takes a KeyValueStore eagerly. The KeyValueStore built in case 4 receives
                    // the account repository only through DoubleCheck.lazy, so constructing the
                    // store does not need an account repository to exist first.
                    case 3: return new login.DefaultAccountRepository((storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (UserPreferences) AppComponentImpl.userPreferencesProvider(appComponent).get());

                    // DoubleCheck.lazy wraps the account repository provider in a Lazy. That Lazy
                    // calls the provider's get() only on first use and returns the same value on
                    // later calls. The store is therefore built before any account repository is
                    // resolved through it.
                    case 4: return new storage.KeyValueStore((storage.StorageBackend) AppComponentImpl.storageBackendProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get(),
                            DoubleCheck.lazy(AppComponentImpl.accountRepositoryProvider(appComponent)));

                    // The remote module feeds two factories: the config here is built from the
                    // module and the application Context, and the flags in case 19 use the module
                    // with the serializer slot.
                    case 5: return remote.RemoteConfigFactory.provide(AppComponentImpl.remoteModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)));

                    // The decoder depends on the serializer slot (cast to Rh.b_2), while the
                    // encoder in case 7 comes from the JSON module alone. Only decoding pulls the
                    // serializer into the chain.
                    case 6: return json.JsonDecoderFactory.provide(AppComponentImpl.jsonModule(appComponent),
                            (Rh.b_2) AppComponentImpl.serializerProvider(appComponent).get());

                    case 7: return json.JsonEncoderFactory.provide(AppComponentImpl.jsonModule(appComponent));

                    // The JSON file store needs the application Context in addition to the module,
                    // unlike the encoder above.
                    case 8: return json.JsonFileStoreFactory.provide(AppComponentImpl.jsonModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)));

                    // The settings repository's only input is the key-value store. Building it
                    // therefore triggers the store's own chain, from storage backend to
                    // dispatchers.
                    case 9: return new settings.SettingsRepository((storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get());

                    // The region selector is built from the zone repository slot. Asking for it
                    // also builds the zone repository when that slot's get() constructs one.
                    case 10: return regions.RegionSelectorFactory.provide(AppComponentImpl.regionModule(appComponent),
                            (zones.ZoneRepository) AppComponentImpl.zoneRepositoryProvider(appComponent).get());

                    // Both zone sources come from helper accessors rather than provider slots.
                    // They are fetched anew on every get() of this case.
                    case 11: return new zones.ZoneRepository(AppComponentImpl.zoneLocalSource(appComponent), AppComponentImpl.zoneRemoteSource(appComponent));

                    // The zone DAO comes from a helper accessor, and the store and feature flags
                    // come from slots. The feature flags slot is read by many other cases too, so
                    // its get() runs for each of them.
                    case 12: return new zones.ZoneSync(AppComponentImpl.zoneDao(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());

                    // Built from the features module alone. Any case that reads the feature flags
                    // slot gets whatever this factory returns without extra dependencies.
                    case 13: return features.FeatureFlagsFactory.provide(AppComponentImpl.featuresModule(appComponent));

                    // Seven inputs mix four slots with a zone parser and a file reader from helper
                    // accessors and the application Context. The clock slot is read last.
                    case 14: return new ZoneLoader((storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            AppComponentImpl.zoneParser(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (events.AppEvents) AppComponentImpl.appEventsProvider(appComponent).get(),
                            AppComponentImpl.zoneFileReader(appComponent),
                            (time.AppClock) AppComponentImpl.appClockProvider(appComponent).get());

                    // The cache setup combines the network module, the application Context and the
                    // API environment from a helper accessor. The same accessor also feeds cases
                    // 25 and 29.
                    case 15: return network.CacheSetupFactory.provide(AppComponentImpl.networkModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            AppComponentImpl.apiEnvironment(appComponent));

                    // The database factory needs only the database module and the application
                    // Context.
                    case 16: return database.AppDatabaseFactory.provide(AppComponentImpl.databaseModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)));

                    // The zone source arrives as a Lazy, so building the migration runner does not
                    // build the zone source. It is resolved on the Lazy's first get() and reused
                    // afterwards. The app version comes from the same helper accessor that case 41
                    // uses.
                    case 17: return new migrations.MigrationRunner(AppComponentImpl.appVersion(appComponent),
                            DoubleCheck.lazy(AppComponentImpl.zoneSourceProvider(appComponent)));

                    // Has no dependencies, so each get() of this case just constructs a new
                    // instance. Cases 21, 26, 74, 95 and 102 work the same way.
                    case 18: return new images.ImageLoaderConfig();

                    // Shares the serializer slot with the decoder in case 6.
                    case 19: return RemoteFlagsFactory.provide(AppComponentImpl.remoteModule(appComponent),
                            (Rh.b_2) AppComponentImpl.serializerProvider(appComponent).get());

                    case 20: return network.ConverterSetupFactory.provide(AppComponentImpl.networkModule(appComponent));

                    case 21: return new events.AppEvents();

                    // Uses provideApplication instead of provideContext, so the initializer
                    // receives the Application object itself. Cases 61, 70, 100 and 109 do the
                    // same.
                    case 22: return new AppInitializer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)));

                    // The settings store is passed lazily and resolved on first use. The other
                    // five inputs, including the device API, are fetched before the repository is
                    // constructed.
                    case 23: return new trips.TripRepository((features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get(),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (devices.DeviceApi) AppComponentImpl.deviceApiProvider(appComponent).get(),
                            (connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get(),
                            DoubleCheck.lazy(AppComponentImpl.settingsStoreProvider(appComponent)));

                    // The device API comes from the device module with a device identity obtained
                    // through a helper accessor.
                    case 24: return devices.DeviceApiFactory.provide(AppComponentImpl.deviceModule(appComponent), AppComponentImpl.deviceIdentity(appComponent));

                    // The auth interceptor reads the account repository slot and the API
                    // environment accessor. Building it therefore resolves the account repository
                    // as in case 3.
                    case 25: return network.AuthInterceptorFactory.provide(AppComponentImpl.networkModule(appComponent),
                            (account.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get(),
                            AppComponentImpl.apiEnvironment(appComponent));

                    case 26: return new connectivity.NetworkStatus();

                    // Nine dependencies are fetched in argument order. The journey API is fetched
                    // first through its slot, and case 28 builds it from the API client accessor,
                    // so it comes before the trip repository and settings store. Unlike case 23,
                    // the settings store here is taken eagerly.
                    case 27: return new trips.TripSyncManager((journeys.JourneyApi) AppComponentImpl.journeyApiProvider(appComponent).get(),
                            (devices.DeviceApi) AppComponentImpl.deviceApiProvider(appComponent).get(),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get(),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get(),
                            (settings.SettingsStore) AppComponentImpl.settingsStoreProvider(appComponent).get());

                    // The journey API is built from the journey module and the shared API client
                    // accessor. Cases 42, 50, 66, 68, 72, 94 and 97 use that same accessor.
                    case 28: return journeys.JourneyApiFactory.provide(AppComponentImpl.journeyModule(appComponent), AppComponentImpl.apiClient(appComponent));

                    // The API client reads the token authenticator slot. The authenticator built
                    // in case 30 in turn reads the trip repository, so resolving the client can
                    // pull in the trip repository's chain as well.
                    case 29: return network.ApiClientFactory.provide(AppComponentImpl.networkModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (account.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get(),
                            AppComponentImpl.credentialStore(appComponent),
                            (network.TokenAuthenticator) AppComponentImpl.tokenAuthenticatorProvider(appComponent).get(),
                            AppComponentImpl.apiEnvironment(appComponent));

                    // The authenticator gets its credential store from a helper accessor, the same
                    // accessor case 29 passes to the API client. Its other dependencies come from
                    // slots and the application Context.
                    case 30: return new network.TokenAuthenticator((trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get(),
                            AppComponentImpl.credentialStore(appComponent),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (devices.DeviceApi) AppComponentImpl.deviceApiProvider(appComponent).get(),
                            (settings.SettingsStore) AppComponentImpl.settingsStoreProvider(appComponent).get(),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)));

                    // The purchase API comes from a helper accessor; cases 33 and 101 use it as
                    // well. The order, document, wallet and remote source slots are then read, in
                    // that order, before the feature flags.
                    case 31: return new vouchers.VoucherRepository(AppComponentImpl.purchaseApi(appComponent),
                            (orders.OrderRepository) AppComponentImpl.orderRepositoryProvider(appComponent).get(),
                            (documents.DocumentRepository) AppComponentImpl.documentRepositoryProvider(appComponent).get(),
                            (wallet.WalletRepository) AppComponentImpl.walletRepositoryProvider(appComponent).get(),
                            (remote.RemoteSource) AppComponentImpl.remoteSourceProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());

                    // The order cache and the order draft store in case 34 take the same two
                    // inputs: the application Context and the dispatchers slot.
                    case 32: return new orders.OrderCache(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get());

                    // The push token handler is passed lazily, so it is resolved only when the
                    // order sync first uses it. The service component reads the same slot eagerly
                    // when it injects the messaging service.
                    case 33: return new orders.OrderSync(AppComponentImpl.purchaseApi(appComponent),
                            (orders.OrderStore) AppComponentImpl.orderStoreProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get(),
                            DoubleCheck.lazy(AppComponentImpl.pushTokenHandlerProvider(appComponent)));

                    case 34: return new orders.OrderDraftStore(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get());

                    // The document data store slot is cast to q2.h_2 as it stands. The document
                    // directory comes from a helper accessor. The same document repository slot is
                    // also read by the cleanup worker in case 59 and by the download coordinator
                    // in case 110.
                    case 35: return new documents.DocumentRepository((features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (q2.h_2) AppComponentImpl.documentDataStoreProvider(appComponent).get(),
                            AppComponentImpl.documentDirectory(appComponent),
                            (session.LoginSession) AppComponentImpl.loginSessionProvider(appComponent).get(),
                            (trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get(),
                            (connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get());

                    // The file storage takes the files module, the application Context and a files
                    // config from a helper accessor.
                    case 36: return files.FileStorageFactory.provide(AppComponentImpl.filesModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            AppComponentImpl.filesConfig(appComponent));

                    // The login API and the login state store come from helper accessors rather
                    // than slots, so they are fetched anew on each get().
                    case 37: return new login.LoginManager(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get(),
                            AppComponentImpl.loginApi(appComponent), AppComponentImpl.loginStateStore(appComponent));

                    // The purchase database and the purchase store in case 39 share the purchase
                    // module and the application Context. Only the store also takes the purchase
                    // migrations accessor.
                    case 38: return purchases.PurchaseDatabaseFactory.provide(AppComponentImpl.purchaseModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)));

                    case 39: return purchases.PurchaseStoreFactory.provide(AppComponentImpl.purchaseModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            AppComponentImpl.purchaseMigrations(appComponent));

                    // Eleven inputs. Only the dashboard source is lazy, resolved on first use. The
                    // checkout repository, favorites repository and the rest are built before the
                    // dashboard.
                    case 40: return new home.HomeDashboard(AppComponentImpl.greetingSource(appComponent), AppComponentImpl.homeConfig(appComponent),
                            AppComponentImpl.nearbyStationsSource(appComponent), AppComponentImpl.recentTripsSource(appComponent),
                            (settings.SettingsStore) AppComponentImpl.settingsStoreProvider(appComponent).get(),
                            (shortcuts.AppShortcuts) AppComponentImpl.appShortcutsProvider(appComponent).get(),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (checkout.CheckoutRepository) AppComponentImpl.checkoutRepositoryProvider(appComponent).get(),
                            DoubleCheck.lazy(AppComponentImpl.dashboardSourceProvider(appComponent)),
                            (favorites.FavoritesRepository) AppComponentImpl.favoritesRepositoryProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            AppComponentImpl.stringResources(appComponent),
                            (UserPreferences) AppComponentImpl.userPreferencesProvider(appComponent).get());

                    // The startup coordinator combines the config repository, key-value store,
                    // feature flags, app version and account repository. All are fetched before it
                    // is constructed.
                    case 41: return new app.network.model.StartupCoordinator((config.ConfigRepository) AppComponentImpl.configRepositoryProvider(appComponent).get(),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            AppComponentImpl.appVersion(appComponent),
                            (account.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get());

                    // The config API is built from the config module and the shared API client
                    // accessor.
                    case 42: return config.ConfigApiFactory.provide(AppComponentImpl.configModule(appComponent), AppComponentImpl.apiClient(appComponent));

                    // The payment API factory takes the card repository slot. Case 44 builds a
                    // card repository from the card API accessor, the key-value store and the
                    // account repository.
                    case 43: return payment.PaymentApiFactory.provide(AppComponentImpl.paymentModule(appComponent),
                            (cards.CardRepository) AppComponentImpl.cardRepositoryProvider(appComponent).get());

                    // The key-value store slot is cast to storage.KeyValueReader here, the type
                    // this constructor takes. The value in that slot has to satisfy both this cast
                    // and the KeyValueStore casts used elsewhere.
                    case 44: return new cards.CardRepository(AppComponentImpl.cardApi(appComponent),
                            (storage.KeyValueReader) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (account.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get());

                    // The config cache is built from the API response cache slot. Case 46 builds
                    // that cache from a cache directory and the key-value store cast to
                    // KeyValueReader.
                    case 45: return config.ConfigCacheFactory.provide(AppComponentImpl.configModule(appComponent),
                            (cache.ApiResponseCache) AppComponentImpl.apiResponseCacheProvider(appComponent).get());

                    case 46: return new cache.ApiResponseCache(AppComponentImpl.cacheDirectory(appComponent),
                            (storage.KeyValueReader) AppComponentImpl.keyValueStoreProvider(appComponent).get());

                    // The shortcuts read the storage backend slot directly. That is the same slot
                    // the KeyValueStore in case 4 takes, not the store itself.
                    case 47: return new shortcuts.AppShortcuts((storage.StorageBackend) AppComponentImpl.storageBackendProvider(appComponent).get());

                    // The booking manager receives the checkout view model factory from its slot.
                    // Case 49 returns such a factory.
                    case 48: return booking.BookingManagerFactory.provide(AppComponentImpl.bookingModule(appComponent),
                            (checkout.CheckoutViewModel.Factory) AppComponentImpl.checkoutViewModelFactoryProvider(appComponent).get());

                    // Returns a factory object, not a view model. Each create(str) call fetches
                    // all eight dependencies again from their slots and passes str as the last
                    // constructor argument. Dependencies are resolved at create time, not when the
                    // factory is built.
                    case 49: return new checkout.CheckoutViewModel.Factory() {
                        @Override
                        public checkout.CheckoutViewModel create(String str) {
                            return new checkout.CheckoutViewModel((reservations.ReservationApi) AppComponentImpl.reservationApiProvider(appComponent).get(),
                                    (reservations.ReservationStore) AppComponentImpl.reservationStoreProvider(appComponent).get(),
                                    (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                                    (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get(),
                                    AppComponentImpl.stringResources(appComponent),
                                    (trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get(),
                                    (connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get(),
                                    (q2.h_2) AppComponentImpl.checkoutDataStoreProvider(appComponent).get(), str);
                        }
                    };

                    // The booking API uses the booking data module and the shared API client
                    // accessor. The booking storage in case 53 uses the same module with the
                    // Context and the dispatchers.
                    case 50: return booking.BookingApiFactory.provide(AppComponentImpl.bookingDataModule(appComponent), AppComponentImpl.apiClient(appComponent));

                    // The DAO factory takes the legacy API client accessor instead of the shared
                    // API client. The parking API in case 64 does the same.
                    case 51: return database.DatabaseDaoFactory.provide(AppComponentImpl.databaseModule(appComponent), AppComponentImpl.legacyApiClient(appComponent));

                    // The header interceptor needs only the network module and the account
                    // repository slot.
                    case 52: return network.HeaderInterceptorFactory.provide(AppComponentImpl.networkModule(appComponent),
                            (account.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get());

                    case 53: return booking.BookingStorageFactory.provide(AppComponentImpl.bookingDataModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get());

                    // The location client is built from the location module and the application
                    // Context.
                    case 54: return location.LocationClientFactory.provide(AppComponentImpl.locationModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)));

                    // The favorites store factory reads only the account repository slot besides
                    // its module.
                    case 55: return app.favorites.FavoritesStoreFactory.provide(AppComponentImpl.favoritesModule(appComponent),
                            (account.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get());

                    // The stations repository takes a separate stations remote source slot, the
                    // key-value store, and the platform service slot cast to Td.b_2 as it stands.
                    case 56: return stations.StationsRepositoryFactory.provide(AppComponentImpl.stationsModule(appComponent),
                            (remote.RemoteSource) AppComponentImpl.stationsRemoteSourceProvider(appComponent).get(),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (Td.b_2) AppComponentImpl.platformServiceProvider(appComponent).get());

                    // The stations database name comes from a helper accessor. The stations
                    // preferences in case 58 read the account repository instead.
                    case 57: return stations.StationsDatabaseFactory.provide(AppComponentImpl.stationsModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            AppComponentImpl.stationsDatabaseName(appComponent));

                    case 58: return stations.StationsPreferencesFactory.provide(AppComponentImpl.stationsModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (account.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get());

                    // Returns a worker factory for WorkManager. On each create call it builds a
                    // FilesCleanUpWorker with the given Context and WorkerParameters, the document
                    // repository slot's current value and a file cleaner from a helper accessor.
                    // Nothing is resolved until create is called.
                    case 59: return new WorkerAssistedFactory() {
                        @Override
                        public FilesCleanUpWorker create(Context context, WorkerParameters parameters) {
                            return new FilesCleanUpWorker(context, parameters,
                                    (documents.DocumentRepository) AppComponentImpl.documentRepositoryProvider(appComponent).get(),
                                    AppComponentImpl.fileCleaner(appComponent));
                        }
                    };

                    // The log-flushing worker factory resolves the log uploader, the dispatchers
                    // and the log database on each create call. The LogDatabase cast must match
                    // what case 61 returns if that is the slot's source.
                    case 60: return new WorkerAssistedFactory() {
                        @Override
                        public FlushLogsWorker create(Context context, WorkerParameters parameters) {
                            return new FlushLogsWorker(context, parameters, AppComponentImpl.logUploader(appComponent),
                                    (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get(),
                                    (LogDatabase) AppComponentImpl.logDatabaseProvider(appComponent).get());
                        }
                    };

                    // The log database factory receives the Application rather than a plain
                    // Context.
                    case 61: return logging.LogDatabaseFactory.provide(AppComponentImpl.loggingModule(appComponent),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)));

                    // The log writer reads five slots, ending with the log database. Building it
                    // therefore also resolves the log database, alongside the settings repository
                    // and the account repository.
                    case 62: return logging.LogWriterFactory.provide(AppComponentImpl.loggingModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (settings.SettingsRepository) AppComponentImpl.settingsRepositoryProvider(appComponent).get(),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get(),
                            (account.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get(),
                            (LogDatabase) AppComponentImpl.logDatabaseProvider(appComponent).get());

                    // The parking repository combines feature flags, the Context, the parking API
                    // slot, the key-value store and network status. All are fetched before
                    // construction.
                    case 63: return new parking.ParkingRepository((features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (parking.ParkingApi) AppComponentImpl.parkingApiProvider(appComponent).get(),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get());

                    case 64: return parking.ParkingApiFactory.provide(AppComponentImpl.parkingModule(appComponent), AppComponentImpl.legacyApiClient(appComponent));

                    // The vehicle repository reads the fleet API slot. The vehicles API in case 66
                    // is built separately from the vehicles module and the shared API client.
                    case 65: return new vehicles.VehicleRepository(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (fleet.FleetApi) AppComponentImpl.fleetApiProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get());

                    case 66: return vehicles.VehiclesApiFactory.provide(AppComponentImpl.vehiclesModule(appComponent), AppComponentImpl.apiClient(appComponent));

                    // The notification repository takes the notification API slot and feature
                    // flags. Case 68 builds a notification API from the notifications module and
                    // the shared client. The service component also reads the notification
                    // repository slot.
                    case 67: return new notifications.NotificationRepository((notifications.NotificationApi) AppComponentImpl.notificationApiProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());

                    case 68: return notifications.NotificationApiFactory.provide(AppComponentImpl.notificationsModule(appComponent), AppComponentImpl.apiClient(appComponent));

                    // Both inputs come from helper accessors. The address database accessor is
                    // also called by the search history in case 82.
                    case 69: return new addresses.AddressRepository(AppComponentImpl.addressDatabase(appComponent), AppComponentImpl.geocoder(appComponent));

                    // The widget updater takes the Application, not a Context, together with
                    // network status, the store, string resources and feature flags.
                    case 70: return new widgets.WidgetUpdater((connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get(),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            AppComponentImpl.stringResources(appComponent),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());

                    // The ride repository reads the rental API, network status, feature flags, the
                    // trip repository and app events. Building it can therefore pull in the trip
                    // repository's chain.
                    case 71: return new rides.RideRepository((rentals.RentalApi) AppComponentImpl.rentalApiProvider(appComponent).get(),
                            (connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get(),
                            (events.AppEvents) AppComponentImpl.appEventsProvider(appComponent).get());

                    case 72: return sharing.SharingApiFactory.provide(AppComponentImpl.sharingModule(appComponent), AppComponentImpl.apiClient(appComponent));

                    // The status watcher's only input is the ride status source slot.
                    case 73: return new rides.RideStatusWatcher((rides.RideStatusSource) AppComponentImpl.rideStatusSourceProvider(appComponent).get());

                    case 74: return new location.LocationCache();

                    // Returns a factory. Each create(state) builds a new ScreenViewModel from the
                    // given state and a screen tracker fetched from a helper accessor at that
                    // moment.
                    case 75: return new screens.ScreenViewModel.Factory() {
                        @Override
                        public screens.ScreenViewModel create(screens.ScreenState state) {
                            return new screens.ScreenViewModel(state, AppComponentImpl.screenTracker(appComponent));
                        }
                    };

                    // The ticket repository gets the ticket API from a helper accessor and the
                    // ticket data store slot cast to q2.h_2 as it stands. Its remaining inputs
                    // come from slots.
                    case 76: return new tickets.TicketRepository(AppComponentImpl.ticketApi(appComponent),
                            (q2.h_2) AppComponentImpl.ticketDataStoreProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get());

                    // The routing database name comes from a helper accessor, just as the stations
                    // database name does for case 57.
                    case 77: return routing.RoutingDatabaseFactory.provide(AppComponentImpl.routingModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            AppComponentImpl.routingDatabaseName(appComponent));

                    // Returns a factory. Each create(state) passes the state first, then the
                    // Context, the board source and the settings store, all fetched at create
                    // time.
                    case 78: return new departures.DeparturesViewModel.Factory() {
                        @Override
                        public departures.DeparturesViewModel create(screens.ScreenState state) {
                            return new departures.DeparturesViewModel(state,
                                    ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                                    (boards.BoardSource) AppComponentImpl.boardSourceProvider(appComponent).get(),
                                    (settings.SettingsStore) AppComponentImpl.settingsStoreProvider(appComponent).get());
                        }
                    };

                    // The board repository takes the board API accessor, the board data store slot
                    // cast to q2.h_2, feature flags and the trip repository.
                    case 79: return new boards.BoardRepository(AppComponentImpl.boardApi(appComponent),
                            (q2.h_2) AppComponentImpl.boardDataStoreProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get());

                    // The history store is built from its module, the Context and the dispatchers
                    // slot.
                    case 80: return history.HistoryStoreFactory.provide(AppComponentImpl.historyModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get());

                    // Returns a factory. Each create(state) fetches the ticket store, the address
                    // source and the settings store at that moment and combines them with the
                    // given state and the Context.
                    case 81: return new planner.PlannerViewModel.Factory() {
                        @Override
                        public planner.PlannerViewModel create(screens.ScreenState state) {
                            return new planner.PlannerViewModel(state,
                                    ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                                    (tickets.TicketStore) AppComponentImpl.ticketStoreProvider(appComponent).get(),
                                    (addresses.AddressSource) AppComponentImpl.addressSourceProvider(appComponent).get(),
                                    (settings.SettingsStore) AppComponentImpl.settingsStoreProvider(appComponent).get());
                        }
                    };

                    // The search history reads the search remote source slot, a different slot
                    // from the stations and bike remote sources, and calls the same address
                    // database accessor as case 69.
                    case 82: return new search.SearchHistory((events.AppEvents) AppComponentImpl.appEventsProvider(appComponent).get(),
                            (remote.RemoteSource) AppComponentImpl.searchRemoteSourceProvider(appComponent).get(),
                            AppComponentImpl.addressDatabase(appComponent));

                    // The map style factory takes the map module, the Context and a style source
                    // from a helper accessor.
                    case 83: return map.MapStyleFactory.provide(AppComponentImpl.mapModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            AppComponentImpl.mapStyleSource(appComponent));

                    // The alert scheduler and the reminder scheduler in case 88 both take the
                    // alarm scheduler accessor. Only the reminder scheduler also reads feature
                    // flags.
                    case 84: return new alerts.AlertScheduler(AppComponentImpl.alarmScheduler(appComponent));

                    // The offline regions factory reads the offline data manager slot. Case 86
                    // builds such a manager from offline storage, app events, network status and
                    // the offline regions API.
                    case 85: return regions.OfflineRegionsFactory.provide(AppComponentImpl.regionModule(appComponent),
                            (offline.OfflineDataManager) AppComponentImpl.offlineDataManagerProvider(appComponent).get());

                    case 86: return new offline.OfflineDataManager(AppComponentImpl.offlineStorage(appComponent),
                            (events.AppEvents) AppComponentImpl.appEventsProvider(appComponent).get(),
                            (connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get(),
                            AppComponentImpl.offlineRegionsApi(appComponent));

                    // The badge counter combines the trip repository with the push settings slot.
                    case 87: return new badges.BadgeCounter((trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get(),
                            (push.PushSettings) AppComponentImpl.pushSettingsProvider(appComponent).get());

                    case 88: return new reminders.ReminderScheduler(AppComponentImpl.alarmScheduler(appComponent),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());

                    // The user settings factory uses the user module and the settings store slot.
                    // The same user module feeds the user store in case 2.
                    case 89: return users.UserSettingsFactory.provide(AppComponentImpl.userModule(appComponent),
                            (settings.SettingsStore) AppComponentImpl.settingsStoreProvider(appComponent).get());

                    // The support client and the feedback sender in case 91 both start from the
                    // Context. The support client adds the login session and dispatchers; the
                    // sender adds the account repository and the feedback API accessor.
                    case 90: return new support.SupportClient(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (session.LoginSession) AppComponentImpl.loginSessionProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get());

                    case 91: return new feedback.FeedbackSender(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (account.AccountRepository) AppComponentImpl.accountRepositoryProvider(appComponent).get(),
                            AppComponentImpl.feedbackApi(appComponent));

                    // Six inputs. The timetable API and cache come from slots, while the database,
                    // parser and settings are fetched through helper accessors on each get(). App
                    // events are read last.
                    case 92: return new TimetableRepository((timetable.TimetableApi) AppComponentImpl.timetableApiProvider(appComponent).get(),
                            (TimetableCache) AppComponentImpl.timetableCacheProvider(appComponent).get(),
                            AppComponentImpl.timetableDatabase(appComponent), AppComponentImpl.timetableParser(appComponent),
                            AppComponentImpl.timetableSettings(appComponent),
                            (events.AppEvents) AppComponentImpl.appEventsProvider(appComponent).get());

                    // The line status repository's only input is the line API slot.
                    case 93: return new timetable.LineStatusRepository((lines.LineApi) AppComponentImpl.lineApiProvider(appComponent).get());

                    // Both transit APIs, here and in case 97, use the transit module with the
                    // shared API client. The transit storage in case 98 instead uses the Context
                    // and a cache directory accessor.
                    case 94: return transit.TransitApiFactory.provide(AppComponentImpl.transitModule(appComponent), AppComponentImpl.apiClient(appComponent));

                    case 95: return new timetable.TimetableClock();

                    // The dock repository reads six slots, including a bike remote source distinct
                    // from the other remote source slots.
                    case 96: return new docks.DockRepository((bikes.BikeApi) AppComponentImpl.bikeApiProvider(appComponent).get(),
                            (remote.RemoteSource) AppComponentImpl.bikeRemoteSourceProvider(appComponent).get(),
                            (trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get(),
                            (events.AppEvents) AppComponentImpl.appEventsProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get());

                    case 97: return transit.TransitLinesApiFactory.provide(AppComponentImpl.transitModule(appComponent), AppComponentImpl.apiClient(appComponent));

                    case 98: return transit.TransitStorageFactory.provide(AppComponentImpl.transitModule(appComponent),
                            ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            AppComponentImpl.transitCacheDirectory(appComponent));

                    // The crash reporter is built from a crash config helper accessor alone.
                    case 99: return new crash.CrashReporter(AppComponentImpl.crashConfig(appComponent));

                    // Ids from 0 to 99 are all handled above, so this is reached only for ids -99
                    // to -1 that passed the block check.
                    default: throw new AssertionError(id);
                }
            }

            /**
             * Handles ids 100 to 110 under the same rules as getOne. Slots read here come from the
             * same component, so they can resolve into objects built by cases in the first block.
             */
            public final Object getOneHundred() {
                switch (id) {
                    // The crash log writer takes the Application and the dispatchers slot.
                    case 100: return new crash.CrashLogWriter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get());

                    // The subscription repository uses only the purchase API accessor shared with
                    // cases 31 and 33.
                    case 101: return new subscriptions.SubscriptionRepository(AppComponentImpl.purchaseApi(appComponent));

                    case 102: return new promotions.PromotionTracker();

                    // Returns a factory whose create takes five runtime values: clipboard content,
                    // a string, a callback typed fh.a_2 as it stands, and two saved places. These
                    // are passed through in that order, followed by four injected values fetched
                    // at create time.
                    case 103: return new DetailViewModel.Factory() {
                        @Override
                        public DetailViewModel create(input.ClipboardContent clipboard, String str, fh.a_2 callback,
                                places.SavedPlace firstPlace, places.SavedPlace secondPlace) {
                            return new DetailViewModel(clipboard, str, callback, firstPlace, secondPlace,
                                    AppComponentImpl.shareLinkBuilder(appComponent),
                                    (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                                    AppComponentImpl.stringResources(appComponent),
                                    (formatting.DateTextFormatter) AppComponentImpl.dateFormatterProvider(appComponent).get());
                        }
                    };

                    // The token source reads the token storage slot. What that slot yields decides
                    // which of the storages below it uses.
                    case 104: return new auth.AuthTokenSource((tokens.TokenStorage) AppComponentImpl.tokenStorageProvider(appComponent).get());

                    // The composite receives the primary slot's value first and the secondary
                    // slot's value second. Swapping the two slots changes which storage is passed
                    // in which position.
                    case 105: return new tokens.CompositeTokenStorage((tokens.TokenStorage) AppComponentImpl.primaryTokenStorageProvider(appComponent).get(),
                            (tokens.TokenStorage) AppComponentImpl.secondaryTokenStorageProvider(appComponent).get());

                    // The persistent storage takes the Context, the key-value store and the
                    // dispatchers. The memory storage in case 107 takes only defaults from a
                    // helper accessor.
                    case 106: return new tokens.PersistentTokenStorage(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponent)),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get());

                    case 107: return new tokens.MemoryTokenStorage(AppComponentImpl.tokenDefaults(appComponent));

                    // The invoice repository reads only the store, feature flags and network
                    // status.
                    case 108: return new invoices.InvoiceRepository((storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (connectivity.NetworkStatus) AppComponentImpl.networkStatusProvider(appComponent).get());

                    // The scooter repository gets the scooter API from an accessor and the
                    // Application as its last argument, after four slots.
                    case 109: return new scooters.ScooterRepository(AppComponentImpl.scooterApi(appComponent),
                            (storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (features.FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get(),
                            (trips.TripRepository) AppComponentImpl.tripRepositoryProvider(appComponent).get(),
                            (dispatch.AppDispatchers) AppComponentImpl.dispatchersProvider(appComponent).get(),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.applicationContextModule(appComponent)));

                    // The download coordinator takes the key-value store and the document
                    // repository. Building it resolves the document repository's inputs listed in
                    // case 35.
                    case 110: return new downloads.DownloadCoordinator((storage.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(),
                            (documents.DocumentRepository) AppComponentImpl.documentRepositoryProvider(appComponent).get());

                    // Ids from 100 to 199 not matched above end here, e.g. 111 or 150.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
    // Endregion

    // Region: ServiceComponentImpl
    public static final class ServiceComponentImpl extends AppServiceComponent {
        /**
         * Refers back to this service component instance.
         */
        public final ServiceComponentImpl self = this;
        /**
         * The single source of every dependency this component injects. Each injection reads the
         * parent component's slots at the time it runs.
         */
        public final AppComponentImpl appComponent;

        /**
         * The component reads all its bindings through the application component passed in.
         */
        public ServiceComponentImpl(AppComponentImpl appComponent, Service service) {
            this.appComponent = appComponent;
        }

        /**
         * Delegates to the typed inject method below, which does the work and returns the instance
         * it was given.
         */
        @Override
        public void injectService(WegfinderMessagingService service) {
            injectWegfinderMessagingService(service);
        }

        /**
         * Sets the notification repository first and the push token handler second, calling each
         * slot's get() on every injection. If the first get() throws, the second dependency is not
         * set. Returns the same instance it was passed.
         */
        public final WegfinderMessagingService injectWegfinderMessagingService(WegfinderMessagingService instance) {
            app.messaging.MessagingServiceFieldInjector.injectFirstDependency(instance,
                    (notifications.NotificationRepository) AppComponentImpl.notificationRepositoryProvider(appComponent).get());
            app.messaging.MessagingServiceFieldInjector.injectSecondDependency(instance,
                    (push.PushTokenHandler) AppComponentImpl.pushTokenHandlerProvider(appComponent).get());
            return instance;
        }
    }
    // Endregion

    // Region: ServiceComponentBuilderImpl
    public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        /**
         * Stays null until service() is called; build() refuses to run while it is null.
         */
        public Service service;
        public final AppComponentImpl appComponent;

        /**
         * Keeps the application component, which is passed to every service component this builder
         * creates.
         */
        public ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if service() was never called.
         * Otherwise each call returns a new ServiceComponentImpl sharing the same application
         * component.
         */
        @Override
        public AppServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponent, service);
        }

        /**
         * checkNotNull throws NullPointerException for a null service, so the field can only
         * change to a non-null value. A second call replaces the first, and returning this lets
         * calls be chained before build().
         */
        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }
    // Endregion
}
