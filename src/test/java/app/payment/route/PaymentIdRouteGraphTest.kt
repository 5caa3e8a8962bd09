/*
 * Builds the route's item source on the app's real dependency graph under Robolectric, with a
 * MockWebServer dispatcher standing in for the backend. The graph's base URL is pointed at the
 * server before the host activity is created. The source is then made from a fragment attached to
 * that activity, and its two calls are checked: describeRequest picks the code out of a link, and
 * refreshItem sends it. The dispatcher records every membership PUT so the test can tell which
 * membership was addressed.
 */
package app.payment.route

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.deeplink.DeeplinkResult
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.flow6.MembershipState
import app.session.FakeAndroidKeyStore
import app.ticketing.Text
import at.mobility.imobility.IMobilityApp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screens.flows.TitledScreen

/**
 * The membership payment's code step (PaymentIdRoute): its item source, from the app component's
 * navigation, takes the code of a membership link (switching to the link's membership), and confirming
 * the code with the backend gives the membership's page.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentIdRouteGraphTest {
    /** A screen of the app's activity scope. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Gives this plain activity a Hilt activity component drawn from the application's
         * component, so code that asks the activity for its component gets one.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }

    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun aLinksCodeConfirmsTheLinkedMembership() {
        FakeAndroidKeyStore.install()
        // Filled from the server's threads, so every access is synchronized.
        val put = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                request.path == "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                // A PUT to any single membership lands here; the list path below lacks the
                // trailing slash, so it never matches this prefix.
                request.method == "PUT" && request.path!!.startsWith("/user/api/v1/me/memberships/") -> {
                    synchronized(put) { put += request.path + " " + request.body.readUtf8() }
                    MockResponse().setBody("{\"title\":\"Klimaticket\"}")
                }
                request.path == "/user/api/v1/me/memberships" -> MockResponse().setBody("[]")
                request.path == "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{}," +
                    "\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // The custom base URL is set before the activity and its component are built, so the
        // graph's clients go to the local server.
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val anchor = Fragment()
        // commitNow attaches the fragment at once, so the item source is made from an attached
        // fragment.
        host.supportFragmentManager.beginTransaction().add(anchor, "anchor").commitNow()
        val source = PaymentIdRoute("m1").createItemSource(anchor)

        // A plain code result is not a membership link, so no request is described.
        assertNull(source.describeRequest(DeeplinkResult.CodeResult("1234", true)))
        assertEquals("c9", source.describeRequest(DeeplinkResult.MembershipCodeResult("m2", "c9")))
        // refreshItem suspends, so it runs under runBlocking; the route was made for m1, but the
        // link named m2.
        val state = runBlocking { source.refreshItem("c9") } as MembershipState

        // Exactly one PUT, addressed to m2 with the code in its body; on failure, the message
        // shows every recorded PUT.
        assertTrue(put.toString(), put.single().startsWith("/user/api/v1/me/memberships/m2 ") && put.single().contains("c9"))
        // The state holds one steps event with one titled screen, whose title is the one in the
        // PUT response.
        val page = (state.items.single() as FlowEvent.StepsEvent).steps.single() as TitledScreen
        assertEquals(Text.Plain("Klimaticket"), page.title)
    }
}
