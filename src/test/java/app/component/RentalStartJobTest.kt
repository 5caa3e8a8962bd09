/*
 * Drives the router that LocationSearchArgs creates for a fragment in a Hilt host activity, with
 * the app graph's base URL pointed at a MockWebServer. Each test builds a LocationSearchViewModel
 * whose collaborators answer nothing and calls the router's loadLocations with a search result. It
 * then drains the model's event bus and checks which requests reached the server and which flow
 * events came out. The dispatcher answers the client registration, token and user calls itself and
 * records every other path, so only the rental lookups are counted. rentalAnswer is read on each
 * request, so a test can replace it before calling the router.
 */
package app.component

import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.coordinate.RequestHandler
import app.device.DeviceInfo
import app.device.util.JsonPayload
import app.device.util.LocationRepository
import app.device.util.LocationSearchResult
import app.device.util.SearchSuggestionType
import app.di2.DaggerAppComponent
import app.events.RxBus
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.model.Coordinate
import app.model.Location2
import app.nav.args.CarRentalSearchArgs
import app.nav.args.LocationSearchArgs
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.transit.api.EventChannel
import at.mobility.core.data.remote.AddressType
import at.mobility.imobility.IMobilityApp
import at.mobility.locationsearch.ui.LocationSearchViewModel
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import history.BaseScreen
import io.reactivex.Observable
import java.net.InetAddress
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import navigation.FlowProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rental start as the rental location search runs it: the search step's router comes from the app
 * component, asks the backend for car rentals at the picked place and then opens the car rental search
 * there; a refused lookup shows the server's message instead.
 */
@RunWith(RobolectricTestRunner::class)
class RentalStartJobTest {
    /**
     * Host activity that hands out its Hilt activity component, so a fragment added to it belongs
     * to the app's graph.
     */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Port 0 lets the system pick a free port, and server.url builds the base URL from it.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * Holds the paths outside the session setup, in arrival order. The dispatcher adds to it on
     * the server's threads while the test reads it, so every access is synchronized on the list.
     */
    private val asked = mutableListOf<String>()
    /**
     * Answer for any /v1/carrental path: an empty 200 by default, replaced with an error in the
     * refused-lookup test before the router is built.
     */
    private var rentalAnswer = MockResponse()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The picked place. Its id S1 is what the rental lookup sends as location.
     */
    private val here = Location2("S1", "Karlsplatz", AddressType.STATION, null, null, null, null, null, null, null)
    /**
     * Start of the rental period. The step built in router() ends 86_400_000 ms, one day, later.
     */
    private val from = Date(1_700_000_000_000)

