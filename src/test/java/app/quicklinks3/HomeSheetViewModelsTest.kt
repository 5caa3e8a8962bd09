/*
 * Tests three home-sheet view models under Robolectric, with hand-written fakes in place of their
 * services. Each test builds its view model over fake flows or a local MockWebServer. It then
 * idles the main looper so the view model's coroutines run, and checks the published state or the
 * calls made. JUnit makes a new instance per test, so every test gets its own coroutine scope and
 * server, and stop tears both down. Analytics events are captured as name/category/label strings
 * for the quick-link test to check.
 */
package app.quicklinks3

import android.os.Looper
import androidx.datastore.core.DataStore
import app.auth.AuthApi
import app.coordinate.RequestHandler
import app.coroutine.Action
import app.device.DeviceInfo
import app.device.util.LocationRepository
import app.events.RxBus
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.model.Connection
import app.model.Coordinate
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Location2
import app.model.Station
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.quicklink.IconType
import app.quicklink2.QuickLinkRepository
import app.quicklinks.QuickLinksModule
import app.quicklinks.model.QuickLink
import app.quicklinks.model2.QuickLinksEnvelopeJson
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.core.data.remote.AddressType
import favorites.FavoriteStationService
import favorites.FavoriteStore
import java.net.InetAddress
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The routing home sheet's lists: nearby favourite stations closest first, favourite connections in
 * the order they were made, and the quick links with the stale-link warning's delete.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSheetViewModelsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Bound to loopback on port 0, so a free port is picked; server.url gives the base URL that
     * the quick-link test's Retrofit uses.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Serves as both Action and CoroutineScope for the session and quick-link repositories; the
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}
    private val events = mutableListOf<String?>()
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        // Screens are dropped; each event becomes one string, such as
        // stale_quicklink_deleted/stale/route, which the last test compares exactly.
        override fun trackEvent(event: TrackingEvent) { events += "${event.name}/${event.info.category}/${event.info.label}" }
    }

    @After
    fun stop() {
        // Runs after every test, so no coroutine launched on the scope outlives it.
        scope.cancel()
        server.shutdown()
    }

    /**
     * Every station has the subway mode, and the favourite id is the station id prefixed with f;
     * only the active flag differs between the test's favourites.
     */
    private fun favorite(id: String, name: String, at: Coordinate, active: Boolean) =
        Favorite(Station(id, name, at, setOf("subway"), null, null, null), FavoriteInfo("f$id", active, null, null))

    @Test
    fun nearbyStationsAreListedClosestFirstThenActiveThenByName() {
        // The three named stations sit exactly here, so each is 0 m away; Aspern, at 48.3/16.5, is
        // more than ten kilometres off and must come last.
        val here = GpsLocation(48.2, 16.37, 5f)
        val stations = MutableStateFlow(mapOf(
            "far" to favorite("far", "Aspern", Coordinate(48.3, 16.5), false),
            "b" to favorite("b", "Burggasse", Coordinate(48.2, 16.37), false),
            "a" to favorite("a", "Alserstrasse", Coordinate(48.2, 16.37), false),
            "c" to favorite("c", "Czerninplatz", Coordinate(48.2, 16.37), true),
        ))
        val service = object : FavoriteStationService {
            override fun observeChanges() = stations
            override suspend fun favoriteStation(p0: Favorite<*>): Any? = null
            override suspend fun unfavoriteStation(p0: Favorite<*>): Any? = null
        }
        val locations = LocationRepository(
            object : RequestHandler {
                // Returns null for any grid; the distances come from the provider's fixed
                // position.
                override suspend fun handle(grid: Coordinate): Location2? = null
            },
            DeviceInfo(context, AppPreferences(PrefsStore(context), JsonUtil.instance) { null }),
            RxBus(),
            object : LocationProvider {
                override val source: Flow<GpsLocation?> = flowOf(here)
                override suspend fun resolve() = here
            },
        )

        val viewModel = NearbyPlacesViewModel(service, locations)
        // Runs the view model's pending main-thread work, so locations holds its sorted list
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // The 0 m ties are broken by active first (c), then by name: Alserstrasse (a) before
        // Burggasse (b). The map's own order, b then a, differs, so the name rule is what decides.
        assertEquals(listOf("c", "a", "b", "far"), viewModel.locations.value.map { (it.station.value as Station).id })
        assertEquals(0, viewModel.locations.value.first().distanceInMeter)
    }

    @Test
    fun favouriteConnectionsAreShownInTheOrderTheyWereMadeAndSavingAddsOne() {
        val from = Location2("l1", "Home", AddressType.ADDRESS, null, null, null, null, null, null, null)
        val to = Location2("l2", "Work", AddressType.ADDRESS, null, null, null, null, null, null, null)
        val older = Favorite(Connection(from, to), FavoriteInfo("f1", false, null, Date(1000)))
        val newer = Favorite(Connection(to, from), FavoriteInfo("f2", false, null, Date(2000)))
        // The map is stored newest first, yet the expected list is older then newer, so the order
        // follows the FavoriteInfo dates (1000 before 2000 ms), not the map.
        val stored = MutableStateFlow(mapOf("newer" to newer, "older" to older))
        val added = mutableListOf<Favorite<*>>()
        val store = object : FavoriteStore {
            override fun observeFavorites() = stored
            // Records each favourite passed in; the test expects exactly one add, with the
            // favourite it saved.
            override suspend fun addFavorite(p0: Favorite<*>): Any? { added += p0; return Unit }
            override suspend fun removeFavorite(p0: Favorite<*>): Any? = Unit
        }

        val viewModel = FavoritesViewModel(store)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(older, newer), viewModel.favoritesState.value)

        viewModel.saveFavorite(newer)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(newer), added)
    }

    @Test
    fun storedQuickLinksAreShownAndAStaleOneIsDeletedAndReported() = runBlocking {
        // Installed before the session repository is built and removed in finally, so a failed
        // assertion does not leave it installed for other tests.
        FakeAndroidKeyStore.install()
        try {
            val retrofit = Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
                .build()
            // The module's provider is cast to the nullable-envelope DataStore type that
            // QuickLinkRepository takes.
            @Suppress("UNCHECKED_CAST")
            val store = QuickLinksModule().provideQuickLinksStore(context, JsonUtil.instance) as DataStore<QuickLinksEnvelopeJson?>
            val sessions = SessionRepository(scope, JsonUtil.instance, context, retrofit.create(AuthApi::class.java), RxBus()) { analytics }
            val repository = QuickLinkRepository(QuickLinksModule().provideQuickLinksApi(retrofit), store, scope, sessions)
            val home = QuickLink(Date(0), Date(0), "Home", Location2("loc-h", "Home", AddressType.ADDRESS, null, null, null, null, null, null, null), "h", IconType.PLACE)
            // Seeds the store with one link, id h, so topQuickLink has it without any successful
            // server response.
            store.updateData { QuickLinksEnvelopeJson(listOf(home)) }
            // Only DELETE succeeds (204); every other request gets 503, so any fetch the
            // repository makes fails and the seeded link stays what is shown.
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    MockResponse().setResponseCode(if (request.method == "DELETE") 204 else 503)
            }

            val viewModel = QuickLinksViewModel(repository, analytics)
            // Waits at most 10 s for the first non-null top link.
            assertEquals("Home", withTimeout(10_000) { viewModel.topQuickLink.first { it != null } }?.label)

            viewModel.deleteStaleQuickLink(home)
            // The delete runs on the view model's scope: the main looper is idled while waiting.
            var request: RecordedRequest? = null
            // Up to 100 rounds of 100 ms, about 10 s in all. Each round idles the looper and takes
            // the next request. Non-DELETE requests and null timeouts are passed over, and once a
            // DELETE is taken the remaining rounds do nothing.
            repeat(100) {
                if (request?.method != "DELETE") {
                    shadowOf(Looper.getMainLooper()).idle()
                    request = server.takeRequest(100, TimeUnit.MILLISECONDS)
                }
            }
            // The delete targets the seeded link's id h under the user's quick-links path.
            assertEquals("/user/api/v1/me/quicklinks/h", request?.path)
            // Exactly one event was tracked, the one from the stale-link delete.
            assertEquals(listOf("stale_quicklink_deleted/stale/route"), events)
        } finally {
            FakeAndroidKeyStore.uninstall()
        }
    }
}
