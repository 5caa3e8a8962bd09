/*
 * Starts the real application graph against a MockWebServer and checks the HTTP calls that graph
 * repositories make. serve installs the fake key store and a dispatcher that logs each request
 * except branding zones, answers the registration and profile calls itself and hands other paths
 * to the test's handler. graph points the app preferences at the server. A test must call serve
 * before graph and before anything that sends requests. stop shuts the server down and uninstalls
 * the key store after each test.
 */
package at.mobility.imobility

import androidx.datastore.dataStoreFile
import app.di2.DaggerAppComponent
import app.photo.CacheLocation
import app.session.FakeAndroidKeyStore
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The started application's graph reaches the backend whose base URL the preferences set: a
 * repository's call goes through the graph's Retrofit, interceptor chain and authenticated client,
 * which first registers this install and then sends the session's token and the app's headers.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    /**
     * The server listens on a free localhost port from construction on, so its URL exists before
     * graph writes it into the preferences.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * The dispatcher runs on the server's threads, so every read and write of this list is
     * synchronized on it.
     */
    private val lines = mutableListOf<String>()

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    private fun serve(other: (String) -> MockResponse) {
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The branding zones that the request headers' branding name comes from load beside the job's requests
                if (request.path != "/v1/branding_zones") synchronized(lines) {
                    lines += "${request.method} ${request.path} ${request.getHeader("Authorization") ?: "-"} ${request.getHeader("x-imob-region")}"
                }
                // Registration and profile answers are fixed: register_client gives client
                // credentials, register gives the bearer token a1, and me gives user u1.
                return when (request.path) {
                    "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                    "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                    "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                    else -> other(request.path!!)
                }
            }
        }
    }

    private fun graph(): DaggerAppComponent.AppComponentImpl {
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        // The base URL is set before any repository is taken from the graph, so every call goes to
        // the mock server.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        return graph
    }

    @Test
    fun aRepositoryOfTheGraphCallsTheConfiguredBackendWithTheSessionsToken() {
        serve { MockResponse().setResponseCode(204) }
        val graph = graph()

        // One delete runs the whole chain: client registration, token registration, the profile
        // request and then the delete itself.
        runBlocking { graph.quickLinkRepositoryProvider.get().deleteRoute("home") }

        // Registration calls carry no Authorization header, later calls carry Bearer a1, and every
        // line ends with the region header value unknown-location.
        assertEquals(listOf("POST /v1/register_client -", "POST /v2/register -", "GET /user/api/v1/me Bearer a1",
            "DELETE /user/api/v1/me/quicklinks/home Bearer a1").map { "$it unknown-location" }, synchronized(lines) { lines.toList() })
    }

    @Test
    fun theGraphsTicketsComeWithTheirFileDownloadedAndStayInTheStoredTicketsFile() {
        // The ticket's file_url points back at the mock server, so its download is answered by the
        // same dispatcher.
        val fileUrl = server.url("/files/t1.pdf").toString()
        serve { path ->
            when (path) {
                "/v1/tickets" -> MockResponse().setBody("{\"payment_options\": [], \"tickets\": [{\"id\": \"t1\", \"status\": \"active\", " +
                    "\"abroad\": false, \"travel_date\": \"today\", \"images\": [], \"payment_options\": [], \"resources\": {\"file_url\": \"$fileUrl\"}}]}")
                "/files/t1.pdf" -> MockResponse().setBody("%PDF")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val graph = graph()

        // Blocks until the ticket arrives; the checks that follow also expect its file to be in
        // the cache.
        assertEquals("t1", graph.ticketsRepositoryProvider.get().getTicketById(true, "t1").blockingGet()!!.id)

        val app = RuntimeEnvironment.getApplication()
        // The downloaded body is stored at the cache path derived from the file URL.
        assertEquals("%PDF", File(CacheLocation.FileCacheLocation(fileUrl).resolvePath(app)).readText())
        assertEquals("GET /v1/tickets Bearer a1 unknown-location", synchronized(lines) { lines.first { it.startsWith("GET /v1/tickets") } })
        val stored = app.dataStoreFile("tickets.json")
        // The stored tickets file is written asynchronously, so this polls every 50 ms for at most
        // five seconds until the file contains t1.
        runBlocking { withTimeout(5000) { while (!(stored.exists() && stored.readText().contains("\"t1\""))) delay(50) } }
    }
}
