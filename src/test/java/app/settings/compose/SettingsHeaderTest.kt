/*
 * Renders SettingsHeader in a ComposeView inside a Robolectric activity and inspects its unmerged
 * semantics tree. `texts` collects all text depth-first, and `click` fires the first OnClick
 * action it finds. One test passes a title and subtitle, then expects four texts and one counted
 * click. The other passes nulls, then expects only the headline and description and no clickable
 * node.
 */
package app.settings.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.resources2.DrawableIds
import app.ticketing.Text
import app.ticketing.TextViewKt
import app.ticketing.UIImage
import app.ui.compose.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings menu's header: the greeting with the profile text under it; with a budget title it also
 * shows the budget card, which opens the budget on a tap; without one only the placeholder art.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHeaderTest {
    /**
     * Counts onClick calls. JUnit creates a new instance for each test, so each test starts at 0.
     */
    private var clicks = 0

    private fun show(title: Text?, subtitle: Text?): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme {
                SettingsHeader(
                    title = title,
                    subtitle = subtitle,
                    image = null,
                    description = TextViewKt.plainText("Member since 2021"),
                    backgroundColor = Color.Unspecified,
                    placeholder = UIImage.Resource(DrawableIds.artwork_profile),
                    headline = TextViewKt.plainText("Hello Anna"),
                    onClick = { clicks++ },
                )
            }
        }
        // Idling the main looper lets the composition run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The ComposeView's first child implements ViewRootForTest. The unmerged tree keeps each
        // Text as its own node.
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Lists the node's own texts before its children's, so the result follows tree order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun click(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: node.children.any(::click)

    @Test
    fun budgetCardShowsTheBudgetAndOpensIt() {
        val root = show(TextViewKt.plainText("Mobility budget"), TextViewKt.plainText("120 EUR left"))

        assertEquals(listOf("Hello Anna", "Member since 2021", "Mobility budget", "120 EUR left"), texts(root))
        // true means a node had an OnClick action and reported the click as handled.
        assertTrue(click(root))
        assertEquals(1, clicks)
    }

    @Test
    fun withoutBudgetOnlyTheGreetingShowsAndNothingOpens() {
        val root = show(null, null)

        assertEquals(listOf("Hello Anna", "Member since 2021"), texts(root))
        assertFalse(click(root))
        assertEquals(0, clicks)
    }
}
