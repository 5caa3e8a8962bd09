/*
 * Launches a Hilt-style host activity with DevSettingsFlowStep in its intent and composes
 * DevSettingsScreen under a hand-made Recomposer driven by a BroadcastFrameClock. It clicks the
 * "Mock Server" row, then checks that the mock-server preference turns from false to true and that
 * exactly one ShowToast event reaches the EventSink. Each frame runs in a fixed order: apply
 * snapshot changes, send a frame, idle the looper. Host is also used by
 * ExampleComposeFlowStepTest.
 */
package app.settings.flow

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.device.ActiveRideSource
import app.device.EventSink
import app.flow5.ViewEvent
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.session.FakeAndroidKeyStore
import app.settings.flows.DevSettingsFlowStep
import app.steps.LocalDismissOptions
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ui.compose.AppTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dev settings step (DevSettingsFlowStep): its screen gets its FlowStepViewModel from the app's view-model
 * component, and the "Mock Server" switch stores the choice in the app's preferences and tells the user to
 * restart the app.
 */
@RunWith(RobolectricTestRunner::class)
class DevSettingsScreenTest {
    /** A screen of the app's activity scope, whose view models come from the app's graph (as Hilt's activities). */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()

        /**
         * Hilt's activity factory creates view models from the app graph and otherwise falls back
         * to the default factory. The intent's extras serve as the default arguments for
         * SavedStateHandle.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * The key store is installed inside the test and removed here, even when an assertion fails.
     */
    @After
    fun stop() = FakeAndroidKeyStore.uninstall()

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        // Pre-order walk: each node comes before its descendants.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun mockServerSwitchIsStoredAndAsksForARestart() {
        FakeAndroidKeyStore.install()
        // The result is ignored. The call only makes Dispatchers.Main resolve its dispatcher here,
        // before the scope below uses it.
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        val events = mutableListOf<ActiveRideSource>()
        val sink = object : EventSink {
            // Runs the factory at once and casts its result. A factory returning any other type
            // throws ClassCastException.
            override fun dispatchEvent(eventFactory: Function0<*>) { handleEvent(eventFactory() as ActiveRideSource) }
            override fun handleEvent(event: ActiveRideSource) { events += event }
        }
        // The step reaches its view model as the step fragment's arguments do: as the default arguments
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java).putExtra("KEY_FLOW_STEP", DevSettingsFlowStep())
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        val view = ComposeView(host)
        host.setContentView(view)
        val clock = BroadcastFrameClock()
        val scope = CoroutineScope(Dispatchers.Main + clock)
        // The recomposer advances only when `clock.sendFrame` is called, so the test decides when
        // recomposition happens.
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        view.setParentCompositionContext(recomposer)
        view.setContent {
            CompositionLocalProvider(LocalDismissOptions provides sink) {
                AppTheme { DevSettingsScreenKt.DevSettingsScreen(null, null, currentComposer, 0, 3) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Before the click, the stored mock-server flag must be false.
        assertFalse(AppPreferences(PrefsStore(host), JsonUtil.instance) { null }.getMockServer().get() as Boolean)

        // Matches either the node with the text itself or a node whose direct child has it.
        val row = nodes(view).first { "Mock Server" in it.texts() || it.children.any { c -> "Mock Server" in c.texts() } }
        // The text node need not be clickable, so the search climbs through its parents to the
        // first one with OnClick.
        val clickable = generateSequence(row) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        // The click's state writes reach the recomposer only after the apply notification. The
        // frame then recomposes, and idling runs the posted work.
        Snapshot.sendApplyNotifications()
        clock.sendFrame(System.nanoTime())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Both are cancelled before the asserts, so the recompose loop does not outlive the test.
        recomposer.cancel()
        scope.cancel()

        assertTrue(AppPreferences(PrefsStore(host), JsonUtil.instance) { null }.getMockServer().get() as Boolean)
        // single() fails if there is no toast or more than one.
        val toast = events.filterIsInstance<ViewEvent.ShowToast>().single()
        assertEquals(Text.Plain("To apply the mock restart the app"), toast.text)
    }
}
