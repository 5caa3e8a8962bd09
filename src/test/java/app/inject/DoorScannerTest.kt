/*
 * This test drives the door-scan step without a network. The step builds its fragment and is
 * attached to it, and a HelpViewModel is built with a handler from a DoorScannerLocator over a
 * service that only records requests. A code passed to showMessage must yield exactly one request
 * for the step's station. The event bus must then carry a result event followed by Finish.
 * Analytics overrides do nothing, so tracking has no effect on the outcome.
 */
package app.inject

import android.os.Looper
import app.device.DeviceInfo
import app.doorscanner.DoorCodeRequest
import app.doorscanner.DoorCodeService
import app.doorscanner.DoorScannerLocator
import app.flow5.FlowEvent
import app.model2.DoorScanResult
import app.model2.Scanner
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.scanner.steps.DoorScanStep
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.ui.widget.FlowSequenceFragmentKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The door scanner step opens the door scanner screen, which carries the step; a code it reads goes to the door-code service for
 * the step's station, and the step ends with an updated result.
 */
@RunWith(RobolectricTestRunner::class)
class DoorScannerTest {
    @Test
    fun aScannedCodeIsSubmittedForTheStation() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(PrefsStore(app), JsonUtil.instance) { null }
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        // Each submitted request is appended, so the exact-list assertion also catches a duplicate
        // submission.
        val sent = mutableListOf<DoorCodeRequest>()
        val service = object : DoorCodeService {
            override suspend fun submitCode(request: DoorCodeRequest) {
                sent += request
            }
        }
        // The last Scanner argument, "station-7", is the station that must come back in the
        // submitted request.
        val step = DoorScanStep(Scanner(Text.Plain("Scan the door"), Text.Plain(""), Text.Plain("Skip"), "station-7"), null)
        // The locator's handler is created from this fragment, so the step is attached to it
        // first.
        val fragment = FlowSequenceFragmentKt.withFlowStep(step.createFragment(), step)
        assertTrue(fragment is HelpFragment)

        val model = HelpViewModel(analytics, DeviceInfo(app, prefs), step, DoorScannerLocator(service).createHandler(fragment))
        model.showMessage("D-1234")
        var event: Any? = null
        // Submission runs asynchronously. The loop idles the main looper and polls the channel up
        // to 100 times, 20 ms apart (about 2 s), stopping at the first event.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            event = model.eventBus.events.tryReceive().getOrNull()
            if (event != null) break
            Thread.sleep(20)
        }

        assertEquals(listOf(DoorCodeRequest("D-1234", "station-7")), sent)
        // The first event must be a ResultEvent holding a DoorScanResult; otherwise the casts
        // throw.
        val result = (event as FlowEvent.ResultEvent).result as DoorScanResult
        assertTrue(result.updated)
        // Finish must be the very next event after the result, so the order is checked too.
        assertSame(FlowEvent.Finish.INSTANCE, model.eventBus.events.tryReceive().getOrNull())
    }

    @Test
    fun theFragmentTheStepCreatesCarriesTheStep() {
        val step = DoorScanStep(Scanner(Text.Plain("Scan the door"), Text.Plain(""), Text.Plain("Skip"), "station-7"), null)
        assertSame(step, (step.createFragment() as HelpFragment).step)
    }
}
