/*
 * Checks the name step end to end on Robolectric. A view model is built over the step and an
 * editor state whose pull returns the step's names and whose push hands its input back. The screen
 * is then composed inside the app theme, and its semantics tree is searched for the text fields.
 * The main looper is idled after building the model, after composing and after each edit, so that
 * work posted there runs before the asserts read the result.
 */
package app.settings.flows

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import app.screen.editname.EditNameScreen
import app.screen.editname.EditNameScreenState
import app.screen.editname.NameEditorViewModel
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.compose.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings' name step: its sheet shows the user's first and last name in two fields, an edit
 * goes to the editor's model, and the step's names need not be filled in to go on.
 */
@RunWith(RobolectricTestRunner::class)
class UserNameTest {
    /**
     * Builds and sets up a real activity and hosts the content in a ComposeView. It idles the main
     * looper so composition runs, then returns the unmerged root semantics node of the view root
     * that the ComposeView adds as its first child. Unmerged nodes keep each field as a node of
     * its own.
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
     * Flattens the tree in pre-order: the node itself, then each child's subtree in turn. The
     * fields therefore come out in tree order, first name before last name.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun theNameSheetShowsTheNamesAndTakesAnEdit() {
        val step = UserName("Ann", "Berg")
        val editor = object : EditNameScreenState<Pair<String?, String?>> {
            override suspend fun pull(): Pair<String?, String?> = step.firstName to step.lastName
            override suspend fun push(value: Pair<String?, String?>): Pair<String?, String?> = value
        }
        val model = NameEditorViewModel(SavedStateHandle(), step, editor)
        shadowOf(Looper.getMainLooper()).idle()

        val root = show { EditNameScreen(model, TrackingData(Screens.INSTANCE.settingsName, "settings"), null, null) }
        // Only editable fields carry the SetText action, so this keeps exactly the name fields.
        val fields = root.all().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals(listOf("Ann", "Berg"), fields.map { it.config[SemanticsProperties.EditableText].text })

        // Invokes the field's SetText action directly, as a keyboard would, which replaces the
        // text with Eva and lets the edit reach the model.
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Eva"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Eva", model.firstName)
        // An empty last name must still leave the input valid.
        model.lastName = ""
        assertTrue(model.isInputValid())
    }
}
