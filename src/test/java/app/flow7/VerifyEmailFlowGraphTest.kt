/*
 * Runs the settings e-mail verification step against a local MockWebServer, through the app's real
 * Hilt graph and item source. The server answers client registration, token and profile requests.
 * It records the request-confirmation and validate-confirmation posts, in order, as path plus
 * body. The test injects the step's fragment and creates the model with the step's item source,
 * built on an anchor fragment. It then waits for the mail request, feeds a deep link with code
 * 4711, and waits until the model is verified. Finally it clicks continue and expects a result
 * event with the address followed by Finish.
 */
package app.flow7

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.deeplink.DeeplinkResult
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.model.Email
import app.session.FakeAndroidKeyStore
import app.settings.flows.VerifyEmailFlow
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.user.model.User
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The e-mail verification step of the settings (VerifyEmailFlow): its fragment is injected by the app's
 * fragment component, the step's item source (the app component's navigation) asks the backend for the
 * confirmation mail at once, a link's code is confirmed with the backend, and continue ends the step
 * with the address.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailFlowGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Gives the host activity the Hilt activity component that the fragment component builder
         * is taken from.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Port 0 lets the system pick a free port. The server is shut down in stop.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    private val userJson = "{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false}," +
        "\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}"

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theMailIsRequestedAndALinksCodeVerifiesTheAddress() {
        // Installed inside the test before any backend call, and removed again in stop.
        FakeAndroidKeyStore.install()
        val posted = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            // Routed on the path alone, so any method to these paths gets the same answer. Unknown
            // paths get a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":$userJson}")
                "/user/api/v1/me/request-confirmation", "/user/api/v1/me/validate-confirmation" -> {
                    // Each entry is the path, a space and the body, so posted[0] and posted[1]
                    // tell which call came first and what it carried.
                    synchronized(posted) { posted += request.path + " " + request.body.readUtf8() }
                    MockResponse().setBody("{}")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val anchor = Fragment()
        // The anchor is added by tag without a container and committed synchronously, so it is
        // attached when createItemSource receives it.
        host.supportFragmentManager.beginTransaction().add(anchor, "anchor").commitNow()
        val user = JsonUtil.instance.json.decodeFromString(User.Serializer.INSTANCE, userJson)
        val step = VerifyEmailFlow(Email("ann@example.org", true, Text.Plain("E-mail"), null), user, true)
        val fragment = step.fragment as EmailStepFragment

        val component = (host.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(fragment).build()
        (component as ComponentInjector).injectComponent(fragment)
        val model = fragment.factory.create(step, step.createItemSource(anchor))
        // waitFor gives up silently after ten seconds. single() below then fails with posted shown
        // as the message.
        waitFor { synchronized(posted) { posted.isNotEmpty() } }
        assertTrue(posted.toString(), posted.single().startsWith("/user/api/v1/me/request-confirmation") && posted.single().contains("ann@example.org"))

        // The right code must make handleDeepLink report the link as handled and post the
        // validation.
        assertTrue(model.handleDeepLink(DeeplinkResult.CodeResult("4711", true)))
        waitFor { model.isVerified }
        assertTrue(model.isVerified)
        assertTrue(posted.toString(), posted[1].startsWith("/user/api/v1/me/validate-confirmation") && posted[1].contains("4711"))

        // Drops the events queued so far, so the next drain holds only what the click produced.
        generateSequence { model.eventBus.events.tryReceive().getOrNull() }.toList()
        model.actions.primaryAction.clickAction.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val events = generateSequence { model.eventBus.events.tryReceive().getOrNull() }.toList()
        // The result is the step's address, followed directly by Finish.
        assertEquals("ann@example.org", (events[0] as FlowEvent.ResultEvent).result)
        assertEquals(FlowEvent.Finish.INSTANCE, events[1])
    }
}
