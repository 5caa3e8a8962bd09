/*
 * Renders the blip detail's empty-state composable into a ComposeView on a Robolectric activity
 * and reads every text in its semantics tree, depth first. The collected texts must be exactly the
 * two string resources, in that order.
 */
package app.nearby

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.resources2.StringResourceIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlipDetailEmptyStateTest {

    /** A blip detail without content shows the empty-state status item: its title, then its description. */
    @Test
    fun emptyStateShowsTitleThenDescription() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            // The composable lambda is invoked directly with the current composer and a
            // changed-flags value of 0.
            BlipDetailComposables.emptyState.invoke(currentComposer, 0)
        }
        // Composition is scheduled on the main looper. Idling it lets the content compose before
        // the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = mutableListOf<String>()
        // Pre-order walk: a node's own texts come before its children's, so the list follows the
        // tree's order.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach { collect(it) }
        }
        // The ComposeView's first child is the Compose root. The unmerged tree keeps each text on
        // its own node instead of merging it into a parent.
        collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(
            listOf(
                activity.getString(StringResourceIds.bike_error_bikes_not_available_at_station),
                activity.getString(StringResourceIds.bike_error_bikes_not_available_at_station_description)
            ),
            texts
        )
    }
}
