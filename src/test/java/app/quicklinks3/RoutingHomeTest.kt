/*
 * Composes the routing home screen inside a sheet fragment nested in a fake map host, with every
 * section view model built by hand from fakes. Tickets come from a mock server through a real
 * repository; favourites, the quick link and the device location come from in-memory flows;
 * interfaces whose behaviour does not matter are dynamic proxies. The sheet composes on a
 * recomposer the test drives itself: each settle round sends snapshot notifications, a frame, main
 * looper time and a layout pass until the expected texts appear in the semantics tree. A tap on
 * the quick link must then reach the map host as exactly one route search. The key store is
 * installed before each test; the coroutine scopes and the server are torn down after it.
 */
package app.quicklinks3

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.area.MapFeature
import app.auth.AuthApi
import app.callback.PairCallback
import app.callback.UpdateCallback
import app.coordinate.RequestHandler
import app.coroutine.Action
import app.data.remote.MobilityDataSource
import app.device.DeviceInfo
import app.device.util.LocationRepository
import app.events.RxBus
import app.filter.FilterDetailData
import app.filter.SearchListener
import app.filter2.FilterProvider
import app.cache.LoadedResource
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.loading.Optional
import app.model.Coordinate
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Location2
import app.model.RouteSearchParameters
import app.model.Station
import app.model2.StashedFlowModel
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.quicklink.IconType
import app.quicklink2.RouteStorage
import app.quicklinks.model.QuickLink
import app.quicklinks.model2.QuickLinksEnvelopeJson
import app.region.BrandingZonesManager
import app.retrofit.converter.ConverterFactoryKt
import app.route.ui.RoutingHome
import app.session.FakeAndroidKeyStore
import app.session.SerialDescriptorProvider
import app.session.SessionRepository
import app.station2.Departure
import app.stash.StashedFlow
import app.ticketing.JsonUtil
import app.tickets.actions.TicketActionHandler
import app.tickets.actions.TicketActionHandlerFactory
import app.tickets.repo.TicketsRepository
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.trips.model.StoredTrips
import app.ui.compose.AppTheme
import at.mobility.core.data.remote.AddressType
import at.mobility.tickets.model.Tickets
import flow.FlowScreen
import favorites.FavoriteStationService
import favorites.FavoriteStore
import io.reactivex.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import service.TicketService
import sheet.MapSheetState
import trips.api.TripsService

