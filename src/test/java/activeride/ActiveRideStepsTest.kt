/*
 * Drives the ride container against a local MockWebServer under Robolectric. openRide routes the
 * app's client registration, sign-in, profile and flow requests to canned answers, points the
 * app's base URL at the server, hands the ride to the flow manager and builds the activity that
 * call starts. Each test dispatches one ride action through the container's executor, polls the
 * main looper until the effect appears, and then checks the single saved request body and the
 * container's stack. The saved and seen lists are filled on the server's dispatcher thread, so
 * every access takes their lock.
 */
package activeride

import action.ActionStyle
import action.IntentAction
import android.os.Looper
import app.di2.DaggerAppComponent
import app.flowmanager.FlowManager
import app.screens.LockError
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import app.ticketing.Text
import at.mobility.imobility.IMobilityApp
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import java.net.InetAddress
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
import org.robolectric.Shadows.shadowOf
import ticketing.flow.ui.FlowModelSerializer

/**
 * The ride's container, opened with a ride by the flow manager: the ride's pause and end actions save the ride
 * with the operation done; an operation the server refuses stacks the lock error step for that operation, and an
 * accepted one stacks none. The ride asks for no end station (a ride that leaves it out asks for one: EndRideStepsTest).
 */
@RunWith(RobolectricTestRunner::class)
class ActiveRideStepsTest {
    /**
     * Port 0 lets the system choose a free port; the app learns the real one from server.url in
     * openRide.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val saved = mutableListOf<String>()
    /**
     * Each request line the server receives, used as the assertion message so a failure shows the
     * traffic.
     */
    private val seen = mutableListOf<String>()
    /**
     * Answered for the flow's GET and decoded to seed the flow manager; the answer to the save is
     * chosen per test.
     */
    private val ride = """{"id": "flow-7", "active_ride": {"title": "Bike 4711", "provider": "nextbike", "subtitle": "Station Praterstern",
        "state": "active", "actions": [], "end_ride_requires_location": false}}"""

    /**
     * Runs after each test: shuts the server down and removes the fake key store that openRide
     * installs.
     */
    @After
    fun stop() {
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    private fun openRide(answer: MockResponse): ActiveRideFragment {
        FakeAndroidKeyStore.install()
        // Each request is recorded in seen before its answer is picked; any path not listed gets a
        // 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                when ("${request.method} ${request.path}".also { synchronized(seen) { seen += it } }) {
                    "POST /v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                    "POST /v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                    "GET /user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                    "GET /v1/flow/flow-7" -> MockResponse().setBody(ride)
                    // The ride saved with its operation done.
                    "POST /v1/flow/flow-7" -> answer.also { synchronized(saved) { saved += request.body.readUtf8() } }
                    else -> MockResponse().setResponseCode(404)
                }
        }
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        FlowManager(app).onAdded(JsonUtil.instance.json.decodeFromString(FlowModelSerializer, ride))
        // onAdded starts the container activity; the intent it started is taken from the
        // application's shadow and the activity is built and set up from it.
        val activity = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Runs the posted main-thread work that attaches the root fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("root") as ActiveRideFragment
    }

    /**
     * Sends the action as a primary IntentAction whose text is its own name.
     */
    private fun ActiveRideFragment.run(action: String) =
        partnerActionExecutor.dispatchAction(IntentAction(action, Text.Plain(action), ActionStyle.PRIMARY, null, null, null, null, null, true))

    /**
     * Polls for up to 20 s, idling the main looper between checks; on timeout it returns without
     * failing, leaving the following assertion to report it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aRefusedPauseStacksItsLockErrorStep() {
        // A 400 with an error body makes the server refuse the save of the paused ride.
        val container = openRide(MockResponse().setResponseCode(400).setBody("""{"error": {"title": "Lock", "message": "The lock did not close"}}"""))

        container.run("active-ride-pause")
        // The first stacked step is the container's child tagged stack_0.
        waitFor { container.childFragmentManager.findFragmentByTag("stack_0") != null }

        val step = container.childFragmentManager.findFragmentByTag("stack_0")!!.requireArguments().getParcelable<LockError>("KEY_FLOW_STEP")!!
        assertEquals(RideState.PAUSE, step.operation)
        // Exactly one save must have happened: with none or several, singleOrNull gives null,
        // orEmpty turns it into an empty string, and the check fails.
        assertTrue("$seen", synchronized(saved) { saved.singleOrNull() }.orEmpty().contains("\"state\":\"paused\""))
    }

    @Test
    fun anAcceptedEndStacksNoStep() {
        // Answering the save with the ride itself accepts the end.
        val container = openRide(MockResponse().setBody(ride))

        container.run("active-ride-end-ride")
        waitFor { synchronized(saved) { saved.isNotEmpty() } }
        // One more idle lets any step the answer would stack be added before checking that none
        // was.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue("$seen", synchronized(saved) { saved.singleOrNull() }.orEmpty().contains("\"terminated\""))
        assertNull(container.childFragmentManager.findFragmentByTag("stack_0"))
    }
}
