/*
 * Renders the NPS rating selector in a ComposeView on a Robolectric activity, calling
 * ratingSelector with the composer and two int flags passed explicitly. It maps each shown text to
 * its nearest clickable semantics node and taps two buttons to check the scores the callback
 * receives.
 */
package ratings.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingSelectorTest {

    /** The NPS selector shows one button for each score 0 to 10; a tap reports that button's score. */
    @Test
    fun elevenScoreButtonsEachReportTheirScore() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val picked = mutableListOf<Any?>()
        view.setContent {
            // The callback records each reported score in order and returns Unit.
            RatingSelectorKt.ratingSelector(null, Modifier, { score: Any? -> picked += score; Unit }, currentComposer, 0, 0)
        }
        // Idling the main looper lets the selector compose before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle()

        // A linked map keeps insertion order, which is tree order, so the keys can be checked as
        // an ordered list.
        val buttons = linkedMapOf<String, SemanticsNode>()
        // Passes down the nearest clickable ancestor, or the node itself, so a text inside a
        // button maps to that button; a text with no clickable ancestor fails on !!.
        fun collect(node: SemanticsNode, button: SemanticsNode?) {
            val clickable = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else button
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { buttons[it.text] = clickable!! }
            node.children.forEach { collect(it, clickable) }
        }
        collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, null)
        // Exactly the texts "0" to "10", in order, with no other text on screen.
        assertEquals((0..10).map { it.toString() }, buttons.keys.toList())

        buttons.getValue("7").config[SemanticsActions.OnClick].action!!.invoke()
        buttons.getValue("0").config[SemanticsActions.OnClick].action!!.invoke()
        // The taps went 7 then 0, and the callback got those Int scores in the same order.
        assertEquals(listOf<Any?>(7, 0), picked)
    }
}
