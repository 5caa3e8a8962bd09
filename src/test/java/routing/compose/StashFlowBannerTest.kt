/*
 * Renders StashFlowBannerContainer in a ComposeView inside a Robolectric activity and inspects the
 * unmerged semantics tree, collecting texts in tree order and finding a click target by its text.
 * With two stashed flows the banner shows the count "2" before its title and subtitle, and a tap
 * on the card runs the resume callback once; with a null model the title is absent.
 */
package routing.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model2.Stashed
import app.model2.StashedFlowModel
import app.resources2.DrawableIds
import app.ticketing.ImageExtensionsKt
import app.ticketing.TextViewKt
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
 * The stash banner over the routing home: the stashed flows' title and subtitle with their count,
 * a tap on the card resumes them; without a stashed flow only the corner button stands.
 */
@RunWith(RobolectricTestRunner::class)
class StashFlowBannerTest {
    /**
     * Counts calls of the resume callback passed to the banner.
     */
    private var resumed = 0

    private fun show(model: StashedFlowModel?): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { AppTheme { StashFlowBannerContainer(true, model, {}, { resumed++ }) } }
        // Idling the main looper lets composition run before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps each text on its own node, so texts are not joined with their
        // parents'.
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Depth-first, each node's own texts before its children's, which gives the order asserted
     * below.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Checks outer nodes before inner ones, so the first clickable node whose subtree shows the
     * text is clicked and its action's result returned; false if no node matches.
     */
    private fun clickOn(node: SemanticsNode, text: String): Boolean =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(node)) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
        } else node.children.any { clickOn(it, text) }

    private fun stashed(id: String) = Stashed(id, null, "nextbike", "Bike", ImageExtensionsKt.tintedResourceImage(DrawableIds.artwork_nextbike), false)

    @Test
    fun stashedFlowsShowWithTheirCountAndResumeOnTap() {
        val model = StashedFlowModel(TextViewKt.plainText("Your bookings"), TextViewKt.plainText("Tap to continue"),
            ImageExtensionsKt.tintedResourceImage(DrawableIds.home_menu), false, listOf(stashed("a"), stashed("b")))
        val root = show(model)
        // "2" is the count of the two stashed flows.
        assertEquals(listOf("2", "Your bookings", "Tap to continue"), texts(root))
        assertTrue(clickOn(root, "Your bookings"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, resumed)
        // show(null) builds a second activity and renders the banner without a model.
        assertFalse(texts(show(null)).contains("Your bookings"))
    }
}
