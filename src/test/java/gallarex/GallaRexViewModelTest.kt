/*
 * Tests how GallaRexViewModel answers its help screen's request ids through a
 * TicketingFlowPresenter backed by a MockWebServer. On a flow still at the GallaRex screen,
 * req_retry_lock posts the flow with retry set. On a flow at another screen it instead emits a
 * Help whose primary action is that same request, without calling the server. req_retry submits
 * the flow with a PUT. When the server answers, its next flow replaces the presenter's model, and
 * idleUntil waits for that by polling the main looper.
 */
package gallarex

import android.app.Application
import android.os.Looper
import app.product.FlowModel
import app.screens.Help
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ticketing.screens.GallaRexScreen
import app.ticketing.screens.PendingScreen
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import content.blocks.Markup
import content.blocks.MarkupElements
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketing.FlowTestBackend
import ticketing.flow.ui.FlowModelSerializer

/** The GallaRex return step's answers to its help screen's requests, on a flow service on a local server. */
@RunWith(RobolectricTestRunner::class)
class GallaRexViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * FlowTestBackend supplies the mock server, the analytics and the repository; only the server
     * is shut down after each test.
     */
    private val backend = FlowTestBackend(app)
    private val server = backend.server
    private val analytics = backend.analytics
    private val repository = backend.repository
    private val markup = Markup(Text.Plain("Help"), MarkupElements(emptyList<Any>()))
    private val gallaRex = GallaRexScreen("Return", "Lock the car", "img", "Locked?", "Lock it again", "+43 1 000", markup, false)
    private val gallaRexFlow = FlowModel("flow-1", false, null, null, null, null, gallaRex, null, null, null, null)
    /**
     * The next flow the server returns shows a pending screen, whose message the tests read back
     * to confirm that the reply was applied.
     */
    private val nextJson = """{"id": "flow-1", "pending": {"message": "Returning the car", "cancelled": false, "support": {"info": "Call us"}}}"""

    @After
    fun stop() = server.shutdown()

    @Test
    fun retryingTheLockSavesTheFlowWithItsGallaRexScreenMarkedForRetry() {
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(gallaRexFlow), repository)
        val model = GallaRexViewModel(analytics, gallaRex, presenter)
        server.enqueue(MockResponse().setBody(nextJson))

        model.stepOutput.onResponse("req_retry_lock")
        // Waits until the presenter holds a different model object, compared by identity, so any
        // replacement counts.
        idleUntil { presenter.flowModel !== gallaRexFlow }

        val request = server.takeRequest()
        // substringBeforeLast drops the HTTP version from the request line, leaving the method and
        // the path.
        assertEquals("POST /v1/flow/flow-1", request.requestLine.substringBeforeLast(' '))
        // The saved flow's body carries retry set to true.
        assertTrue(request.body.readUtf8().contains("\"retry\":true"))
        assertEquals("Returning the car", (presenter.flowModel!!.currentScreen() as PendingScreen).message)
    }

    @Test
    fun retryingTheLockOnAnotherScreenShowsHelpThatRetriesTheLock() {
        // This presenter starts on the pending flow, not on one holding the GallaRex screen.
        val pendingFlow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, nextJson)
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(pendingFlow), repository)
        val model = GallaRexViewModel(analytics, gallaRex, presenter)
        val shown = mutableListOf<Any?>()
        model.stepOutput.subscribeWithHandler { shown += it }

        model.stepOutput.onResponse("req_retry_lock")
        idleUntil { shown.isNotEmpty() }

        val help = shown.single() as Help
        assertEquals("req_retry_lock", help.primaryAction!!.value)
        // No request reached the server; the help was produced without one.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun retryingTheReturnSubmitsTheFlow() {
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(gallaRexFlow), repository)
        val model = GallaRexViewModel(analytics, gallaRex, presenter)
        server.enqueue(MockResponse().setBody(nextJson))

        model.stepOutput.onResponse("req_retry")
        idleUntil { presenter.flowModel !== gallaRexFlow }

        // Retrying the return uses PUT on the same path where retrying the lock used POST.
        assertEquals("PUT /v1/flow/flow-1", server.takeRequest().requestLine.substringBeforeLast(' '))
        assertEquals("Returning the car", (presenter.flowModel!!.currentScreen() as PendingScreen).message)
    }

    /**
     * Idles the main looper in 50 ms steps and sleeps 10 ms between them so other threads can
     * progress, giving up after about 10 s. On timeout it returns quietly, so a stalled request
     * shows up as a failing assertion afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(10)
        }
    }
}