/**
 * The map home's root sheet, the routing home: it lists the user's active tickets, favourite
 * stations and saved quick links, and a tapped quick link asks the map home for its route search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RoutingHomeTest {
    /** The map home as the sheet sees it: it records the route searches the sheet asks for. */
    class MapHost : Fragment(), SearchListener {
        /**
         * Each onPlaceSelected call appends its parameters and flag in call order; the test
         * expects exactly one entry after one tap.
         */
        val searches = mutableListOf<Pair<RouteSearchParameters, Boolean>>()

        /**
         * The container gets SHEET_CONTAINER as its id, so the child transaction can place the
         * sheet in it; commitNow on the parent makes the view exist before that transaction runs.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = SHEET_CONTAINER }

        override fun onPlaceSelected(parameters: RouteSearchParameters, flag: Boolean) {
            searches += parameters to flag
        }

        override fun onDepartureSelected(station: Station, departure: Departure) {}
        override fun onFilterSelected(data: FilterDetailData) {}
        override fun onQueryChanged(query: String, flag: Boolean) {}
        override fun onStationSelected(station: Station) {}
    }

    /** The sheet that shows the routing home; its view models come from [factory]. */
    class HomeSheet : Fragment() {
        /**
         * Both lateinit properties must be set before the fragment is added: onCreateView reads
         * recomposer, view model lookups read factory, and an unset one throws
         * UninitializedPropertyAccessException.
         */
        lateinit var factory: ViewModelProvider.Factory
        lateinit var recomposer: Recomposer

        /**
         * Routes every view model lookup that uses the default factory to the map built in
         * viewModels.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = factory

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                // Composition runs on the test's recomposer, so it moves on only when the test
                // sends frames on its clock.
                setParentCompositionContext(recomposer)
                setContent { AppTheme { Home(RoutingHome.INSTANCE) } }
            }

        @Composable
        private fun Home(screen: FlowScreen) = screen.Content(MapSheetState(null))
    }

    /**
     * Every call on the returned object answers with answer(method name); arguments are ignored
     * and overloads share one answer. The default answers null.
     */
    private inline fun <reified T> proxy(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 picks a free port; the ticket and session clients reach the server through the
     * Retrofit built in viewModels.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Doubles as an Action through delegation, for the repositories that take one. SupervisorJob
     * keeps one failing child from cancelling the others, and stop cancels the whole scope.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    /**
     * Kept in a field so stop can cancel the recomposer's loop even when the test fails before its
     * end.
     */
    private var frames: CoroutineScope? = null

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        // The background scope and the recomposer loop are cancelled before the server shuts down,
        // so no coroutine keeps using it.
        scope.cancel()
        frames?.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Collects text depth first, a node's own text before its children's: a button with text "Go"
     * over a child "Now" yields ["Go", "Now"].
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** The deepest clickable node that shows [text]. */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }

    /**
     * Each entry is a lambda, so a view model is built only when the screen asks for it; getValue
     * throws NoSuchElementException for any class missing from the map.
     */
    private fun viewModels(link: QuickLink, favourite: Favorite<Station>): ViewModelProvider.Factory {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build()
        // In-memory DataStore: updateData applies the transform to the current value and stores
        // the result. It starts at null, so the tickets shown must come from the server.
        val ticketStore = object : DataStore<Tickets?> {
            override val data = MutableStateFlow<Tickets?>(null)
            override suspend fun updateData(transform: suspend (t: Tickets?) -> Tickets?) = transform(data.value).also { data.value = it }
        }
        val sessions = SessionRepository(scope, JsonUtil.instance, context, retrofit.create(AuthApi::class.java), RxBus()) { analytics }
        val tickets = TicketsRepository(scope, ticketStore, retrofit.create(TicketService::class.java), proxy(), sessions, RxBus())
        val stash = object : StashedFlow {
            override val flow = MutableStateFlow<StashedFlowModel?>(null)
            override fun removeStashed(flowId: String?) {}
            override fun unstash(id: String) {}
            override suspend fun stashActiveFlow() {}
            override fun refresh() {}
        }
        val ticketActions = TicketActionHandlerFactory { screen ->
            TicketActionHandler(prefs, proxy<PairCallback>(), stash, screen, DeviceInfo(context, prefs), proxy(), proxy<UpdateCallback>())
        }
        // observeZones gets a BehaviorSubject that has no value yet, so the zone stream never
        // emits; every other method answers null.
        val zones = proxy<BrandingZonesManager> { if (it == "observeZones") BehaviorSubject.create<Optional<MapFeature>>() else null }
        // The filter stream emits one empty list.
        val filters = FilterProvider { Observable.just(emptyList<Any>()) }
        val shop = SerialDescriptorProvider { flowOf(null) }
        // One favourite, keyed "f1" like its FavoriteInfo id. Both observe methods return this one
        // flow, so the stations section and the nearby places see the same map.
        val favourites = MutableStateFlow(mapOf("f1" to favourite))
        val favouriteStore = object : FavoriteStore, FavoriteStationService {
            override fun observeFavorites() = favourites
            override fun observeChanges() = favourites
            override suspend fun addFavorite(p0: Favorite<*>): Any? = null
            override suspend fun removeFavorite(p0: Favorite<*>): Any? = null
            override suspend fun favoriteStation(p0: Favorite<*>): Any? = null
            override suspend fun unfavoriteStation(p0: Favorite<*>): Any? = null
        }
        // A fixed fix at 48.2, 16.37 with 5 m accuracy: the source emits it once and resolve
        // returns it. The request handler answers null for every coordinate.
        val here = GpsLocation(48.2, 16.37, 5f)
        val locations = LocationRepository(
            object : RequestHandler {
                override suspend fun handle(grid: Coordinate): Location2? = null
            },
            DeviceInfo(context, prefs), RxBus(),
            object : LocationProvider {
                override val source: Flow<GpsLocation?> = flowOf(here)
                override suspend fun resolve() = here
            },
        )
        // Only getRefreshFlow is answered, with one loaded resource that holds the single quick
        // link.
        val quickLinks = proxy<RouteStorage> {
            if (it == "getRefreshFlow") MutableStateFlow(LoadedResource<Any>(QuickLinksEnvelopeJson(listOf(link)), false)) else null
        }
        val trips = MobilityDataSource(proxy<TripsService> { Observable.empty<Any>() },
            StoredTrips.JsonStoredTrips(Json.Default).createDataStore(context, "trips_home"))
        val models = mapOf<Class<*>, () -> ViewModel>(
            RouteHomeViewModel::class.java to {
                RouteHomeViewModel(stash, analytics, proxy(), tickets, ticketActions, zones, filters, shop, prefs)
            },
            FavoritesViewModel::class.java to { FavoritesViewModel(favouriteStore) },
            TripsViewModel::class.java to { TripsViewModel(trips) },
            QuickLinksViewModel::class.java to { QuickLinksViewModel(quickLinks, analytics) },
            NearbyPlacesViewModel::class.java to { NearbyPlacesViewModel(favouriteStore, locations) },
            app.departures.composables.DepartureViewModel::class.java to {
                // The repository proxy answers every method with a result whose departures and
                // arrivals are both empty.
                app.departures.composables.DepartureViewModel(app.favorite.FavoritesStore(proxy<app.departures2.DepartureRepository> {
                    object : app.departures2.DepartureResult {
                        override fun getDepartures() = MutableStateFlow(LoadedResource<Any>(emptyList<Any>(), false))
                        override fun getArrivals() = getDepartures()
                        override fun getTitle() = "s1"
                    }
                }, io.reactivex.schedulers.TestScheduler()))
            },
        )
        // create looks the class up in the map and invokes its builder.
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.getValue(modelClass)() as T
        }
    }

    @Test
    fun theRootSheetListsTicketsFavouritesAndQuickLinksAndAQuickLinkOpensItsRouteSearch() {
        // The only queued response: the mock server hands it to the first request, whatever its
        // path. Its travel_date is the ticket text the test expects.
        server.enqueue(MockResponse().setBody(
            """{"payment_options": [], "tickets": [{"id": "t1", "status": "active", "abroad": false, "travel_date": "Today, 10:15",
               "images": [], "payment_options": []}]}"""))
        val work = Location2("loc-w", "Work", AddressType.ADDRESS, Coordinate(48.21, 16.36), null, null, null, null, null, null)
        val link = QuickLink(Date(0), Date(0), "To work", work, "q1", IconType.WORK)
        val favourite = Favorite(Station("s1", "Wien Hbf", Coordinate(48.18, 16.37), setOf("subway"), null, null, null),
            FavoriteInfo("f1", false, null, Date(0)))

        // The map host is committed now, so its container exists before the sheet is added to it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val map = MapHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, map).commitNow()
        // The sheet composes on its own recomposer and frame clock, driven below: the app-wide UI dispatcher
        // keeps the frame source of the first test that composed.
        val clock = BroadcastFrameClock()
        // The clock in this context is the frame clock the recomposer waits on, so recomposition
        // happens only on clock.sendFrame.
        val frames = CoroutineScope(Dispatchers.Main + clock)
        val recomposer = Recomposer(frames.coroutineContext)
        // Loops until frames is cancelled in stop.
        frames.launch { recomposer.runRecomposeAndApplyChanges() }
        this.frames = frames
        // factory and recomposer are set before the transaction, which runs onCreateView at once
        // through commitNow.
        val sheet = HomeSheet().apply { factory = viewModels(link, favourite); this.recomposer = recomposer }
        map.childFragmentManager.beginTransaction().add(SHEET_CONTAINER, sheet).commitNow()

        // Looked up on each call, since the composition view is a child only once the ComposeView
        // has composed.
        val root = { (sheet.view as ComposeView).getChildAt(0) }
        val semantics = { (root() as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val expected = listOf("Today, 10:15", "Wien Hbf", "To work")
        // The lists load off the main thread: their state changes are sent on, with frames and layout passes.
        fun settle(done: () -> Boolean) {
            // Up to 100 rounds of snapshot notifications, a frame, 20 ms of main looper time and a
            // layout pass, with 50 ms of real time between rounds for background loads. On timeout
            // it returns quietly, and callers check the outcome afterwards.
            for (attempt in 1..100) {
                Snapshot.sendApplyNotifications()
                clock.sendFrame(System.nanoTime())
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                (root() as ViewRootForTest).measureAndLayoutForTest()
                if (done()) return
                Thread.sleep(50)
            }
        }
        var shown = emptyList<String>()
        // Keeps the last texts seen, so the failure message shows what the sheet displayed.
        settle { texts(semantics()).also { shown = it }.containsAll(expected) }
        if (!shown.containsAll(expected)) fail("shown $shown")

        // A quick link's search prefers cached results.
        clickable(semantics(), "To work")!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle { map.searches.isNotEmpty() }
        // Exactly one search is expected, with the quick link's request parameters and the flag
        // true.
        assertEquals(listOf(link.toQuickLinkRequest() to true), map.searches)
    }

    private companion object {
        /**
         * Shared by MapHost's container and the child transaction that adds the sheet.
         */
        const val SHEET_CONTAINER = 4711
    }
}
