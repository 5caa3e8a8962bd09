/*
 * Composes FormInputField under Robolectric and drives it through its semantics actions rather
 * than key events, recording each value the field reports. show() idles the main looper so the
 * composition is laid out before the tree is read.
 */
package ui.compose.input

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Modifier
import app.ticketing.plainText
import app.ui.compose.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormInputFieldTest {

    private fun show(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { AppTheme { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        // The ComposeView's first child is its Compose root. The unmerged tree keeps each node
        // separate, so the text field and the clear button can be found as nodes of their own.
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Depth-first list of a node and all its descendants, with each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** An edit longer than maxLength is dropped, one within it is passed on, and the clear button reports "". */
    @Test
    fun dropsEditsOverMaxLengthAndClearsToEmpty() {
        val reported = mutableListOf<String>()
        val root = show {
            // defaults 0xCA: modifier, trailingIcon, keyboardOptions and shape left out.
            InputFieldKt.FormInputField("ab", Modifier, 4, null, true, plainText("Name"), null, null, { value: Any? -> reported.add(value as String) }, currentComposer, 0, 0xCA)
        }
        // single fails if no node accepts SetText, or if more than one does.
        val field = root.all().single { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("abcde"))
        // The value stays fixed at "ab" with a limit of 4, so "abcde" (5 chars) must be dropped
        // and "abcd" (4 chars) reported.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("abcd"))
        val clear = root.all().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        clear.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs any work the click posted before the reported values are compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("abcd", ""), reported)
    }
}
