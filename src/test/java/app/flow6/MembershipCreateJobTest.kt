/*
 * Runs the membership create step against a local MockWebServer that stands in for the backend,
 * with the app's real Hilt graph pointed at it through the custom base URL. start installs the
 * fake key store, routes requests by method and path, and sets the base URL. Each test first
 * persists a logged-in session whose user status decides the outcome. For an active user, the view
 * model comes from the fragment's injected factory: its enabled activate button posts to the
 * memberships endpoint and emits a steps event for the returned membership. For a pending_deletion
 * user, the fragment is attached to the host: the disabled button shows an alert dialog and
 * nothing is posted.
 */
package app.flow6

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.auth.OAuth2AccessToken
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.payment.route.TextRoute
import app.resources2.StringResourceIds
import app.session.FakeAndroidKeyStore
import app.session.UserSession
import app.ticketing.JsonUtil
import app.ticketing.TextViewKt
import app.user.model.User
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.Calendar
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import membership.MembershipStep
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import partner.PartnerActionExecutor

/**
 * The membership create step (TextRoute, the membership list's "link a company"): its fragment is injected by the
 * app's fragment component; a logged-in user's activate button redeems the step's membership id at the memberships
 * backend and goes on to the membership; a user whose account awaits deletion gets the explanation (a dialog of the
 * step's fragment) instead.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipCreateJobTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Gives the host activity its Hilt activity component, from which both tests build or
         * inject the fragment's component.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Port 0 lets the system pick a free port. The server starts when the test instance is created
     * and is shut down in stop.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * Request bodies of each POST to the memberships endpoint, in arrival order. The list is
     * locked because the dispatcher runs on the server's thread.
     */
    private val redeemed = mutableListOf<String>()
    private lateinit var graph: DaggerAppComponent.AppComponentImpl

    @Before
    fun start() {
        // Installed before logIn persists a session, and removed again in stop.
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            // Keyed on "METHOD path", so the same path answers POST (redeem) and GET (list)
            // differently. Any other request gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when ("${request.method} ${request.path}") {
                "POST /user/api/v1/me/memberships" -> {
                    synchronized(redeemed) { redeemed += request.body.readUtf8() }
                    MockResponse().setBody("{\"title\":\"Company\"}")
                }
                "GET /user/api/v1/me/memberships" -> MockResponse().setBody("[{\"title\":\"Company\"}]")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
    }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Builds a user whose status field is the given value and stores it with a token that expires
     * one hour from now, so the session starts unexpired. persistSession is a suspend call, hence
     * runBlocking.
     */
    private fun logIn(status: String) {
        val user = JsonUtil.instance.json.decodeFromString(User.Serializer.INSTANCE, """{"id":"u1","email":"ann@example.org",
            "mobility_profile":{},"travel_preferences":{"flexible":false,"reservation":false},"driving_license":{"status":"none"},
            "profile_message":"","status":"$status","account_type":"registered"}""")
        val expiry = Calendar.getInstance().apply { add(Calendar.HOUR, 1) }
        runBlocking { graph.sessionRepositoryProvider.get().persistSession(UserSession(user, OAuth2AccessToken("Bearer", "a1", "r1", 3600, expiry))) }
    }

    /**
     * Lazy, so the activity is built only when a test first touches it, after start has pointed
     * the graph at the server.
     */
    private val host by lazy { Robolectric.buildActivity(Host::class.java).setup().get() }

    /** The fragment of the step for the membership id "token-1". */
    private val fragment = TextRoute("token-1").fragment as FlowStepFragment2

    /**
     * Polls up to ten seconds. Each round idles the main looper, moves every queued event into
     * events, and returns done's first non-null value. On timeout it throws an AssertionError
     * instead of returning.
     */
    private fun <T> await(model: MembershipCreateViewModel, events: MutableList<Any>, done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            events.addAll(generateSequence { model.eventBus.events.tryReceive().getOrNull() })
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun activateButton(model: MembershipCreateViewModel, events: MutableList<Any>) = await(model, events) {
        // Waits until the primary action exists and carries the activate title. A null action, or
        // one with another title, keeps the polling going.
        model.actions.primaryAction?.takeIf { it.title == TextViewKt.resourceText(StringResourceIds.action_activate_b2b) }
    }

    @Test
    fun theActivateButtonRedeemsTheMembershipAndOpensIt() {
        logIn("active")
        // Any call on the partner executor throws, so the test fails if activation goes through
        // partner actions.
        val partnerActions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as PartnerActionExecutor
        // The screen as the fragment's injected factory makes it (unattached, so its events stay here)
        val component = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(fragment).build()
        (component as MembershipCallback).onAction(fragment)
        // Built from the injected factory instead of attaching the fragment, so events stay in
        // this model's bus where await collects them.
        val model = fragment.viewModelFactory.create("token-1", partnerActions)
        val events = mutableListOf<Any>()
        val activate = activateButton(model, events)
        assertTrue(activate.isEnabled)

        activate.clickAction.invoke()
        val opened = await(model, events) { events.filterIsInstance<FlowEvent.StepsEvent>().firstOrNull() }

        // single() fails unless exactly one redeem POST reached the server, and its body must
        // carry the step's membership id.
        val sent = synchronized(redeemed) { redeemed.single() }
        assertTrue(sent, sent.contains("token-1"))
        // The title comes from the server's POST answer, read through the membership step the
        // steps event carries.
        assertEquals("Company", (opened.steps.single() as MembershipStep).title)
    }

    @Test
    fun anAccountAwaitingDeletionGetsTheExplanationInsteadOfTheMembership() {
        logIn("pending_deletion")
        // The step's fragment, injected as it attaches, shows the screen and its dialogs
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val activate = activateButton(fragment.viewModel, mutableListOf())
        // A pending_deletion account gets a disabled activate button, yet the click below still
        // does something: it shows the dialog.
        assertFalse(activate.isEnabled)

        activate.clickAction.invoke()
        // Waits for the dialog instead of an event. The events are collected into a throwaway
        // list.
        val dialog = await(fragment.viewModel, mutableListOf()) { ShadowAlertDialog.getLatestAlertDialog() }

        assertEquals(host.getString(StringResourceIds.delete_account_pending_info_b2b), shadowOf(dialog).message.toString())
        // The explanation path must not redeem anything at the backend.
        assertTrue(synchronized(redeemed) { redeemed.isEmpty() })
    }
}
