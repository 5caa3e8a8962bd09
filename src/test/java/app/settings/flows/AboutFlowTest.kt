/*
 * Composes the about screen in a Robolectric activity, with a hand-built view model owner, event
 * sink and dismiss locals. It then checks which labels appear and which URL the imprint row opens.
 * The view model reads its config from a repository whose flow already holds a fixed RemoteConfig,
 * and the sink records every event into opened. The screen's data arrives asynchronously, so the
 * test drives its own Recomposer and BroadcastFrameClock by hand and polls the semantics tree
 * through texts until the version label appears. Only then does it assert and click.
 */
package app.settings.flows

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.core.AppConfiguration
import app.debug.BuildInfoViewModel
import app.device.ActiveRideSource
import app.device.EventSink
import app.device.util.StringResolver
import app.flow5.ViewEvent
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.SheetEvent
import app.steps.DismissInterceptorList
import app.steps.LocalDismissOptions
import app.steps.StepCompositionLocals
import app.steps.StepListenerRegistry
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ui.compose.AppTheme
import java.time.Duration
import java.time.OffsetDateTime
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remoteconfig.RemoteConfig

/**
 * The about step (SettingsViewModel's About deep link) shows the app's version and, once the remote config is there,
 * its links: a link the config leaves out is hidden, while the imprint falls back to the build configuration's page.
 */
@RunWith(RobolectricTestRunner::class)
class AboutFlowTest {
    /**
     * The Robolectric application, from which prefs and config are built when the test instance is
     * constructed.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    /**
     * The resolver stub ignores every resource id, argument and Text it is given, so config is
     * built without the app's string resources.
     */
    private val config = AppConfiguration(prefs, object : StringResolver {
        override fun format(resId: Int, vararg args: Any?) = ""
        override fun formatPlural(resId: Int, quantity: Int, vararg args: Any?) = ""
        override fun getString(resId: Int) = ""
        override fun resolve(text: Text) = ""
    })
    // links given: privacy only (bit 3 of the links' mask); imprint, terms and the others left out
    private val links = RemoteConfig.Links(4, null, null, "https://links.example/privacy", null, null, null, null, null,
        null, null, null, null, null, null, null, null, null)
    /**
     * The repository's flow starts with this object as its value, so the screen never waits on a
     * network fetch. The first argument ORs three flags (1 or 4 or 16 = 21), and the second is the
     * current time.
     */
    private val remoteConfig = RemoteConfig(1 or 4 or 16, OffsetDateTime.now(), null, links, null, HashMap<Any, Any>(), null)
    /**
     * Every event the sink receives lands here in arrival order; the last assertion expects
     * exactly one.
     */
    private val opened = mutableListOf<ActiveRideSource>()

    /**
     * Walks the unmerged semantics tree depth-first and returns two things: every text in visiting
     * order, and a map from each text to the node that takes its clicks. A text with no clickable
     * node at or above it appears only in the list. When two nodes show the same text, the later
     * one in the walk wins the map entry.
     */
    private fun texts(view: ComposeView): Pair<List<String>, Map<String, SemanticsNode>> {
        val texts = mutableListOf<String>()
        val clickables = mutableMapOf<String, SemanticsNode>()
        fun collect(node: SemanticsNode, clickable: SemanticsNode?) {
            // A node without OnClick passes on its parent's target, so a label nested inside a
            // clickable row maps to that row and not to itself.
            val target = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { text ->
                texts += text.text
                // This map is what the imprint click below looks up.
                if (target != null) clickables[text.text] = target
            }
            node.children.forEach { collect(it, target) }
        }
        // The ComposeView's first child is the composition's root view, which exposes the
        // semantics owner for tests. Using the unmerged tree keeps each label as a separate text
        // even inside merged rows.
        collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, null)
        return texts to clickables
    }

    @Test
    fun showsTheVersionAndTheConfiguredLinks() {
        // The main dispatcher is set up on the main thread, as at the app's start, before the loader reaches it.
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        // Whatever view model class the screen asks for, this factory builds a BuildInfoViewModel
        // over config, prefs and a repository whose config flow holds remoteConfig.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = BuildInfoViewModel(config, prefs,
                    RemoteConfigRepository(object : SheetEvent { override fun observeConfigFlow() = MutableStateFlow(remoteConfig) })) as T
            }
        }
        val sink = object : EventSink {
            // The factory runs at once and its result goes straight to handleEvent, so a clicked
            // row's event is recorded synchronously. A factory that produces something other than
            // an ActiveRideSource fails here with a ClassCastException.
            override fun dispatchEvent(eventFactory: Function0<*>) { handleEvent(eventFactory() as ActiveRideSource) }
            override fun handleEvent(event: ActiveRideSource) { opened += event }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        // The composition runs on its own recomposer and frame clock, driven below: the app-wide UI dispatcher
        // keeps the frame source of the first test that composed, so it gives no frames to a later one.
        val clock = BroadcastFrameClock()
        // With the clock in the context, the recomposer's frame waits resume only when
        // clock.sendFrame is called below.
        val scope = CoroutineScope(Dispatchers.Main + clock)
        val recomposer = Recomposer(scope.coroutineContext)
        // The recomposer's loop has to be running, and has to be set as the parent before
        // setContent, so the composition attaches to it and not to the window's default
        // recomposer.
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        // This must come before setContent; the composition takes its parent when it is first
        // created.
        view.setParentCompositionContext(recomposer)
        view.setContent {
            // LocalDismissOptions carries the recording sink. The dismiss-interceptor local gets
            // an empty DismissInterceptorList, and its getter's result is cast so that provides
            // can be called on it.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalDismissOptions provides sink,
                (StepCompositionLocals.getLocalDismissInterceptors() as ProvidableCompositionLocal<StepListenerRegistry?>)
                    provides DismissInterceptorList()) {
                // AppTheme wraps the about flow's screen, as the app composes it.
                AppTheme { AboutFlow.instance.Screen() }
            }
        }
        // A first read right after setContent, before any frame has been sent.
        var shown = texts(view)
        // the config loads off the main thread: wait for it, sending its state changes on and giving frames
        repeat(200) {
            if ("About app version" !in shown.first) {
                // Hands state writes made on the loader's thread to the recomposer. The frame then
                // lets it recompose, the idle runs work posted to the main looper, and the sleep
                // gives the background loader real time.
                Snapshot.sendApplyNotifications()
                clock.sendFrame(System.nanoTime())
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
                shown = texts(view)
            }
        }
        // If the loop ran out, the assertions below fail with every label on screen as their
        // message.
        val (labels, rows) = shown
        assertTrue(labels.toString(), "About app version" in labels)
        // The version string comes from the same config the view model was built with.
        assertTrue(labels.toString(), config.versionName in labels)
        assertTrue(labels.toString(), "About privacy" in labels)
        // Checks a link the config doesn't carry is left off the screen.
        assertFalse(labels.toString(), "About licenses" in labels)

        // getValue throws NoSuchElementException if no text "About impressum" was collected. The
        // row's OnClick action is invoked directly, without a touch event.
        rows.getValue("About impressum").config[SemanticsActions.OnClick].action!!.invoke()
        // Runs whatever the click posted to the main looper before the composition's coroutines
        // are stopped.
        shadowOf(Looper.getMainLooper()).idle()
        // Stops the recompose loop and then its scope, so no coroutine on the main dispatcher
        // outlives the test.
        recomposer.cancel()
        scope.cancel()
        // single() fails on zero or several recorded events, and the cast fails if the one event
        // isn't an OpenUrl.
        assertEquals(config.deviceId, (opened.single() as ViewEvent.OpenUrl).url)
    }
}
