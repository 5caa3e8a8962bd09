/*
 * Renders one SettingsMenuItem in a ComposeView inside a plain ComponentActivity. It checks that
 * the only non-empty text view shows the title, and that the row has exactly one clickable node
 * whose action runs the passed lambda once.
 */
package settings.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.ticketing.plainText
import app.ui.compose.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsMenuItemTest {

    /**
     * Reads only TextViews, depth-first; text drawn by Compose itself is not seen here.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A settings row shows its title in the row layout and a click on the row runs its action. */
    @Test
    fun showsItsTitleAndRunsItsActionOnClick() {
        // setup runs the activity to resumed, so the view composes once content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        var clicks = 0
        // The composable is called in its compiled form, so the composer and the changed-flags
        // argument (0) are passed by hand.
        view.setContent {
            AppTheme {
                // modifier and image left to their defaults (mask 2 | 4)
                SettingsMenuItemKt.SettingsMenuItem(plainText("Language"), null, null, true, { clicks++ }, currentComposer, 0, 6)
            }
        }
        // Lets composition and layout finish before anything is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Empty strings are dropped, so only texts with content are compared.
        assertEquals(listOf("Language"), texts(view).filter { it.isNotEmpty() })
        // The ComposeView's first child is its Compose root, whose unmerged tree is searched.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val clickables = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) clickables += node
            node.children.forEach(::collect)
        }
        collect(root)
        // Exactly one clickable node: the whole row carries the click, not separate children.
        assertEquals(1, clickables.size)
        clickables[0].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // One invocation of the action gives exactly one call of the lambda.
        assertEquals(1, clicks)
    }
}
