/*
 * Checks the trips service against a local MockWebServer. Each call gets one queued reply, and the
 * recorded request that follows is matched by method and path. A trip created from an empty JSON
 * object is decoded from the reply's data wrapper, a delete reports the reply's status, and the
 * list call without an archive choice sends archive=false.
 */
package trips.api

import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import java.net.InetAddress
import java.time.OffsetDateTime
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** The trips endpoints as the app calls them: list query with its default, create, delete. */
class TripsServiceTest {
    /**
     * Port 0 lets the system pick a free port, and JUnit makes a new instance for each test, so
     * each test has its own server.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(TripsService::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun createdTripDecodesAndDeleteAndListHitTheirPaths() {
        server.enqueue(MockResponse().setBody(
            """{"data": {"id": "t1", "journey_id": "j1", "owner_id": "o1", "travel_type": "single", "status": "active",
              "route": {"label": "Home", "start": {"datetime": "2020-03-01T08:15:00+01:00", "name": "Wien Hbf"},
              "destination": {"datetime": "2020-03-01T09:45:00+01:00", "name": "Linz Hbf"}}}}"""))
        val trip = service.createTrip(kotlinx.serialization.json.JsonObject(emptyMap())).blockingFirst().body()!!.data
        assertEquals("t1", trip.id)
        // OffsetDateTime.equals also compares the offset, so this holds only if the decoded
        // departure keeps the +01:00 of start.datetime.
        assertEquals(OffsetDateTime.parse("2020-03-01T08:15:00+01:00"), trip.departureTime)
        // A request line reads like "POST /routing/api/v1/me/trips HTTP/1.1"; cutting at the last
        // space drops the protocol.
        assertEquals("POST /routing/api/v1/me/trips", server.takeRequest().requestLine.substringBeforeLast(' '))

        server.enqueue(MockResponse().setBody("""{"status": "ok"}"""))
        assertEquals("ok", service.deleteTrip("t1").blockingFirst().body()!!.status)
        assertEquals("DELETE /routing/api/v1/me/trips/t1", server.takeRequest().requestLine.substringBeforeLast(' '))

        // Without showArchived the list asks for active trips only.
        server.enqueue(MockResponse().setBody("{}").setResponseCode(500))
        // Only the request is checked here; the 500 reply's body is never read.
        TripsService.TripsServiceDefaults.`getTrips$default`(service, 7, true, 2, null).blockingFirst()
        assertEquals("GET /compose/api/v3/me/trips?days_limit=7&archive=false", server.takeRequest().requestLine.substringBeforeLast(' '))
    }
}
