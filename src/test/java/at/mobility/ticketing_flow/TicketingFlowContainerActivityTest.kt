/*
 * Checks the ticketing flow container. A flow passed to FlowManager.onAdded starts
 * TicketingFlowContainerActivity, and the container shows the flow's summary in a SummaryFragment
 * tagged "root". openSummary decodes a summary flow from JSON, takes the intent FlowManager
 * started, checks that it targets the container, builds the activity from it and idles the main
 * looper so the fragment is in place. The second test points the app at a MockWebServer, clicks
 * the book button, and polls until the "root" fragment becomes a DeeplinkTicketFragment built from
 * the server's success answer to the flow's PUT.
 */
package at.mobility.ticketing_flow

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import app.di2.DaggerAppComponent
import app.flowmanager.FlowManager
import app.product.FlowModel
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import app.ticketsuccess.DeeplinkTicketFragment
import at.mobility.imobility.IMobilityApp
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
import ticketing.flow.ui.FlowModelSerializer
import ticketing.summary.SummaryFragment

/**
 * The ticketing flow's container: the flow manager opens it with a flow, and it shows the flow's current screen in
 * that screen's fragment (here the summary, with its offer, price and book button); booking shows the success screen
 * the server answers with.
 */
@RunWith(RobolectricTestRunner::class)
class TicketingFlowContainerActivityTest {
    /**
     * Both tests install the fake keystore, so it is removed after each one.
     */
    @After
    fun stop() = FakeAndroidKeyStore.uninstall()

    /**
     * Collects text depth-first from the view and all its descendants. Buttons that extend
     * TextView count as text; views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The flow manager opens the container with a summary flow (the offer, its price and the book button). */
    private fun openSummary(): TicketingFlowContainerActivity {
        val application = RuntimeEnvironment.getApplication()
        // The id "flow-1" is the one that later appears in the PUT path, and next_step's label
        // "Buy for 29,90 €" is the text both tests look for on screen.
        val flow: FlowModel = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, """{"id": "flow-1", "summary": {"title": "Your trip",
            "item": {"title": {"text": "Vienna - Linz"}, "offers": [{"id": "o2", "name": "Standard", "price": "29,90 €", "selected": true}]},
            "passengers": {}, "email": {"value": "ann@example.com", "editable": true, "title": "E-mail"},
            "next_step": "Buy for 29,90 €", "next_step_enabled": true, "actions": []}}""")
        // onAdded gives nothing back; its effect is the activity it starts, which the shadow
        // application records.
        FlowManager(application).onAdded(flow)
        val intent: Intent = shadowOf(application).nextStartedActivity
        // Fails early if the flow manager opened some activity other than the container.
        assertEquals(TicketingFlowContainerActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, intent).setup().get()
        // Idling runs the posted work that attaches the screen's fragment, so "root" can be found
        // once this returns.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aFlowOpenedByTheFlowManagerShowsItsSummary() {
        // Installed before the container is built, so anything the app does with the Android
        // keystore during setup finds one.
        FakeAndroidKeyStore.install()
        val activity = openSummary()
        val fragment = activity.supportFragmentManager.findFragmentByTag("root") as SummaryFragment
        val shown = fragment.requireView().texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Vienna - Linz", "Buy for 29,90 €")))
    }

    @Test
    fun buyingShowsTheSuccessScreen() {
        FakeAndroidKeyStore.install()
        // Started inside this test only, since the summary test makes no requests; port 0 picks a
        // free port.
        val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
        server.dispatcher = object : Dispatcher() {
            // Matches on method and path together, so only a PUT of flow-1 gets the success body;
            // anything else, such as a GET of the same path, gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.method + " " + request.path) {
                "POST /v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "POST /v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "GET /user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false," +
                    "\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                "PUT /v1/flow/flow-1" -> MockResponse().setBody("""{"id": "flow-1", "success": {"ticket_id": "T-9",
                    "ui": {"title": {"text": "Have a good trip"}, "message": {"text": "Your ticket is ready"}}}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        // Must run before openSummary, so that every call the container makes, including booking,
        // goes to the local server.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val activity = openSummary()

        // Finds the TextView whose text is exactly the book label; first throws if the summary
        // does not show it.
        val buy = (activity.supportFragmentManager.findFragmentByTag("root") as SummaryFragment).requireView().allViews
            .first { it is TextView && it.text.toString() == "Buy for 29,90 €" }
        // The label itself may not be clickable, so this walks up through its parents and clicks
        // the nearest clickable one; first throws if none of them is.
        generateSequence(buy) { it.parent as? View }.first { it.isClickable }.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds: idle runs posted UI work, and the sleep lets the network
        // call finish on its own thread.
        while (activity.supportFragmentManager.findFragmentByTag("root") !is DeeplinkTicketFragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Shut down once polling ends, before the assertions, so a failed assertion below still
        // leaves the server stopped.
        server.shutdown()

        val shown = activity.supportFragmentManager.findFragmentByTag("root")!!.requireView().texts()
        // The failure message includes the fragment actually shown and its texts, so a timeout
        // shows which screen appeared instead.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("root").toString() + shown, "Have a good trip" in shown)
    }
}
