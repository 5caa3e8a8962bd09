/*
 * Renders ComplexFiltersContent in a ComposeView under Robolectric and checks it through the
 * semantics tree rather than through view lookups. texts walks the unmerged tree depth first, so
 * the list follows the tree's order, and chip finds the node to tap. The test checks which chips
 * appear for a bus group and a metro group. It then checks that invoking a chip's click action
 * reports the right group or line.
 */
package app.ui.models

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.departures.DepartureFilter
import app.departures.LineFilter
import app.model.Line.TransportationMode
import app.resources2.StringResourceIds
import app.ui.compose.AppTheme
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StationDetailFiltersTest {

    /**
     * A node's own Text values come first, then each child's texts in child order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** The innermost clickable node whose content shows [text]. */
    private fun chip(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { chip(it, text) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }

    /**
     * The station detail's long filter shows a chip for each mode and, below it, the line chips of the modes that
     * are picked only; a tap on a mode chip or a line chip reports that mode group or line.
     */
    @Test
    fun modeChipsShowTheLinesOfThePickedModesAndTapsReportThem() {
        // Bus has one line and metro has two, so the shown line chips reveal which group's lines
        // are listed.
        val bus = DepartureFilter.ComplexFilter.ModeFilterGroup(
            TransportationMode.BUS, persistentListOf(LineFilter(TransportationMode.BUS, "13A"))
        )
        val metro = DepartureFilter.ComplexFilter.ModeFilterGroup(
            TransportationMode.METRO,
            persistentListOf(LineFilter(TransportationMode.METRO, "U1"), LineFilter(TransportationMode.METRO, "U2"))
        )
        val modesTapped = mutableListOf<DepartureFilter.ComplexFilter.ModeFilterGroup>()
        val linesTapped = mutableListOf<LineFilter>()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme {
                // Metro is in hiddenFilter and U1 is in filter; the expected texts list the metro
                // lines and not bus's 13A, so the set passed as hiddenFilter decides whose lines
                // appear.
                ComplexFiltersContent(
                    filters = DepartureFilter.ComplexFilter(persistentListOf(bus, metro)),
                    hiddenFilter = setOf(TransportationMode.METRO),
                    filter = setOf(LineFilter(TransportationMode.METRO, "U1")),
                    onModeClick = { modesTapped += it },
                    onLineClick = { linesTapped += it },
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView's first child is the Compose root, whose semantics owner exposes the
        // tree.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val busLabel = activity.getString(StringResourceIds.transportation_label_bus)
        val metroLabel = activity.getString(StringResourceIds.transportation_label_metro)
        // Tree order gives the two mode labels first, then metro's U1 and U2; 13A is absent
        // because bus is not in hiddenFilter.
        assertEquals(listOf(busLabel, metroLabel, "U1", "U2"), texts(root))

        // Invoking the OnClick action calls the handler directly, without a touch event; each tap
        // must reach only its own callback.
        chip(root, "U2")!!.config[SemanticsActions.OnClick].action!!.invoke()
        chip(root, busLabel)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(LineFilter(TransportationMode.METRO, "U2")), linesTapped)
        assertEquals(listOf(bus), modesTapped)
    }
}
