/*
 * Composes the transport filters sheet over a SettingsViewModel backed by a reflective
 * UserSessionApi proxy. The proxy serves one decoded user and records each update as a JsonObject.
 * The inner Sheet class builds the activity, loads transport assets from test resources, runs the
 * composition on its own recomposer and frame clock, and waits until a switch and the save button
 * appear. Its settle method drives frames until a condition holds, and its save method clicks
 * save, waits for Finish and tears the composition down. One test toggles the only switch and
 * expects one written profile patch; the other saves untouched and expects nothing written and
 * only Finish sent.
 */
package app.settings.flows

import android.os.Looper
import androidx.activity.ComponentActivity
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
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.device.ActiveRideSource
import app.device.EventSink
import app.flow5.FlowEvent
import app.session.UserSessionApi
import app.settings.SettingsViewModel
import app.steps.DismissInterceptorList
import app.steps.LocalDismissOptions
import app.steps.LocalStepStatus
import app.steps.StepCompositionLocals
import app.steps.StepListenerRegistry
import app.ticketing.JsonUtil
import app.ui.compose.AppTheme
import app.user.api.ProfileJsonBuilder
import app.user.model.User
import assets.AssetRepository
import io.reactivex.Observable
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor

/**
 * The transport filters step: its sheet shows the user's groups, switching a group off and pressing save writes the
 * edited groups to the profile, and the step then finishes.
 */
@RunWith(RobolectricTestRunner::class)
class TransportFiltersFlowTest {
    /**
     * Decoded with the app's Json and its user serializer. The profile has a single sharing type,
     * bike, with state true, the value the first switch starts from.
     */
    private val user = JsonUtil.instance.json.decodeFromString(User.Serializer.INSTANCE,
        "{\"id\":\"u1\",\"mobility_profile\":{\"sharing\":{\"types\":{\"bike\":{\"state\":true}}}}," +
            "\"travel_preferences\":{\"flexible\":false,\"reservation\":false}," +
            "\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}")
    /**
     * One entry per updateUser call, each holding what the update lambda wrote.
     */
    private val written = mutableListOf<JsonObject>()
    /**
     * Events from the sink, in arrival order; save waits on this list.
     */
    private val sent = mutableListOf<ActiveRideSource>()

