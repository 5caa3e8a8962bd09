/*
 * Points a Retrofit BookingApi, using the app's kotlinx JSON converter, at a MockWebServer on
 * localhost, and wraps it in BookingRepository. Each call gets one queued canned response. The
 * test checks the request line the repository sent and how each response lands in the returned
 * result: data with a null error on success, and null data with the HttpException on a 500.
 */
package app.booking

import app.blip.detail.RentalBlipDetail
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import java.net.InetAddress
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

/** The rental ticket detail's booking load: the booking comes as its detail (with its ticket preview), a failed load as the error. */
class BookingRepositoryTest {
    /**
     * Port 0 lets the system pick a free port, so runs do not collide on a fixed one.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val repository = BookingRepository(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build()
            .create(BookingApi::class.java)
    )

    /**
     * Frees the server's port after each test.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun theBookingLoadsAsItsDetailAndAFailedLoadGivesTheError() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"booking": {"id": "bk1", "name": "Scooter 42", "latitude": 48.2, "longitude": 16.37,
              "ticket_preview": {"pdf": "https://example.org/bk1.pdf", "messages": {}, "groups": []}},
              "refresh_at": "2030-01-01T10:00:00+01:00"}"""))
        val loaded = repository.getBooking("bk1")
        // substringBeforeLast(' ') drops the HTTP version from the request line, which leaves the
        // method and path.
        assertEquals("GET /v2/rental/bookings/bk1", server.takeRequest().requestLine.substringBeforeLast(' '))
        // The loaded item must come back as a RentalBlipDetail.
        val detail = loaded.data!!.item as RentalBlipDetail
        assertEquals("Scooter 42", detail.name)
        assertEquals(48.2, detail.location!!.latitude, 0.0)
        assertEquals(OffsetDateTime.parse("2030-01-01T10:00:00+01:00"), detail.refreshAt)
        // The booking's ticket preview is what the detail's TICKET_PREVIEW action opens
        assertEquals("https://example.org/bk1.pdf", detail.content.zalraBex!!.pdfUrl)
        assertNull(loaded.error)

        // A 500 counts as a failure even though its body is valid JSON.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        val failed = repository.getBooking("bk1")
        assertNull(failed.data)
        assertTrue(failed.error is retrofit2.HttpException)
    }
}
