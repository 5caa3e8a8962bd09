/*
 * Drives StationRepository against a MockWebServer with a coroutine scope on the main dispatcher,
 * so its launched jobs run only when the test idles the Robolectric main looper. Each test first
 * gets per-station DepartureResult holders, then calls loadDepartures. awaitLoaded polls a
 * holder's arrivals until its LoadedResource stops loading. The cases cover one response feeding
 * several stations, a server error, and a response that lacks the requested station.
 */
package app.departures2

import android.os.Looper
import app.api.TransportApi
import app.cache.LoadedResource
import app.coroutine.Action
import app.injection2.NetworkModule
import app.stations.DepartureItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class StationRepositoryTest {
    private val server = MockWebServer()
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope; tearDown cancels it so
     * pending jobs don't outlive the test.
     */
    private val scope = object : Action {
        override val coroutineContext = SupervisorJob() + Dispatchers.Main
    }
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(NetworkModule().let { it.provideGsonConverterFactory(it.provideGson()) })
        .build().create(TransportApi::class.java)
    private val repository = StationRepository(api, scope)

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * Builds one departure JSON object varying only the line id and the departure time; the other
     * fields are fixed.
     */
    private fun departure(line: String, time: String) =
        """{"direction":"d","direction_name":"D","line":{"id":"$line","name":"$line","type":["bus"]},"departure_time":"$time","route_request_url":"u"}"""

    @Suppress("UNCHECKED_CAST")
    private fun awaitLoaded(result: DepartureResult): LoadedResource<List<DepartureItemModel>> {
        // Up to 200 rounds of idling plus a 10 ms sleep, about two seconds in all, before failing
        // with "still loading".
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = result.arrivals.value as LoadedResource<List<DepartureItemModel>>
            if (!value.isLoading) return value
            Thread.sleep(10)
        }
        error("still loading")
    }

    @Suppress("UNCHECKED_CAST")
    private fun items(state: Any?) = (state as LoadedResource<*>).value as List<DepartureItemModel>

    @Test
    fun oneResponseFillsEveryStationItNamesAndHidesDepartedTrips() {
        // A far-future time stays upcoming, while the 2020 time below is already past and so is
        // expected to be hidden.
        val later = "2100-01-01T10:00:00+01:00"
        server.enqueue(MockResponse().setBody("""{"data":[
            {"station":"s1","departures":[${departure("10", later)},${departure("10", later)},${departure("7", "2020-01-01T10:00:00+01:00")}]},
            {"station":"s2","departures":[${departure("3", later)}]}]}"""))
        // Both holders exist before loading, so the single response can fill s2 even though only
        // s1 is in the request.
        val s1 = repository.getDepartureResult("s1", true, true)
        val s2 = repository.getDepartureResult("s2", true, true)
        repository.loadDepartures(listOf("s1"), false)

        assertEquals(2, (awaitLoaded(s1).value as List<*>).size)
        assertEquals("/routing/api/v2/departures?stations=s1&extend_lines=&include_previous_stops=true", server.takeRequest().path)
        // Another idle lets updates posted for the departures holder run before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("10"), items(s1.departures.value).map { it.stationInfo.lineId })
        assertEquals("s2", items(s2.arrivals.value).single().stationID)

        // Fresh results are not fetched again within a minute unless forced.
        repository.loadDepartures(listOf("s1"), false)
        // The second unforced call comes within the freshness window, so no request is sent and
        // the count stays at one.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aFailedFetchEndsLoadingWithTheErrorAndKeepsNoValue() {
        // A 500 response makes the fetch fail; the forced load skips the freshness check.
        server.enqueue(MockResponse().setResponseCode(500))
        val s1 = repository.getDepartureResult("s1", true, true)
        repository.loadDepartures(listOf("s1"), true)
        val state = awaitLoaded(s1)
        assertTrue(state.error != null)
        assertNull(state.value)
    }

    @Test
    fun aResponseWithoutTheStationEndsLoading() {
        // The response is valid but names no station, and loading must still end without an error.
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))
        val s1 = repository.getDepartureResult("s1", true, true)
        repository.loadDepartures(listOf("s1"), true)
        assertNull(awaitLoaded(s1).error)
    }
}
