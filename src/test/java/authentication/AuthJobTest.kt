/*
 * Runs the authentication step's view model against a MockWebServer on the loopback address, with
 * real session and user repositories wired to it through Retrofit and OkHttp. The server's
 * dispatcher records every POST under /v2/ with its body. It accepts a login only when the body
 * holds the right password, and it answers other calls with fixed client, token or user data. Each
 * test sets the fields, calls submit and idles the main looper until the step emits an event or an
 * error. It then checks the recorded requests, the current user and the step's events.
 */
package authentication

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import app.auth.NetworkModule as AuthModule
import app.coroutine.Action
import app.events.RxBus
import app.flow5.FlowEvent
import app.injection2.NetworkModule as JsonModule
import app.network.ErrorResponseInterceptor
import app.preferences.UserDataRemover
import app.preferences.UserDataUpdater
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.SheetEvent
import app.resources2.StringResourceIds
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.session.UserRepository
import app.settings.flows.Authentication
import app.ticketing.JsonUtil
import app.ticketing.resourceText
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.user.api.UserApiFactory
import at.mobility.settings.authentication.AuthenticationMode
import java.net.InetAddress
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remoteconfig.RemoteConfig
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Log in and sign up through the authentication step's view model, against a local server: the checks before
 * anything is sent, the request each mode makes, the session it leaves and the result the step finishes with.
 */
