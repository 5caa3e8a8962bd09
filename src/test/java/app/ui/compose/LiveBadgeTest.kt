/*
 * Checks which colour LiveBadge gives its text for a given delay. badgeColor builds an arrival
 * status whose actual time lies delayMinutes after a fixed planned time and renders the badge. It
 * then asks the first node offering a text-layout action for its layout and returns the colour of
 * the laid-out text style. The test maps 25 minutes to the error container colour and 10 minutes
 * to the warning colour.
 */
package app.ui.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.style.Colors
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class LiveBadgeTest {

    private fun badgeColor(delayMinutes: Long): Color {
        // A fixed planned time means only the delay differs between calls.
        val planned = OffsetDateTime.parse("2026-12-14T10:00:00Z")
        val status = ArrivalStatus.factory.statusOf(planned, planned.plusMinutes(delayMinutes), false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { AppTheme { LiveBadgeKt.LiveBadge(status, null, null, currentComposer, 0, 6) } }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the given list; single then requires exactly one layout, so
        // the badge's colour is read from one text.
        root.all().first { it.config.getOrNull(SemanticsActions.GetTextLayoutResult) != null }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.color
    }

    /** A delay of more than 20 minutes takes the stronger error colour, a shorter one the warning colour. */
    @Test
    fun longDelaysTakeTheErrorColour() {
        // Palette values are turned into Compose colours so they compare equal to the style colour
        // read from the layout. 25 lies above 20 and 10 below it.
        assertEquals(Color(Colors.instance.errorContainerAlt.toULong()), badgeColor(25))
        assertEquals(Color(Colors.instance.warning.toULong()), badgeColor(10))
    }
}
