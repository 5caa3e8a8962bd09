/*
 * Exercises TicketingFlowPresenter against the MockWebServer and repository from FlowTestBackend.
 * A presenter built from the args FlowManager starts with posts the offer payload to /v1/flow,
 * while a Preloaded flow is shown at once with no request. saveFlow, continueFlow, onStepResult
 * and onStepRequest are checked for the request each sends and, on a 500, for whether flowModel
 * keeps the last accepted flow or switches to an error screen. idleUntil drives the main looper
 * for the work the presenter posts.
 */
package at.mobility.ticketing_flow

import android.app.Application
import android.os.Looper
import app.device.util.JsonPayload
import app.flowmanager.FlowManager
import app.ticketing.JsonUtil
import app.ticketing.screens.ErrorScreen
import app.ticketing.screens.PendingScreen
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketing.FlowTestBackend
import ticketing.flow.ui.FlowModelSerializer

/** The ticketing flow container's view model: the flow the app's flow manager opens, loaded, saved and submitted on a local server. */
@RunWith(RobolectricTestRunner::class)
class TicketingFlowPresenterTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The backend supplies both the server and a repository that talks to it, so responses queued
     * on server are what the presenter receives.
     */
    private val backend = FlowTestBackend(app)
    private val server = backend.server
    private val repository = backend.repository

    /**
     * nextJson keeps the same flow id and changes only the message, so the tests tell the loaded
     * screen from the earlier one by its message.
     */
    private val pendingJson = """{"id": "flow-1", "pending": {"message": "Waiting for the operator", "cancelled": false,
        "support": {"info": "Call us"}}}"""
    private val nextJson = pendingJson.replace("Waiting for the operator", "Your ticket is ready")

    @After
    fun stop() = server.shutdown()

    @Test
    fun aFlowOpenedByTheFlowManagerStartsOnItsFirstScreen() {
        // onSelected starts the container with the offer payload; the presenter's args are read
        // from the started intent under "FLOW_ARGS".
        FlowManager(app).onSelected(JsonPayload("""{"offer_id":"o1"}"""))
        val args = shadowOf(app).nextStartedActivity.getParcelableExtra<TicketingFlowArgs>("FLOW_ARGS")!!
        // The response is queued before the presenter exists, because creating it is what starts
        // the load.
        server.enqueue(MockResponse().setBody(pendingJson))

        val presenter = TicketingFlowPresenter(args, repository)
        idleUntil { presenter.flowModel != null }

        val request = server.takeRequest()
        // substringBeforeLast(' ') drops the protocol version, so "POST /v1/flow HTTP/1.1" becomes
        // "POST /v1/flow".
        assertEquals("POST /v1/flow", request.requestLine.substringBeforeLast(' '))
        // The selected payload is sent as the body exactly as FlowManager received it.
        assertEquals("""{"offer_id":"o1"}""", request.body.readUtf8())
        val screen = presenter.flowModel!!.currentScreen() as PendingScreen
        assertEquals("Waiting for the operator", screen.message)
    }

    @Test
    fun aFailedSaveShowsTheLastAcceptedFlowAgainOrTheErrorWhenAsked() = runBlocking {
        val flow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, pendingJson)
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow), repository)
        // A Preloaded flow becomes flowModel as the same instance, with no request.
        assertSame(flow, presenter.flowModel)

        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        try {
            // With false, the server error comes back to the caller as an exception, and flowModel
            // stays the same instance.
            presenter.saveFlow(flow, false)
            fail("the failed save reaches the step")
        } catch (expected: Throwable) {
        }
        assertSame(flow, presenter.flowModel)

        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        // With true, the failure replaces flowModel with a flow whose current screen is
        // ErrorScreen. runCatching ignores whether the call also throws.
        runCatching { presenter.saveFlow(flow, true) }
        assertTrue(presenter.flowModel!!.currentScreen() is ErrorScreen)
    }

    @Test
    fun continuingSubmitsTheFlowAndShowsTheNextScreenOrTheError() {
        val flow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, pendingJson)
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow), repository)

        server.enqueue(MockResponse().setBody(nextJson))
        // continueFlow returns before the PUT finishes, so the test waits until flowModel is a
        // different instance.
        presenter.continueFlow()
        idleUntil { presenter.flowModel !== flow }
        assertEquals("PUT /v1/flow/flow-1", server.takeRequest().requestLine.substringBeforeLast(' '))
        assertEquals("Your ticket is ready", (presenter.flowModel!!.currentScreen() as PendingScreen).message)

        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        // Keeping the shown instance lets the next wait detect the error flow replacing it.
        val shown = presenter.flowModel
        presenter.continueFlow()
        idleUntil { presenter.flowModel !== shown }
        assertTrue(presenter.flowModel!!.currentScreen() is ErrorScreen)
    }

    @Test
    fun aSignInWithinTheFlowLoadsTheFlowAgainUnlessTheServerFails() = runBlocking {
        val flow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, pendingJson)
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow), repository)

        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        // After a failed reload, flowModel is still the preloaded instance; takeRequest confirms
        // that a request was actually sent.
        presenter.onStepResult()
        server.takeRequest()
        assertSame(flow, presenter.flowModel)

        server.enqueue(MockResponse().setBody(nextJson))
        // onStepRequest loads the flow again with a GET of its id, and the answer replaces
        // flowModel.
        presenter.onStepRequest()
        assertEquals("GET /v1/flow/flow-1", server.takeRequest().requestLine.substringBeforeLast(' '))
        assertEquals("Your ticket is ready", (presenter.flowModel!!.currentScreen() as PendingScreen).message)
    }

    /**
     * Idles first and checks afterwards, so the condition is always evaluated at least once after
     * posted work has run. On a timeout it returns without failing, and the caller's assertions
     * report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(10)
        }
    }
}