@RunWith(RobolectricTestRunner::class)
class AuthJobTest {
    /**
     * Port 0 lets the system pick a free port; server.url below gives the real address.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Background work runs on the default dispatcher under a SupervisorJob, so one failed child
     * does not cancel the others; stop cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val context = RuntimeEnvironment.getApplication()
    private val jsonUtil = JsonUtil(JsonModule().provideGson())
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    /**
     * Every call goes through ErrorResponseInterceptor, built with the no-op analytics.
     */
    private val client = OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(jsonUtil) { analytics }).build()
    private val retrofit = retrofit2.Retrofit.Builder().baseUrl(server.url("/")).client(client)
        .addConverterFactory(JsonModule().provideGsonConverterFactory(JsonModule().provideGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    private val authApi = AuthModule().createAuthApi(retrofit)
    private val rxBus = RxBus()
    private val sessions = SessionRepository(scope, jsonUtil, context, authApi, rxBus) { analytics }
    /**
     * The Action argument is an object that gets its coroutine scope by delegation to the test
     * scope.
     */
    private val users = UserRepository(UserApiFactory().createUserApi(retrofit), authApi,
        AppPreferences(PrefsStore(context), jsonUtil) { null }, object : Action, CoroutineScope by scope {},
        rxBus, jsonUtil, context, sessions, analytics)
    /**
     * The remote config flow only ever holds null.
     */
    private val config = RemoteConfigRepository(object : SheetEvent {
        override fun observeConfigFlow(): StateFlow<RemoteConfig?> = MutableStateFlow(null)
    })
    /**
     * Filled from the server's threads and read from the test thread, so every access is
     * synchronized.
     */
    private val requests = mutableListOf<String>()
    /**
     * One token response serves both login and register.
     */
    private val token = "{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}"
    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val call = "${request.method} ${request.path}"
            // The body can be read only once, so it is kept for both the record and the password
            // check.
            val body = request.body.readUtf8()
            // Only /v2/ calls are recorded, so client registration and user fetches never show up
            // in requests.
            if (call.startsWith("POST /v2/")) synchronized(requests) { requests += "$call $body" }
            return when (call) {
                "POST /v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "POST /v2/login" -> if (body.contains("\"Secret1!\"")) MockResponse().setBody(token)
                    else MockResponse().setResponseCode(403).setBody("{}")
                "POST /v2/register" -> MockResponse().setBody(token)
                else -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
            }
        }
    }

    @Before
    fun start() {
        // The fake keystore is installed before each test and removed again in stop.
        FakeAndroidKeyStore.install()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Set before any test call, so every request meets the dispatcher above.
        server.dispatcher = dispatcher
    }

    @After
    fun stop() {
        // Cancels pending repository work before the server shuts down.
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Twenty rounds of 100 ms looper time and 20 ms real sleep give two seconds of looper time and
     * at least 0.4 s of real time, with no exit condition.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    /** Idles the main looper until [done] holds: the calls run on background threads, slow on a loaded machine. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + java.util.concurrent.TimeUnit.SECONDS.toNanos(60)
        // Stops as soon as done holds or 60 real seconds pass. It returns without failing on
        // timeout, so callers must check the outcome themselves.
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The step's next event, once it has sent one (null if none came within the wait). */
    private fun AuthViewModel.awaitEvent(): Any? {
        var event: Any? = null
        // The condition stores each polled event, so the loop stops on the first non-null one.
        idleUntil { event = nextEvent(); event != null }
        return event
    }

    /**
     * The step arrives through a SavedStateHandle under KEY_FLOW_STEP, with the mode under test.
     */
    private fun model(mode: AuthenticationMode) = AuthViewModel(null, users, config, UserDataUpdater(users), UserDataRemover(users),
        SavedStateHandle(mapOf("KEY_FLOW_STEP" to Authentication(mode, false))))

    /**
     * tryReceive does not wait, and getOrNull turns an empty queue into null.
     */
    private fun AuthViewModel.nextEvent() = eventQueue.events.tryReceive().getOrNull()

    @Test
    fun loggingInPostsTheCredentialsAndFinishesWithTheEmail() {
        val model = model(AuthenticationMode.LOGIN)
        model.email = "ann@example.org"
        model.password = "Secret1!"
        model.submit()
        val result = model.awaitEvent()

        // single fails unless exactly one /v2/ request was sent.
        val login = synchronized(requests) { requests.single() }
        assertTrue(login, login.startsWith("POST /v2/login") && login.contains("\"ann@example.org\""))
        assertEquals("u1", runBlocking { users.getCurrentUser() }.id)
        // The step's first event is the result holding the email, and Finish follows it.
        assertEquals("ann@example.org", (result as FlowEvent.ResultEvent).result)
        assertSame(FlowEvent.Finish.INSTANCE, model.awaitEvent())
    }

    @Test
    fun signingUpChecksTheAddressAndThePasswordRulesBeforeItCreatesTheAccount() {
        val model = model(AuthenticationMode.LOGIN)
        // toggleMode turns the login step into sign-up.
        model.toggleMode()
        assertEquals(AuthenticationMode.REGISTER, model.mode)

        model.email = "ann@"
        model.password = "Secret1!"
        model.submit()
        // The error is already set when submit returns, without waiting for any call.
        assertEquals(resourceText(StringResourceIds.prerequisite_email_error_invalid_syntax), model.currentError)

        model.email = "ann@example.org"
        model.password = "secretpass"
        model.submit()
        assertEquals(resourceText(StringResourceIds.error_invalid_password), model.currentError)
        // Gives any request from the rejected submits time to arrive, so the empty list proves
        // none was sent.
        idle()
        assertTrue(synchronized(requests) { requests.isEmpty() })

        model.password = "Secret1!"
        model.submit()
        val result = model.awaitEvent()
        // The successful submit clears the earlier password error.
        assertNull(model.currentError)
        val register = synchronized(requests) { requests.single() }
        assertTrue(register, register.startsWith("POST /v2/register") && register.contains("\"ann@example.org\""))
        assertEquals("u1", runBlocking { users.getCurrentUser() }.id)
        assertEquals("ann@example.org", (result as FlowEvent.ResultEvent).result)
        assertSame(FlowEvent.Finish.INSTANCE, model.awaitEvent())
    }

    @Test
    fun aRefusedLoginShowsTheWrongPasswordMessageAndStaysOnTheStep() {
        val model = model(AuthenticationMode.LOGIN)
        model.email = "ann@example.org"
        model.password = "wrong-one"
        model.submit()
        // The dispatcher's 403 turns into the wrong-password text.
        idleUntil { model.currentError != null }

        assertEquals(resourceText(StringResourceIds.login_wrong_password), model.currentError)
        // No event means the step neither reported a result nor finished.
        assertNull(model.nextEvent())
    }
}
