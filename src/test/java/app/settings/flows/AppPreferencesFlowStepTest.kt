/*
 * Two tests of the app preferences step. The first composes the step's screen over a
 * RegistrationFlowViewModel, built from a reflective FlowProvider proxy and a prerequisite that is
 * always satisfied. It reads the row titles from the Android views embedded in the composition,
 * clicks three rows by index, and checks the steps carried by the StartFlow events the sink
 * received. The second launches the app through LinkStart against the Start backend, with two host
 * shadows. It waits for the tickets request, opens the deep link and compares the texts shown.
 */
package app.settings.flows

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.device.ActiveRideSource
import app.device.EventSink
import app.flow.FlowProvider
import app.flow5.ViewEvent
import app.fragment.FragmentParcelable
import app.registration.RegistrationPrerequisite
import app.settings.flow.RegistrationFlowViewModel
import app.steps.DismissInterceptorList
import app.steps.LocalDismissOptions
import app.steps.StepCompositionLocals
import app.steps.StepListenerRegistry
import app.ui.compose.AppTheme
import java.lang.reflect.Proxy
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app preferences step (the settings menu's "settings" row): each row opens its preference step, once the
 * user is registered, through the step's sink; the favorite places are the flow provider's quick links. Its link,
 * from the start against the backend stand-in, opens it with its rows.
 */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesFlowStepTest {
    /**
     * Every event reaching the sink, in arrival order; opened reads the started steps from it.
     */
    private val sent = mutableListOf<ActiveRideSource>()
    /**
     * The object the provider proxy hands back for favoritePlacesStep; the final assertion expects
     * it back by equality.
     */
    private val quickLinks = HelpPageRoute.INSTANCE

    /** The rows' click targets, top to bottom (each row is a view-based settings item inside the Compose screen). */
    private fun rows(view: ComposeView): List<SemanticsNode> {
        // Pre-order traversal, each node before its children, so the indexes used below follow the
        // tree's order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /** The texts the rows' views show. */
    private fun titles(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the steps of each StartFlow in event order; events of any other type are ignored.
     */
    private fun opened(): List<FragmentParcelable> =
        sent.filterIsInstance<ViewEvent.StartFlow>().flatMap { it.steps.toList() }

    @Test
    fun rowsOpenTheirPreferenceSteps() {
        // The proxy answers only favoritePlacesStep. Any other call on it, including toString or
        // equals, throws an AssertionError naming the method, so the test fails if the view model
        // asks the provider for anything else.
        val flows = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowProvider::class.java)) { _, method, _ ->
            if (method.name == "favoritePlacesStep") quickLinks else throw AssertionError(method.name)
        } as FlowProvider
        // Reports the user as registered, so a row opens its own step. getNextStep yields no step
        // in front of it.
        val registered = object : RegistrationPrerequisite {
            override fun isSatisfied() = true
            override fun getNextStep(basePath: String): FragmentParcelable? = null
        }
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = RegistrationFlowViewModel(flows, registered) as T
            }
        }
        val sink = object : EventSink {
            // Calls the factory immediately, so clicks are recorded synchronously into sent.
            override fun dispatchEvent(eventFactory: Function0<*>) { handleEvent(eventFactory() as ActiveRideSource) }
            override fun handleEvent(event: ActiveRideSource) { sent += event }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        @Suppress("UNCHECKED_CAST")
        view.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalDismissOptions provides sink,
                (StepCompositionLocals.getLocalDismissInterceptors() as ProvidableCompositionLocal<StepListenerRegistry?>)
                    provides DismissInterceptorList()) {
                // Composed on the window's default recomposer; unlike the other flow tests, no
                // frame clock is driven here.
                AppTheme { AppPreferencesFlowStep.INSTANCE.Screen() }
            }
        }
        // Runs the main-looper work posted by setContent, so the composition and its embedded
        // views exist before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = rows(view)
        // titles reads every non-empty TextView under the ComposeView; the six rows must appear in
        // exactly this order.
        assertEquals(listOf("Settings label mobility profile", "Settings label travel preferences", "Quicklink top bar",
            "Language pagetitle", "Search preferences pagetitle", "Settings label permission"), titles(view))

        // mobility profile, favorite places, language
        for (row in listOf(0, 2, 3)) rows[row].config[SemanticsActions.OnClick].action!!.invoke()
        // Lets any work the clicks posted run before the events are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Clicks on rows 0, 2 and 3 must open, in click order, the transport filters flow, the
        // favorite places object from the proxy, and EndRideSelectedStationRoute.INSTANCE.
        assertEquals(listOf(TransportFiltersFlow.instance, quickLinks, EndRideSelectedStationRoute.INSTANCE), opened())
    }

    /**
     * Runs with the PlayServicesPresent and DeviceLocation shadows from the host package.
     */
    @Test
    @Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
    fun theLinkOpensThePreferencesWithTheirRows() {
        // use closes the backend when the block ends, also when an assertion fails.
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            // Waits until the app has requested the tickets endpoint before the link is opened.
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            LinkStart.open(main, "https://app.example/settings/app_preferences")
            // Waits until some text is on screen; the list is then read again for the comparison.
            LinkStart.await { LinkStart.texts(main).isNotEmpty() }
            assertEquals(listOf("Settings label mobility profile", "Settings label travel preferences", "Quicklink top bar",
                "Language pagetitle", "Search preferences pagetitle", "Settings label permission"), LinkStart.texts(main))
        }
    }
}
