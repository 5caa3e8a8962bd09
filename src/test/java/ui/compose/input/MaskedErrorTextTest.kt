/*
 * Composes MaskedErrorText's icon on its own. It then walks every node of the unmerged semantics
 * tree to check that the only content description exposed is "Wrong input".
 */
package ui.compose.input

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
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
class MaskedErrorTextTest {

    @Test
    fun errorIconOfTheMaskedInputIsComposedWithItsText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { MaskedErrorText.INSTANCE.drawIcon(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()

        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = mutableListOf<String>()
        // Recurses through the children so that a description on a nested node is collected too;
        // the list follows depth-first order.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { texts += it }
            node.children.forEach(::collect)
        }
        collect(root)
        // Comparing with a one-element list also fails if the description appears twice or if
        // another node adds one.
        assertEquals(listOf("Wrong input"), texts)
    }
}
