/*
 * Composes ExampleComposeFlowStep's screen in DevSettingsScreenTest.Host with its own Recomposer
 * and a DismissInterceptorList provided through StepCompositionLocals. It then reads the
 * interceptors' isActive flags as each switch is clicked. The flags start as [true, true], become
 * [false, true] after the first switch and [false, false] after the second. `frame()` is the
 * single way to push a click through composition: apply snapshots, send a frame, idle the looper.
 */
package app.settings.flow

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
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
import app.device.ActiveRideSource
import app.device.EventSink
import app.device.ToggleableHost
import app.steps.DismissInterceptorList
import app.steps.LocalDismissOptions
import app.steps.StepCompositionLocals
import app.steps.StepListenerRegistry
import app.ui.compose.AppTheme
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The developer settings' compose example step (the dev settings' compose example row opens it): its sheet may be
 * dismissed at first; "Is Busy" and "Has Unsaved Changes" (which its view model holds) each stop the dismiss.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleComposeFlowStepTest {
    private fun nodes(view: ComposeView): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun eachSwitchStopsTheDismiss() {
        // The result is ignored; the call only resolves Dispatchers.Main before the scope below
        // uses it.
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        // The sink drops every event, because this test checks only the interceptors.
        val sink = object : EventSink {
            override fun dispatchEvent(eventFactory: Function0<*>) {}
            override fun handleEvent(event: ActiveRideSource) {}
        }
        val step = ExampleComposeFlowStep()
        // The step reaches its view model as the step fragment's arguments do: as the default arguments
        val intent = Intent(RuntimeEnvironment.getApplication(), DevSettingsScreenTest.Host::class.java).putExtra("KEY_FLOW_STEP", step)
        val host = Robolectric.buildActivity(DevSettingsScreenTest.Host::class.java, intent).setup().get()
        val view = ComposeView(host)
        host.setContentView(view)
        val clock = BroadcastFrameClock()
        val scope = CoroutineScope(Dispatchers.Main + clock)
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        view.setParentCompositionContext(recomposer)
        // Collects the interceptors the screen registers; `active()` reads their flags.
        val interceptors = DismissInterceptorList()
        view.setContent {
            CompositionLocalProvider(LocalDismissOptions provides sink,
                (StepCompositionLocals.getLocalDismissInterceptors() as ProvidableCompositionLocal<StepListenerRegistry?>) provides interceptors) {
                AppTheme { step.Screen() }
            }
        }
        // Without the apply notification, clicked switch state would not be seen by the recomposer
        // before the frame.
        fun frame() {
            Snapshot.sendApplyNotifications()
            clock.sendFrame(System.nanoTime())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        frame()
        // Casts each interceptor to ToggleableHost, so an interceptor of any other type throws
        // ClassCastException.
        fun active() = interceptors.interceptors.map { (it as ToggleableHost).isActive }
        // Texts from every node prove the screen rendered. On failure, the assert message lists
        // them all.
        val texts = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), "Is Busy (will prevent dismiss whithout dialog)" in texts && "fdisjfoisd" in texts)
        // both guards let the sheet go at first
        assertEquals(listOf(true, true), active())

        // "Is Busy" stops the dismiss (no dialog), "Has Unsaved Changes" then also routes it to the discard dialog
        val switches = nodes(view).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // Switches are taken in tree order, so index 0 is the first switch drawn and index 1 the
        // second.
        switches[0].config[SemanticsActions.OnClick].action!!.invoke()
        frame()
        assertEquals(listOf(false, true), active())
        switches[1].config[SemanticsActions.OnClick].action!!.invoke()
        frame()
        assertEquals(listOf(false, false), active())
        // The recompose loop is stopped explicitly, because the scope is not tied to the activity.
        recomposer.cancel()
        scope.cancel()
    }
}
