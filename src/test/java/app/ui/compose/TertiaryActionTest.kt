/*
 * Tests the tertiary action composable with a Plain-style and a Primary-style configuration. Each
 * test hosts tertiaryAction in AppTheme inside a ComposeView of a Robolectric activity, idles the
 * main looper, and reads the unmerged semantics tree. The Plain test also checks that the title is
 * the only text. Both tests require exactly one clickable node and expect a single invocation of
 * its click action to call the configuration's click lambda once.
 */
package app.ui.compose

import action.ActionButtonConfiguration
import action.ActionType
import action.ButtonStyle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ticketing.plainText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TertiaryActionTest {

    /** A plain tertiary action shows its title and a click on the row runs its action. */
    @Test
    fun showsTheLabelAndRunsTheActionOnClick() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        var clicks = 0
        // Built positionally: the title, the button style and the click lambda are the values
        // under test, and the other arguments are null, false or ActionType.NONE.
        val action = ActionButtonConfiguration(
            null, null, ActionType.NONE, plainText("Add payment method"), null, ButtonStyle.Plain.INSTANCE,
            null, null, null, null, false, null, null, null, { clicks++ }, 16320, null
        )
        view.setContent {
            AppTheme {
                // The action is passed as a whole; the composable reads its title, style and click
                // lambda from it.
                TertiaryActionKt.tertiaryAction(action, null, currentComposer, 0, 2)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = mutableListOf<String>()
        val clickables = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) clickables += node
            node.children.forEach(::collect)
        }
        collect(root)
        // The title is the only text, so no icon or subtitle text is added.
        assertEquals(listOf("Add payment method"), texts)
        // One clickable node: the whole row takes the click rather than a nested button.
        assertEquals(1, clickables.size)
        clickables[0].config[SemanticsActions.OnClick].action!!.invoke()
        // The click may post work, so the looper is idled before counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    /** A tertiary action in the Primary style runs its action on click too. */
    @Test
    fun aPrimaryStyleActionRunsItsActionOnClick() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        var clicks = 0
        // Differs from the plain test only in its title and ButtonStyle.Primary, so a failure here
        // points at how the Primary style handles the click.
        val action = ActionButtonConfiguration(
            null, null, ActionType.NONE, plainText("Buy ticket"), null, ButtonStyle.Primary.INSTANCE,
            null, null, null, null, false, null, null, null, { clicks++ }, 16320, null
        )
        view.setContent {
            AppTheme {
                TertiaryActionKt.tertiaryAction(action, null, currentComposer, 0, 2)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // single also asserts that the Primary style exposes exactly one clickable node.
        root.all().single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }
}
