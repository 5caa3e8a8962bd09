/*
 * Exercises LineDetailViewModel on its own: loading the departure's route through
 * MonitorRouteUseCase, stop states around the current index, the title, the map camera request and
 * the outcome of saving the line as a favourite. A MockWebServer on loopback answers the route
 * request, which the view model sends as soon as it is created. For that reason each test enqueues
 * a response before building the view model. Sync records each synced value or throws, and
 * idleUntil pumps the main looper until a LiveData holds what the test waits for.
 */
package app.departures3

import android.os.Looper
import app.api.TransportApi
import app.fragment.FragmentParcelable
import app.loading.LoadState
import app.map.camera.CoordinateCameraRequest
import app.model.Favorite
import app.registration.RegistrationPrerequisite
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.retrofit.converter.ConverterFactoryKt
import app.station2.Departure
import app.ticketing.JsonUtil
import app.ticketing.Text
import favorites.FavoriteSync
import java.net.InetAddress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import transit.MonitorRouteUseCase

/**
 * The line detail the map home opens on a departure tap: it loads the departure's route from the
 * route URL the departure carries, and a tap on the star saves the line and reports how it went.
 */
@RunWith(RobolectricTestRunner::class)
class LineDetailViewModelTest {
    /**
     * Port 0 picks a free port; the fixed loopback host is the one the departure's route URL
     * embeds below.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(TransportApi::class.java)

    /**
     * route_request_url points at this server, so the request path checked later comes from this
     * value.
     */
    private val departure = JsonUtil.instance.json.decodeFromString(
        Departure.DepartureSerializer.INSTANCE,
        """{"direction":"Heiligenstadt","direction_name":"U4 Heiligenstadt",
            "line":{"id":"l4","name":"U4","type":["subway"]},
            "departure_time":"2026-12-14T10:00:00+01:00","route_request_url":"${server.url("/lines/l4/route")}"}"""
    ) as Departure

    /** The server's favorites, as the sync repository keeps them; a failing sync throws. */
    private inner class Sync(val fails: Boolean) : FavoriteSync {
        /**
         * Values of favourites that synced; an instance built to fail never adds to it.
         */
        val synced = mutableListOf<Any?>()
        override fun observeSyncState(): StateFlow<Map<String, Any>> = MutableStateFlow(emptyMap())
        override suspend fun syncFavorite(favorite: Favorite<*>) {
            // Throwing here is how a failed save reaches the view model.
            if (fails) throw IllegalStateException("offline")
            synced += favorite.value
        }
        override suspend fun revertFavorite(favorite: Favorite<*>) {}
    }

    private val registered = object : RegistrationPrerequisite {
        override fun isSatisfied() = true
        override fun getNextStep(basePath: String): FragmentParcelable? = null
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Gives up silently after five seconds, leaving the following assertions to report what was
     * not reached.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Every view model gets the same departure, use case and registration object; only the sync
     * differs.
     */
    private fun viewModel(sync: FavoriteSync) =
        LineDetailViewModel(departure, MonitorRouteUseCase(api), sync, LineDetailMapDataProvider(), registered)

    @Test
    fun theDeparturesRouteIsLoadedWithItsStopMarkedCurrent() {
        // current_station_index 1 marks Stadtpark as the departure's stop.
        server.enqueue(MockResponse().setBody(
            """{"data":[
                {"arrival":"2026-12-14T10:00:00+01:00","index":0,"station":{"id":"s1","name":"Karlsplatz","coordinate":{"latitude":48.2,"longitude":16.37}}},
                {"arrival":"2026-12-14T10:02:00+01:00","index":1,"station":{"id":"s2","name":"Stadtpark","coordinate":{"latitude":48.203,"longitude":16.379}}},
                {"arrival":"2026-12-14T10:05:00+01:00","index":2,"station":{"id":"s3","name":"Landstrasse","coordinate":{"latitude":48.206,"longitude":16.385}}}
            ],"current_station_index":1}"""))

        val vm = viewModel(Sync(fails = false))
        idleUntil { vm.messagesLiveData.value?.stops?.status == LoadState.LOADED }

        assertEquals("/lines/l4/route", server.takeRequest().path)
        val stops = vm.messagesLiveData.value!!.stops.data
        assertEquals(listOf("Karlsplatz", "Stadtpark", "Landstrasse"), stops.items.map { it.stop.station.name })
        // Relative to current index 1: index 0 is PASSED, 1 CURRENT and 2 UPCOMING.
        assertEquals(listOf(ReservationAction.State.PASSED, ReservationAction.State.CURRENT, ReservationAction.State.UPCOMING), stops.items.map { it.state })
        // The title is the departure's direction_name, not its direction.
        assertEquals("U4 Heiligenstadt", vm.stopsLiveData.value!!.title)
        // The map centres on the departure's stop.
        assertEquals(48.203, (vm.alertLiveData.value as CoordinateCameraRequest).coordinate.latitude, 0.0)
    }

    @Test
    fun anEmptyRouteIsShownAsEmpty() {
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))

        val vm = viewModel(Sync(fails = false))
        idleUntil { vm.messagesLiveData.value?.stops?.status == LoadState.EMPTY }

        assertEquals(LoadState.EMPTY, vm.messagesLiveData.value!!.stops.status)
    }

    @Test
    fun favouritingTheLineSavesItAndReportsSuccess() {
        // An empty route is enough here; the test only needs the favourite state to be set.
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))
        val sync = Sync(fails = false)
        val vm = viewModel(sync)
        // Waiting for favoritesData makes sure the tap acts on a favourite state that already
        // exists.
        idleUntil { vm.favoritesData.value != null }

        // In these tests, calling openLineDetail is what hands the line to Sync.syncFavorite and
        // then sets navigatorData.
        vm.openLineDetail()
        idleUntil { vm.navigatorData.value != null }

        // The synced value is the departure's line, with id l4.
        assertEquals(listOf("l4"), sync.synced.map { (it as app.model.Line).id })
        val update = vm.navigatorData.value!!
        // A successful sync sets the status overlay to status_favorite_succeeded with
        // ic_alert_favorite.
        assertEquals(StringResourceIds.status_favorite_succeeded, (update.statusOverlayDescription as Text.ResourceTitle).stringRes)
        assertEquals(DrawableResources.ic_alert_favorite, update.statusOverlayImage)
    }

    @Test
    fun aFailedSaveReportsTheGeneralError() {
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))
        // This Sync throws on every save.
        val vm = viewModel(Sync(fails = true))
        idleUntil { vm.favoritesData.value != null }

        vm.openLineDetail()
        idleUntil { vm.navigatorData.value != null }

        val update = vm.navigatorData.value!!
        // A thrown sync error sets the overlay to error_general_title with ic_alert_error.
        assertEquals(StringResourceIds.error_general_title, (update.statusOverlayDescription as Text.ResourceTitle).stringRes)
        assertEquals(DrawableResources.ic_alert_error, update.statusOverlayImage)
    }
}
