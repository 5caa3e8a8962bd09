/*
 * Checks that the trips view model fills its list from the trips API through a data store, and
 * that deleting a bookmark then empties that list. A local MockWebServer answers the Retrofit
 * service, serving each enqueued response to the next request in order. The test waits on the view
 * model's state while draining the main looper, then checks the request line the server recorded
 * for each step.
 */
package app.quicklinks3

import android.os.Looper
import app.data.remote.MobilityDataSource
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import app.trips.model.StoredTrips
import java.net.InetAddress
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

/** The home sheet's trips: the account's trips from the API through the trip store, and deleting a bookmark. */
@RunWith(RobolectricTestRunner::class)
class TripsViewModelTest {
    /**
     * Bound to the loopback address with port 0, so the system picks a free port; the Retrofit
     * base URL below is taken from this server and so always points at it.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Uses the app's JSON converter and the RxJava 2 call adapter, so the service parses the
     * enqueued bodies the way the app's own services do.
     */
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(TripsService::class.java)

    /**
     * Runs after each test so the server's port and threads don't outlive it.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * Polls every 20 ms and drains the main looper each round, so results posted there reach the
     * view model; after 60 seconds the loop gives up and the final assertion fails if the
     * condition is still false.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        // The store writes on Schedulers.io: on a loaded machine that can take more than a few seconds
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun tripsComeFromTheApiAndADeletedBookmarkLeavesThem() {
        // One trip with id t1; the response below nests it under data.days[].items[] as an item of
        // type trip.
        val trip = """{"id": "t1", "journey_id": "j1", "owner_id": "o1", "travel_type": "single", "status": "active",
            "route": {"label": "Home", "start": {"datetime": "2020-03-01T08:15:00+01:00", "name": "Wien Hbf"},
            "destination": {"datetime": "2020-03-01T09:45:00+01:00", "name": "Linz Hbf"}}}"""
        server.enqueue(MockResponse().setBody(
            """{"data": {"days": [{"date": "2020-03-01", "items": [{"type": "trip", "data": $trip}]}]}, "list": {}}"""))
        // A data store under its own name, so trips stored by this test stay apart from other
        // stores.
        val store = StoredTrips.JsonStoredTrips(Json.Default).createDataStore(RuntimeEnvironment.getApplication(), "trips_vm")

        val viewModel = TripsViewModel(MobilityDataSource(service, store))

        awaitTrue { viewModel.trips.value.map { it.id } == listOf("t1") }
        // takeRequest waits for the first recorded request; substringBeforeLast(' ') drops the
        // HTTP version, leaving method, path and query.
        assertEquals("GET /compose/api/v3/me/trips?days_limit=30&archive=false", server.takeRequest().requestLine.substringBeforeLast(' '))

        server.enqueue(MockResponse().setBody("""{"status": "ok"}"""))
        // single() fails unless the list holds exactly the one trip loaded above.
        viewModel.deleteBookmark(viewModel.trips.value.single())

        awaitTrue { viewModel.trips.value.isEmpty() }
        // The second request must be the delete for that trip's id.
        assertEquals("DELETE /routing/api/v1/me/trips/t1", server.takeRequest().requestLine.substringBeforeLast(' '))
    }
}
