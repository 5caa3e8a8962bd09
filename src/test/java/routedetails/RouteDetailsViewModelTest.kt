/*
 * Drives RouteDetailsViewModel against one MockWebServer that answers both the route API and the
 * trips API through a shared Retrofit, with a DataStore-backed trips store per test. The bookmark
 * test loads a route, then clicks the bookmark item twice: unregistered, which starts the log-in
 * step and posts nothing; then registered, which posts the journey id and turns the state
 * bookmarked. The alarm test feeds a route arriving five past an hour and reads the emitted alarm.
 * The unbookmark test seeds a stored trip, answers with an error body, and expects a failure
 * overlay with the trip kept.
 */
package routedetails

import android.os.Looper
import app.data.remote.MobilityDataSource
import app.cache.DataStoreCache
import app.device.ActiveRideSource
import app.device.EventSink
import app.flow5.ViewEvent
import app.flowstep2.FlowStepFragment
import app.fragment.FragmentParcelable
import app.registration.RegistrationPrerequisite
import app.resources2.StringResourceIds
import app.retrofit.converter.ConverterFactoryKt
import app.route.api.RouteApi
import app.routing.RouteRepository2
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.trips.model.StoredTrips
import app.trips.model.Trip
import at.mobility.routing.data.model.RouteResult
import at.mobility.routing.ui.BookmarkLoadingState
import java.net.InetAddress
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import trips.api.TripsService

/**
 * The route details' bookmark: it asks for registration first, then bookmarks the journey through the trips API,
 * and the stored trip marks the route bookmarked.
 */