    @Before
    fun start() {
        // Installed before any session call can reach the key store, and removed again in stop().
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                else -> {
                    // Records the path under the list's lock before answering.
                    synchronized(asked) { asked += request.path!! }
                    // Only rental lookups get rentalAnswer. Any other path gets 404, but it is
                    // still recorded in asked.
                    if (request.path!!.startsWith("/v1/carrental")) rentalAnswer else MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Builds the view model with collaborators that do nothing: the event channel emits no
     * results, the request handler resolves no place, and the position flow holds only null. The
     * router is then the only source of what the model does.
     */
    private fun searchViewModel() = LocationSearchViewModel(
        BaseScreen(object : EventChannel {
            override fun start() {}
            override fun accept(response: Location2) {}
            override fun reject(error: Location2) {}
            override fun getResult(): Observable<List<Location2>> = Observable.empty()
        }),
        object : FlowProvider {
            override fun getQuicklinksFlow() = TODO("the search opens no quick links")
            override fun getLocationSelection(trackingScreenName: String, location: JsonPayload?): FlowProvider.Result =
                object : FlowProvider.Result {
                    override fun describeContents() = 0
                    override fun writeToParcel(dest: Parcel, flags: Int) {}
                    override fun getFragment() = Fragment()
                }
        },
        AppPreferences(PrefsStore(context), JsonUtil.instance) { null },
        LocationRepository(
            object : RequestHandler {
                override suspend fun handle(grid: Coordinate): Location2? = null
            },
            DeviceInfo(context, AppPreferences(PrefsStore(context), JsonUtil.instance) { null }),
            RxBus(),
            object : LocationProvider {
                override val source = flowOf<GpsLocation?>(null)
                // resolve() returns the same fixed GpsLocation every time.
                override suspend fun resolve() = GpsLocation(48.2, 16.37, 5f)
            },
        ),
        "car_rental/location_picker",
        null,
    )

    /** The router of the rental location step, as the search fragment asks its step for it. */
    private fun router(): app.search.ui.LocationRepository {
        // The Robolectric application is the app class, so its generated Dagger component is the
        // graph the search fragment would use. Its preferences take the server URL before the
        // router is created.
        val app = context as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        // setup() takes the host through create, start and resume, so a fragment can be committed
        // to it.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so createRouter receives a fragment that
        // is already added.
        host.supportFragmentManager.beginTransaction().add(fragment, "search").commitNow()
        // The four-hour maximum duration set here is what the first test expects to find again in
        // the opened CarRentalSearchArgs.
        val step = LocationSearchArgs(from, Date(from.time + 86_400_000), Duration.ofHours(4), "Karlsplatz", null, true)
        return step.createRouter(fragment)
    }

    /**
     * Drains the event channel without suspending. tryReceive fails once the channel is empty,
     * getOrNull turns that into null, and generateSequence stops at the first null.
     */
    private fun events(model: LocationSearchViewModel) = generateSequence { model.eventBus.events.tryReceive().getOrNull() }.toList()

    @Test
    fun aPickedPlaceWithRentalsOpensTheCarRentalSearchThere() {
        val router = router()
        val model = searchViewModel()

        // runBlocking waits for the whole load, including the rental request, so both events and
        // asked are complete afterwards.
        runBlocking { router.loadLocations(model, LocationSearchResult(here, false, SearchSuggestionType.DEFAULT)) }

        val events = events(model)
        // Exactly one rental lookup was made, with the place's id S1 as location.
        assertEquals(listOf("/v1/carrental?location=S1"), synchronized(asked) { asked.filter { it.startsWith("/v1/carrental") } })
        // The two single() calls require exactly one steps event carrying exactly one step, and
        // the cast requires that step to be the car rental search.
        val next = events.filterIsInstance<FlowEvent.StepsEvent>().single().steps.single() as CarRentalSearchArgs
        assertEquals(here, next.carRentalLocation)
        assertEquals(Duration.ofHours(4), next.maxDuration)
        // After handing on, the search step finishes last and has switched loading off again.
        assertTrue(events.last() is FlowEvent.Finish)
        assertEquals(false, model.uiStateFlow.value.isLoading)
    }

    @Test
    fun aRefusedLookupShowsTheServersMessageAndStaysOnTheSearch() {
        // A 400 whose error body has both a title and a message. The dialog assertion below
        // expects the message, not the title.
        rentalAnswer = MockResponse().setResponseCode(400).setBody("""{"error": {"title": "No rentals", "message": "No cars here"}}""")
        val router = router()
        val model = searchViewModel()

        runBlocking { router.loadLocations(model, LocationSearchResult(here, false, SearchSuggestionType.DEFAULT)) }

        val events = events(model)
        // No step is pushed, so the flow stays on the search.
        assertTrue(events.none { it is FlowEvent.StepsEvent })
        val dialog = events.filterIsInstance<ViewEvent.ShowMessageDialog>().single()
        assertEquals(Text.Plain("No cars here"), dialog.message)
    }

    @Test
    fun withoutAPlaceOrAPositionNothingIsAskedAndTheErrorIsShown() {
        val router = router()
        val model = searchViewModel()

        // With a null place, the router has nothing to look up.
        runBlocking { router.loadLocations(model, LocationSearchResult(null, true, SearchSuggestionType.DEFAULT)) }

        // asked is filled on the server thread, so it is read under its lock.
        assertTrue(synchronized(asked) { asked.none { it.startsWith("/v1/carrental") } })
        val events = events(model)
        assertTrue(events.none { it is FlowEvent.StepsEvent })
        // Exactly one message dialog is emitted for the missing place.
        assertEquals(1, events.filterIsInstance<ViewEvent.ShowMessageDialog>().size)
    }
}
