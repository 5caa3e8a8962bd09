/*
 * Runs the ToggleFlow step through the app's real Hilt graph against a local MockWebServer. The
 * app's base URL is pointed at the server, whose dispatcher answers client registration, register,
 * profile and consent requests with fixed JSON and records each non-GET consent body. A Host
 * activity supplies the activity component from which a fragment component is built to inject the
 * step's fragment, and the injected factory creates the screen model. The test then toggles the
 * loaded consent and taps the primary action. It waits for the save to reach the server and for an
 * event to arrive.
 */
package app.flow.step2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.consent.remote.Consent
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.session.FakeAndroidKeyStore
import app.settings.flows.ToggleFlow
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The permission settings step (ToggleFlow): its fragment is injected by the app's fragment
 * component, the screen model its factory makes loads the consents, a toggled switch is saved to
 * the backend with Save, and the step then finishes.
 */
@RunWith(RobolectricTestRunner::class)
class ToggleFlowGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * ActivityComponentManager creates and keeps this activity's Hilt component;
         * generatedComponent hands it out, and the test casts it to the fragment component builder
         * entry point.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Port 0 lets the system choose a free port; the server is started at construction, so
     * server.url is valid when the test body runs.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }

    @After
    fun stop() {
        // These run after every test, even a failed one, so no server or fake key store is left
        // for the next test.
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Polls for up to 10 s. Each round idles the main looper so results posted there are
     * delivered, then sleeps 20 ms to let network threads progress. On timeout it simply returns
     * and leaves the later asserts to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aToggledConsentIsSavedAndTheStepFinishes() {
        // The fake is installed before the graph builds anything, so any use of the Android key
        // store during registration finds it.
        FakeAndroidKeyStore.install()
        val saved = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            // Requests are routed by path and anything else gets 404. A GET on "/v1/consent"
            // returns one mutable boolean consent that defaults to DENIED; any other method counts
            // as a save.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                "/v1/consent" -> if (request.method == "GET") {
                    MockResponse().setBody("[{\"id\":\"account_push_notifications\",\"revision\":3,\"title\":\"Push\",\"type\":\"boolean\"," +
                        "\"mutable\":true,\"explicit_required\":false,\"register_required\":false,\"default_value\":\"DENIED\"}]")
                } else {
                    // The dispatcher runs on a server thread, so saved is guarded by its own lock
                    // whenever the test thread reads it.
                    synchronized(saved) { saved += request.body.readUtf8() }
                    MockResponse().setBody("{}")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val step = ToggleFlow(true)
        val fragment = step.fragment as AssistedFlowFragment

        val component = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(fragment).build()
        (component as FragmentInjector).injectFragment(fragment)
        val model = fragment.factory.create(step)
        waitFor { model.savedConsents.isNotEmpty() }

        // Toggling the DENIED consent sets its local state to GRANTED and shows the footer with
        // the Save action.
        model.toggleConsent(model.savedConsents.getValue("account_push_notifications"))
        assertEquals(Consent.Value.GRANTED, model.consentStates.getValue("account_push_notifications").status)
        assertTrue(model.hasFooter())
        model.actions!!.primaryAction!!.clickAction.invoke()
        // Both conditions are awaited: the server must record the save, and an event must be on
        // the bus, since they happen on different threads.
        waitFor { synchronized(saved) { saved.isNotEmpty() } && model.eventBus.events.isEmpty.not() }

        val bodies = synchronized(saved) { saved.toList() }
        // Exactly one save request is expected, and its body must name the consent and GRANTED;
        // the body serves as the failure message.
        assertEquals(1, bodies.size)
        assertTrue(bodies[0], bodies[0].contains("account_push_notifications") && bodies[0].contains("GRANTED"))
        assertSame(FlowEvent.Finish.INSTANCE, model.eventBus.events.tryReceive().getOrNull())
    }
}
