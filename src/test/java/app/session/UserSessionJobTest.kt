/*
 * Wires the real auth Retrofit stack, SessionRepository and UserRepository against a MockWebServer
 * on loopback. It then drives registration, logout and login through UserDataRemover,
 * UserDataRepository and UserDataUpdater, in that order. The dispatcher records each POST's path
 * and body in `posts`, and the Analytics stub records event names in `events`; both sequences are
 * checked at the end. FlowSettings is a dynamic proxy, so every setting that returns a String
 * points at the mock server. FakeAndroidKeyStore is installed before each test and removed after
 * it, together with cancelling the scope and shutting the server down.
 */
package app.session

import android.provider.Settings
import app.auth.AuthApi
import app.coroutine.Action
import app.events.RxBus
import app.events.user.UserLoginEvent
import app.events.user.UserLogoutEvent
import app.events.user.UserRegistrationEvent
import app.flow2.FlowSettings
import app.preferences.UserDataRemover
import app.preferences.UserDataRepository
import app.preferences.UserDataUpdater
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.user.api.UserApiFactory
import java.lang.reflect.Proxy
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.auth.NetworkModule as AuthModule
import app.injection2.NetworkModule as JsonModule

/**
 * Register, log out and log in through the app's own callers of UserSessionApi (UserDataRemover,
 * UserDataRepository, UserDataUpdater) and UserRepository, against a local server: each step
 * leaves the session, token and events the account screens rely on.
 */
@RunWith(RobolectricTestRunner::class)
class UserSessionJobTest {
    /**
     * Port 0 lets the OS choose a free port. The server starts at construction, so `config` can
     * build its URL from it.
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
    /**
     * Answers every FlowSettings method by return type: a String gets the server's base URL, a
     * primitive boolean gets false, a primitive int gets 30, and anything else, including boxed
     * types, gets null.
     */
    private val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowSettings::class.java)) { _, m, _ ->
        when (m.returnType) {
            String::class.java -> server.url("/").toString()
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 30
            else -> null
        }
    } as FlowSettings
    /**
     * Repository work runs on Default threads, not the test thread. That is why the steps use
     * runBlocking and `posts` is guarded. SupervisorJob keeps one failing child from cancelling
     * the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val rxBus = RxBus()
    /**
     * Written on the server's dispatch thread and read on the test thread, so every access is
     * synchronized.
     */
    private val posts = mutableListOf<String>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // The login body is later expected to contain this device id.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // readUtf8 consumes the body, so the body is recorded once here, before the
                // response is chosen.
                if (request.method == "POST") synchronized(posts) { posts += "${request.path} ${request.body.readUtf8()}" }
                // Paths not listed here, such as the revoke call, get an empty 200 response.
                return when (request.path) {
                    "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                    "/v2/register" -> token("a1", "r1")
                    "/v2/login" -> token("a2", "r2")
                    "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                    else -> MockResponse()
                }
            }
        }
    }

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    private fun token(access: String, refresh: String) = MockResponse().setBody(
        "{\"token_type\":\"Bearer\",\"access_token\":\"$access\",\"refresh_token\":\"$refresh\",\"expires_in\":3600}")

    @Test
    fun registerLogoutAndLoginChangeTheSession() {
        val authModule = AuthModule()
        val retrofit = authModule.createRetrofit(config, OkHttpClient(),
            JsonModule().provideGsonConverterFactory(json), RxJava2CallAdapterFactory.create())
        val authApi: AuthApi = authModule.createAuthApi(retrofit)
        // Analytics is handed over as a lambda, so the repository obtains it lazily.
        val sessions = SessionRepository(scope, jsonUtil, context, authApi, rxBus) { analytics }
        // Combines Action with the test scope by delegation, so UserRepository launches its work
        // into `scope`.
        val externalScope = object : Action, CoroutineScope by scope {}
        val users = UserRepository(UserApiFactory().createUserApi(retrofit), authApi,
            AppPreferences(PrefsStore(context), jsonUtil) { null }, externalScope, rxBus, jsonUtil, context, sessions, analytics)
        // Subscribing TestObservers before any step captures every event that is posted later.
        val registered = rxBus.eventsOf(UserRegistrationEvent::class.java).test()
        val loggedOut = rxBus.eventsOf(UserLogoutEvent::class.java).test()
        val loggedIn = rxBus.eventsOf(UserLoginEvent::class.java).test()

        // The asserts below expect this call to register: it should yield access token a1 and one
        // registration event.
        runBlocking { UserDataRemover(users).removeUserData("ann@example.org", "secret") }
        assertEquals("Bearer a1", runBlocking { sessions.getAccessToken() }.toHeaderValue())
        registered.assertValueCount(1)

        runBlocking {
            // Waits for a non-null session, so the next call has a session to end.
            sessions.getSessionFlow().first { it != null }
            // Expected to log out: the session becomes null and refresh token r1 is sent to
            // revoke.
            UserDataRepository(users).getUser("u1")
        }
        assertNull(runBlocking { sessions.getCurrentSession() })
        loggedOut.assertValueCount(1)

        // Expected to log in: the session should get token a2 and the user u1 should be fetched
        // from `/me`.
        runBlocking { UserDataUpdater(users).updateUserData("ann@example.org", "secret") }
        assertEquals("Bearer a2", runBlocking { sessions.getAccessToken() }.toHeaderValue())
        assertEquals("u1", runBlocking { users.getCurrentUser() }.id)
        loggedIn.assertValueCount(1)

        // Keeps the path before the first space. The recorded body follows that space.
        val paths = synchronized(posts) { posts.map { it.substringBefore(' ') } }
        // The `/me` fetch is a GET, so it is not in this list of POSTs.
        assertEquals(listOf("/v1/register_client", "/v2/register", "/v1/revoke", "/v2/login"), paths)
        assertTrue(posts[1].contains("ann@example.org") && posts[3].contains("ann@example.org") && posts[3].contains("device-1"))
        assertTrue(posts[2].contains("token=r1"))
        // `user_created` appears twice, once after registration and once after login.
        assertEquals(listOf("user_registration_started", "user_created", "user_logout", "user_created", "user_login"), events)
    }
}
