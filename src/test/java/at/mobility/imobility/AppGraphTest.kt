package at.mobility.imobility

import app.di2.DaggerAppComponent
import app.session.FakeAndroidKeyStore
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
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
 * repository's call goes through the graph's Retrofit and authenticated client, which first
 * registers this install and then sends the session's token.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val lines = mutableListOf<String>()

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun aRepositoryOfTheGraphCallsTheConfiguredBackendWithTheSessionsToken() {
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(lines) { lines += "${request.method} ${request.path} ${request.getHeader("Authorization") ?: "-"}" }
                return when (request.path) {
                    "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                    "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                    "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                    else -> MockResponse().setResponseCode(204)
                }
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())

        runBlocking { graph.quickLinkRepositoryProvider.get().deleteRoute("home") }

        assertEquals(listOf("POST /v1/register_client -", "POST /v2/register -", "GET /user/api/v1/me Bearer a1",
            "DELETE /user/api/v1/me/quicklinks/home Bearer a1"), synchronized(lines) { lines.toList() })
    }
}
