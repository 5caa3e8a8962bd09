/*
 * Tests the two boolean setting composables through their semantics. show renders content in
 * AppTheme and returns the unmerged root once the main looper idles. all flattens the tree
 * parent-first, and texts gathers every node's text in that order. The base switch starts Off and
 * reports true when clicked. The full row, given checked true, shows its title then its
 * description and reports false on click.
 */
package app.ui.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.ticketing.plainText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BooleanSettingTest {

    /**
     * Each call builds a fresh activity and view, so the tests share no composition.
     */
    private fun show(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { AppTheme { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order: a node precedes its children, which keeps texts in tree order, with the title
     * before the description.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The switch of the base row shows the unchecked state and a toggle reports the new value, true. */
    @Test
    fun baseSwitchTogglesAndReportsTheNewValue() {
        val reported = mutableListOf<Boolean>()
        val root = show {
            BooleanSettingKt.baseBooleanSetting(plainText("Wi-Fi"), { reported += it }, null, null, false, null, null, currentComposer, 0, 0x6c)
        }
        assertEquals(listOf("Wi-Fi"), root.texts())
        // single fails if no node, or more than one node, exposes a toggle state.
        val switch = root.all().single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        // Clicking a switch that is Off must report the inverse, true, as the last assertion
        // checks.
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), reported)
    }

    /** A click on an enabled checked setting row asks for the inverse value, false, and shows title and description. */
    @Test
    fun enabledRowClickReportsTheInverseOfChecked() {
        val reported = mutableListOf<Boolean>()
        val root = show {
            // The row is passed checked true, so a click must report its inverse.
            BooleanSettingKt.booleanSetting(null, plainText("Alerts"), plainText("Push messages"), true, true, true, true, null, null, { reported += it }, currentComposer, 0, 385)
        }
        assertEquals(listOf("Alerts", "Push messages"), root.texts())
        // Only one node in the row carries a click action, so the click goes to the row itself.
        val row = root.all().single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), reported)
    }
}