@RunWith(RobolectricTestRunner::class)
class RouteDetailsViewModelTest {
    /**
     * Port 0 lets the system pick a free port on the loopback address; the server starts at
     * construction so the Retrofit below can take its URL, and JUnit builds a new instance, and
     * server, per test.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * The RxJava2 adapter lets the APIs return the Rx types the tests block on or subscribe to;
     * bodies go through the app's JsonUtil Json.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()

    @After
    fun stop() = server.shutdown()

    /**
     * Polls for up to 5 s, draining the main looper each round so posted work runs; the condition
     * is read once more after the loop, so a timeout fails the test.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Builds the view model with no-op analytics and event sink and a prerequisite that is always
     * satisfied, for the tests that do not check registration.
     */
    private fun viewModel(store: DataStoreCache<*>) = RouteDetailsViewModel("j1", MobilityDataSource(retrofit.create(TripsService::class.java), store),
        object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        },
        object : EventSink {
            override fun dispatchEvent(eventFactory: Function0<*>) {}
            override fun handleEvent(event: ActiveRideSource) {}
        },
        object : RegistrationPrerequisite {
            override fun isSatisfied() = true
            override fun getNextStep(basePath: String): FragmentParcelable = FlowStepFragment.RouteStep("log-in")
        })

    @Test
    fun bookmarkAsksForRegistrationThenBookmarksTheJourney() {
        server.enqueue(MockResponse().setBody("""{"route": {"id": "j1", "distance": 900, "duration": 30, "transfers": 0,
            "type": ["public"], "indicators": [], "sections": []}}"""))
        val route = RouteRepository2(retrofit.create(RouteApi::class.java)).loadJourney("j1").blockingFirst() as RouteResult
        // Removes the route request from the server's queue, so the takeRequest after the second
        // click returns the trips POST.
        server.takeRequest()
        // Each test names its own store file, so the tests share no stored trips.
        val store = StoredTrips.JsonStoredTrips(Json.Default).createDataStore(RuntimeEnvironment.getApplication(), "route_details")
        // The account's trips are loaded (none yet): a bookmark is only kept in a loaded list.
        store.awaitAndMap { StoredTrips(emptyList<Any>()) }.blockingGet()
        // The prerequisite reads this captured var on every call, so setting it later changes the
        // answer without a new view model.
        var registered = false
        val logIn = FlowStepFragment.RouteStep("log-in")
        val prerequisite = object : RegistrationPrerequisite {
            override fun isSatisfied() = registered
            override fun getNextStep(basePath: String): FragmentParcelable = logIn
        }
        val events = mutableListOf<ActiveRideSource>()
        val sink = object : EventSink {
            // The factory runs at once and its result is recorded, so the event is in the list as
            // soon as the click returns.
            override fun dispatchEvent(eventFactory: Function0<*>) = handleEvent(eventFactory() as ActiveRideSource)
            override fun handleEvent(event: ActiveRideSource) {
                events += event
            }
        }
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        val viewModel = RouteDetailsViewModel("j1", MobilityDataSource(retrofit.create(TripsService::class.java), store),
            analytics, sink, prerequisite)
        // Waits for the empty stored list to settle into not-bookmarked before the route is
        // pushed.
        awaitTrue { viewModel.loadingState.value == BookmarkLoadingState.LOADED_NOT_BOOKMARKED }
        viewModel.routeSubject.onNext(route)
        // The item is found by its resource title, and single() fails on zero or several matches;
        // it is built anew for each click so it reads the current state.
        fun bookmarkItem() = viewModel.buildMenuItems().single {
            (it.description as? Text.ResourceTitle)?.stringRes == StringResourceIds.route_details_menu_action_bookmark
        }

        bookmarkItem().onClickListener.invoke()
        // Not registered: the log-in step is started and nothing is posted.
        assertEquals(listOf(logIn), (events.single() as ViewEvent.StartFlow).steps.toList())
        // Still only the route request: the unregistered click reached no endpoint.
        assertEquals(1, server.requestCount)

        registered = true
        // The answer to the bookmark POST; its journey_id matches the route "j1".
        server.enqueue(MockResponse().setBody("""{"data": {"id": "t1", "journey_id": "j1", "owner_id": "o1", "travel_type": "single",
            "status": "active", "route": {"label": "Home", "start": {"datetime": "2020-03-01T08:15:00+01:00", "name": "Wien Hbf"},
            "destination": {"datetime": "2020-03-01T09:45:00+01:00", "name": "Linz Hbf"}}}}"""))
        bookmarkItem().onClickListener.invoke()

        awaitTrue { viewModel.loadingState.value == BookmarkLoadingState.LOADED_BOOKMARKED }
        val request = server.takeRequest()
        // substringBeforeLast(' ') drops the protocol from the request line, so "POST
        // /routing/api/v1/me/trips HTTP/1.1" becomes "POST /routing/api/v1/me/trips".
        assertEquals("POST /routing/api/v1/me/trips", request.requestLine.substringBeforeLast(' '))
        // The body carries only the journey id.
        assertEquals("""{"journey_id":"j1"}""", request.body.readUtf8())
    }

    @Test
    fun theAlarmForAnArrivalEarlyInTheHourIsSetTenMinutesBeforeInTheHourBefore() {
        // Two hours past the start of the current hour plus five minutes: at 14:37 this gives
        // 16:05, always in the future.
        val arrival = ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(2).plusMinutes(5)
        server.enqueue(MockResponse().setBody("""{"route": {"id": "j1", "distance": 900, "duration": 30, "transfers": 0,
            "type": ["public"], "indicators": [], "sections": [{"duration": 30, "distance": 900, "type": ["public"],
            "stops": [{"location": {"type": "station", "name": "Linz Hbf"}, "arrival": {"planned": "${arrival.toOffsetDateTime()}"}}]}]}}"""))
        val route = RouteRepository2(retrofit.create(RouteApi::class.java)).loadJourney("j1").blockingFirst() as RouteResult
        val viewModel = viewModel(StoredTrips.JsonStoredTrips(Json.Default).createDataStore(RuntimeEnvironment.getApplication(), "route_alarm"))
        viewModel.routeSubject.onNext(route)
        // Subscribing before the click captures the alarm the click emits.
        val alarms = viewModel.alarmSubject.test()

        viewModel.buildMenuItems().single {
            (it.description as? Text.ResourceTitle)?.stringRes == StringResourceIds.route_details_menu_action_add_alarm
        }.onClickListener.invoke()

        val alarm = alarms.values().single()
        // Ten minutes before 16:05 is 15:55, one hour earlier; taking the hour from
        // arrival.minusMinutes(10) keeps the expectation right across midnight.
        assertEquals(arrival.minusMinutes(10).hour, alarm.hour)
        assertEquals(55, alarm.minute)
    }

    @Test
    fun anUnbookmarkTheServerRefusesKeepsTheTripBookmarked() {
        val trip = JsonUtil.instance.json.decodeFromString(Trip.Companion.serializer(), """{"id": "t1", "journey_id": "j1", "owner_id": "o1",
            "travel_type": "single", "status": "active", "route": {"label": "Home", "start": {"datetime": "2020-03-01T08:15:00+01:00",
            "name": "Wien Hbf"}, "destination": {"datetime": "2020-03-01T09:45:00+01:00", "name": "Linz Hbf"}}}""")
        val store = StoredTrips.JsonStoredTrips(Json.Default).createDataStore(RuntimeEnvironment.getApplication(), "route_unbookmark")
        // Replaces the store's contents with a list holding this trip and blocks until written,
        // before the view model reads it.
        store.awaitAndMap { StoredTrips(listOf(trip)) }.blockingGet()
        val viewModel = viewModel(store)
        // The stored trip's journey "j1" matches the view model's route, so the state starts
        // bookmarked.
        awaitTrue { viewModel.loadingState.value == BookmarkLoadingState.LOADED_BOOKMARKED }
        val overlays = viewModel.overlaySubject.test()

        // A default 200 answer whose body reports an error is the refusal the unbookmark must
        // survive.
        server.enqueue(MockResponse().setBody("""{"status": "error"}"""))
        viewModel.requestUnbookmark(trip)

        awaitTrue { overlays.valueCount() == 1 }
        assertEquals(StringResourceIds.route_details_unbookmark_dialog_label_failed, overlays.values().single().descriptionId)
        // The store still holds "t1": the refused unbookmark removed nothing.
        assertEquals(listOf("t1"), (store.data.blockingFirst() as StoredTrips).trips.map { (it as Trip).id })
        assertEquals(BookmarkLoadingState.LOADED_BOOKMARKED, viewModel.loadingState.value)
    }
}
