/*
 * Runs the feedback step through the app's real graph against a MockWebServer. The dispatcher
 * answers the registration, token and user calls, logs every request and keeps each feedback body.
 * The test first forces a user load and waits for it. It then builds a Hilt host, injects the
 * step's ContentFragment through a fragment component, and creates the screen with the fragment's
 * view model factory. Fields are read by building a controller for the screen and filtering its
 * models, and typing is simulated by calling a field's text watcher. Sending is checked through
 * the primary action, the recorded bodies and the screen's event bus.
 */
package app.content

import android.os.Looper
import android.provider.Settings
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.chips.TextInputModel
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.session.FakeAndroidKeyStore
import app.ticketing.plainText
import app.ui.models.createController
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.net.InetAddress
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import screens.flows.FeedbackStep

/**
 * The feedback step: its fragment is injected by the app's fragment component, and the screen its factory
 * makes refuses to send while the required e-mail is missing; with it, the message goes to the feedback
 * endpoint and the step ends.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackScreenTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Supplies the Hilt activity component, which the test casts to
         * FragmentComponentBuilderEntryPoint to build the fragment's component.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Bound to localhost on a free port. The app's base URL is pointed here during the test.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * The user returned by /user/api/v1/me, wrapped in a data object there.
     */
    private val userJson = "{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}"

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Checks condition and, while it is false, runs the main looper and sleeps 20 ms, for at most
     * 10 s. On timeout it returns without failing, leaving the later assertions to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets the loads on other threads deliver to the main thread. */
    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /** The screen's text fields. */
    private fun fields(screen: FeedbackScreen): List<TextInputModel> {
        // Creates a new controller on each call, so the models reflect the screen's current state.
        // Idling lets the requested build finish before the adapter is read.
        val controller = createController(screen)
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels.filterIsInstance<TextInputModel>()
    }

    /**
     * Computes a field's id the way a model derives it from the field name, so it can be compared
     * with the models the screen builds.
     */
    private fun idOf(field: String) = TextInputModel().id(field).id()

    private fun type(screen: FeedbackScreen, field: String, text: String) {
        val model = fields(screen).single { it.id() == idOf(field) }
        // Calls the field's watcher directly with the text, as typing into the view would.
        model.textWatcher.afterTextChanged(SpannableStringBuilder(text))
    }

    @Test
    fun aMessageIsSentOnlyWithTheRequiredEmail() {
        FakeAndroidKeyStore.install()
        val sent = mutableListOf<String>()
        val paths = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            // Logs every request as method and path before answering. The log appears in the
            // failure message of the body-count assertion.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path.also { synchronized(paths) { paths += "${request.method} $it" } }) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":$userJson}")
                "/v1/feedback" -> {
                    // Reads the body on the server thread and keeps it under the list's lock for
                    // the assertions.
                    synchronized(sent) { sent += request.body.readUtf8() }
                    // 204 accepts the feedback without a response body.
                    MockResponse().setResponseCode(204)
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        // The device's id, which a device always has
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The app's Dagger graph. Its preferences take the server as base URL before any request
        // is made.
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        // The user loads as when a screen is shown
        val users = graph.userRepositoryProvider.get()
        // Loads the user now, so it is already in the repository when the screen is created.
        users.forceRefresh(true)
        // Waits until the user request has reached the server, then lets its result be delivered
        // on the main thread.
        waitFor { synchronized(paths) { "GET /user/api/v1/me" in paths } }
        settle()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // A FEEDBACK step with a plain-text title. The remaining optional arguments are null.
        val step = FeedbackStep("settings", null, true, FeedbackStepType.FEEDBACK, null, null, null, null, plainText("Feedback"))
        val fragment = step.fragment as ContentFragment
        // The fragment's component is built from the host's activity component. Injection fills
        // the fragment before its viewModelFactory is used below.
        val component = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(fragment).build()
        (component as FragmentInjector).injectFragment(fragment)
        // The screen's partner actions are not used by a step without messages
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null }
            as PartnerActionExecutor
        // The screen is made from the step and a proxy whose methods all return null.
        val screen = fragment.viewModelFactory.create(stepData = step, lifetime = executor)
        // The signed-in user has no e-mail: the form asks for one
        settle()
        assertTrue(fields(screen).any { it.id() == idOf("email") })

        type(screen, "textAria", "The map is great")
        // Without an e-mail the primary action is disabled. Invoking its click anyway sends
        // nothing.
        assertFalse(screen.actions.primaryAction.isEnabled)
        screen.actions.primaryAction.clickAction.invoke()
        settle()
        assertTrue(synchronized(sent) { sent.isEmpty() })

        // The spaces around the address are typed too. The posted body must contain the address
        // trimmed.
        type(screen, "email", " user@example.com ")
        assertTrue(screen.actions.primaryAction.isEnabled)
        screen.actions.primaryAction.clickAction.invoke()
        val events = mutableListOf<Any?>()
        // Takes at most one event per poll and stops once Finish has arrived or 10 s have passed.
        waitFor {
            screen.eventBus.events.tryReceive().getOrNull()?.let { events += it }
            FlowEvent.Finish.INSTANCE in events
        }

        val bodies = synchronized(sent) { sent.toList() }
        // Exactly one body must arrive, since the refused click sent nothing. The message adds the
        // request log and the screen's error text.
        assertEquals(paths.toString() + screen.currentErrorText, 1, bodies.size)
        assertTrue(bodies[0], bodies[0].contains("\"body\":\"The map is great\"") && bodies[0].contains("\"email\":\"user@example.com\""))
        assertTrue(events.toString(), FlowEvent.Finish.INSTANCE in events)
    }
}
