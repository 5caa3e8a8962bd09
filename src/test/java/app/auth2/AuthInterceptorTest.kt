/*
 * Wires the app's auth stack against a MockWebServer. The stack is an auth API built by the auth
 * NetworkModule, a SessionRepository with its own coroutine scope, and the authenticated
 * OkHttpClient with a TokenStore. The FlowSettings proxy answers every String method with the
 * server's base URL, so every endpoint reaches the server. Answers are queued in the exact order
 * the stack sends its requests, and the recorded requests are compared as method, path and
 * Authorization lines. The Android key store is replaced around each test so the session file can
 * be encrypted.
 */
package app.auth2

import app.auth.AuthApi
import app.auth.TokenStore
import app.events.RxBus
import app.events.SessionExpiredEvent
import app.flow2.FlowSettings
import app.network.ErrorResponseInterceptor
import app.prefs.PrefsStore
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import java.lang.reflect.Proxy
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.auth.NetworkModule as AuthModule
import app.injection2.NetworkModule as JsonModule
import app.network.NetworkModule as ClientModule

/**
 * The authenticated client through the app's own classes: a new install registers a client and an
 * anonymous account, requests carry its token, a 401 refreshes it, the session outlives a restart,
 * and a refused refresh logs out.
 */
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    /**
     * The server is bound to loopback on a free port. It starts at construction, so it is already
     * running when config reads its URL.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val context = RuntimeEnvironment.getApplication()
    private val json = JsonModule().provideGson()
    private val jsonUtil = JsonUtil(json)
    private val events = mutableListOf<String>()
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) { events += event.name }
    }
    // The API base URL is what the settings call locale (see AppConfiguration).
    private val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowSettings::class.java)) { _, m, _ ->
        when (m.returnType) {
            // Every String method returns the base URL, not only the locale one. Booleans answer
            // false, ints answer 30, and everything else answers null.
            String::class.java -> server.url("/").toString()
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 30
            else -> null
        }
    } as FlowSettings
    /**
     * Each SessionRepository's scope is recorded here so that stop can cancel its work after the
     * test.
     */
    private val scopes = mutableListOf<CoroutineScope>()
    private val rxBus = RxBus()

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        // Cancelling the scopes ends any background session work that each repository started.
        scopes.forEach { it.cancel() }
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    private fun sessions(): SessionRepository {
        // This client has only the error-response interceptor, so registration, login and refresh
        // calls go out without an Authorization header (the "-" in the expected lines).
        val authClient = OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(jsonUtil) { analytics }).build()
        val authModule = AuthModule()
        val authApi: AuthApi = authModule.createAuthApi(authModule.createRetrofit(config, authClient,
            JsonModule().provideGsonConverterFactory(json), RxJava2CallAdapterFactory.create()))
        // SupervisorJob keeps a failing child from cancelling the other children in the scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default).also { scopes += it }
        return SessionRepository(scope, jsonUtil, context, authApi, rxBus) { analytics }
    }

    private fun client(sessions: SessionRepository) = ClientModule().createAuthenticatedOkHttpClient(
        context, config, jsonUtil, TokenStore(PrefsStore(context), sessions, jsonUtil), sessions)

    private fun get(client: OkHttpClient) =
        client.newCall(okhttp3.Request.Builder().url(server.url("/v1/tickets")).build()).execute().use { it.code }

    private fun token(access: String, refresh: String) = MockResponse().setBody(
        "{\"token_type\":\"Bearer\",\"access_token\":\"$access\",\"refresh_token\":\"$refresh\",\"expires_in\":3600}")

    /**
     * Formats a recorded request as "METHOD path header", with "-" when no Authorization header
     * was sent.
     */
    private fun RecordedRequest.line() = "$method $path ${getHeader("Authorization") ?: "-"}"

    /**
     * Queues the three answers a fresh install uses, in order: the client registration, the
     * anonymous account's tokens a1/r1, and the user profile fetched with a1.
     */
    private fun newInstall() {
        server.enqueue(MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}"))
        server.enqueue(token("a1", "r1"))
        server.enqueue(MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}"))
    }

    @Test
    fun tokenIsAddedRefreshedOn401AndKeptAcrossARestart() {
        newInstall()
        // Queues the answers for the ticket call: a 401 first, then the refresh answer a2/r2, then
        // the retried call succeeding with an empty list.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(token("a2", "r2"))
        server.enqueue(MockResponse().setBody("[]"))

        assertEquals(200, get(client(sessions())))

        // Six requests, in this order: client registration, account registration, the profile with
        // a1, the first ticket call with a1, the refresh without a header, and the retry with a2.
        // user_created is the only event.
        assertEquals(listOf("POST /v1/register_client -", "POST /v2/register -", "GET /user/api/v1/me Bearer a1",
            "GET /v1/tickets Bearer a1", "POST /v2/token -", "GET /v1/tickets Bearer a2"),
            List(6) { server.takeRequest().line() })
        assertEquals(listOf("user_created"), events)

        // A new repository reads the encrypted session file: no second login.
        server.enqueue(MockResponse().setBody("[]"))
        // Only one answer is queued, for the ticket call. The token check and the single recorded
        // line show that the new repository takes its session from storage.
        val restarted = sessions()
        assertEquals("Bearer a2", runBlocking { restarted.getAccessToken() }.toHeaderValue())
        assertEquals(200, get(client(restarted)))
        assertEquals("GET /v1/tickets Bearer a2", server.takeRequest().line())
    }

    @Test
    fun refusedRefreshRemovesTheSessionAndAnnouncesExpiry() {
        // Subscribing before any request means an expiry event sent during the call is recorded.
        val expired = rxBus.eventsOf(SessionExpiredEvent::class.java).test()
        newInstall()
        server.enqueue(MockResponse().setResponseCode(401))
        // The 400 with invalid_grant refuses the refresh, and the caller still gets 401.
        server.enqueue(MockResponse().setResponseCode(400).setBody("{\"error\":{\"message\":\"invalid_grant\"}}"))
        server.enqueue(MockResponse().setResponseCode(401))
        val sessions = sessions()

        assertEquals(401, get(client(sessions)))

        // awaitCount blocks until one expiry event arrives or the observer's timeout ends. The
        // session is then gone, and user_force_logout follows user_created.
        expired.awaitCount(1).assertValueCount(1)
        assertNull(runBlocking { sessions.getAccessTokenOrNull() })
        assertEquals(listOf("user_created", "user_force_logout"), events)
    }
}
