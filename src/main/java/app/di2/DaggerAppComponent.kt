package app.di2

import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import android.content.Context
import androidx.datastore.core.DataStore
import analytics2.AnalyticsModule
import analytics2.MatomoAnalytics
import analytics2.TrackerFactory
import app.tracking.AbTests
import app.auth.AuthApi
import app.auth.TokenStore
import app.auth.ApiServiceProvider as AuthApiProvider
import app.auth.NetworkModule as AuthModule
import app.auth.RetrofitProvider as AuthRetrofitProvider
import app.cache.NetworkModule as CacheModule
import app.cache.StorageProvider
import app.consent.remote.ConsentApiProvider
import app.consent.remote.ConsentModule
import app.consent.remote.RemoteConsentDataSource
import app.core.AppConfiguration
import app.coroutine.Action
import app.deeplink.DeeplinkHandler
import app.events.RxBus
import app.area.BrandingZonePropertiesParser
import app.area.RegionTypeJsonParser
import app.auth2.AcceptLanguageInterceptor
import app.auth2.MockInterceptor
import app.device.util.UserAgentProvider
import app.di.AppModule
import app.di.AuthApiProvider as BrandingZonesApiProvider
import app.di.BookingManagerProvider
import app.di.SessionManagerProvider
import app.di.TripManagerProvider
import app.headers.HeaderInterceptor
import app.installreferrer.InstallReferrerLoader
import app.loading.SubjectHolder
import app.network2.InterceptorsProvider
import app.network2.NetworkModule as Network2Module
import app.network2.RateLimitListenerProvider
import app.onboarding.StepNavigator
import app.region.BrandingZoneRepository
import app.region.BrandingZonesManager
import app.region.LocationNameProvider
import app.region.LocationProvider
import app.region.RegionRepository
import app.region.RegionsManager
import okhttp3.Interceptor
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import app.api2.RentalApi
import app.core.DocumentCacheManager
import app.di.modules.CoreModule
import app.di.modules.LogDatabaseModule
import app.photo.PhotoGateway
import app.photo.PhotoUploadQueue
import app.tickets.repo.TicketsRepository
import app.upload.UploadApiFactory
import app.upload.UploadApiProvider
import at.mobility.imobility.util.FilesCleanUpWorker
import at.mobility.logging.data.LogDatabase
import at.mobility.logging.worker.FlushLogsWorker
import at.mobility.tickets.model.StoredTickets
import at.mobility.tickets.model.Tickets
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.api.ItemListFetchApi
import service.TicketService
import storage.CacheStore
import app.favorites.ApiFactory
import app.favorites.FavoritesModule
import app.favorites.FavoritesStoreFactory
import app.favorites2.StoredFavorites
import app.flow2.FlowSettings
import app.injection2.AppServiceProvider
import app.injection2.GsonConverterProvider
import app.injection2.GsonProvider
import app.injection2.NetworkModule as JsonModule
import app.injection2.RetrofitProvider
import app.network.AuthenticatedOkHttpClientProvider
import app.network.ConfiguredOkHttpClientProvider
import app.network.ErrorResponseInterceptor
import app.network.NetworkModule as ClientModule
import app.network.RxCallAdapterFactoryProvider
import app.prefs.AppPreferences
import app.preferences.UserDataRemover
import app.preferences.UserDataUpdater
import app.quicklink2.QuickLinkRepository
import app.remoteconfig.RemoteConfigLocalDataSource
import app.remoteconfig.RemoteConfigRepository
import authentication.AuthViewModel
import config.ConfigService
import app.quicklinks.QuickLinksApiProvider
import app.quicklinks.QuickLinksModule
import app.quicklinks.QuickLinksStoreProvider
import app.quicklinks.model2.QuickLinksEnvelopeJson
import app.session.SessionRepository
import app.session.UserRepository
import app.ticketing.JsonUtil
import app.location.LocationHistoryModule
import app.location.LocationHistoryStorage
import app.routing3.RoutingApiProvider
import app.transit.api.EventChannel
import app.search.ui.LocationSearchInjection
import location.LocationPresenter
import locationstate.LocationState
import app.tracking.Analytics
import app.user.api.UserApiFactory
import app.user.api.UserApiModule
import favorites.FavoriteRepository2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Converter
import retrofit2.Retrofit
import app.di3.ContextProvider
import app.device.SystemProvider
import app.payment.PaymentModule
import app.payment.PaymentOptionsProvider
import app.payment.ViewModelCreator
import app.payment.ViewModelProvider as PaymentViewModelProvider
import app.payment.repo.PaymentOptions
import app.payment.repo.PaymentOptionsRepo
import payment.PaymentOption
import player.PlayerSize
import player.PlayerSizeProvider
import player.PlayerSizeResolver
import at.mobility.ui.widget.BottomSheetFlowListener
import at.mobility.ui.widget.FlowSequenceBottomSheet
import app.di3.NetworkModule
import at.mobility.imobility.DeeplinkHandlerActivity
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.ShortLinkHandlerActivity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent as HiltServiceComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.consent.sync.GetConsents
import app.device.DeviceInfo
import app.device.util.AndroidStringResolver
import app.device.util.StringResolver
import app.network.model.StartupCoordinator
import app.news.NewsUseCase
import app.nps.NpsPreferences
import app.order66.Order66UseCase
import app.processing.ProcessingContract
import tutorial.TutorialPendingChecker
import app.base.CameraFragment
import app.base.CameraFragmentInjector
import app.base.TicketSelectionViewModel
import app.filter.Resolver
import app.scanner.steps.QrScannerStep
import pin.service.PinApiService
import pin.service.ServiceRequestHandler
import app.prerequisite.emailcode.ComponentInjector as ScanFragmentInjector
import app.prerequisite.emailcode.EmailCodeStepPresenter
import app.prerequisite.emailcode.ScanFragment
import app.scanner.steps.CodeEntryStep
import app.flow.step2.FragmentInjector as AssistedFlowFragmentInjector
import app.flow.step2.AssistedFlowFragment
import app.flow.step2.PermissionSettingsFragment
import app.consent.sync.UpdateConsentList
import app.settings.flows.ToggleFlow
import app.assets.AssetJsonLoader
import app.assets.DataSource as MarkupDataSource
import app.assets.ServiceDataSource
import app.chips.BaseFragment
import app.chips.BaseFragmentInjector
import app.chips.ChipUtils
import app.chips.FragmentInjector as BaseFragmentComponentInjector
import app.flow5.FooterSheetFragment
import app.flow5.ViewModelFragment
import app.markup.DataSourceFactory
import app.markup.RemoteDataModule
import app.markup2.TicketFlowFragment
import app.markup2.MarkupInjector
import app.markup2.TicketViewModel
import app.rating.RatingFlowHost
import app.rating2.RatingPolicyProvider
import app.rating2.ReviewModule
import at.mobility.totalbs.SheetFragment
import partner.PartnerActionExecutor
import rating.prompt.ReviewStateJsonStore
import screens.flows.TitledScreen
import android.os.Bundle
import app.api.TransportApi
import app.coordinate.NearbyAddressGeocoder
import app.device.util.LocationRepository
import app.di.ProfileApiProvider
import app.di.ZonesRepositoryProvider
import app.di4.NetworkModule as TransitModule
import app.di4.NetworkModuleApiServiceFactory
import app.di4.NetworkModuleLocalDataSourceFactory
import app.di4.NetworkModuleRemoteDataSourceFactory
import app.location2.LocationDataSource
import app.locationpicker.LocationPickerFragment
import app.flow.ui2.LocationPickerInjector
import app.locationpicker.LocationPickerViewModel
import app.map.polyline.MapStateViewModel
import app.mapkit.zone.ZonePropertiesParser
import app.zones.ZonesRepository
import app.zones.ZonesSource

/**
 * The application's component in the form Hilt generates it; BaseApp builds it through [builder].
 * DaggerAppComponent.java and its pieces .2-.7 render other versions of this graph, whose classes
 * the tree doesn't hold, and stay out of the build (README). This class holds the scopes and the
 * bindings that the running app's classes reach and that compile; each scope is built by its
 * builder under its parent, and the singletons sit behind DoubleCheck.
 */
class DaggerAppComponent private constructor() {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    class Builder {
        private var applicationContextModule: ApplicationContextModule? = null

        fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule)
            return this
        }

        fun build(): AppComponentImpl {
            checkNotNull(applicationContextModule) { "${ApplicationContextModule::class.java.canonicalName} must be set" }
            return AppComponentImpl(applicationContextModule!!)
        }
    }

    /** The application (singleton) scope. */
    class AppComponentImpl(val applicationContextModule: ApplicationContextModule) : AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        app.otp.PhoneScreenProvider,
        GeneratedComponent, app.flow7.NavigationHost,
        app.component.ComponentProvider,
        app.address.ComponentConfigHolder,
        createCreditCard.CardIntroHostProvider, app.screen.editname.SheetConfigProvider,
        app.priremex.HandlerFactoryProvider {

        val networkModule = NetworkModule()

        val deeplinkTrackerProvider: Provider<DeeplinkTracker> = DoubleCheck.provider<DeeplinkTracker>(Provider { DeeplinkTracker() })

        // The application is the deeplink handler: the network module hands its context out as one.
        val deeplinkHandlerProvider: Provider<DeeplinkHandler> = Provider {
            ContextProvider.createFromContext(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
        }

        val context: Context get() = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)

        // The application scope that the repositories launch their work in
        val applicationScope: Action = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}

        val rxBus: RxBus = RxBus()

        private val jsonModule = JsonModule()
        private val clientModule = ClientModule()
        private val authModule = AuthModule()

        val jsonUtilProvider: Provider<JsonUtil> = DoubleCheck.provider<JsonUtil>(Provider { JsonUtil(GsonProvider.provideGson(jsonModule)) })

        val appPreferencesProvider: Provider<AppPreferences> = DoubleCheck.provider<AppPreferences>(Provider {
            AppPreferences(StorageProvider.provideStore(CacheModule(), context), jsonUtilProvider.get(), dagger.Lazy<FlowSettings> { flowSettingsProvider.get() })
        })

        val flowSettingsProvider: Provider<AppConfiguration> = DoubleCheck.provider<AppConfiguration>(Provider {
            AppConfiguration(appPreferencesProvider.get(), AppServiceProvider.provideAppService(jsonModule, context))
        })

        // The app's tracker: events and screens go to the build's tracking endpoint (AppConfig.trackingConfig)
        val analyticsProvider: Provider<Analytics> = DoubleCheck.provider<Analytics>(Provider {
            val prefs = appPreferencesProvider.get()
            MatomoAnalytics(TrackerFactory.createTracker(AnalyticsModule(), context, flowSettingsProvider.get()), prefs, AbTests(prefs),
                flowSettingsProvider.get(), locationNameProvider.get(), sessionRepositoryProvider.get(), rxBus, applicationDisposable)
        })

        private val converterFactoryProvider: Provider<Converter.Factory> = DoubleCheck.provider<Converter.Factory>(Provider {
            GsonConverterProvider.provideGsonConverter(jsonModule, jsonUtilProvider.get().json)
        })

        // The application-wide disposables
        val applicationDisposable: SubjectHolder = SubjectHolder()

        private val appModule = AppModule()

        val regionsManagerProvider: Provider<RegionsManager> = DoubleCheck.provider<RegionsManager>(Provider {
            SessionManagerProvider.provide(appModule, RegionRepository(RegionTypeJsonParser(jsonUtilProvider.get()), context, appPreferencesProvider.get(), applicationScope))
        })

        val brandingZonesManagerProvider: Provider<BrandingZonesManager> = DoubleCheck.provider<BrandingZonesManager>(Provider {
            TripManagerProvider.provide(appModule, BrandingZoneRepository(appPreferencesProvider.get(), BrandingZonesApiProvider.provide(appModule, retrofitProvider.get()), context,
                applicationScope, applicationDisposable, BrandingZonePropertiesParser(jsonUtilProvider.get()), InstallReferrerLoader(context)))
        })

        // The region and branding names that requests and tracking send
        val locationNameProvider: Provider<LocationNameProvider> = DoubleCheck.provider<LocationNameProvider>(Provider {
            BookingManagerProvider.provide(appModule, LocationProvider(regionsManagerProvider.get(), brandingZonesManagerProvider.get()))
        })

        // The interceptor chain of both clients: timeout, error wrapping, rate limit, headers, language, mocks
        private val interceptorsProvider: Provider<Array<Interceptor>> = DoubleCheck.provider<Array<Interceptor>>(Provider {
            val network2Module = Network2Module()
            InterceptorsProvider.provideInterceptors(network2Module,
                ErrorResponseInterceptor(jsonUtilProvider.get(), dagger.Lazy<Analytics> { analyticsProvider.get() }),
                RateLimitListenerProvider.provideRateLimitListener(network2Module, context),
                HeaderInterceptor(UserAgentProvider(flowSettingsProvider.get()), locationNameProvider),
                AcceptLanguageInterceptor(), MockInterceptor(context, jsonUtilProvider.get(), appPreferencesProvider.get()), flowSettingsProvider.get())
        })

        // The client of the token endpoints
        val authApiProvider: Provider<AuthApi> = DoubleCheck.provider<AuthApi>(Provider {
            val client = ConfiguredOkHttpClientProvider.provide(clientModule, flowSettingsProvider.get(), *interceptorsProvider.get())
            AuthApiProvider.provideAuthApi(authModule, AuthRetrofitProvider.provideRetrofit(authModule, flowSettingsProvider.get(), client,
                converterFactoryProvider.get(), RxCallAdapterFactoryProvider.provide(clientModule)))
        })

        val sessionRepositoryProvider: Provider<SessionRepository> = DoubleCheck.provider<SessionRepository>(Provider {
            SessionRepository(applicationScope, jsonUtilProvider.get(), context, authApiProvider.get(), rxBus, analyticsProvider)
        })

        // The backend's REST adapter: its base URL is the settings' locale (AppConfiguration), its
        // client adds the session's token and refreshes it.
        val retrofitProvider: Provider<Retrofit> = DoubleCheck.provider<Retrofit>(Provider {
            val tokenStore = TokenStore(StorageProvider.provideStore(CacheModule(), context), sessionRepositoryProvider.get(), jsonUtilProvider.get())
            val client = AuthenticatedOkHttpClientProvider.provide(clientModule, context, flowSettingsProvider.get(), jsonUtilProvider.get(),
                tokenStore, sessionRepositoryProvider.get(), *interceptorsProvider.get())
            RetrofitProvider.provideRetrofit(jsonModule, client, flowSettingsProvider.get(), converterFactoryProvider.get(),
                RxCallAdapterFactoryProvider.provide(clientModule))
        })

        val userRepositoryProvider: Provider<UserRepository> = DoubleCheck.provider<UserRepository>(Provider {
            UserRepository(UserApiModule.provideUserApi(UserApiFactory(), retrofitProvider.get()), authApiProvider.get(), appPreferencesProvider.get(),
                applicationScope, rxBus, jsonUtilProvider.get(), context, sessionRepositoryProvider.get(), analyticsProvider.get())
        })

        @Suppress("UNCHECKED_CAST")
        internal val favoriteRepositoryProvider: Provider<FavoriteRepository2> = DoubleCheck.provider<FavoriteRepository2>(Provider {
            val favoritesModule = FavoritesModule()
            FavoriteRepository2(ApiFactory.createApi(favoritesModule, retrofitProvider.get()),
                FavoritesStoreFactory.createFavoritesStore(favoritesModule, context, StoredFavorites.StoredFavoritesJsonSerializer(jsonUtilProvider.get())) as DataStore<StoredFavorites?>,
                applicationScope, sessionRepositoryProvider.get(), jsonUtilProvider.get())
        })

        @Suppress("UNCHECKED_CAST")
        val quickLinkRepositoryProvider: Provider<QuickLinkRepository> = DoubleCheck.provider<QuickLinkRepository>(Provider {
            val quickLinksModule = QuickLinksModule()
            QuickLinkRepository(QuickLinksApiProvider.provideQuickLinksApi(quickLinksModule, retrofitProvider.get()),
                QuickLinksStoreProvider.provideQuickLinksStore(quickLinksModule, context, jsonUtilProvider.get()) as DataStore<QuickLinksEnvelopeJson?>,
                applicationScope, sessionRepositoryProvider.get())
        })

        // The location search history: the picked locations in their own file, newest first
        val locationHistoryProvider: Provider<EventChannel> = DoubleCheck.provider<EventChannel>(Provider {
            LocationPresenter(applicationDisposable, LocationHistoryModule.provideHistory(LocationHistoryStorage(), context, LocationState.JsonStore(jsonUtilProvider.get().json)),
                RoutingApiProvider().createRoutingApi(retrofitProvider.get()))
        })

        val remoteConsentDataSourceProvider: Provider<RemoteConsentDataSource> = DoubleCheck.provider<RemoteConsentDataSource>(Provider {
            RemoteConsentDataSource(ConsentApiProvider.provideConsentApi(ConsentModule(), retrofitProvider.get()), context)
        })

        // The remote config: the bundled config until the backend's is fetched and stored
        val remoteConfigRepositoryProvider: Provider<RemoteConfigRepository> = DoubleCheck.provider<RemoteConfigRepository>(Provider {
            RemoteConfigRepository(RemoteConfigLocalDataSource(context, retrofitProvider.get().create(ConfigService::class.java), applicationScope, jsonUtilProvider.get()))
        })

        // The cached tickets: the StoredTickets file, which TicketsRepository sees as the Tickets it holds
        private val ticketsStoreProvider: Provider<CacheStore> = DoubleCheck.provider<CacheStore>(Provider {
            val adapter = StoredTickets.JsonAdapter(jsonUtilProvider.get().json)
            val stored = DataStoreFactory.create(adapter, ReplaceFileCorruptionHandler { adapter.defaultValue },
                produceFile = { context.dataStoreFile("tickets.json") })
            object : CacheStore {
                override val data: Flow<Tickets?> = stored.data.map { it.tickets }

                override suspend fun updateData(transform: suspend (t: Tickets?) -> Tickets?): Tickets? =
                    stored.updateData { StoredTickets(transform(it.tickets)) }.tickets
            }
        })

        // Downloads the tickets' files and booking details, and schedules their clean-up
        val documentCacheManagerProvider: Provider<DocumentCacheManager> = DoubleCheck.provider<DocumentCacheManager>(Provider {
            DocumentCacheManager(context, applicationScope, jsonUtilProvider.get(), retrofitProvider.get().create(ItemListFetchApi::class.java),
                retrofitProvider.get().create(RentalApi::class.java))
        })

        val ticketsRepositoryProvider: Provider<TicketsRepository> = DoubleCheck.provider<TicketsRepository>(Provider {
            TicketsRepository(applicationScope, ticketsStoreProvider.get(), retrofitProvider.get().create(TicketService::class.java),
                documentCacheManagerProvider.get(), sessionRepositoryProvider.get(), rxBus)
        })

        // A queue of its own for each report's view model (whose end clears it for good) and each clean-up run
        val photoGatewayProvider: Provider<PhotoGateway> = Provider {
            PhotoUploadQueue(context, flowSettingsProvider.get(), UploadApiProvider.createService(UploadApiFactory(), retrofitProvider.get()))
        }

        private val logDatabaseProvider: Provider<LogDatabase> = DoubleCheck.provider<LogDatabase>(Provider {
            LogDatabaseModule.provideLogDatabase(CoreModule(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule))
        })

        // Worker factories keyed by the worker's class name
        fun getWorkerFactories(): Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>> = mapOf(
            FilesCleanUpWorker::class.java.name to javax.inject.Provider {
                WorkerAssistedFactory { context, parameters ->
                    FilesCleanUpWorker(context, parameters, ticketsRepositoryProvider.get(), photoGatewayProvider.get())
                }
            },
            FlushLogsWorker::class.java.name to javax.inject.Provider {
                WorkerAssistedFactory { context, parameters ->
                    FlushLogsWorker(context, parameters, CoreModule().provideApiService(retrofitProvider.get()), jsonUtilProvider.get(), logDatabaseProvider.get())
                }
            },
        )

        override fun injectApp(iMobilityApp: IMobilityApp) {
            iMobilityApp.deeplinkTracker = deeplinkTrackerProvider.get()
            iMobilityApp.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getWorkerFactories())
            iMobilityApp.analytics = dagger.Lazy { analyticsProvider.get() }
            iMobilityApp.installApi = dagger.Lazy { networkModule.createApiService(retrofitProvider.get()) }
            iMobilityApp.preferences = appPreferencesProvider.get()
            iMobilityApp.npsPreferences = NpsPreferences(StorageProvider.provideStore(CacheModule(), context))
            iMobilityApp.applicationScope = applicationScope
        }

        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(this)

        override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(this)

        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

        /** The payment options (no partner's): the payment API and the stored options, as the payment module makes them. */
        val paymentOptionsProvider: Provider<PaymentOptions> = DoubleCheck.provider<PaymentOptions>(Provider {
            val paymentModule = PaymentModule()
            @Suppress("UNCHECKED_CAST")
            val store = PaymentOptionsProvider.providePaymentOptions(paymentModule, context, jsonUtilProvider.get()) as DataStore<List<PaymentOption>?>
            PaymentViewModelProvider.provideViewModel(ViewModelCreator(), object : PaymentOptionsRepo.Factory {
                override fun create(partnerId: String?) = PaymentOptionsRepo(paymentModule.createApiService(retrofitProvider.get()),
                    // The card goes to the card tokeniser the backend is told of (AppConfig.paymentUrl), not to the backend;
                    // the developer settings' custom base URL points it, with the backend, at another server (the backend stand-in)
                    Network2Module().provideApiService(retrofitProvider.get().newBuilder().baseUrl(appPreferencesProvider.get().customBaseUrl.takeUnless { it.isNullOrEmpty() }
                        ?: AppConfig.paymentUrl).build()), applicationScope, jsonUtilProvider.get(),
                    SystemProvider(context), sessionRepositoryProvider.get(), rxBus, store, partnerId)
            })
        })

        /** The NPS prompt's threshold (the app starts before the rating prompt), by the build. */
        val npsThresholdProvider: Provider<PlayerSize> = Provider { PlayerSizeResolver.resolve(PlayerSizeProvider(), flowSettingsProvider.get()) }

        /** The consents' data source (the backend's consents) is the source the start's tutorial check and consent fetch read. */
        val processingContractProvider: Provider<ProcessingContract> = Provider { remoteConsentDataSourceProvider.get() }

        /** Texts and string resources resolved against the application's resources. */
        val stringResolverProvider: Provider<StringResolver> = Provider { AndroidStringResolver(context) }

        /** The start sequence that the main screen's view model runs: tutorial, consents, notices, NPS, then the payment options. */
        val startupCoordinatorProvider: Provider<StartupCoordinator> = Provider {
            val consents = processingContractProvider.get()
            val prefs = appPreferencesProvider.get()
            StartupCoordinator(TutorialPendingChecker(consents), Order66UseCase(), GetConsents(consents, rxBus), NewsUseCase(), analyticsProvider.get(),
                NpsPreferences(StorageProvider.provideStore(CacheModule(), context)), prefs, paymentOptionsProvider.get(), deeplinkHandlerProvider,
                npsThresholdProvider.get(), applicationScope, DeviceInfo(context, prefs), stringResolverProvider.get())
        }

        /** Sends a scanned or typed code to the URL its deep link names (the backend's pin service). */
        val resolverProvider: Provider<Resolver> = DoubleCheck.provider<Resolver>(Provider {
            ServiceRequestHandler(retrofitProvider.get().create(PinApiService::class.java))
        })

        /** The app-rating prompt every view-model fragment asks (the review module's policy, its state in rating_data.json). */
        val ratingFlowHostProvider: Provider<RatingFlowHost> = DoubleCheck.provider<RatingFlowHost>(Provider {
            val reviewModule = ReviewModule()
            RatingPolicyProvider.provideRatingPolicy(reviewModule, reviewModule.provideRatingStore(context, ReviewStateJsonStore(jsonUtilProvider.get().json)),
                appPreferencesProvider.get(), reviewModule.provideReviewManager(context, flowSettingsProvider.get()))
        })

        /** The markup pages: the backend's, or the bundled mock pages when the mock-markup setting is on. */
        val markupDataSourceProvider: Provider<MarkupDataSource> = Provider {
            val module = RemoteDataModule()
            DataSourceFactory.provideDataSource(module, appPreferencesProvider.get(), ServiceDataSource(module.createMarkupApi(retrofitProvider.get())),
                AssetJsonLoader(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), jsonUtilProvider.get()))
        }

        /** The backend's transit calls (monitor, radar, an area's services). */
        val transportApiProvider: Provider<TransportApi> = DoubleCheck.provider<TransportApi>(Provider {
            NetworkModuleApiServiceFactory.provideApiService(TransitModule(), retrofitProvider.get())
        })

        /** The device's position (the GPS source) and the address at it (the routing API's nearest address). */
        val locationRepositoryProvider: Provider<LocationRepository> = DoubleCheck.provider<LocationRepository>(Provider {
            val device = DeviceInfo(context, appPreferencesProvider.get())
            LocationRepository(NearbyAddressGeocoder(RoutingApiProvider().createRoutingApi(retrofitProvider.get())), device, rxBus,
                LocationDataSource(rxBus, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                    appPreferencesProvider.get(), device, applicationScope))
        })

        /** The map's zones, from the routes API, kept for a week. */
        val zonesProvider: Provider<ZonesSource> = DoubleCheck.provider<ZonesSource>(Provider {
            ZonesRepositoryProvider.provide(appModule, ZonesRepository(ProfileApiProvider.provide(appModule, retrofitProvider.get()), applicationDisposable, rxBus,
                ZonePropertiesParser(jsonUtilProvider.get())))
        })

        /** The stations' departures (the backend's monitor), kept while the app runs. */
        val departureRepositoryProvider: Provider<app.departures2.DepartureRepository> = DoubleCheck.provider<app.departures2.DepartureRepository>(Provider {
            app.departures2.StationRepository(transportApiProvider.get(), applicationScope)
        })

        /** The map's filters: the bundled filters.json, then the backend's, cached five minutes. */
        val filtersRepositoryProvider: Provider<app.departures2.FiltersRepository> = DoubleCheck.provider<app.departures2.FiltersRepository>(Provider {
            app.departures2.FiltersRepository(transportApiProvider.get(), context, jsonUtilProvider.get(), applicationDisposable, rxBus)
        })

        /** The markers of blips and stations on the maps (the app's marker builder). */
        val markerFactoryProvider: Provider<app.nearby.MarkerFactory> = DoubleCheck.provider<app.nearby.MarkerFactory>(Provider {
            object : app.nearby.MarkerFactory, app.nearby.MarkerBuilder by app.nearby.DefaultMarkerBuilder(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)) {}
        })

        /** The camera the map home opens with: at the device's last known position, else where the map is. */
        val initialCameraProvider: Provider<app.location.viewmodel.ResultMapper> = Provider {
            object : app.location.viewmodel.ResultMapper {
                override suspend fun resolve() = locationRepositoryProvider.get().getLastKnown()?.let { app.map.camera.CenterZoomCameraUpdate(it) }
            }
        }

        /** A screen's walk to a place on its map (the routes API's polyline). */
        fun walkPolyline() = app.map.polyline.WalkPolylineViewModel(context, app.domain.RouteUseCase(ProfileApiProvider.provide(appModule, retrofitProvider.get())))

        /** The blip map's presenter parts: a group's blips from the backend's groups. */
        fun groupBlipItems() = app.groups.GetGroupBlipItems(retrofitProvider.get().create(app.groups.GroupBlipService::class.java))

        /** The remote logger: records go to the log database, the flush worker sends them. */
        val schemaBuilderProvider: Provider<app.logging2.SchemaBuilder> = DoubleCheck.provider<app.logging2.SchemaBuilder>(Provider {
            val prefs = appPreferencesProvider.get()
            app.logging2.LogManager(context, app.tracking.AbTests(prefs), prefs, jsonUtilProvider.get(), flowSettingsProvider.get(), logDatabaseProvider.get())
        })
        /** The Bluetooth client, and the ride's lock gates: a lock's connection (LockFlow.Factory), or the mock gate the dev setting asks for. */
        val bleClientProvider: Provider<com.polidea.rxandroidble2.RxBleClient> = DoubleCheck.provider<com.polidea.rxandroidble2.RxBleClient>(Provider {
            app.ble.connection.ClientProvider.provideClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule))
        })
        val lockFlowFactoryProvider: Provider<app.bike.lock.LockFlow.Factory> = Provider {
            app.bike.lock.LockFlow.Factory { request, flowId, getOperation, permission, enable ->
                app.ble.connection.LockItConnection(bleClientProvider.get(), appPreferencesProvider.get(), permission, enable,
                    DeviceInfo(context, appPreferencesProvider.get()), request, flowId, getOperation, schemaBuilderProvider.get())
            }
        }
        val lockGateFactoryProvider: Provider<bluetooth.lock.BluetoothGateFactory> = Provider {
            app.ble.connection.LockItFlowFactory(appPreferencesProvider.get(), lockFlowFactoryProvider.get(), DeviceInfo(context, appPreferencesProvider.get()))
        }
        /** The feedback endpoint. */
        val feedbackServiceProvider: Provider<app.feedback.FeedbackService> = DoubleCheck.provider<app.feedback.FeedbackService>(Provider {
            app.feedback.FeedbackServiceFactory().provideFeedbackService(retrofitProvider.get())
        })

        /** The user's memberships, from the membership API. */
        val membershipsDataSourceProvider: Provider<app.memberships.MembershipsDataSource> = DoubleCheck.provider<app.memberships.MembershipsDataSource>(Provider {
            app.memberships.MembershipsRepositoryImpl(api.factory.ServiceFactory().createService(retrofitProvider.get()), rxBus, applicationScope,
                sessionRepositoryProvider.get(), applicationDisposable)
        })

        /** The e-mail steps' item sources (the steps look them up with EntryPointAccessors): the user's e-mail through the user repository. */
        override fun getNavigation(): app.flow7.ScreenFactory = app.user.UserRepositoryImpl.Factory(userRepositoryProvider.get())

        /** The membership steps' item sources: a membership's payment confirmation. */
        override fun getItemSourceFactory(): app.flow7.ItemSourceFactory = app.flow6.PaymentRepository.Factory(membershipsDataSourceProvider.get())

        /** The phone-number steps' repositories (the steps look them up with EntryPointAccessors): the user's number through the user repository. */
        override fun getPresenter(): app.otp.PhoneEntryPresenter = app.otp.UserPhoneRepository.Factory(userRepositoryProvider.get())

        /** Where the discounts editors save the user's discount cards: the user's profile. */
        val userDiscountsEditorFactoryProvider: Provider<app.discounts.EditingEnvironment.InterceptorFactory> = Provider {
            app.userdata.UserDataRepository.UserDataInterceptorFactory(userRepositoryProvider.get())
        }

        /** The app's screens and steps (both forms of FlowProvider). */
        val flowProviderProvider: Provider<app.di3.ScreenFactory> = DoubleCheck.provider<app.di3.ScreenFactory>(Provider { app.di3.ScreenFactory() })

        /** The app-scope flow manager: it opens the ticketing flows (MainActivity's and the partner actions' handler's). */
        val flowManagerProvider: Provider<app.flowmanager.FlowManager> = DoubleCheck.provider<app.flowmanager.FlowManager>(Provider { app.flowmanager.FlowManager(context) })

        /** The stashed ticketing flows: one for the whole app, as DataStore allows one store per file. */
        val stashedFlowProvider: Provider<app.stash.StashedFlow> = DoubleCheck.provider<app.stash.StashedFlow>(Provider {
            val service = retrofitProvider.get().create(service.TicketingFlowService::class.java)
            app.ticketing2.TicketingFlowStash(service,
                ticketing.TicketingFlowRepository(service, ticketing.FlowCache(context, jsonUtilProvider.get()), jsonUtilProvider.get()) { stashedFlowProvider.get() },
                ticketsRepositoryProvider.get(), flowManagerProvider.get(),
                app.cache.DataStoreCache<at.mobility.ticketing_flow.datasource.StoredStashedFlows>(androidx.datastore.rxjava2.RxDataStoreBuilder(context, "stashed_flows.json",
                    at.mobility.ticketing_flow.datasource.StoredStashedFlows.JsonStashedFlowsStore(jsonUtilProvider.get().json)).build()),
                applicationScope)
        })

        /** The rental location search's selection handler (the search args look it up with EntryPointAccessors): the rental start over the rental API and the device location. */
        override fun getSubcomponentBuilder(): app.component.ScreenFactory =
            app.component.RentalStartInteractor.Factory(retrofitProvider.get().create(RentalApi::class.java), locationRepositoryProvider.get())

        /** The address steps' providers (the settings' address step looks them up with EntryPointAccessors): the address is saved on the user's profile. */
        override fun getComponentProviders(): app.address.ComponentProviderFactory =
            app.user2.UpdateUserMiddleware.UpdateUserMiddlewareFactory(userRepositoryProvider.get())

        /** The add-card screen's intro host (it looks it up with EntryPointAccessors): the intro view with its fallbacks. */
        override fun getCardIntroHost(): createCreditCard.CardIntroHost = createCreditCard.CardIntroHost { flow.profile.FlowStepWrapper.WrapperFactory().wrap(null) }

        /** The name step's user (it looks it up with EntryPointAccessors): the user repository. */
        override fun getConfig(): app.session.UserSessionApi = userRepositoryProvider.get()

        /**
         * The summary's departure sheet's message handler (the departure step looks its factory up with
         * EntryPointAccessors): the picked departure goes to the flow's view model it wraps.
         */
        override fun getFactory(): app.priremex.HandlerFactory = app.priremex.DelegatingHandler.DelegatingHandlerFactory()

        /** The user's trips (the trips API, kept in trips.json) for the routing home. */
        val tripsDataSourceProvider: Provider<app.data.remote.MobilityDataSource> = DoubleCheck.provider<app.data.remote.MobilityDataSource>(Provider {
            val module = app.di.services.ApiServicesModule()
            app.data.remote.MobilityDataSource(app.di.services.KeyServiceProvider.provideKeyService(module, retrofitProvider.get()),
                app.di.services.TripsStoreProvider.provideTripsStore(module, context, app.trips.model.StoredTrips.JsonStoredTrips(jsonUtilProvider.get().json)))
        })

        // The routes the results loaded, shared with the route details and the offer screen; the routing home's
        // favourite stations
        val routeOfferRepository by lazy { app.routing.RouteOfferRepository() }

        fun routeLoader(): app.routing.RouteRepository {
            val routeApi = retrofitProvider.get().create(app.route.api.RouteApi::class.java)
            return app.routing.RouteRepository(app.routing.RouteRepository2(routeApi), routeOfferRepository,
                app.routing.BatchRouteLoader(routeApi), app.routing.RouteSearchAction(routeApi), app.routing.GroupLoadMoreAction(routeApi), app.loading.SubjectHolder())
        }

        fun favoriteStations(): favorites.FavoriteStore = object : favorites.FavoriteStore {
            val stations = favoriteRepositoryProvider.get()
            override fun observeFavorites() = stations.observeChanges()
            override suspend fun addFavorite(favorite: app.model.Favorite<*>) = stations.favoriteStation(favorite)
            override suspend fun removeFavorite(favorite: app.model.Favorite<*>) = stations.unfavoriteStation(favorite)
        }

        /** The car rental manager (the tickets' booking details open as the partner step): rental's local store. */
        val carRentalManagerProvider: Provider<app.callback.PairCallback> = DoubleCheck.provider<app.callback.PairCallback>(Provider {
            rental.di.LocalStoreBinding.bindLocalStore(rental.di.RentalServiceModule(), context)
        })

        /** The ticket actions of a screen (its name): refunds open the booking, PDFs open in the viewer started from [context]. */
        fun ticketActionHandlerFactory(context: Context): app.tickets.actions.TicketActionHandler.Factory =
            object : app.tickets.actions.TicketActionHandler.Factory {
                override fun create(screenName: String): app.tickets.actions.TicketActionHandler {
                    val prefs = appPreferencesProvider.get()
                    return app.tickets.actions.TicketActionHandler(prefs, carRentalManagerProvider.get(), stashedFlowProvider.get(), screenName,
                        DeviceInfo(this@AppComponentImpl.context, prefs), flowProviderProvider.get(), at.mobility.shared_screens.screens.pdf.PdfRendererLauncher(context))
                }
            }

        /** The shop's products at the device's last known position (the shop API), for the routing home's promoted tickets. */
        val shopProductsProvider: Provider<app.session.SerialDescriptorProvider> = Provider {
            val shop = retrofitProvider.get().create(app.shopproducts.ShopApi::class.java)
            val locations = locationRepositoryProvider.get()
            app.session.SerialDescriptorProvider {
                kotlinx.coroutines.flow.flow<app.promotion.ShopProducts?> {
                    emit(locations.getLastKnown()?.let { runCatching { shop.searchShop(app.model.CoordinateFormatter.toCommaString(it), null, null) }.getOrNull() })
                }
            }
        }

        /** The ticketing flows on the backend (the flow service with its local cache), for the flow container's screens. */
        fun ticketingFlowRepository(): ticketing.TicketingFlowRepository {
            val service = retrofitProvider.get().create(service.TicketingFlowService::class.java)
            return ticketing.TicketingFlowRepository(service, ticketing.FlowCache(context, jsonUtilProvider.get()), jsonUtilProvider.get()) { stashedFlowProvider.get() }
        }

        /** The discounts (the stored and the server's), by which the passenger steps name the travellers' cards. */
        fun fetchDiscounts() = discount.remote.FetchDiscountsUseCase(app.discounts2.CombinedDiscountSource(
            app.discounts2.LocalDiscountSource(context, appPreferencesProvider.get(), jsonUtilProvider.get()),
            app.discounts2.RemoteDiscountSource(discount.remote.DiscountApiProvider.provideDiscountApi(discount.remote.DiscountApiFactory(), retrofitProvider.get()))))
    }

    class ActivityRetainedCBuilder(private val appComponentImpl: AppComponentImpl) : ActivityRetainedComponentBuilder {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedCBuilder {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder)
            return this
        }

        override fun build(): AbstractComponent {
            checkNotNull(savedStateHandleHolder) { "${SavedStateHandleHolder::class.java.canonicalName} must be set" }
            return ActivityRetainedCImpl(appComponentImpl, savedStateHandleHolder!!)
        }
    }

    /** The activity-retained scope: it outlives configuration changes and builds the activity components. */
    class ActivityRetainedCImpl(val appComponentImpl: AppComponentImpl, val savedStateHandleHolder: SavedStateHandleHolder) :
        AbstractComponent() {
        private val lifecycleProvider: Provider<ActivityRetainedLifecycle> = DoubleCheck.provider<ActivityRetainedLifecycle>(Provider {
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
        })

        override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(appComponentImpl, this)

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get()
    }

    class ActivityCBuilder(private val appComponentImpl: AppComponentImpl, private val activityRetainedCImpl: ActivityRetainedCImpl) :
        ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityCBuilder {
            this.activity = Preconditions.checkNotNull(activity)
            return this
        }

        override fun build(): ActivityComponent {
            checkNotNull(activity) { "${Activity::class.java.canonicalName} must be set" }
            return ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity!!)
        }
    }

    /** The activity scope, with the injectors of the activities that are in the build. */
    class ActivityCImpl(val appComponentImpl: AppComponentImpl, val activityRetainedCImpl: ActivityRetainedCImpl, val activity: Activity) :
        ActivityComponent, DeeplinkHandlerInjector, ShortLinkHandlerInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        app.pdf.viewer.PdfViewComponent,
        app.lifecycle.MainActivityInjector,
        GeneratedComponent,
        at.mobility.ui.widget.FlowSequenceListener,
        ticketing.flow.ui.TicketingFlowContainerHook,
        emailconfirmation.ConfirmEmailInjector, app.datepicker.GeneralAlertListener {

        override fun injectDeeplinkHandler(deeplinkHandlerActivity: DeeplinkHandlerActivity) {
            DeeplinkHandlerSetters.setDeeplinkResolver(deeplinkHandlerActivity, appComponentImpl.deeplinkHandlerProvider.get())
        }

        override fun injectShortLinkHandler(shortLinkHandlerActivity: ShortLinkHandlerActivity) =
            injectDeeplinkHandler(shortLinkHandlerActivity)

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(mapOf(AuthViewModel::class.java to true,
                app.settings.SettingsViewModel::class.java to true, app.steps.TrackingViewModel::class.java to true,
                app.debug.BuildInfoViewModel::class.java to true, app.screen.editname.NameEditorViewModel::class.java to true,
                createCreditCard.CreateCreditCardViewModel::class.java to true, app.settings.flow.FlowStepViewModel::class.java to true,
                settings.profile.AccountsListViewModel::class.java to true, app.chips.ActionViewModel::class.java to true,
                app.account.SettingsViewModel::class.java to true, app.quicklinks3.FavoritesViewModel::class.java to true,
                app.quicklinks3.TripsViewModel::class.java to true, app.quicklinks3.QuickLinksViewModel::class.java to true,
                app.quicklinks3.NearbyPlacesViewModel::class.java to true, app.lifecycle.ConsentStore::class.java to true,
                app.quicklinks3.RouteHomeViewModel::class.java to true, app.settings.flow.TicketFlowViewModel::class.java to true,
                app.zalrabex.BaseScreen::class.java to true,
                app.departures.composables.DepartureViewModel::class.java to true,
                app.location.viewmodel.LocationViewModel::class.java to true,
                app.discounts.DiscountsViewModel::class.java to true,
                drivinglicense.DrivingLicenseViewModel::class.java to true,
                app.account.SettingsMenuViewModel::class.java to true,
                app.settings.flow.RegistrationFlowViewModel::class.java to true, app.onboarding.RegistrationViewModel::class.java to true,
                app.about.myids.MyIdsViewModel::class.java to true, app.damage.report.DamageReportViewModel::class.java to true,
                app.rental.offers.OfferSelectionViewModel::class.java to true, app.tickets.ui.TicketFilterViewModel::class.java to true,
                app.rental.offers.OfferPickerViewModel::class.java to true, app.discounts.UserDiscountsEditor::class.java to true,
                app.profile.flow.TravelPreferencesViewModel::class.java to true,
                // The profile screen and its change-password step
                settings.profile.ProfileFlowViewModel::class.java to true, app.changepassword.ChangePasswordViewModel::class.java to true,
                // The summary's passenger details step
                app.ticketing.passenger.PassengerDetailsViewModel::class.java to true,
                // The summary's push messages step
                app.pushnotifications.PushNotificationsViewModel::class.java to true,
                // A sent damage report's success step
                app.damage.report.FlowStepViewModel::class.java to true,
                // The summary's departure step
                app.priremex.PrireMexViewModel::class.java to true),
                ViewModelCBuilder(appComponentImpl, activityRetainedCImpl))

        override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(appComponentImpl, activityRetainedCImpl, this)

        // The PDF viewer's injection (app.pdf.viewer.PdfViewComponent.inject): its link handler and its view model's
        // downloads through the document cache.
        override fun pdfLinkHandler(): DeeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()

        override fun pdfApplication(): android.app.Application =
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule)

        override fun pdfDeviceInfo(): DeviceInfo = DeviceInfo(appComponentImpl.context, appComponentImpl.appPreferencesProvider.get())

        override fun pdfDocumentCache(): app.rating.RatingEventListener = appComponentImpl.documentCacheManagerProvider.get()

        /** The main screen: its link handling, preferences, configuration, analytics and the flow managers it hands links to. */
        override fun inject(mainActivity: at.mobility.imobility.ui.screens.MainActivity) {
            app.lifecycle.MainActivityFieldInjector.setAnalytics(mainActivity, appComponentImpl.analyticsProvider.get())
            app.lifecycle.MainActivityFieldInjector.setBuildConfiguration(mainActivity, appComponentImpl.flowSettingsProvider.get())
            app.lifecycle.MainActivityFieldInjector.setCarRentalManager(mainActivity, appComponentImpl.carRentalManagerProvider.get())
            app.lifecycle.MainActivityFieldInjector.setDeeplinkHandler(mainActivity, appComponentImpl.deeplinkHandlerProvider.get())
            app.lifecycle.MainActivityFieldInjector.setFlowManager(mainActivity, appComponentImpl.flowManagerProvider.get())
            app.lifecycle.MainActivityFieldInjector.setKeyValueDao(mainActivity, appComponentImpl.appPreferencesProvider.get())
            app.lifecycle.MainActivityFieldInjector.setStashedFlowManager(mainActivity, appComponentImpl.stashedFlowProvider.get())
            mainActivity.pdfRendererLauncher = at.mobility.shared_screens.screens.pdf.PdfRendererLauncher(mainActivity)
        }

        /** The flow sequence (the steps a flow opens one after another, e.g. a booking's partner step): the base activity's members. */
        override fun onFlowSequenceAvailable(activity: at.mobility.ui.widget.FlowSequenceActivity) {
            app.chips.BaseActivityInjector.injectActivityDependencies(activity, app.chips.ActivityDependencies())
        }

        /** The ticketing flow's container: its link handler, the flow presenter's factory and the discounts editor's. */
        override fun bind(activity: at.mobility.ticketing_flow.TicketingFlowContainerActivity) {
            at.mobility.ticketing_flow.TicketingFlowActivityInjector.injectPrimaryDependency(activity, appComponentImpl.deeplinkHandlerProvider.get())
            at.mobility.ticketing_flow.TicketingFlowActivityInjector.injectViewModelFactory(activity,
                object : at.mobility.ticketing_flow.TicketingFlowPresenter.TicketingFlowPresenterFactory {
                    override fun create(args: at.mobility.ticketing_flow.manager.TicketingFlowArgs) =
                        at.mobility.ticketing_flow.TicketingFlowPresenter(args, appComponentImpl.ticketingFlowRepository())
                })
            at.mobility.ticketing_flow.TicketingFlowActivityInjector.injectSecondaryDependency(activity, appComponentImpl.userDiscountsEditorFactoryProvider.get())
        }

        /** The e-mail confirmation link's screen: it confirms the address (or a membership's) for the signed-in user. */
        override fun inject(activity: at.mobility.settings.confirmEmail.ConfirmEmailActivity) {
            activity.userDataSource = appComponentImpl.userRepositoryProvider.get()
            activity.membershipEmailVerifier = app.memberships.MembershipVerifierImpl(appComponentImpl.membershipsDataSourceProvider.get())
            activity.deeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()
            activity.analytics = appComponentImpl.analyticsProvider.get()
        }

        /** The general alert has no injected members. */
        override fun onAlertAction(activity: at.mobility.ui.dialog.GeneralAlertActivity) {}
    }

    class FragmentCBuilder(
        private val appComponentImpl: AppComponentImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
    ) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentCBuilder {
            this.fragment = Preconditions.checkNotNull(fragment)
            return this
        }

        override fun build(): FragmentComponent {
            checkNotNull(fragment) { "${Fragment::class.java.canonicalName} must be set" }
            return FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment!!)
        }
    }

    /** The fragment scope; the fragments' injectors join it as their screens come into the build. */
    class FragmentCImpl(
        val appComponentImpl: AppComponentImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl,
        val activityCImpl: ActivityCImpl,
        val fragment: Fragment,
    ) : InternalFragmentInjection(), FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        BottomSheetFlowListener, CameraFragmentInjector, ScanFragmentInjector, AssistedFlowFragmentInjector,
        app.hilt.FragmentInjector, app.flow7.ComponentInjector, BaseFragmentComponentInjector, MarkupInjector,
        LocationPickerInjector, app.flow7.ActivityInjector,
        app.locationsearch.presenter.ResultsConsumer, app.filter.details.FilterDetailsComponent, app.alvato.AlvaToFragmentInjector, app.flow8.ScreenInjector, app.departures.FragmentInjector, app.departures3.DeparturesInjector,
        app.location.viewmodel.MapFragmentInjector,
        app.otp.PhoneFragmentInjector,
        app.content.FragmentInjector, app.steps.ComposeStepFragmentReceiver, app.camera.ScannerInjector, app.inject.MembersInjector, app.otp.ComponentInjector,
        app.support2.FragmentInjector,
        app.discounts.ScreenInjector,
        app.flow6.CompanyInjector, app.flowstep4.FragmentInjector, app.tutorial.FragmentInjector,
        app.dorlenex.QuickLinksFragmentInjector, hilt.FragmentInjector,
        app.address.FragmentInjector,
        app.routesearch.FragmentInjector,
        app.flow4.FragmentInjectable, app.flow4.RouteFragmentInjectable,
        app.routedetails.FragmentInjector,
        app.flow.step3.FlowStepFragmentInjector, app.flowstep3.FragmentInjector,
        app.flow6.MembershipCallback,
        app.ride.RideStepInjector, app.ticketing.flow.ScreenCallback, app.ticket.partner.ComponentInjector,
        app.routeresults.RouteEventListener,
        gallarex.GallaRexInjector,
        activeride.ActiveRideInjector, app.ticketing.gps.GpsFragmentInjector, app.ticketing.damages.DamagesFragmentInjector,
        ticketing.flow.screen.FragmentInjector, app.pending.FragmentInjector,
        app.ticketing3.FragmentInjector, app.ticketsuccess.FragmentInjector,
        app.help.FragmentInjector, app.ratings.nps.FragmentInjector, app.flow.fragment.FragmentInjector, app.braravo.fragment.FragmentInjector,
        app.assisted2.FragmentInjector, app.flow.step.ComponentInjector, app.flow.ui.FragmentInjector, app.flowstep2.ComponentInjector,
        app.flow.datepicker.FlowDateRangeFragmentInjector, app.flow.datepicker.FlowMinMaxDateFragmentInjector,
        app.datepicker.base.DatePickerBaseInjector, app.datepicker.base.DatePickerFragmentInjector, app.datepicker.base.DatePickerEntryPoint,
        app.flow3.FragmentInjector, app.flow6.EmailInjector, app.flow6.MembershipInjector, app.flow7.FragmentInjector, app.flow8.FragmentInjector,
        app.otp.ConfirmedFragmentInjector, app.rental.offers.FragmentInjector, app.ticketing.damages.DamagesListFragmentInjector,
        app.tickets.ComponentInjector, calendar.ui.ComponentInjector, app.account.ui.DialogHost,
        app.flowstep.RideFragmentInjector, app.valvira.ViewComponentInjector,
        app.passenger.PassengerSummaryInjector, app.passenger.PassengerPickerInjector,
        app.ticketing4.FlowFragmentInjector, ticketing2.StepFragmentInjector,
        ticketing.birthday.BirthdayStepInjector,
        app.ride.steps.ActiveQuaraVanCallback, app.ride.active.FragmentInjector {
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityCImpl.getHiltInternalFactoryFactory()

        /** The flow sequence sheet's injector (HiltInjectedFragment.inject); the sheet has no injected members. */
        override fun onSheetDismissed(sheet: FlowSequenceBottomSheet) {}

        override fun injectCameraFragment(cameraFragment: CameraFragment) {
            cameraFragment.viewModelFactory = object : TicketSelectionViewModel.ViewModelFactory {
                override fun create(step: QrScannerStep) = TicketSelectionViewModel(appComponentImpl.analyticsProvider.get(),
                    appComponentImpl.resolverProvider.get(), step, DeviceInfo(appComponentImpl.context, appComponentImpl.appPreferencesProvider.get()))
            }
            cameraFragment.deeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()
        }

        override fun inject(fragment: ScanFragment) {
            fragment.viewModelFactory = object : EmailCodeStepPresenter.Factory {
                override fun create(step: CodeEntryStep) = EmailCodeStepPresenter(step, appComponentImpl.analyticsProvider.get(), appComponentImpl.resolverProvider.get())
            }
            fragment.deeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()
        }

        override fun injectFragment(assistedFlowFragment: AssistedFlowFragment) {
            assistedFlowFragment.factory = object : PermissionSettingsFragment.PermissionSettingsFragmentFactory {
                override fun create(toggleFlow: ToggleFlow): PermissionSettingsFragment {
                    val consents = appComponentImpl.remoteConsentDataSourceProvider.get()
                    val prefs = appComponentImpl.appPreferencesProvider.get()
                    return PermissionSettingsFragment(appComponentImpl.userRepositoryProvider.get(), GetConsents(consents, appComponentImpl.rxBus),
                        UpdateConsentList(consents, appComponentImpl.rxBus), appComponentImpl.analyticsProvider.get(), prefs,
                        DeviceInfo(appComponentImpl.context, prefs), toggleFlow)
                }
            }
        }

        /** The travel preferences screen: its view model reads and saves the signed-in user. */
        override fun inject(travelPreferencesFragment: app.hilt.TravelPreferencesFragment) {
            app.hilt.FragmentInjectorSetup.setFactory(travelPreferencesFragment, object : app.hilt.TravelPreferencesViewModel.Factory {
                override fun create() = app.hilt.TravelPreferencesViewModel(appComponentImpl.userRepositoryProvider.get())
            })
            inject(travelPreferencesFragment as BaseFragment)
        }

        /** The e-mail verification step: its controller confirms the code through the step's item source. */
        override fun injectComponent(fragment: app.flow7.EmailStepFragment) {
            app.flow7.ComponentInjectionHelper.injectViewModelFactory(fragment, object : app.flow7.EmailVerificationController.Factory {
                override fun create(step: app.flow7.AppComponent, emailEditor: app.flow7.ItemSource) = app.flow7.EmailVerificationController(
                    appComponentImpl.analyticsProvider.get(), step, appComponentImpl.stringResolverProvider.get(), emailEditor, appComponentImpl.userRepositoryProvider.get())
            })
            inject(fragment as BaseFragment)
        }

        /** The e-mail edit step: its view model saves the address through the step's item source. */
        override fun injectActivity(fragment: app.flow7.SaveStepFragment) {
            app.flow7.ActivityInjectionHelper.injectViewModelFactory(fragment, object : app.flow7.EmailInputStep.EmailInputStepFactory {
                override fun create(step: app.flow7.ContainerScreen, actionTitle: app.ticketing.Text, emailEditor: app.flow7.ItemSource) =
                    app.flow7.EmailInputStep(appComponentImpl.analyticsProvider.get(), step, actionTitle, emailEditor,
                        remoteconfig.LoadRemoteConfig(appComponentImpl.remoteConfigRepositoryProvider.get()), appComponentImpl.sessionRepositoryProvider.get())
            })
            inject(fragment as BaseFragment)
        }

        /**
         * The members of the app's fragment bases (InjectableFragment.injectIfNeeded): the fragment's dependencies, a
         * view-model fragment's rating prompt and PDF viewer launcher, and a sheet's deeplink handler.
         */
        override fun inject(fragment: BaseFragment) {
            BaseFragmentInjector.injectFragmentDependencies(fragment, ChipUtils())
            if (fragment is ViewModelFragment<*, *>) {
                fragment.ratingManager = appComponentImpl.ratingFlowHostProvider.get()
                fragment.pdfRendererLauncher = at.mobility.shared_screens.screens.pdf.PdfRendererLauncher(activityCImpl.activity)
                fragment.flowProvider = appComponentImpl.flowProviderProvider.get()
            }
            if (fragment is SheetFragment<*, *>) fragment.deeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()
            if (fragment is FooterSheetFragment<*, *>) fragment.deeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()
            if (fragment is at.mobility.locationsearch.ui.LocationSearchFragment) injectLocationSearch(fragment)
        }
        override fun injectTicketFlowFragment(fragment: TicketFlowFragment) {
            inject(fragment as BaseFragment)
            fragment.viewModelFactory = object : TicketViewModel.TicketViewModelFactory {
                override fun create(params: TitledScreen, partnerActionExecutorProvider: PartnerActionExecutor) =
                    TicketViewModel(params, partnerActionExecutorProvider, appComponentImpl.markupDataSourceProvider.get())
            }
        }

        override fun injectLocationPickerFragment(fragment: LocationPickerFragment) {
            inject(fragment as BaseFragment)
            fragment.viewModelFactory = object : LocationPickerViewModel.Factory {
                override fun create(partnerActionExecutor: PartnerActionExecutor): LocationPickerViewModel {
                    val transit = TransitModule()
                    val api = appComponentImpl.transportApiProvider.get()
                    return LocationPickerViewModel(MapStateViewModel(appComponentImpl.zonesProvider.get()),
                        NetworkModuleRemoteDataSourceFactory.provideRemoteDataSource(transit, api), NetworkModuleLocalDataSourceFactory.provideLocalDataSource(transit, api),
                        appComponentImpl.locationRepositoryProvider.get(), DeviceInfo(appComponentImpl.context, appComponentImpl.appPreferencesProvider.get()),
                        partnerActionExecutor)
                }

                // The picker's arguments reach its view model through the screen's intents; the executor is the screen's.
                override fun create(arguments: Bundle) = create(fragment.partnerActionExecutor)
            }
        }

        /**
         * The map home (at.mobility.monitor.nearby.InjectableFragment): its base members, then its own. Its presenter
         * takes the flows the screen's base was handed (ViewModelFragment.flowProvider) when it is made. Its sheets
         * (mapFlows, the routing home first) come with app.di3.TotalBsSheetProvider.
         */
        override fun onEvent(result: app.locationsearch.presenter.MapFragment) {
            inject(result as BaseFragment)
            val prefs = appComponentImpl.appPreferencesProvider.get()
            app.locationsearch.presenter.NearbyFieldInjector.setAnalytics(result, appComponentImpl.analyticsProvider.get())
            app.locationsearch.presenter.NearbyFieldInjector.setTrackingSession(result, appComponentImpl.flowSettingsProvider.get())
            app.locationsearch.presenter.NearbyFieldInjector.setFavoritesStore(result, appComponentImpl.deeplinkHandlerProvider.get())
            app.locationsearch.presenter.NearbyFieldInjector.setPresenterFactory(result, app.locationsearch.presenter.NearbyPresenter.PresenterFactory {
                app.locationsearch.presenter.NearbyPresenter(prefs, appComponentImpl.analyticsProvider.get(), appComponentImpl.remoteConfigRepositoryProvider.get(),
                    result.flowProvider, app.stations.DataSourceCollector(appComponentImpl.context, appComponentImpl.favoriteRepositoryProvider.get()),
                    appComponentImpl.filtersRepositoryProvider.get(), appComponentImpl.locationRepositoryProvider.get())
            })
            app.locationsearch.presenter.NearbyFieldInjector.setRouteStore(result, appComponentImpl.initialCameraProvider.get())
            app.locationsearch.presenter.NearbyFieldInjector.setRemoteConfig(result, app.filter2.IntroGate(prefs))
            app.locationsearch.presenter.NearbyFieldInjector.setKeyValueStore(result, prefs)
            app.locationsearch.presenter.NearbyFieldInjector.setSearchInput(result, app.preferences.FilterPreferenceUpdater(prefs))
            app.locationsearch.presenter.NearbyFieldInjector.setRemoteSource(result, app.di3.TotalBsSheetProvider())
            result.mapViewModelFactory = object : app.location.viewmodel.LocationViewModel.Factory {
                override fun create7(initialization: app.location.viewmodel.ResultMapper) = app.location.viewmodel.LocationViewModel(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule),
                    appComponentImpl.locationRepositoryProvider.get(), initialization)
            }
        }

        /** The map home's filter sheet: its view model loads the area's stations and services around the filter. */
        override fun inject(nearbyFilterFragment: app.filter.details.NearbyFilterFragment) {
            inject(nearbyFilterFragment as BaseFragment)
            val prefs = appComponentImpl.appPreferencesProvider.get()
            app.filter.details.FilterDetailsInjector.injectSheetState(nearbyFilterFragment, appComponentImpl.analyticsProvider.get())
            app.filter.details.FilterDetailsInjector.injectMapSheetPresenter(nearbyFilterFragment, app.preferences.ProviderEnabledChecker(prefs))
            app.filter.details.FilterDetailsInjector.injectTabPresenter(nearbyFilterFragment, object : app.filter.details.NearbyViewModel.Factory {
                override fun create(initialFilter: app.filter2.Filter?, preselectedFilter: app.filter2.Filter?, filters: List<app.filter2.Filter>?, locked: Boolean,
                    pendingReset: Boolean, monitorStationId: String?, monitorLineId: String?, monitorDirection: String?,
                    partnerActionExecutor: app.partner.PartnerActionExecutor): app.filter.details.NearbyViewModel {
                    val favorites = appComponentImpl.favoriteRepositoryProvider.get()
                    return app.filter.details.NearbyViewModel(appComponentImpl.locationRepositoryProvider.get(),
                        app.nearby.data.GetNearbyData(transit.PassagesUseCase(appComponentImpl.transportApiProvider.get())),
                        app.departures.DepartureResolver(appComponentImpl.departureRepositoryProvider.get()), app.nearby.map.NearbyMapProvider(appComponentImpl.zonesProvider.get()), favorites, favorites,
                        appComponentImpl.analyticsProvider.get(), initialFilter, preselectedFilter, filters, locked, pendingReset, monitorStationId, monitorLineId,
                        monitorDirection, appComponentImpl.markerFactoryProvider.get(),
                        app.registration.SessionRegistrationPrerequisite(appComponentImpl.sessionRepositoryProvider.get(), nearbyFilterFragment.flowProvider),
                        app.monitor.MonitorService(appComponentImpl.transportApiProvider.get()), partnerActionExecutor)
                }
            })
            app.filter.details.FilterDetailsInjector.injectSearchFilter(nearbyFilterFragment, prefs)
        }

        /** A partner blip's sheet: its presenter shows the blip, its group and its partner's actions on the map. */
        override fun inject(fragment: app.alvato.PartnerBlipFragment) {
            inject(fragment as BaseFragment)
            app.alvato.AlvaToFragmentBinder.injectPresenterFactory(fragment, object : app.alvato.AlvaToPresenter.AlvaToPresenterFactory {
                override fun create(initialItem: app.model.Blip?, flow: error.ui.Flow?, partnerActionExecutor: PartnerActionExecutor): app.alvato.AlvaToPresenter {
                    val prefs = appComponentImpl.appPreferencesProvider.get()
                    return app.alvato.AlvaToPresenter(initialItem, flow, partnerActionExecutor, util.UserLocationProvider(appComponentImpl.locationRepositoryProvider.get()),
                        appComponentImpl.groupBlipItems(), appComponentImpl.analyticsProvider.get(), appComponentImpl.walkPolyline(), seen.CheckIfNew(prefs),
                        seen.UpdateSeenItem(prefs), app.radar.GetFlowRadarData(), app.mapdata.BlipMapDataProvider(appComponentImpl.groupBlipItems()),
                        app.common.TextProvider(appComponentImpl.context), app.mvi.SystemProvider(), appComponentImpl.markerFactoryProvider.get())
                }
            })
        }

        /** A screen-list step: its presenter shows the step's screens. */
        override fun inject(instance: app.flow8.FlowFragment) {
            inject(instance as BaseFragment)
            app.flow8.ScreenMembersInjector.injectPresenterFactory(instance, app.flow8.FlowStepPresenterImpl.FlowStepPresenterFactory { app.flow8.FlowStepPresenterImpl(it) })
            app.flow8.ScreenMembersInjector.injectNavigator(instance, appComponentImpl.deeplinkHandlerProvider.get())
        }

        /** The station detail: its view model shows the station's departures and its favourite state. */
        override fun inject(fragment: app.departures.StationDetailFragment) {
            inject(fragment as BaseFragment)
            app.departures.FragmentInjectors.injectFactory(fragment, object : app.departures.StationDetailViewModel.Factory {
                override fun create(stationId: String, station: app.model.Station?, partnerActionExecutor: app.partner.PartnerActionExecutor): app.departures.StationDetailViewModel {
                    val favorites = appComponentImpl.favoriteRepositoryProvider.get()
                    return app.departures.StationDetailViewModel(stationId, station, appComponentImpl.departureRepositoryProvider.get(), favorites, favorites,
                        appComponentImpl.walkPolyline(), appComponentImpl.analyticsProvider.get(), appComponentImpl.transportApiProvider.get(),
                        appComponentImpl.locationRepositoryProvider.get(), appComponentImpl.ratingFlowHostProvider.get(), fragment.flowProvider,
                        app.preferences.ProviderEnabledChecker(appComponentImpl.appPreferencesProvider.get()), appComponentImpl.flowSettingsProvider.get(),
                        partnerActionExecutor, app.registration.SessionRegistrationPrerequisite(appComponentImpl.sessionRepositoryProvider.get(), fragment.flowProvider))
                }
            })
        }

        /** The line detail: its view model shows the line's stops on the map and its favourite state. */
        override fun injectLineDetailFragment(fragment: app.departures3.LineDetailFragment) {
            inject(fragment as BaseFragment)
            fragment.factory = object : app.departures3.LineDetailViewModel.Factory {
                override fun create(departure: app.station2.Departure?) = app.departures3.LineDetailViewModel(departure,
                    transit.MonitorRouteUseCase(appComponentImpl.transportApiProvider.get()), appComponentImpl.favoriteRepositoryProvider.get(),
                    app.departures3.LineDetailMapDataProvider(),
                    app.registration.SessionRegistrationPrerequisite(appComponentImpl.sessionRepositoryProvider.get(), fragment.flowProvider))
            }
            fragment.analytics = appComponentImpl.analyticsProvider.get()
        }

        /** The map a screen holds (its view model is the holding screen's). */
        override fun injectGoogleSupportMapFragment(fragment: at.mobility.mapkit.map.screen.GoogleSupportMapFragment) {
            fragment.keyValueDao = appComponentImpl.appPreferencesProvider.get()
        }

        /** The feedback step: its screen sends the message, with the device's details, to the feedback endpoint. */
        override fun injectFragment(contentFragment: app.content.ContentFragment) {
            inject(contentFragment as BaseFragment)
            app.content.FragmentInjectionHelper.injectFragmentContext(contentFragment, object : app.content.FeedbackScreen.FeedbackScreenFactory {
                override fun create(step: screens.flows.FeedbackStep, partnerActionExecutor: PartnerActionExecutor): app.content.FeedbackScreen {
                    val prefs = appComponentImpl.appPreferencesProvider.get()
                    return app.content.FeedbackScreen(appComponentImpl.analyticsProvider.get(), appComponentImpl.userRepositoryProvider.get(),
                        appComponentImpl.feedbackServiceProvider.get(), step, partnerActionExecutor,
                        app.content.SupportRequestBuilder(appComponentImpl.flowSettingsProvider.get(), prefs, DeviceInfo(appComponentImpl.context, prefs),
                            appComponentImpl.jsonUtilProvider.get(), appComponentImpl.schemaBuilderProvider.get(), appComponentImpl.sessionRepositoryProvider.get()))
                }
            })
        }

        /** A compose step's host (HiltTrackedFragment.injectIfNeeded): the fragment base's members and the deeplink handler. */
        override fun attach(fragment: app.steps.ComposeStepFragment) {
            inject(fragment as BaseFragment)
            fragment.deeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()
        }

        /** The URL step: its presenter holds the step's page and the location the page may ask for. */
        override fun injectUrlFragment(fragment: app.flow.ui2.FlowStepFragment) {
            inject(fragment as BaseFragment)
            fragment.viewModelFactory = app.flow.ui2.LocationPickerPresenter.LocationPickerFactory { step, context ->
                app.flow.ui2.LocationPickerPresenter(step, context, appComponentImpl.locationRepositoryProvider.get())
            }
        }

        /** The card scanner step: its view model reads the card from the camera's frames. */
        override fun inject(cameraStepFragment: app.camera.CameraStepFragment) {
            inject(cameraStepFragment as BaseFragment)
            app.camera.ScannerBinder.bindListener(cameraStepFragment, object : app.camera.CreditCardScannerViewModel.Factory {
                override fun create(step: app.scanner.steps.CreditCardScannerStep) = app.camera.CreditCardScannerViewModel(step)
            })
        }

        /** The door scanner: its view model sends the read code through the door-code service. */
        override fun injectMembers(helpFragment: app.inject.HelpFragment) {
            inject(helpFragment as BaseFragment)
            app.inject.InjectorHelpers.injectStateStore(helpFragment, appComponentImpl.deeplinkHandlerProvider.get())
            app.inject.InjectorHelpers.injectEventBus(helpFragment,
                app.doorscanner.DoorScannerLocator(appComponentImpl.retrofitProvider.get().create(app.doorscanner.DoorCodeService::class.java)))
            app.inject.InjectorHelpers.injectNavigator(helpFragment, object : app.inject.HelpViewModel.Factory {
                override fun create(step: app.scanner.steps.DoorScanStep, handler: app.doorscanner.DoorScanHandler) = app.inject.HelpViewModel(
                    appComponentImpl.analyticsProvider.get(), DeviceInfo(appComponentImpl.context, appComponentImpl.appPreferencesProvider.get()), step, handler)
            })
        }

        /** The phone-number step: its view model saves the number through the step's repository. */
        override fun injectFragment(fragment: app.otp.AgreementFragment) {
            inject(fragment as BaseFragment)
            app.otp.PhoneFactoryBinder2.bindFactory(fragment, object : app.otp.PhoneFragment.Factory {
                override fun create(phoneRepository: app.otp.PhoneRepository, step: app.otp.PhoneActivityComponent) =
                    app.otp.PhoneFragment(appComponentImpl.analyticsProvider.get(), phoneRepository, step)
            })
        }

        /** A support notice (the start's notice step): its controller shows the notice's texts, images and actions. */
        override fun inject(dialog: app.support2.FlowStepFragment) {
            inject(dialog as BaseFragment)
            app.support2.FactoryInjector.setFactory(dialog, app.support2.SupportController.SupportControllerFactory { data, partnerActions ->
                app.support2.SupportController(data, partnerActions)
            })
        }

        /** The company link form: its view model checks the e-mail against the memberships. */
        override fun inject(fragment: app.flow6.FormFragment) {
            inject(fragment as BaseFragment)
            app.flow6.CompanyInjectorHelper.setFactory(fragment, app.flow6.EmailPresenter.Factory { step, emailEditor ->
                app.flow6.EmailPresenter(appComponentImpl.analyticsProvider.get(), appComponentImpl.membershipsDataSourceProvider.get(), step,
                    emailEditor, appComponentImpl.remoteConfigRepositoryProvider.get(), appComponentImpl.sessionRepositoryProvider.get())
            })
        }

        /** The extend-booking step: its view model posts the chosen end time to the rental's page. */
        override fun injectFragment(fragment: app.flowstep4.FlowStepFragment) {
            inject(fragment as BaseFragment)
            app.flowstep4.FragmentInjection.injectViewModelFactory(fragment, app.flowstep4.EvvaNiaFragment.EvvaNiaFactory { currentTime, maximumTime, evvaNiaUrl, partnerActionExecutor ->
                app.flowstep4.EvvaNiaFragment(currentTime, maximumTime, evvaNiaUrl, partnerActionExecutor,
                    appComponentImpl.retrofitProvider.get().create(app.api2.RentalApi::class.java))
            })
            app.flowstep4.FragmentInjection.injectDeeplinkHandler(fragment, appComponentImpl.deeplinkHandlerProvider.get())
        }

        /** A tutorial step (a partner's tutorial pages): its view model pages through them. */
        override fun inject(tutorialFragment: app.tutorial.TutorialFragment) {
            inject(tutorialFragment as BaseFragment)
            app.tutorial.ScreenStateBinder.bindListener(tutorialFragment, app.tutorial.TutorialViewModel.Factory { tutorial, tutorialEditor ->
                app.tutorial.TutorialViewModel(tutorial, tutorialEditor, appComponentImpl.analyticsProvider.get())
            })
        }

        /** The SMS-code step: its view model checks the code through the step's repository and asks the user service for a new SMS. */
        override fun injectFragment(fragment: app.otp.OtpFragment) {
            inject(fragment as BaseFragment)
            app.otp.PhoneFactoryBinder.bindFactory(fragment, object : app.otp.FragmentResult.Factory {
                override fun create(phoneEditor: app.otp.PhoneRepository, step: app.otp.PhoneRootComponent) =
                    app.otp.FragmentResult(appComponentImpl.analyticsProvider.get(), appComponentImpl.userRepositoryProvider.get(), phoneEditor, step)
            })
        }

        /** The quick links list: its view model shows, reorders and saves the stored quick links. */
        override fun inject(fragment: app.dorlenex.QuickLinksFragment) {
            inject(fragment as BaseFragment)
            fragment.viewModelFactory = object : app.dorlenex.QuickLinksViewModel.ViewModelFactory {
                override fun create(partnerActionExecutor: PartnerActionExecutor) = app.dorlenex.QuickLinksViewModel(
                    appComponentImpl.analyticsProvider.get(), appComponentImpl.quickLinkRepositoryProvider.get(), partnerActionExecutor,
                    app.registration.SessionRegistrationPrerequisite(appComponentImpl.sessionRepositoryProvider.get(), fragment.flowProvider))
            }
        }
        /** The quick link detail: its view model adds, updates or deletes the quick link in the storage. */
        override fun inject(quickLinkDetailFragment: hilt.QuickLinkDetailFragment) {
            inject(quickLinkDetailFragment as BaseFragment)
            hilt.FragmentInjectionHelper.bindListener(quickLinkDetailFragment, hilt.QuickLinkDetailViewModel.Factory { quickLink, partnerActionExecutor ->
                hilt.QuickLinkDetailViewModel(appComponentImpl.analyticsProvider.get(), appComponentImpl.quickLinkRepositoryProvider.get(), quickLink,
                    partnerActionExecutor, quickLinkDetailFragment.flowProvider)
            })
        }

        /**
         * The discount search (the discounts step's picker): its presenter lists and filters the step's discounts and
         * takes the flows the screen's base was handed; saved discount cards go to the user's profile.
         */
        override fun inject(appSingle: app.discounts.DiscountSearchFragment) {
            inject(appSingle as BaseFragment)
            app.discounts.ScreenMembersInjector.injectSelectionFactory(appSingle, app.discounts.DiscountSelectionPresenter.Factory { step ->
                app.discounts.DiscountSelectionPresenter(appComponentImpl.analyticsProvider.get(), step, appSingle.flowProvider)
            })
            app.discounts.ScreenMembersInjector.injectInterceptorFactory(appSingle, appComponentImpl.userDiscountsEditorFactoryProvider.get())
        }

        /** The address form: its controller fills the form from the user and the location, and saves the address through the step's provider. */
        @Suppress("EXPOSED_PARAMETER_TYPE") // the form's fragment is internal to the app
        override fun inject(fragment: app.address.AddressFormFragment) {
            inject(fragment as BaseFragment)
            app.address.FieldBinder.bindListener(fragment, object : app.address.AddressFormController.Factory {
                override fun create(step: app.address.FragmentEntryPoint, editor: app.address.ComponentProvider) =
                    app.address.AddressFormController(step, editor, appComponentImpl.analyticsProvider.get(), appComponentImpl.locationRepositoryProvider.get(),
                        app.country.CountryProvider(), appComponentImpl.userRepositoryProvider.get())
            })
        }

        /** The route search (a ParametersStep's screen): the sheet's members and the routing API its search field asks. */
        override fun injectFragment(fragment: app.routesearch.RouteSearchFragment) {
            inject(fragment as BaseFragment)
            fragment.routingApi = app.routing3.RoutingApiProvider().createRoutingApi(appComponentImpl.retrofitProvider.get())
            fragment.locationHistory = appComponentImpl.locationHistoryProvider.get()
            fragment.locationRepository = appComponentImpl.locationRepositoryProvider.get()
        }

        /** The delete-account step: its view model asks to confirm, then sends the deletion request for the step's origin. */
        override fun injectFragment(fragment: app.flow4.FlowStepFragment) {
            inject(fragment as BaseFragment)
            app.flow4.FragmentFactoryBinder.setFactory(fragment, app.flow4.DeleteAccountStep.DeleteAccountStepFactory { step ->
                app.flow4.DeleteAccountStep(appComponentImpl.analyticsProvider.get(), step)
            })
        }

        /** The step after the deletion request (DeletionConfirmStep). */
        override fun injectRouteFragment(secondFlowStepFragment: app.flow4.SecondFlowStepFragment) {
            inject(secondFlowStepFragment as BaseFragment)
            app.flow4.RouteFragmentFactoryBinder.setFactory(secondFlowStepFragment, app.flow4.DeletionConfirmStep.DeletionConfirmStepFactory { step ->
                app.flow4.DeletionConfirmStep(appComponentImpl.analyticsProvider.get(), step)
            })
        }

        /** The route details sheet (TotalBsSheetProvider.fetchSuggestions): its presenter loads the route through the routing repository. */
        override fun inject(routeDetailsFragment: app.routedetails.RouteDetailsFragment) {
            inject(routeDetailsFragment as BaseFragment)
            val routeLoader = appComponentImpl.routeLoader()
            routeDetailsFragment.factory = app.routedetails.RouteDetailsPresenter.Factory { journeyId, sheetHost, allowCachedData ->
                app.routedetails.RouteDetailsPresenter(journeyId, sheetHost, allowCachedData, routeLoader, appComponentImpl.analyticsProvider.get(),
                    app.device.DeviceInfo(appComponentImpl.context, appComponentImpl.appPreferencesProvider.get()), appComponentImpl.tripsDataSourceProvider.get(),
                    app.registration.SessionRegistrationPrerequisite(appComponentImpl.sessionRepositoryProvider.get(), routeDetailsFragment.flowProvider),
                    app.routedetails.RouteMapLoader(appComponentImpl.context, appComponentImpl.retrofitProvider.get().create(app.network.routing.RoutesApi::class.java),
                        ZonePropertiesParser(appComponentImpl.jsonUtilProvider.get())))
            }
            routeDetailsFragment.tracker = app.route.ui.RouteCalendarFormatter(appComponentImpl.flowSettingsProvider.get())
            routeDetailsFragment.routeActionsHelper = app.route.actions.RouteActionsHelper(
                app.route.ui.CalendarIntentFactory(appComponentImpl.context, appComponentImpl.flowSettingsProvider.get(), routeDetailsFragment.tracker))
        }

        // The route's offer selection (RouteDetailsPresenter.showOffers opens its RouteStep)
        override fun inject(fragment: app.flowstep2.FlowStepFragment) {
            inject(fragment as BaseFragment)
            app.flowstep2.RouteFactoryBinder.bindFactory(fragment) { routeId, partnerActionExecutor ->
                app.flowstep2.RouteDetailController(appComponentImpl.analyticsProvider.get(), routeId, partnerActionExecutor, appComponentImpl.routeLoader())
            }
        }

        /** The partner step (NavArgs): its link handler, configuration and map. */
        override fun inject(fragment: app.flow.step3.FlowStepFragment) {
            inject(fragment as BaseFragment)
            app.flow.step3.FlowStepFragmentMembersInjector.injectDeeplinkHandler(fragment, appComponentImpl.deeplinkHandlerProvider.get())
            app.flow.step3.FlowStepFragmentMembersInjector.injectBuildConfiguration(fragment, appComponentImpl.flowSettingsProvider.get())
            fragment.mapViewModelFactory = object : app.location.viewmodel.LocationViewModel.Factory {
                override fun create7(initialization: app.location.viewmodel.ResultMapper) = app.location.viewmodel.LocationViewModel(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule),
                    appComponentImpl.locationRepositoryProvider.get(), initialization)
            }
        }

        /** The partner step's root sheet: the rental ticket detail, its booking loaded from the rental backend. */
        override fun injectFragment(fragment: app.flowstep3.FlowStepFragment) {
            inject(fragment as BaseFragment)
            app.flowstep3.BaseFragmentInjection.injectComponentField(fragment, app.flowstep3.RentalTicketDetailViewModel.Factory { blipDetail, bookingId, partnerActionExecutor, ticketId ->
                val prefs = appComponentImpl.appPreferencesProvider.get()
                val context = appComponentImpl.context
                app.flowstep3.RentalTicketDetailViewModel(blipDetail, bookingId, ticketId, partnerActionExecutor, util.UserLocationProvider(appComponentImpl.locationRepositoryProvider.get()),
                    appComponentImpl.walkPolyline(), appComponentImpl.analyticsProvider.get(), seen.CheckIfNew(prefs), seen.UpdateSeenItem(prefs),
                    app.booking.BookingRepository(appComponentImpl.retrofitProvider.get().create(app.booking.BookingApi::class.java)), app.common.TextProvider(context),
                    appComponentImpl.markerFactoryProvider.get(), app.map.provider.MapMarkersDataProvider(context), appComponentImpl.ticketsRepositoryProvider.get(),
                    appComponentImpl.ticketActionHandlerFactory(activityCImpl.activity), app.mvi.SystemProvider(), app.partner.RouteActionsHelper(context))
            })
        }

        /**
         * The membership create step (TextRoute): its view model redeems the step's membership id, or opens the company
         * link form, once the user is logged in and verified; it runs partner actions through the fragment's executor.
         */
        override fun onAction(flowStepFragment2: app.flow6.FlowStepFragment2) {
            inject(flowStepFragment2 as BaseFragment)
            fun viewModel(membershipId: String?, partnerActionExecutor: PartnerActionExecutor, flowProvider: app.flow.FlowProvider) =
                app.flow6.MembershipCreateViewModel(appComponentImpl.analyticsProvider.get(), membershipId, partnerActionExecutor,
                    appComponentImpl.membershipsDataSourceProvider.get(), appComponentImpl.sessionRepositoryProvider.get(), flowProvider)
            app.flow6.FieldBinder.bindListener(flowStepFragment2, object : app.flow6.MembershipCreateViewModel.Factory {
                override fun create(membershipId: String, partnerActionExecutor: PartnerActionExecutor) =
                    viewModel(membershipId, partnerActionExecutor, appComponentImpl.flowProviderProvider.get())
                override fun create(route: String?, coordinator: app.flow.FlowProvider) =
                    viewModel(route, flowStepFragment2.partnerActionExecutor, coordinator)
            })
        }

        /** The active ride's lock error step: its view model is made for the step with the ride's container view model. */
        override fun inject(fragment: app.ride.BaseFlowFragment<*, *>) {
            fragment.deeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()
            (fragment as app.ride.FlowStepFragment).viewModelFactory = object : app.ride.RideViewModel.ViewModelFactory {
                override fun create(step: app.screens.LockError, containerViewModel: activeride.ActiveRideViewModel) =
                    app.ride.RideViewModel(step, containerViewModel)
            }
        }

        /** The active ride's Bluetooth step (TicketingFlowFragment): its view model is made for the step with its listener. */
        override fun onResult(f: app.ticketing.flow.TicketingFlowFragment) {
            inject(f as BaseFragment)
            app.ticketing.flow.FactoryInjector.injectFactory(f) { listener, step ->
                app.ticketing.flow.BluetoothPermissionScreen(analytics, listener, step, DeviceInfo(appComponentImpl.context, appComponentImpl.appPreferencesProvider.get()))
            }
        }

        /** The partner flow's seat reservation step (PartnerFlowFragment): its view model factory. */
        override fun injectComponent(fragment: app.ticket.partner.PartnerFlowFragment) {
            app.ticket.partner.FragmentFactoryBinder.bindFactory(fragment, object : app.ticket.partner.SeatReservationViewModel.Factory {
                override fun create(seatReservation: app.pushnotifications.SeatReservation, partnerActionExecutor: PartnerActionExecutor) =
                    app.ticket.partner.SeatReservationViewModel(appComponentImpl.analyticsProvider.get(), seatReservation, partnerActionExecutor)
            })
        }

        /** The route results (RouteResultsStep's FlowFragment): its view model loads the step's routes through the routing repository. */
        override fun onRouteEvent(flowFragment: app.routeresults.FlowFragment) {
            inject(flowFragment as BaseFragment)
            val routeLoader = appComponentImpl.routeLoader()
            app.routeresults.ComponentFieldBinder.bindFactory(flowFragment, app.routeresults.RouteResultsViewModel.Factory { stepData, stepIndex, partnerActionExecutor ->
                app.routeresults.RouteResultsViewModel(stepData, stepIndex, partnerActionExecutor, routeLoader,
                    appComponentImpl.remoteConfigRepositoryProvider.get(), appComponentImpl.analyticsProvider.get(),
                    appComponentImpl.ratingFlowHostProvider.get(), appComponentImpl.flowProviderProvider.get(),
                    app.device.SystemProvider(appComponentImpl.context), appComponentImpl.flowSettingsProvider.get(),
                    appComponentImpl.appPreferencesProvider.get(), appComponentImpl.brandingZonesManagerProvider.get())
            })
            app.routeresults.ComponentFieldBinder.bindDeeplinkHandler(flowFragment, appComponentImpl.deeplinkHandlerProvider.get())
        }

        /** The GallaRex return flow's host and step (gallarex.BaseHostFragment, BaseFragment): its deeplink handler and analytics. */
        override fun gallaRexDeeplinkHandler(): DeeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()

        override fun gallaRexAnalytics(): Analytics = appComponentImpl.analyticsProvider.get()

        /** The ticketing flow's active ride: its link handler and its view model over the flow presenter and the device location. */
        override fun inject(fragment: activeride.ActiveRideFragment) {
            inject(fragment as BaseFragment)
            activeride.ActiveRideFieldInjector.injectListener(fragment, appComponentImpl.deeplinkHandlerProvider.get())
            activeride.ActiveRideFieldInjector.injectFactory(fragment, object : activeride.ActiveRideViewModel.ActiveRideFactory {
                override fun create(flowViewModel: at.mobility.ticketing_flow.TicketingFlowPresenter, screenData: flow.FlowScreenData?) =
                    activeride.ActiveRideViewModel(flowViewModel, screenData, appComponentImpl.locationRepositoryProvider.get(), appComponentImpl.lockGateFactoryProvider.get())
            })
        }

        // The ride's end steps: the combination lock's codes (app.flowstep.FlowStepFragment, over the ride's map items)
        // and the station the ride ends at (app.valvira.BlipHintFragment)
        override fun inject(FlowStepFragment: app.flowstep.FlowStepFragment) {
            inject(FlowStepFragment as BaseFragment)
            FlowStepFragment.deeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()
            val mapContent = quaravan.ActiveQuaraVanUseCase(appComponentImpl.retrofitProvider.get().create(ticketing.TicketingService::class.java))
            app.flowstep.RideFragmentMembersInjector.injectViewModelFactory(FlowStepFragment) { bikes, headline ->
                app.flowstep.CombinationLockFragment(bikes, headline, appComponentImpl.analyticsProvider.get(),
                    appComponentImpl.locationRepositoryProvider.get(), mapContent)
            }
        }

        /** The ride's map step: the stations around the ride (its map items) and the station picked there. */
        override fun onMapAttached(fragment: at.mobility.ticketing_flow.steps.active_ride.ActiveQuaraVanFragment) {
            inject(fragment as BaseFragment)
            at.mobility.ticketing_flow.steps.active_ride.ActiveQuaraVanFragmentInjector.injectPrimaryDependency(fragment, appComponentImpl.deeplinkHandlerProvider.get())
            val mapContent = quaravan.ActiveQuaraVanUseCase(appComponentImpl.retrofitProvider.get().create(ticketing.TicketingService::class.java))
            at.mobility.ticketing_flow.steps.active_ride.ActiveQuaraVanFragmentInjector.injectViewModelFactory(fragment) { parent, actionHandler ->
                at.mobility.ticketing_flow.steps.active_ride.ActiveQuaraVanViewModel(parent, actionHandler, mapContent, appComponentImpl.context)
            }
        }

        /** The ride's pause screen: its view model over the ride's container. */
        override fun injectFragment(fragment: app.ride.active.RouteInformation) {
            inject(fragment as BaseFragment)
            app.ride.active.FragmentFieldSetter.setScreenFactory(fragment) { app.ride.active.ActiveRideScreenViewModel(it, appComponentImpl.analyticsProvider.get()) }
        }

        override fun injectView(fragment: app.valvira.BlipHintFragment) {
            inject(fragment as BaseFragment)
            fragment.deeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()
            app.valvira.ViewModelFactoryBinder.bindFactory(fragment) { app.valvira.StationSelectionViewModel(appComponentImpl.analyticsProvider.get(), it) }
        }

        /** The ticketing flow's GPS step: its view model over the device location. */
        override fun injectFragment(fragment: app.ticketing.gps.GpsFragment) {
            app.ticketing.gps.GpsFragmentInjectionHelper.injectViewModelFactory(fragment, app.ticketing.gps.GpsViewModel.GpsViewModelFactory {
                app.ticketing.gps.GpsViewModel(it, appComponentImpl.locationRepositoryProvider.get(),
                    DeviceInfo(appComponentImpl.context, appComponentImpl.appPreferencesProvider.get()), appComponentImpl.analyticsProvider.get())
            })
        }

        /** The ticketing flow's unlock requirements (damages) step: its presenter over the device location. */
        override fun inject(damagesHiltInjectedFragment: app.ticketing.damages.UnlockRequirementsFragment) {
            app.ticketing.damages.DamagesPresenterInjection.injectPresenterFactory(damagesHiltInjectedFragment,
                app.ticketing.damages.DamagesPresenter.DamagesPresenterFactory { screen, containerViewModel, executor ->
                    app.ticketing.damages.DamagesPresenter(appComponentImpl.analyticsProvider.get(), screen, containerViewModel,
                        appComponentImpl.locationRepositoryProvider.get(), executor)
                })
        }

        /** The ticketing flow's scanner screen: its partner actions' view model. */
        override fun injectFragment(flowScreenFragment: ticketing.flow.screen.FlowScreenFragment) {
            ticketing.flow.screen.FragmentBinder.bindFactory(flowScreenFragment, ticketing.flow.screen.PartnerActionsViewModel.Factory { data, flow, executor ->
                ticketing.flow.screen.PartnerActionsViewModel(appComponentImpl.analyticsProvider.get(), appComponentImpl.appPreferencesProvider.get(),
                    data, flow, appComponentImpl.flowProviderProvider.get(), executor)
            })
        }

        /** The ticketing flow's pending screen: its link handler and the chat view model that polls the flow. */
        override fun inject(flowFragment: app.pending.PendingFlowFragment) {
            inject(flowFragment as BaseFragment)
            app.pending.FragmentInjectionHelper.setFirstDependency(flowFragment, appComponentImpl.deeplinkHandlerProvider.get())
            app.pending.FragmentInjectionHelper.setSecondDependency(flowFragment, object : app.pending.TicketingChatbotViewModel.ChatbotViewModelFactory {
                override fun create(flowId: String, pendingScreen: app.ticketing.screens.PendingScreen,
                    ticketingFlowViewModel: at.mobility.ticketing_flow.TicketingFlowPresenter) =
                    app.pending.TicketingChatbotViewModel(appComponentImpl.analyticsProvider.get(), flowId, pendingScreen,
                        ticketingFlowViewModel, appComponentImpl.ticketingFlowRepository())
            })
        }

        /** The help step: its view model takes the step, the sheet's partner actions and the flow's presenter. */
        override fun inject(ticketingStepFragment: app.ticketing3.TicketingStepFragment) {
            inject(ticketingStepFragment as BaseFragment)
            app.ticketing3.FragmentFactoryBinder.bindLayoutInflaterFactory(ticketingStepFragment, object : app.ticketing3.StepViewModel.StepViewModelFactory {
                override fun create(help: app.screens.Help, partnerActionExecutor: PartnerActionExecutor,
                    containerViewModel: at.mobility.ticketing_flow.TicketingFlowPresenter) =
                    app.ticketing3.StepViewModel(help, partnerActionExecutor, containerViewModel, appComponentImpl.flowProviderProvider.get(),
                        appComponentImpl.appPreferencesProvider.get())
            })
        }

        /** The purchase's success screen: its view model loads the bought ticket and opens it through the ticket actions. */
        override fun inject(deeplinkTicketFragment: app.ticketsuccess.DeeplinkTicketFragment) {
            inject(deeplinkTicketFragment as BaseFragment)
            app.ticketsuccess.FragmentInjectionHelper.setFragmentFactory(deeplinkTicketFragment, object : app.ticketsuccess.TicketSuccessScreen.Factory {
                override fun create(ticketingFlowViewModel: at.mobility.ticketing_flow.TicketingFlowPresenter, partnerActionExecutor: PartnerActionExecutor) =
                    app.ticketsuccess.TicketSuccessScreen(appComponentImpl.analyticsProvider.get(), appComponentImpl.ticketActionHandlerFactory(activityCImpl.activity),
                        appComponentImpl.stashedFlowProvider.get(), appComponentImpl.paymentOptionsProvider.get(), appComponentImpl.rxBus,
                        ticketingFlowViewModel, partnerActionExecutor, appComponentImpl.ticketsRepositoryProvider.get(),
                        appComponentImpl.ratingFlowHostProvider.get(), appComponentImpl.documentCacheManagerProvider.get())
            })
        }

        // The injectors of the remaining built screens; each sets the members through the binder beside the fragment.
        private val analytics get() = appComponentImpl.analyticsProvider.get()
        private val flows get() = appComponentImpl.flowProviderProvider.get()

        /** The base members of a fragment on the app's fragment base (the Hilt injector of a subclass sets its bases' members too). */
        private fun injectBase(fragment: Fragment) {
            if (fragment is BaseFragment) inject(fragment)
        }

        /** The summary's payment picker: its view model's factory over the user's payment options. */
        override fun injectFlowFragment(ticketingFlowFragment: app.ticketing4.TicketingFlowFragment) {
            injectBase(ticketingFlowFragment)
            app.ticketing4.FlowFragmentInjectors.injectViewModelFactory(ticketingFlowFragment,
                app.ticketing4.SelectPaymentViewModel.Factory(appComponentImpl.paymentOptionsProvider.get()))
        }

        /** The summary's upgrade options: its view model's factory. */
        /** The summary's passengers step (its travellers and extras), on the flow's presenter. */
        override fun inject(fragment: passengers.TicketingFlowFragment) {
            fragment.viewModelFactory = object : app.passenger.PassengersSummaryPresenter.Factory {
                override fun create(step: app.passenger.PassengerFlows.PassengersSelectionRoute, containerViewModel: at.mobility.ticketing_flow.TicketingFlowPresenter) =
                    app.passenger.PassengersSummaryPresenter(appComponentImpl.analyticsProvider.get(), appComponentImpl.fetchDiscounts(), step, containerViewModel)
            }
        }

        /** The travellers picker of the summary's passengers step. */
        override fun inject(fragment: app.passenger.PassengersSummaryFragment) {
            fragment.viewModelFactory = app.passenger.PassengerPickerPresenter.Factory { step ->
                app.passenger.PassengerPickerPresenter(step, appComponentImpl.analyticsProvider.get(), appComponentImpl.fetchDiscounts())
            }
        }

        /** The summary's birthday step: its view model's factory over the user's profile. */
        override fun injectBirthdayStep(fragment: ticketing.birthday.BirthdayStepFragment) {
            injectBase(fragment)
            fragment.viewModelFactory = object : ticketing.birthday.BirthdayStepViewModel.Factory {
                override fun create(step: ticketing.summary.SummarySubFlowFactory.DateOfBirthStep, containerViewModel: at.mobility.ticketing_flow.TicketingFlowPresenter) =
                    ticketing.birthday.BirthdayStepViewModel(step, containerViewModel, appComponentImpl.analyticsProvider.get(), appComponentImpl.userRepositoryProvider.get())
            }
        }

        override fun injectStepFragment(ticketingStepFragment: ticketing2.TicketingStepFragment) {
            injectBase(ticketingStepFragment)
            ticketingStepFragment.viewModelFactory = ticketing2.UpgradePicker.Factory()
        }

        /** The fragments Kotlin keeps internal: the payment methods list and the provider selection. */
        override fun injectInternal(fragment: Fragment) {
            injectBase(fragment)
            when (fragment) {
                is app.assisted.AssistedViewModelFragment -> app.assisted.FactoryInjector.injectFactory(fragment, object : app.assisted.PaymentOptionsScreen.Factory {
                    override fun invoke(partnerActionExecutor: PartnerActionExecutor) = app.assisted.PaymentOptionsScreen(analytics,
                        appComponentImpl.paymentOptionsProvider.get(), appComponentImpl.userRepositoryProvider.get(), appComponentImpl.sessionRepositoryProvider.get(),
                        partnerActionExecutor, flows, app.registration.SessionRegistrationPrerequisite(appComponentImpl.sessionRepositoryProvider.get(), flows))
                })
                is app.flow.provider.ProviderSelectionFragment -> app.flow.provider.ListenerBinder.setListener(fragment,
                    app.flow.provider.ElroNexViewModel.Factory { step, partnerActionExecutor -> app.flow.provider.ElroNexViewModel(step, partnerActionExecutor) })
            }
        }

        /** The help page: its view model loads the help links from the remote config. */
        override fun injectFragment(fragment: app.help.PageFragment) {
            injectBase(fragment)
            app.help.FactoryBinder.bindFactory(fragment, app.help.QaPage.Factory {
                app.help.QaPage(analytics, appComponentImpl.remoteConfigRepositoryProvider.get(), flows)
            })
        }

        /** The NPS survey: its answers go to the tracker, its state to the NPS preferences. */
        override fun inject(fragment: app.ratings.nps.AssistedViewModelFragment) {
            injectBase(fragment)
            app.ratings.nps.FragmentFactoryInjector.injectFactory(fragment, app.ratings.nps.NPSViewModel.NpsViewModelFactory {
                app.ratings.nps.NPSViewModel(analytics2.NpsSurveyTracker(analytics), NpsPreferences(StorageProvider.provideStore(CacheModule(), appComponentImpl.context)),
                    appComponentImpl.ratingFlowHostProvider.get(), appComponentImpl.flowSettingsProvider.get())
            })
        }

        /** A feature tutorial's page. */
        override fun inject(fragment: app.flow.fragment.FlowStepFragment) {
            injectBase(fragment)
            app.flow.fragment.TutorialFragmentFactoryBinder.injectFactory(fragment,
                app.flow.fragment.TutorialPageController.ControllerFactory { step -> app.flow.fragment.TutorialPageController(step) })
        }

        /** The language screen. */
        override fun inject(endRideSelectedStationFragment: app.braravo.fragment.EndRideSelectedStationFragment) {
            injectBase(endRideSelectedStationFragment)
            app.braravo.fragment.FragmentInjectionHelper.bindListener(endRideSelectedStationFragment,
                app.braravo.fragment.LanguageSettingsPresenter.LanguageSettingsProvider { app.braravo.fragment.LanguageSettingsPresenter(analytics) })
        }

        /** The search preferences screen: its switches in the app's preferences. */
        override fun inject(AssistedViewModelFragment: app.assisted2.AssistedViewModelFragment) {
            injectBase(AssistedViewModelFragment)
            app.assisted2.FragmentMembersInjector.injectViewModelFactory(AssistedViewModelFragment,
                app.assisted2.SearchPreferencesFragment.SearchPreferencesFragmentFactory {
                    app.assisted2.SearchPreferencesFragment(analytics, appComponentImpl.appPreferencesProvider.get())
                })
        }

        /** A payment method's details. */
        override fun inject(flowStepFragment: app.flow.step.FlowStepFragment) {
            injectBase(flowStepFragment)
            app.flow.step.FragmentInjectors.setFactory(flowStepFragment, object : app.flow.step.PaymentOptionsPresenter.Factory {
                override fun create(step: app.payment2.PaymentOptionDetails, partnerActionExecutor: PartnerActionExecutor) =
                    app.flow.step.PaymentOptionsPresenter(analytics, step, partnerActionExecutor, appComponentImpl.paymentOptionsProvider.get(), flows)
            })
        }

        /** The card type picker. */
        override fun inject(fragment: app.flow.ui.FlowStepFragment) {
            injectBase(fragment)
            app.flow.ui.FactoryInjection.setFactory(fragment, app.flow.ui.PaymentOptionsController.Factory { flowStep ->
                app.flow.ui.PaymentOptionsController(analytics, flowStep, flows, appComponentImpl.userRepositoryProvider.get())
            })
        }

        /** The rental dates (a range, or a date between a minimum and a maximum): their link handler. */
        override fun inject(flowDateRangeFragment: app.flow.datepicker.FlowDateRangeFragment) {
            injectBase(flowDateRangeFragment)
            app.flow.datepicker.DeeplinkHandlerInjector.injectDeeplinkHandler(flowDateRangeFragment, appComponentImpl.deeplinkHandlerProvider.get())
        }

        override fun inject(flowMinMaxDateFragment: app.flow.datepicker.FlowMinMaxDateFragment) {
            inject(flowMinMaxDateFragment as app.datepicker.base.TimeRangePickerFragment)
            app.flow.datepicker.DeeplinkHandlerInjectorMinMax.injectDeeplinkHandler(flowMinMaxDateFragment, appComponentImpl.deeplinkHandlerProvider.get())
        }

        /** The time range picker: the base members of a view-model fragment and its view model's factory. */
        override fun inject(timeRangePickerFragment: app.datepicker.base.TimeRangePickerFragment) {
            injectBase(timeRangePickerFragment)
            app.datepicker.base.DatePickerBaseInjection.setDeeplinkHandler(timeRangePickerFragment, flows)
            app.datepicker.base.DatePickerBaseInjection.setTracker(timeRangePickerFragment,
                at.mobility.shared_screens.screens.pdf.PdfRendererLauncher(activityCImpl.activity))
            app.datepicker.base.DatePickerBaseInjection.setDateFormatter(timeRangePickerFragment, appComponentImpl.ratingFlowHostProvider.get())
            app.datepicker.base.DatePickerBaseInjection.setViewModelFactory(timeRangePickerFragment,
                app.datepicker.base.DateRangeViewModelFactory(appComponentImpl.appPreferencesProvider.get()))
        }

        /** The date pickers with no members of their own. */
        override fun inject(datePickerBaseFragment: app.datepicker.base.DatePickerBaseFragment) = injectBase(datePickerBaseFragment)

        override fun onInjectDatePicker(datePickerDialogFragment: app.datepicker.base.DatePickerDialogFragment) = injectBase(datePickerDialogFragment)

        /** The card expiry step. */
        override fun injectFragment(fragment: app.flow3.FlowStepFragment) {
            injectBase(fragment)
            app.flow3.FragmentBinder.bindFactory(fragment, app.flow3.CardExpiryViewModel.Factory { step, partnerActionExecutor ->
                app.flow3.CardExpiryViewModel(analytics, appComponentImpl.appPreferencesProvider.get(), appComponentImpl.deeplinkHandlerProvider.get(),
                    step, partnerActionExecutor)
            })
        }

        /** The memberships screen and a membership's details. */
        override fun inject(baseFragment: app.flow6.FlowFragment) {
            injectBase(baseFragment)
            app.flow6.EmailInjectorHelper.setFactory(baseFragment, app.flow6.MembershipScreen.Factory {
                app.flow6.MembershipScreen(analytics, appComponentImpl.membershipsDataSourceProvider.get(), appComponentImpl.userRepositoryProvider.get())
            })
        }

        override fun inject(baseFragment: app.flow6.FlowStepFragment) {
            injectBase(baseFragment)
            app.flow6.MembershipInjectorHelper.setFactory(baseFragment, app.flow6.MembershipController.Factory { params, partnerActionExecutor ->
                app.flow6.MembershipController(analytics, params, partnerActionExecutor)
            })
        }

        /** The e-mail code step. */
        override fun injectFragment(fragment: app.flow7.EmailCodeFragment) {
            injectBase(fragment)
            app.flow7.FragmentInjectionHelper.injectViewModelFactory(fragment, object : app.flow7.EmailCodeViewModel.Factory {
                override fun create(step: app.flow7.ScreenComponent, editor: app.flow7.ItemSource) = app.flow7.EmailCodeViewModel(step, editor, analytics)
            })
        }

        /** The legacy flow step: its intent actions' listener (the interface has no members). */
        override fun inject(instance: app.flow8.LegacyFlowFragment<*, *>) {
            injectBase(instance)
            app.flow8.SceneMembersInjector.injectListener(instance, object : action.IntentAction.Listener {})
        }

        /** The confirmed phone number page. */
        override fun injectFragment(fragment: app.otp.VerificationFragment) {
            injectBase(fragment)
            app.otp.ConfirmedFactoryBinder.bindFactory(fragment, app.otp.PhoneConfirmedPage.Factory { step -> app.otp.PhoneConfirmedPage(analytics, step) })
        }

        /** The rental offer picker: its view model comes from the view-model component. */
        override fun inject(fragment: app.rental.offers.OfferPickerFragment) = injectBase(fragment)

        /** The rental's damages list. */
        override fun inject(damagesListFragment: app.ticketing.damages.DamagesListFragment) {
            injectBase(damagesListFragment)
            app.ticketing.damages.DamagesStepFragmentInjection.injectFactory(damagesListFragment,
                app.ticketing.damages.DamagesStepFragment.StepViewModelFactory { step -> app.ticketing.damages.DamagesStepFragment(analytics, step) })
        }

        /** A ticket's details. */
        override fun inject(fragmentFactoryTarget: app.tickets.FragmentFactoryTarget) {
            injectBase(fragmentFactoryTarget)
            app.tickets.FragmentFactoryInjector.setFactory(fragmentFactoryTarget,
                app.tickets.TicketingDetailsFragment.Factory { bundleDetails -> app.tickets.TicketingDetailsFragment(bundleDetails, analytics) })
        }

        /** The calendar's time picker. */
        override fun injectTimePickerDialogFragment(fragment: calendar.ui.TimePickerDialogFragment) {
            injectBase(fragment)
            calendar.ui.AnalyticsInjector.setAnalytics(fragment, analytics)
        }

        /** A bottom-sheet dialog: it has no members of its own. */
        override fun attachDialog(dialog: app.account.ui.SheetDialogFragment) = injectBase(dialog)

        /**
         * The location search: its view model saves picked places to the search history and finds the device's location; its
         * widgets are the favourites with the history, and the search results.
         */
        private val searchSteps = object : navigation.FlowProvider {
            override fun getLocationSelection(trackingScreenName: String, location: app.device.util.JsonPayload?) =
                navigation.FlowProvider.Feedback(screens.flows.FeedbackStep(trackingScreenName, location, false, null, null, null, null, null, null, 24, null))

            override fun getQuicklinksFlow() = flows.favoritePlacesStep()
        }

        fun injectLocationSearch(fragment: at.mobility.locationsearch.ui.LocationSearchFragment) {
            fragment.deeplinkHandler = appComponentImpl.deeplinkHandlerProvider.get()
            fragment.factory = object : at.mobility.locationsearch.ui.LocationSearchViewModel.Factory {
                override fun create(trackingScreenName: String, searchOptions: widget.SearchOptions?) =
                    at.mobility.locationsearch.ui.LocationSearchViewModel(history.BaseScreen(appComponentImpl.locationHistoryProvider.get()), searchSteps,
                        appComponentImpl.appPreferencesProvider.get(), appComponentImpl.locationRepositoryProvider.get(), trackingScreenName, searchOptions)
            }
            fragment.widgetsProvider = app.search.ui.LocationResultFilter { host, _ ->
                listOf(app.staleness.FavoriteAndHistorySearch(host, appComponentImpl.context, appComponentImpl.favoriteRepositoryProvider.get(),
                    appComponentImpl.locationHistoryProvider.get(), analytics),
                    location.search.LocationSearchSection(host, app.repository.LocationRepository(
                        app.routing3.RoutingApiProvider().createRoutingApi(appComponentImpl.retrofitProvider.get()))))
            }
        }
    }

    class ViewModelCBuilder(private val appComponentImpl: AppComponentImpl, private val activityRetainedCImpl: ActivityRetainedCImpl) :
        ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder {
            savedStateHandle = Preconditions.checkNotNull(handle)
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
            return this
        }

        override fun build(): TrackingComponent {
            checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
            checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
            return ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle!!)
        }
    }

    /** The view-model scope; the assisted and injected view models join its maps as they come in. */
    class ViewModelCImpl(val appComponentImpl: AppComponentImpl, val activityRetainedCImpl: ActivityRetainedCImpl, val savedStateHandle: SavedStateHandle) :
        TrackingComponent() {
        override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> = mapOf(
            // The damage report step (DamageReportScreen): the report goes to v1/report with the photos the upload queue sent
            app.damage.report.DamageReportViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.damage.report.DamageReportViewModel(savedStateHandle,
                    app.report.ReportApiProvider.provideApi(app.report.ReportApiFactory(), appComponentImpl.retrofitProvider.get()),
                    appComponentImpl.flowProviderProvider.get(), appComponentImpl.photoGatewayProvider.get())
            },
            // A sent damage report's success step (DamageReportSuccessScreen): its done action finishes the report on the application's scope
            app.damage.report.FlowStepViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.damage.report.FlowStepViewModel(savedStateHandle,
                    app.report.ReportApiProvider.provideApi(app.report.ReportApiFactory(), appComponentImpl.retrofitProvider.get()), appComponentImpl.applicationScope)
            },
            // The transport filters step: the signed-in user's filter groups
            app.settings.SettingsViewModel::class.java to javax.inject.Provider { app.settings.SettingsViewModel(savedStateHandle, appComponentImpl.userRepositoryProvider.get()) },
            // The summary's departure step: the departure sheet's view model, made with the flow's message handler
            // (the picked departure is saved into the flow); its departures are read from the summary's options link
            app.priremex.PrireMexViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.priremex.PrireMexViewModel { handler ->
                    app.priremex.ExtrasPickerViewModel(savedStateHandle, handler,
                        shop.network.ShopServiceModule.provideShopApi(shop.network.NetworkServices(), appComponentImpl.retrofitProvider.get()))
                }
            },
            // A compose step's own view model (ComposeStepFragment)
            app.steps.TrackingViewModel::class.java to javax.inject.Provider { app.steps.TrackingViewModel(appComponentImpl.analyticsProvider.get()) },
            // The about screen's build info
            app.debug.BuildInfoViewModel::class.java to javax.inject.Provider {
                app.debug.BuildInfoViewModel(appComponentImpl.flowSettingsProvider.get(), appComponentImpl.appPreferencesProvider.get(),
                    appComponentImpl.remoteConfigRepositoryProvider.get())
            },
            // The dev settings screen: its switches and editors read and write the app's preferences.
            app.settings.flow.FlowStepViewModel::class.java to javax.inject.Provider<ViewModel> {
                val prefs = appComponentImpl.appPreferencesProvider.get()
                app.settings.flow.FlowStepViewModel(savedStateHandle, prefs, appComponentImpl.flowSettingsProvider.get(),
                    appComponentImpl.schemaBuilderProvider.get(), app.tracking.AbTests(prefs), app.device.util.EventBus.Companion.create(),
                    appComponentImpl.userRepositoryProvider.get(), appComponentImpl.documentCacheManagerProvider.get())
            },
            // The dev settings' account manager: the sessions the app holds.
            settings.profile.AccountsListViewModel::class.java to javax.inject.Provider<ViewModel> {
                settings.profile.AccountsListViewModel(appComponentImpl.sessionRepositoryProvider.get())
            },
            // The account part of the main screen: the settings menu and the links into it
            app.account.SettingsViewModel::class.java to javax.inject.Provider<ViewModel> {
                val flows = appComponentImpl.flowProviderProvider.get()
                app.account.SettingsViewModel(appComponentImpl.analyticsProvider.get(), flows, appComponentImpl.appPreferencesProvider.get(),
                    appComponentImpl.flowSettingsProvider.get(), app.registration.SessionRegistrationPrerequisite(appComponentImpl.sessionRepositoryProvider.get(), flows),
                    appComponentImpl.remoteConfigRepositoryProvider.get())
            },
            // The partner actions of every view-model fragment (ViewModelFragment.partnerActionExecutor)
            app.chips.ActionViewModel::class.java to javax.inject.Provider<ViewModel> {
                val prefs = appComponentImpl.appPreferencesProvider.get()
                val flows = appComponentImpl.flowProviderProvider.get()
                app.chips.ActionViewModel(
                    app.flow.di.ProvideFlowFactory.provideFlow(app.flow.di.FlowComponentFactory(), appComponentImpl.context, appComponentImpl.flowManagerProvider.get(),
                        prefs, appComponentImpl.userRepositoryProvider.get(), appComponentImpl.deeplinkHandlerProvider.get(), appComponentImpl.ticketsRepositoryProvider.get(),
                        flows, app.registration.SessionRegistrationPrerequisite(appComponentImpl.sessionRepositoryProvider.get(), flows)),
                    app.signal.action.SignalActionHandler(appComponentImpl.locationRepositoryProvider.get(), appComponentImpl.retrofitProvider.get().create(app.api.TransportApi::class.java)),
                    app.reservation.ReservationMiddleware(appComponentImpl.ticketsRepositoryProvider.get()), app.filter2.IntroGate(prefs), flows,
                    appComponentImpl.resolverProvider.get(), prefs, savedStateHandle, appComponentImpl.flowSettingsProvider.get(), appComponentImpl.analyticsProvider.get())
            },
            // The routing home's favourites, trips, quick links and nearby favourite stations
            app.quicklinks3.FavoritesViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.quicklinks3.FavoritesViewModel(appComponentImpl.favoriteStations())
            },
            // The favourite stations' departures card (StationDeparturesWidget): their departures, reloaded every 30 s
            app.departures.composables.DepartureViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.departures.composables.DepartureViewModel(app.favorite.FavoritesStore(appComponentImpl.departureRepositoryProvider.get(),
                    io.reactivex.schedulers.Schedulers.computation()))
            },
            app.quicklinks3.TripsViewModel::class.java to javax.inject.Provider<ViewModel> { app.quicklinks3.TripsViewModel(appComponentImpl.tripsDataSourceProvider.get()) },
            app.quicklinks3.QuickLinksViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.quicklinks3.QuickLinksViewModel(appComponentImpl.quickLinkRepositoryProvider.get(), appComponentImpl.analyticsProvider.get())
            },
            app.quicklinks3.NearbyPlacesViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.quicklinks3.NearbyPlacesViewModel(appComponentImpl.favoriteRepositoryProvider.get(), appComponentImpl.locationRepositoryProvider.get())
            },
            // The main screen's consents, start-up sequence, stashed flows and ticket actions
            app.lifecycle.ConsentStore::class.java to javax.inject.Provider<ViewModel> {
                app.lifecycle.ConsentStore(app.consent2.ConsentManager(app.consent.sync.UpdateConsent(appComponentImpl.processingContractProvider.get(), appComponentImpl.rxBus),
                    appComponentImpl.applicationScope), appComponentImpl.startupCoordinatorProvider.get(), appComponentImpl.stashedFlowProvider.get(),
                    appComponentImpl.ticketActionHandlerFactory(appComponentImpl.context), appComponentImpl.ticketsRepositoryProvider.get())
            },
            // The map home's root sheet (the routing home): its banner, tickets and promoted products
            app.quicklinks3.RouteHomeViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.quicklinks3.RouteHomeViewModel(appComponentImpl.stashedFlowProvider.get(), appComponentImpl.analyticsProvider.get(),
                    appComponentImpl.flowProviderProvider.get(), appComponentImpl.ticketsRepositoryProvider.get(),
                    appComponentImpl.ticketActionHandlerFactory(appComponentImpl.context),
                    appComponentImpl.brandingZonesManagerProvider.get(), appComponentImpl.filtersRepositoryProvider.get(),
                    appComponentImpl.shopProductsProvider.get(), appComponentImpl.appPreferencesProvider.get())
            },
            // The developer settings' compose example step: its two switches
            app.settings.flow.TicketFlowViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.settings.flow.TicketFlowViewModel(savedStateHandle, appComponentImpl.ticketsRepositoryProvider.get())
            },
            // The rental ticket preview step (ZalraBexStep): the preview its step carries
            app.zalrabex.BaseScreen::class.java to javax.inject.Provider<ViewModel> {
                app.zalrabex.BaseScreen(savedStateHandle, appComponentImpl.stringResolverProvider.get())
            },
            // The discount validation step's screen (ValidateDiscount): it sends the entered fields to the discount API
            app.discounts.DiscountsViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.discounts.DiscountsViewModel(appComponentImpl.jsonUtilProvider.get(),
                    discount.remote.DiscountApiProvider.provideDiscountApi(discount.remote.DiscountApiFactory(), appComponentImpl.retrofitProvider.get()), savedStateHandle)
            },
            // The view models the built screens ask the view-model component for.
            // The settings menu: the user, the mobility budget among the payment options, the waiting tickets, the menu's steps
            app.account.SettingsMenuViewModel::class.java to javax.inject.Provider<ViewModel> {
                val prefs = appComponentImpl.appPreferencesProvider.get()
                app.account.PaymentViewModel(appComponentImpl.analyticsProvider.get(), appComponentImpl.flowSettingsProvider.get(),
                    app.tickets.flow.TicketsFlowProvider(prefs, appComponentImpl.ticketsRepositoryProvider.get()), appComponentImpl.userRepositoryProvider.get(),
                    appComponentImpl.rxBus, appComponentImpl.paymentOptionsProvider.get(), flows, registration())
            },
            // The app preferences' and the log-in intro's steps (sign-up first where the step needs a registered user)
            app.settings.flow.RegistrationFlowViewModel::class.java to javax.inject.Provider<ViewModel> { app.settings.flow.RegistrationFlowViewModel(flows, registration()) },
            app.onboarding.RegistrationViewModel::class.java to javax.inject.Provider<ViewModel> { app.onboarding.RegistrationViewModel(savedStateHandle, registration(), flows) },
            // The about screen's ids: the session's, the installation's and the remote logger's
            app.about.myids.MyIdsViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.about.myids.MyIdsViewModel(savedStateHandle, appComponentImpl.sessionRepositoryProvider.get(), appComponentImpl.appPreferencesProvider.get(),
                    appComponentImpl.schemaBuilderProvider.get())
            },
            // The rental offer picker's choice step
            app.rental.offers.OfferSelectionViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.rental.offers.OfferSelectionViewModel(appComponentImpl.analyticsProvider.get(), savedStateHandle)
            },
            // The summary's push messages step: the consent to them set on the server, the device's notification settings
            app.pushnotifications.PushNotificationsViewModel::class.java to javax.inject.Provider<ViewModel> {
                app.pushnotifications.PushNotificationsViewModel(
                    app.consent.sync.UpdateConsent(appComponentImpl.processingContractProvider.get(), appComponentImpl.rxBus),
                    appComponentImpl.processingContractProvider.get(),
                    DeviceInfo(appComponentImpl.context, appComponentImpl.appPreferencesProvider.get()), appComponentImpl.appPreferencesProvider.get())
            },
            // The profile screen: the signed-in session and its logout
            settings.profile.ProfileFlowViewModel::class.java to javax.inject.Provider<ViewModel> {
                settings.profile.ProfileFlowViewModel(savedStateHandle, appComponentImpl.sessionRepositoryProvider.get(),
                    app.preferences.UserDataRepository(appComponentImpl.userRepositoryProvider.get()))
            },
        )

        private val flows get() = appComponentImpl.flowProviderProvider.get()

        private fun registration() = app.registration.SessionRegistrationPrerequisite(appComponentImpl.sessionRepositoryProvider.get(), flows)

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = mapOf(
            // The profile's change-password step, for the signed-in user
            app.changepassword.ChangePasswordViewModel::class.java to object : app.changepassword.ChangePasswordViewModelFactory {
                override fun create(user: app.user.model.User) = app.changepassword.ChangePasswordViewModel(user,
                    appComponentImpl.userRepositoryProvider.get(), appComponentImpl.remoteConfigRepositoryProvider.get(), savedStateHandle)
            },
            AuthViewModel::class.java to object : AuthViewModel.Factory {
                override fun create(navigator: StepNavigator?): AuthViewModel {
                    val users = appComponentImpl.userRepositoryProvider.get()
                    return AuthViewModel(navigator, users, appComponentImpl.remoteConfigRepositoryProvider.get(), UserDataUpdater(users), UserDataRemover(users), savedStateHandle)
                }
            },
            app.screen.editname.NameEditorViewModel::class.java to object : app.screen.editname.NameEditorViewModel.Factory {
                override fun create(step: app.screen.editname.EditNameScreenHost, editor: app.screen.editname.EditNameScreenState<Pair<String?, String?>>) =
                    app.screen.editname.NameEditorViewModel(savedStateHandle, step, editor)
            },
            createCreditCard.CreateCreditCardViewModel::class.java to object : createCreditCard.CreateCreditCardViewModel.Factory {
                override fun create(flow: app.payment2.CreateCreditCard, component: createCreditCard.DebitCardIntroView, shouldSkipRedirect: Boolean,
                    allowSetDefaultOption: Boolean, allowSetFallbackOption: Boolean) = createCreditCard.CreateCreditCardViewModel(
                    appComponentImpl.paymentOptionsProvider.get(), flow, component, shouldSkipRedirect, allowSetDefaultOption, allowSetFallbackOption)
            },
            // A map embedded in a screen (the active ride's): its camera opens as the screen's initialization says
            app.location.viewmodel.LocationViewModel::class.java to object : app.location.viewmodel.LocationViewModel.Factory {
                override fun create7(initialization: app.location.viewmodel.ResultMapper) = app.location.viewmodel.LocationViewModel(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule),
                    appComponentImpl.locationRepositoryProvider.get(), initialization)
            },
            // The driving licence step: the licence it shows, on the ticketing flow it belongs to (none for the screen's default)
            drivinglicense.DrivingLicenseViewModel::class.java to object : drivinglicense.DrivingLicenseViewModel.Factory {
                override fun create(drivingLicense: app.ticketing.screens.SummaryScreen.DrivingLicense,
                    ticketingFlow: at.mobility.ticketing_flow.TicketingFlowPresenter?) =
                    drivinglicense.DrivingLicenseViewModel(drivingLicense, ticketingFlow, savedStateHandle)
            },
            // The tickets list (its filter), the rental offers, the discounts editor and the redeem-code step
            app.tickets.ui.TicketFilterViewModel::class.java to object : app.tickets.ui.TicketFilterViewModel.Factory {
                override fun create(initialFilter: String?): app.tickets.ui.TicketFilterViewModel {
                    val prefs = appComponentImpl.appPreferencesProvider.get()
                    return app.tickets.ui.TicketFilterViewModel(appComponentImpl.ticketsRepositoryProvider.get(), appComponentImpl.stashedFlowProvider.get(),
                        appComponentImpl.deeplinkHandlerProvider.get(), prefs, appComponentImpl.carRentalManagerProvider.get(), initialFilter,
                        DeviceInfo(appComponentImpl.context, prefs), flows, at.mobility.shared_screens.screens.pdf.PdfRendererLauncher(appComponentImpl.context))
                }
            },
            app.rental.offers.OfferPickerViewModel::class.java to app.rental.offers.OfferPickerViewModel.Factory { parameters, partnerActionExecutor ->
                app.rental.offers.OfferPickerViewModel(appComponentImpl.retrofitProvider.get().create(RentalApi::class.java),
                    DeviceInfo(appComponentImpl.context, appComponentImpl.appPreferencesProvider.get()), parameters, partnerActionExecutor)
            },
            app.discounts.UserDiscountsEditor::class.java to object : app.discounts.UserDiscountsEditor.Factory {
                override fun create(step: app.discounts.DiscountStep, selectedDiscountId: String?, interceptor: app.discounts.SaveInterceptor.Interceptor?) =
                    app.discounts.UserDiscountsEditor(step, selectedDiscountId, discount.remote.FetchDiscountsUseCase(app.discounts2.CombinedDiscountSource(
                        app.discounts2.LocalDiscountSource(appComponentImpl.context, appComponentImpl.appPreferencesProvider.get(), appComponentImpl.jsonUtilProvider.get()),
                        app.discounts2.RemoteDiscountSource(discount.remote.DiscountApiProvider.provideDiscountApi(discount.remote.DiscountApiFactory(),
                            appComponentImpl.retrofitProvider.get())))),
                        appComponentImpl.appPreferencesProvider.get(), flows, interceptor, appComponentImpl.userDiscountsEditorFactoryProvider.get())
            },
            app.profile.flow.TravelPreferencesViewModel::class.java to object : app.profile.flow.TravelPreferencesViewModel.ViewModelFactory,
                app.profile.flow.TravelPreferencesViewModel.Factory {
                // The summary's redeem step: the form, its further steps found by the step's locator
                override fun create(component: at.mobility.ticketing_flow.TicketingFlowPresenter, locator: at.mobility.ui.widget.FlowStepProvider.Locator):
                    app.profile.flow.TravelPreferencesViewModel = create(null as app.profile.flow.RedeemCodeService?, locator)
                override fun create(flow: app.profile.flow.RedeemCodeService?, step: at.mobility.ui.widget.FlowStepProvider.FlowStepCreator?) =
                    app.profile.flow.TravelPreferencesViewModel(savedStateHandle, app.profile.flow.ProfileRepository.ProfileRepositoryFactory(
                        appComponentImpl.paymentOptionsProvider.get(), registration(), appComponentImpl.userRepositoryProvider.get(), flows),
                        flow, step, appComponentImpl.appPreferencesProvider.get())
            },
            // The summary's passenger details step, on its ticketing flow
            app.ticketing.passenger.PassengerDetailsViewModel::class.java to app.ticketing.passenger.PassengerDetailsViewModel.Factory { step, container ->
                app.ticketing.passenger.PassengerDetailsViewModel(step, container, appComponentImpl.fetchDiscounts())
            },
        )
    }

    class ServiceCBuilder(private val appComponentImpl: AppComponentImpl) : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service): ServiceCBuilder {
            this.service = Preconditions.checkNotNull(service)
            return this
        }

        override fun build(): HiltServiceComponent {
            checkNotNull(service) { "${Service::class.java.canonicalName} must be set" }
            return ServiceCImpl(appComponentImpl)
        }
    }

    /** The service scope: it injects the messaging service (the push token's store, which sends it to the backend, and the flow stash). */
    class ServiceCImpl(val appComponentImpl: AppComponentImpl) : HiltServiceComponent, GeneratedComponent,
        app.messaging.WegfinderMessagingServiceInjector {
        override fun injectService(wegfinderMessagingService: at.mobility.imobility.notifications.WegfinderMessagingService) {
            app.messaging.MessagingServiceFieldInjector.injectFirstDependency(wegfinderMessagingService,
                repository.NotificationsRepo(appComponentImpl.appPreferencesProvider.get(),
                    appComponentImpl.retrofitProvider.get().create(at.mobility.core.notification.data.NotificationsApi::class.java),
                    appComponentImpl.applicationScope))
            app.messaging.MessagingServiceFieldInjector.injectSecondDependency(wegfinderMessagingService, appComponentImpl.stashedFlowProvider.get())
        }
    }
}
