/*
 * Tests StepViewModel under Robolectric against the FlowTestBackend mock server. Each test builds
 * a view model from a Help screen and a TicketingFlowPresenter preloaded with the scanner flow. It
 * then either clicks a button built from a handler the view model registered on the proxy
 * executor, or calls the view model's own actions. Finally it reads the presenter's new flow
 * model, the recorded request, or the events the view model queued on its event bus, in the order
 * they were sent.
 */
package app.ticketing3

import action.ActionButtonConfiguration
import action.ActionName
import action.ActionStyle
import action.IntentAction
import action.PartnerActions
import android.app.Application
import android.os.Looper
import app.di3.ScreenFactory
import app.flow5.FlowEvent
import app.model2.Scanner
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.product.FlowModel
import app.result.ParcelableResult
import app.screens.Help
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ticketing.screens.PendingScreen
import app.ticketing.screens.ScannerScreen
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import content.blocks.Markup
import content.blocks.MarkupElements
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import ticketing.FlowTestBackend

@RunWith(RobolectricTestRunner::class)
class StepViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = FlowTestBackend(app)
    private val server = backend.server
    private val repository = backend.repository
    /**
     * Preferences over the application's PrefsStore; a station timestamp a test writes here is
     * what the view model built with these prefs reads.
     */
    private val prefs = AppPreferences(PrefsStore(app), JsonUtil.instance) { null }
    /**
     * The current screen of scannerFlow; its Scanner carries "station-7", the station id the first
     * test stamps and expects back as qr_data.
     */
    private val scannerScreen = ScannerScreen(
        Text.Plain("Scan the door"), Text.Plain("The code is at the door"), null,
        Scanner(Text.Plain("Door"), Text.Plain("Point at the code"), Text.Plain("Skip"), "station-7"), null, PartnerActions(emptyList<Any>()),
    )
    /**
     * The presenter starts from this exact instance, so idleUntil can spot the committed flow by
     * reference inequality.
     */
    private val scannerFlow = FlowModel("flow-1", false, null, null, null, null, null, null, null, null, scannerScreen)
    /**
     * The backend's answer to the commit: the same flow, now on a pending screen whose message the
     * first test asserts.
     */
    private val nextJson = """{"id": "flow-1", "pending": {"message": "Opening the door", "cancelled": false, "support": {"info": "Call us"}}}"""
    private val providers = mutableMapOf<ActionName, (IntentAction) -> ActionButtonConfiguration>()
    /**
     * Dynamic proxy for PartnerActionExecutor: a setActionHandler call stores its handler under
     * its ActionName, and every call, that one included, returns null.
     */
    private val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        if (method.name == "setActionHandler") providers[args[0] as ActionName] = args[1] as (IntentAction) -> ActionButtonConfiguration
        null
    } as PartnerActionExecutor
    private val markup = Markup(Text.Plain("Help"), MarkupElements(emptyList<Any>()))

    @After
    fun stop() = server.shutdown()

    @Test
    fun theDoorScannerCommitsAStationScannedWithinTenMinutes() {
        // Stamps station-7 now, so the scan falls within the ten minutes the test name gives and
        // the button commits that station.
        prefs.addStationTimestamp("station-7")
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(scannerFlow), repository)
        // The view model is built only to register its handlers on executor; nothing else keeps
        // it.
        StepViewModel(Help(Text.Plain("Help"), null, markup, null, null, false), executor, presenter, ScreenFactory(), prefs)
        // Queued before the click, since the commit is the next request the mock server answers.
        server.enqueue(MockResponse().setBody(nextJson))

        val button = providers.getValue(ActionName.OPEN_DOOR_SCANNER)(
            IntentAction("open-scanner", Text.Plain("Open"), ActionStyle.PRIMARY, null, null, null, null, null, true))
        button.onClick.invoke()
        // The commit completes through main-looper tasks, so the looper is idled until the
        // presenter holds a different model or ten seconds pass.
        idleUntil { presenter.flowModel !== scannerFlow }

        // takeRequest blocks until a request is recorded; its body must carry the stamped station.
        val request = server.takeRequest()
        assertTrue(request.body.readUtf8().contains("\"qr_data\":\"station-7\""))
        assertEquals("Opening the door", (presenter.flowModel!!.currentScreen() as PendingScreen).message)
    }

    @Test
    fun backOnAStepOfferingCloseToEntrypointEndsTheFlowWithThatResult() {
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(scannerFlow), repository)
        val close = ParcelableResult(Text.Plain("Close"), ActionName.CLOSE_TO_ENTRYPOINT.value)
        val model = StepViewModel(Help(null, null, markup, null, close, false), executor, presenter, ScreenFactory(), prefs)

        model.onRetry()

        // tryReceive takes queued events without suspending, oldest first: the result event, then
        // Finish; on an empty channel getOrNull gives null and the cast fails.
        assertEquals("close-to-entrypoint", (model.eventBus.events.tryReceive().getOrNull() as FlowEvent.ResultEvent).result)
        assertTrue(model.eventBus.events.tryReceive().getOrNull() is FlowEvent.Finish)
        // Its buttons swap: the second action is the primary button.
        assertEquals(close.key, model.actions.primaryAction!!.title)
    }

    @Test
    fun theSecondaryButtonHandsBackItsValueBeforeTheFlowFinishes() {
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(scannerFlow), repository)
        val done = ParcelableResult(Text.Plain("Done"), "done")
        val model = StepViewModel(Help(null, null, markup, done, null, false), executor, presenter, ScreenFactory(), prefs)

        model.actions.secondaryAction!!.clickAction.invoke()

        // as? yields null for any other first event, so a wrong event fails the assertion rather
        // than throwing.
        assertEquals("done", (model.eventBus.events.tryReceive().getOrNull() as? FlowEvent.ResultEvent)?.result)
        assertTrue(model.eventBus.events.tryReceive().getOrNull() is FlowEvent.Finish)
    }

    /**
     * Runs queued main-looper tasks, then checks done. It returns once done holds or ten seconds
     * have passed, without failing; the assertions that follow catch a timeout. The 10 ms sleep
     * between rounds gives background threads time to post their results.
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
