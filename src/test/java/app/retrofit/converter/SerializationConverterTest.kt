/*
 * Builds a Retrofit client for the logging API against a local mock server, using the
 * kotlinx-serialization converter factory with the default Json and a JSON media type. It sends
 * one log body and then checks the recorded request: its path, its content type and the exact JSON
 * text.
 */
package app.retrofit.converter

import app.logging3.LoggingApi
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** REST bodies go through the kotlinx-serialization converter: the log upload is sent as JSON of the given type. */
@RunWith(RobolectricTestRunner::class)
class SerializationConverterTest {
    /**
     * Binding to loopback on port 0 picks a free port, so runs do not collide on a fixed one.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    /**
     * Shutting the server down after each test frees its port and threads.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun logUploadIsPostedAsJsonAndItsAnswerRead() = runBlocking {
        // The base URL is the server's root, so the API's relative path shows up unchanged in the
        // recorded request.
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(Json, "application/json".toMediaType()))
            .build()
            .create(LoggingApi::class.java)
        // An empty JSON object is enough for the call to succeed and its answer to be read.
        server.enqueue(MockResponse().setBody("{}"))

        val response = api.sendLog(buildJsonObject { put("logs", "none") })

        assertTrue(response.isSuccessful)
        val request = server.takeRequest()
        assertEquals("/v1/logging", request.path)
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"))
        // The default Json writes compact output with no spaces, which is why an exact string
        // comparison works.
        assertEquals("{\"logs\":\"none\"}", request.body.readUtf8())
    }
}
