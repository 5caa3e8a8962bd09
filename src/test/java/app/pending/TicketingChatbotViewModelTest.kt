package app.pending

import android.app.Application
import android.os.Looper
import app.device.EmptyIntent
import app.ticketing.JsonUtil
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import java.util.concurrent.TimeUnit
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

/**
 * The ticketing flow's pending screen: while the server keeps the flow pending, its chat polls the flow and shows the
 * pending screen's message; once the server answers with the next screen, that flow is handed to the container.
 */
@RunWith(RobolectricTestRunner::class)
class TicketingChatbotViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = FlowTestBackend(app)
    private val server = backend.server
    private val analytics = backend.analytics
    private val repository = backend.repository

    private fun pending(message: String) =
        """{"id": "flow-1", "pending": {"message": "$message", "cancelled": false, "support": {"info": "Call us"}}}"""

    @After
    fun stop() = server.shutdown()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun pollsThePendingFlowShowingItsMessageUntilTheNextScreenIsHandedOn() {
        val flow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, pending("Waiting for the operator"))
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow), repository)
        val viewModel = TicketingChatbotViewModel(analytics, "flow-1", flow.pendingScreen!!, presenter, repository)
        val bound = viewModel.processIntents(EmptyIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Waiting for the operator", viewModel.stateFlow.value.toPlainString(app))

        // The server answers the polls only now (a poll waits for its answer), so the first message is seen first.
        server.enqueue(MockResponse().setBody(pending("Almost there")))
        server.enqueue(MockResponse().setBody("""{"id": "flow-1"}"""))

        waitFor { viewModel.stateFlow.value.toPlainString(app) == "Almost there" }
        waitFor { presenter.flowModel?.pendingScreen == null }
        assertEquals("GET /v1/flow/flow-1", server.takeRequest(1, TimeUnit.SECONDS)!!.requestLine.substringBeforeLast(' '))
        assertEquals(2, server.requestCount)
        assertEquals("flow-1", presenter.flowModel!!.flowId)
        bound.dispose()
    }
}
