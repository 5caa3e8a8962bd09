/*
 * Renders the driving licence step under Robolectric with a Recomposer driven by hand through a
 * BroadcastFrameClock. Around the app theme it provides a recording dismiss sink and an empty
 * dismiss-interceptor list. Shown walks the unmerged semantics tree to read texts and to click by
 * text, and sends a frame after each click. The tests check which texts each licence status shows
 * and that the intro's details action queues a step event for the upload info screen. They also
 * check that the back and close buttons send Finish and CancelStep to the sink. Each screen's
 * scope is cancelled before the next screen is shown, which stops its recomposer.
 */
package drivinglicense

import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.device.ActiveRideSource
import app.device.EventSink
import app.flow5.FlowEvent
import app.screens.DlUploadInfoScreen
import app.settings.flow.DevSettingsScreenTest
import app.steps.DismissInterceptorList
import app.steps.LocalDismissOptions
import app.steps.StepCompositionLocals
import app.steps.StepListenerRegistry
import app.ticketing.Text
import app.ticketing.screens.SummaryScreen.DrivingLicense
import app.ui.compose.AppTheme
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The summary's driving licence step: its intro opens the licence upload info, whose back button ends that page;
 * a rejected licence offers a retry only when the server allows one, and its close button leaves the step.
 */
@RunWith(RobolectricTestRunner::class)
class DrivingLicenseScreenTest {
    /**
     * Records every event the screens hand to the sink, in order. Tests compare the whole list,
     * and JUnit gives each test a new instance and so an empty list.
     */
    private val events = mutableListOf<ActiveRideSource>()
    private val sink = object : EventSink {
        // Factory-based dispatch is ignored; only events passed to handleEvent are recorded.
        override fun dispatchEvent(eventFactory: Function0<*>) {}
        override fun handleEvent(event: ActiveRideSource) {
            events += event
        }
    }

    private class Shown(val view: ComposeView, val clock: BroadcastFrameClock, val scope: CoroutineScope) {
        fun nodes(): List<SemanticsNode> {
            // Depth first, each parent before its children.
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            return all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        }

        /**
         * Flattens every text value of every node, so a label is found whichever node holds it.
         */
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

        /**
         * Pushes pending state changes to the recomposer, ticks the frame clock so it recomposes,
         * then runs the main looper for 20 ms so posted work completes.
         */
        fun frame() {
            Snapshot.sendApplyNotifications()
            clock.sendFrame(System.nanoTime())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }

        /** Clicks the nearest clickable node around the text [text]. */
        fun click(text: String) {
            // Takes the first node carrying exactly this text and throws if no node has it.
            var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            // Climbs to the nearest ancestor with a click action, because the text may sit on a
            // child of the clickable node.
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
            frame()
        }
    }

    private fun show(content: @Composable () -> Unit): Shown {
        // Touches Dispatchers.Main on the test thread, so it is set up before the scope below uses
        // it.
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        val host = Robolectric.buildActivity(DevSettingsScreenTest.Host::class.java).setup().get()
        val view = ComposeView(host)
        host.setContentView(view)
        val clock = BroadcastFrameClock()
        // The frame clock in the scope's context drives the recomposer, so frames happen only when
        // frame() sends them.
        val scope = CoroutineScope(Dispatchers.Main + clock)
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        // The view composes under this recomposer instead of its window's default one.
        view.setParentCompositionContext(recomposer)
        view.setContent {
            CompositionLocalProvider(LocalDismissOptions provides sink,
                (StepCompositionLocals.getLocalDismissInterceptors() as ProvidableCompositionLocal<StepListenerRegistry?>) provides DismissInterceptorList()) {
                AppTheme { content() }
            }
        }
        // One frame is sent before returning, so the first composition is already on screen.
        return Shown(view, clock, scope).also { it.frame() }
    }

    /**
     * The capture address and the other fields are fixed; only the status and the last argument,
     * taken as retryable, vary.
     */
    private fun licence(status: DrivingLicense.Status, retryable: Boolean = true) =
        DrivingLicense("https://licence.example/capture", status, null, null, false, null, retryable)

    @Test
    fun theIntroOpensTheUploadInfoWhoseBackButtonEndsIt() {
        val viewModel = DrivingLicenseViewModel(licence(DrivingLicense.Status.MISSING), null, SavedStateHandle())
        val intro = show { DrivingLicenseScreen(viewModel = viewModel) }
        assertTrue(intro.texts().toString(), "Dl intro headline" in intro.texts() && "Action continue" in intro.texts())

        intro.click("Action more details")
        // The click does not navigate by itself; it queues a step event, which is read here
        // without waiting.
        val opened = viewModel.eventQueue.events.tryReceive().getOrNull() as FlowEvent.StepEvent
        assertEquals(DlUploadInfoScreen.INSTANCE, opened.step)
        // Cancelling the scope stops this screen's recomposer before the next screen is shown.
        intro.scope.cancel()

        val info = show { DlUploadInfoScreen.INSTANCE.Screen() }
        assertTrue(info.texts().toString(), "Flow dl intro description details onfido" in info.texts())
        info.click("Action back")
        // Back on the info page finishes through the dismiss sink, and it is the only event so
        // far.
        assertEquals(listOf<ActiveRideSource>(FlowEvent.Finish), events)
        info.scope.cancel()
    }

    @Test
    fun aRejectedLicenceOffersARetryOnlyWhenAllowedAndItsCloseButtonLeavesTheStep() {
        val retryable = show { DrivingLicenseScreen(viewModel = DrivingLicenseViewModel(licence(DrivingLicense.Status.REJECTED), null, SavedStateHandle())) }
        assertTrue(retryable.texts().toString(), "Action retry validation" in retryable.texts() && "Action close" in retryable.texts())
        retryable.click("Action close")
        // Close sends CancelStep, not Finish.
        assertEquals(listOf<ActiveRideSource>(FlowEvent.CancelStep), events)
        retryable.scope.cancel()

        val final = show { DrivingLicenseScreen(viewModel = DrivingLicenseViewModel(licence(DrivingLicense.Status.REJECTED, retryable = false), null, SavedStateHandle())) }
        // With retryable false, the retry action is gone but close remains.
        assertFalse(final.texts().toString(), "Action retry validation" in final.texts())
        assertTrue("Action close" in final.texts())
        final.scope.cancel()
    }

    @Test
    fun withoutAViewModelGivenTheScreenAsksHiltForOneOverAnEmptyLicence() {
        // the app's view-model component creates it through DrivingLicenseViewModel.Factory
        val shown = show { DrivingLicenseScreen() }
        // The intro texts appear, so Hilt supplied a model whose licence leads to the intro.
        assertTrue(shown.texts().toString(), "Dl intro headline" in shown.texts() && "Action continue" in shown.texts())
        shown.scope.cancel()
    }
}
