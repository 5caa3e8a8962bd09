/*
 * Checks toCreateRequest, and the reorder endpoint of the API that QuickLinksModule builds from a
 * Retrofit instance with the app's Json converter, against a MockWebServer on the loopback
 * address. The first test encodes a valid request and reads its fields back from a parsed
 * JsonObject. It then probes the label's length bounds, a missing icon and a location without an
 * id, each expecting IllegalArgumentException. The second test queues an empty 204 answer and
 * inspects the single recorded request.
 */
package app.quicklinks

import app.model.Location2
import app.quicklink.IconType
import app.quicklinks.model.QuickLinkMapperKt.toCreateRequest
import app.quicklinks.model.QuickLinkValues
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import at.mobility.core.data.remote.AddressType
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** Quick links as the app sends them: the create request's rules and body, and the reorder call. */
@RunWith(RobolectricTestRunner::class)
class QuickLinkApiTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val api = QuickLinksModule().provideQuickLinksApi(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build()
    )

    /**
     * A null id gives a location that toCreateRequest rejects.
     */
    private fun location(id: String?) =
        Location2(id, "Home", AddressType.ADDRESS, null, null, null, null, null, null, null)

    @After
    fun stop() = server.shutdown()

    @Test
    fun createRequestNeedsShortLabelIconAndLocationId() {
        val request = toCreateRequest(QuickLinkValues("Work", IconType.WORK, location("loc-1")))
        // Parsing the encoded string into a JsonObject lets the test read fields by their JSON
        // names, label, location_id and icon, whatever their order.
        val json = Json.parseToJsonElement(
            JsonUtil.instance.json.encodeToString(app.quicklinks.model2.QuickLinkUnresolvedJson.QuickLinkUnresolvedJsonSerializer.INSTANCE, request)
        ).jsonObject
        assertEquals("Work", json.getValue("label").jsonPrimitive.content)
        assertEquals("loc-1", json.getValue("location_id").jsonPrimitive.content)
        // The WORK icon is written as its lower-case name.
        assertEquals("work", json.getValue("icon").jsonPrimitive.content)

        // A label of 10 characters is the longest accepted.
        toCreateRequest(QuickLinkValues("0123456789", IconType.HOME, location("loc-1")))
        assertThrows(IllegalArgumentException::class.java) {
            toCreateRequest(QuickLinkValues("01234567890", IconType.HOME, location("loc-1")))
        }
        assertThrows(IllegalArgumentException::class.java) {
            toCreateRequest(QuickLinkValues("", IconType.HOME, location("loc-1")))
        }
        assertThrows(IllegalArgumentException::class.java) {
            toCreateRequest(QuickLinkValues("Work", null, location("loc-1")))
        }
        assertThrows(IllegalArgumentException::class.java) {
            toCreateRequest(QuickLinkValues("Work", IconType.WORK, location(null)))
        }
    }

    @Test
    fun reorderPostsTheIdsInTheirNewOrder() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(204))

        val response = api.reorderQuickLinks(listOf("b", "c", "a"))

        assertTrue(response.isSuccessful)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/user/api/v1/me/quicklinks/reorder", request.path)
        // The ids go as a bare JSON array in the order given, with no wrapping object.
        assertEquals("[\"b\",\"c\",\"a\"]", request.body.readUtf8())
    }
}
