/*
 * Renders ChipListView in AppTheme inside a Robolectric ComponentActivity and reads the chips'
 * texts from the unmerged Compose semantics tree. section builds a SectionJson from a type and a
 * duration in minutes. ride adds a bus transport whose short name is the text a ride chip shows.
 */
package app.routing.ui2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.route.SectionJson
import app.route.TransportJson
import app.ui.compose.AppTheme
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chips of a route result (ChipListView): transfers and walks under five minutes get no chip, a
 * ride shows its short line name and walks their minutes; from five chips on the line names are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class ChipsViewTest {
    /**
     * Idling the main looper lets the first composition finish before the tree is read. The
     * ComposeView's first child is the root that owns the semantics.
     */
    private fun show(vararg sections: SectionJson): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme { ChipsViewKt.ChipListView(persistentListOf(*sections), null, currentComposer, 0, 2) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Takes a node's Text entries and then its children's, depth first, so the list follows the
     * chips' order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * The id joins type and minutes, so sections in one call differ unless they share both.
     */
    private fun section(type: String, minutes: Int, transport: TransportJson? = null) =
        SectionJson(minutes, 100, listOf(type), null, transport, null, emptyList(), null, true, false, "id-$type-$minutes")

    private fun ride(line: String, short: String) = section("bus", 12, TransportJson("Stadion", line, short))

    @Test
    fun transfersAndShortWalksGetNoChip() {
        val root = show(section("walk", 4), ride("Bus 13A", "13A"), section("transfer", 2), section("walk", 5))

        // The 4-minute walk and the transfer give no chip, while the 5-minute walk shows "5", so
        // exactly five minutes gets a chip.
        assertEquals(listOf("13A", "5"), texts(root))
    }

    @Test
    fun fiveChipsDropTheLineNames() {
        val root = show(ride("Bus 13A", "13A"), section("walk", 6), ride("Tram 2", "2"), section("walk", 7), ride("U-Bahn U1", "U1"))

        // With five chips the rides show no text at all, leaving only the walks' 6 and 7.
        assertEquals(listOf("6", "7"), texts(root))
    }
}
