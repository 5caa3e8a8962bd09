/*
 * Tests PartnerActionsViewModel's door-scanner action through a TicketingFlowPresenter backed by
 * FlowTestBackend's server and repository. The executor is a dynamic proxy that only records the
 * actions the view model registers, so a test runs an action by looking it up by name and invoking
 * it. In the first test, the presenter starts on a ScannerScreen for station-7, and a timestamp is
 * stored for that station beforehand. Invoking OPEN_DOOR_SCANNER posts the station as qr_data, and
 * the presenter takes the pending screen from the response. In the second test, the presenter is
 * already on a pending screen, so updateStationId throws and the server receives no request.
 */
package ticketing.flow.screen

import action.ActionName
import action.PartnerActions
import android.app.Application
import android.os.Looper
import app.di3.ScreenFactory
import app.model2.Scanner
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.product.FlowModel
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ticketing.screens.PendingScreen
import app.ticketing.screens.ScannerScreen
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import java.lang.reflect.Proxy
import java.util.Optional
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import ticketing.FlowTestBackend

/** The ticketing flow's door scanner step: a station scanned within ten minutes is committed to the flow without scanning again. */
@RunWith(RobolectricTestRunner::class)
class PartnerActionsViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = FlowTestBackend(app)
    private val server = backend.server
    private val analytics = backend.analytics
    private val repository = backend.repository
    private val prefs = AppPreferences(PrefsStore(app), JsonUtil.instance) { null }

    private val scannerScreen = ScannerScreen(
        Text.Plain("Scan the door"), Text.Plain("The code is at the door"), null,
        Scanner(Text.Plain("Door"), Text.Plain("Point at the code"), Text.Plain("Skip"), "station-7"), null, PartnerActions(emptyList<Any>()),
    )
    /**
     * Only the last slot is set, so the flow's current screen is scannerScreen. The presenter's
     * model stays this exact instance until a response replaces it.
     */
    private val scannerFlow = FlowModel("flow-1", false, null, null, null, null, null, null, null, null, scannerScreen)
    private val nextJson = """{"id": "flow-1", "pending": {"message": "Opening the door", "cancelled": false, "support": {"info": "Call us"}}}"""

    // The actions the step registers with its executor, by name.
    private val registered = mutableMapOf<ActionName, () -> Unit>()
    /**
     * Every method call on the proxy returns null. Only a call named register stores its second
     * argument under the ActionName given as its first.
     */
    private val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        if (method.name == "register") registered[args[0] as ActionName] = args[1] as () -> Unit
        null
    } as PartnerActionExecutor

    @After
    fun stop() = server.shutdown()

    @Test
    fun aStationScannedWithinTenMinutesIsCommittedWithoutScanningAgain() {
        // The station timestamp is stored before the view model is built.
        prefs.addStationTimestamp("station-7")
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(scannerFlow), repository)
        // The view model is not kept. It is only built so that it registers its actions with the
        // executor.
        PartnerActionsViewModel(analytics, prefs, scannerScreen, presenter, ScreenFactory(), executor)
        // The response is queued before the action runs, so the POST the action makes receives the
        // pending flow.
        server.enqueue(MockResponse().setBody(nextJson))

        // getValue throws NoSuchElementException if the view model did not register this action.
        registered.getValue(ActionName.OPEN_DOOR_SCANNER).invoke()
        // The result arrives on the main looper. The check compares identity because the presenter
        // replaces its model with a newly decoded one.
        idleUntil { presenter.flowModel !== scannerFlow }

        val request = server.takeRequest()
        assertEquals("POST /v1/flow/flow-1", request.requestLine.substringBeforeLast(' '))
        assertTrue(request.body.readUtf8().contains("\"qr_data\":\"station-7\""))
        assertEquals("Opening the door", (presenter.flowModel!!.currentScreen() as PendingScreen).message)
    }

    @Test
    fun theStationCannotBeCommittedOnceTheFlowLeftTheScannerStep() {
        // The presenter starts on the decoded pending screen, so its current step is not a scanner
        // step.
        val pending = JsonUtil.instance.json.decodeFromString(ticketing.flow.ui.FlowModelSerializer, nextJson)
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(pending), repository)
        val viewModel = PartnerActionsViewModel(analytics, prefs, scannerScreen, presenter, ScreenFactory(), executor)

        try {
            // blockingFirst rethrows the IllegalStateException raised by the stream. If nothing is
            // thrown, fail ends the test.
            PartnerActionsViewModel.updateStationId(viewModel, Optional.of("station-7")).blockingFirst()
            fail("a pending step is no scanner step")
        } catch (expected: IllegalStateException) {
            assertTrue(expected.message!!.startsWith("Expected currentStep to be of type"))
        }
        // requestCount still being 0 shows that the check happens before any request is sent.
        assertEquals(0, server.requestCount)
    }

    /**
     * Runs the main looper until done returns true or ten seconds of wall-clock time have passed.
     * It returns silently on timeout, so the assertions that follow report the failure.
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