    @Suppress("UNCHECKED_CAST")
    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSessionApi::class.java)) { _, m, args ->
        when (m.name) {
            "createRequest" -> Observable.just(user)
            "updateUser" -> {
                // The first argument is the builder lambda the view model passes; the cast is
                // unchecked.
                val update = args[0] as ProfileJsonBuilder.() -> Unit
                written += buildJsonObject { ProfileJsonBuilder(JsonUtil.instance, this).update() }
                user
            }
            else -> throw UnsupportedOperationException(m.name)
        }
    } as UserSessionApi

    // no error comes up, so the footer's error actions ask the executor nothing
    private val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { proxy, m, args ->
        when (m.name) {
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            else -> throw UnsupportedOperationException(m.name)
        }
    } as PartnerActionExecutor

    /**
     * Pre-order list of every node of the unmerged tree, each before its children.
     */
    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            all += node
            node.children.forEach { collect(it) }
        }
        collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    // the node that takes the clicks for the text: the text's own or its nearest clickable ancestor
    private fun clickableWith(view: ComposeView, text: String): SemanticsNode {
        // Depth-first and stops at the first node showing the text. The target handed down is that
        // node if it has OnClick, otherwise the nearest clickable ancestor.
        fun find(node: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
            val target = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
            // If no clickable node sits at or above the match, null is returned and the !! below
            // throws.
            if (text in node.texts()) return target
            return node.children.firstNotNullOfOrNull { find(it, target) }
        }
        // Fails with a NullPointerException when no node shows the text at all.
        return find((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, null)!!
    }

    /**
     * All Text entries of a node, or an empty list for nodes without one.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()

    // The step's sheet in an activity, on its own recomposer and frame clock, as in AboutFlowTest; settle gives frames
    // (the lazy list composes its rows when it is measured) until [until] holds.
    private inner class Sheet {
        // Whatever class is asked for, this builds a SettingsViewModel over an empty
        // SavedStateHandle and the users proxy.
        private val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingsViewModel(SavedStateHandle(), users) as T
            }
        }
        // Records each event synchronously into the test's sent list.
        private val sink = object : EventSink {
            override fun dispatchEvent(eventFactory: Function0<*>) { handleEvent(eventFactory() as ActiveRideSource) }
            override fun handleEvent(event: ActiveRideSource) { sent += event }
        }
        // The fields run in declaration order before init, so the activity, view, clock and
        // recomposer all exist when init starts.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        val clock = BroadcastFrameClock()
        // With the clock in the context, the recomposer's frames advance only through settle's
        // sendFrame calls.
        val scope = CoroutineScope(Dispatchers.Main + clock)
        val recomposer = Recomposer(scope.coroutineContext)

        init {
            // Touches the main dispatcher on the main thread first, as in AboutFlowTest, before
            // any loader reaches it.
            Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
            // The asset folder is the directory holding definitions.json on the test classpath. It
            // is loaded with "en" before setContent, so it is in place when the sheet first
            // composes.
            val dir = File(javaClass.getResource("/transport-assets/definitions.json")!!.toURI()).parentFile!!
            AssetRepository.instance.loadFromDirectory(JsonUtil.instance, dir.path, "en")
            activity.setContentView(view)
            // The loop starts and becomes the parent before setContent, so the composition
            // attaches to this recomposer.
            scope.launch { recomposer.runRecomposeAndApplyChanges() }
            view.setParentCompositionContext(recomposer)
            @Suppress("UNCHECKED_CAST")
            view.setContent {
                // LocalStepStatus gets the executor proxy, which answers only equals and hashCode.
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalDismissOptions provides sink,
                    LocalStepStatus provides executor,
                    (StepCompositionLocals.getLocalDismissInterceptors() as ProvidableCompositionLocal<StepListenerRegistry?>)
                        provides DismissInterceptorList()) {
                    AppTheme { TransportFiltersFlow.instance.Screen() }
                }
            }
            // the stored groups load off the main thread: the group's switch and the save button come with them
            settle { switches().isNotEmpty() && nodes(view).any { "Action save" in it.texts() } }
        }

        // Nodes carrying a ToggleableState, in tree order.
        fun switches() = nodes(view).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

        // At most 200 rounds of about 40 ms each (20 ms of looper time plus 20 ms of sleep),
        // roughly 8 s. Each round applies snapshot changes, sends one frame, idles the looper and
        // forces measure and layout so the lazy list composes its rows. Once the condition holds,
        // the later rounds do nothing, and settle never fails by itself; the callers' checks do.
        fun settle(until: () -> Boolean) {
            repeat(200) {
                // The condition is checked again each round, so a state reached mid-loop stops
                // further frames.
                if (!until()) {
                    Snapshot.sendApplyNotifications()
                    clock.sendFrame(System.nanoTime())
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                    (view.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
                    Thread.sleep(20)
                }
            }
        }

        fun save() {
            // Clicks the node that takes the clicks for the save label.
            clickableWith(view, "Action save").config[SemanticsActions.OnClick].action!!.invoke()
            // Finish is compared by equality, so any Finish in sent ends the wait.
            settle { FlowEvent.Finish in sent }
            // After this the sheet gets no more frames; nothing may be driven on it once save
            // returns.
            recomposer.cancel()
            scope.cancel()
        }
    }

    @Test
    fun switchingAGroupOffAndSavingWritesTheProfileAndFinishes() {
        // Construction already waits until the switch and the save button are present.
        val sheet = Sheet()
        // Without a switch, the failure message lists every text on screen.
        val switch = sheet.switches().firstOrNull() ?: throw AssertionError(nodes(sheet.view).flatMap { it.texts() }.toString())
        // On, because the decoded user's bike state is true.
        assertEquals(ToggleableState.On, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until some switch reads Off before saving, so the view model has taken the change.
        sheet.settle { sheet.switches().any { it.config[SemanticsProperties.ToggleableState] == ToggleableState.Off } }

        sheet.save()
        // Only the bike state changed from true to false, so the single update holds just that
        // path; single() also fails if save wrote twice.
        assertEquals("{\"mobility_profile\":{\"sharing\":{\"types\":{\"bike\":{\"state\":false}}}}}", written.single().toString())
        // The message shows every recorded event if Finish is missing.
        assertTrue(sent.toString(), FlowEvent.Finish in sent)
    }

    @Test
    fun savingWithNothingChangedOnlyFinishes() {
        // Saved without any change to the switches.
        val sheet = Sheet()
        sheet.save()
        // The proxy's updateUser is never reached when nothing was changed.
        assertTrue(written.toString(), written.isEmpty())
        // Finish must be the only event sent, with nothing before or after it.
        assertEquals(listOf<ActiveRideSource>(FlowEvent.Finish), sent)
    }
}
