/*
 * Drives SearchPreferencesFragment's Epoxy models directly. The models are collected from
 * buildModels, each Compose model is bound to a ComposeView in a Robolectric activity, and the
 * semantics tree is searched for the node with the Switch role. The test toggles the setting by
 * invoking that node's OnClick action, then reads back the stored LocationSearchMode and the
 * tracked event names. The preferences sit on a PrefsStore over the Robolectric application, and
 * analytics only records event names.
 */
package app.assisted2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.prefs.AppPreferences
import app.prefs.LocationSearchMode
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import com.airbnb.epoxy.ComposeEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The route search's preferences (the app preferences' "search preferences" row): the switch turns the GPS
 * default of the location search on and off, stores it and reports the choice.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPreferencesTest {
    private val events = mutableListOf<String?>()
    private val prefs = AppPreferences(PrefsStore(RuntimeEnvironment.getApplication()), JsonUtil.instance) { null }
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) { events += event.name }
    }

    /**
     * Flattens the semantics tree depth-first, each node before its children, so the search also
     * reaches nested nodes.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Shows each Compose row of the screen and returns the switch row. */
    private fun switchOf(screen: SearchPreferencesFragment): SemanticsNode {
        val models = mutableListOf<EpoxyModel<*>>()
        // buildModels gets a collector that only keeps the models, so no Epoxy controller or
        // RecyclerView is involved.
        screen.buildModels(object : ModelCollector { override fun add(model: EpoxyModel<*>) { models += model } })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Tries the Compose models in turn. firstNotNullOf stops at the first one whose content
        // has a switch and throws if none has.
        return models.filterIsInstance<ComposeEpoxyModel>().firstNotNullOf { model ->
            val view = ComposeView(activity)
            // setContentView attaches the view to a window, and idling the main looper lets
            // composition run before the semantics are read.
            activity.setContentView(view)
            model.bind(view)
            shadowOf(Looper.getMainLooper()).idle()
            (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
                .firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }
        }
    }

    @Test
    fun theSwitchStoresTheGpsDefaultAndReportsIt() {
        prefs.setLocationSearchGpsDefault(LocationSearchMode.OFF)
        val screen = SearchPreferencesFragment(analytics, prefs)

        // Starting from OFF, one click must store ON and send gps_default_on. switchOf builds the
        // models again, so the second click acts on the new state and goes back to OFF.
        switchOf(screen).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LocationSearchMode.ON, prefs.getLocationSearchGpsDefault())
        assertEquals(listOf<String?>("gps_default_on"), events)

        switchOf(screen).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LocationSearchMode.OFF, prefs.getLocationSearchGpsDefault())
        assertEquals(listOf<String?>("gps_default_on", "gps_default_off"), events)
    }
}
