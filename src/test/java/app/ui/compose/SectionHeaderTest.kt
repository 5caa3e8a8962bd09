/*
 * Renders two SectionHeaderWithSubtitle calls in one Column, one with a WALK label and one with a
 * TEXT label, and collects all texts from the unmerged semantics tree. The expected list
 * alternates each title with its label text. Both label types must therefore expose the label's
 * text, and no other text, whether or not an icon is drawn.
 */
package app.ui.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.Label
import app.model.LabelType
import app.ticketing.plainText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SectionHeaderTest {

    /**
     * The subtitle under a section title is the label's text, drawn beside the label type's icon when the type has
     * one (WALK) and as plain text when it has none (TEXT).
     */
    @Test
    fun labelTextIsShownUnderTheTitleWithOrWithoutItsIcon() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme {
                // The Column stacks both headers, so the second header's texts follow the first's
                // in tree order.
                Column {
                    SectionHeader.SectionHeaderWithSubtitle(
                        plainText("Walk"), Label(plainText("5 min"), LabelType.WALK), null, null, currentComposer, 0, 12
                    )
                    SectionHeader.SectionHeaderWithSubtitle(
                        plainText("Departures"), Label(plainText("3 stops"), LabelType.TEXT), null, null, currentComposer, 0, 12
                    )
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        collect(root)
        // Exactly four entries show that the WALK icon adds no text node of its own.
        assertEquals(listOf("Walk", "5 min", "Departures", "3 stops"), texts)
    }
}
