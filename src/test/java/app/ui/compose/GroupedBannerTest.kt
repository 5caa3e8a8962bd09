/*
 * Renders GroupedBanner with two, one or no messages and checks the texts and click behaviour that
 * the semantics tree exposes. Two messages collapse into the summary text built from a formatted
 * resource with argument 2, and a click reaches the shared counter. One message shows its own
 * text. An empty list yields no text at all. show idles the main looper before returning the
 * unmerged root, so texts and click see the finished composition.
 */
package app.ui.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.Message
import app.model.MessageType
import app.resources2.StringResourceIds
import app.ticketing.Text
import app.ticketing.TextViewKt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The banner over the line detail's stops: one notice is shown as it is, several as one summary
 * (styled by the most severe) that opens them all; no notice shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GroupedBannerTest {
    /**
     * Counts calls to the banner's click callback. JUnit makes a new instance per test, so it
     * starts at zero in each test.
     */
    private var clicks = 0
    /**
     * The summary passed to the banner in every test. Its argument 2 is why the expected
     * two-message text ends in 2.
     */
    private val summary = Text.FormattedResource(StringResourceIds.route_notifications_substitute, 2)

    private fun show(messages: ImmutableList<Message>): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme {
                GroupedBannerKt.GroupedBanner(messages, null, summary, true, null, { clicks++ }, currentComposer, 0, 2)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Parent text first, then children depth-first, so the list follows tree order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Invokes the first click action found in pre-order. A node without an action falls through to
     * its children, and any stops at the first child that returns true. A node whose action
     * returns false ends that branch with false, because only null triggers the fallback.
     */
    private fun click(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: node.children.any(::click)

    private fun message(text: String, type: MessageType) = Message(TextViewKt.plainText(text), type, null)

    @Test
    fun severalNoticesAreOneSummaryThatOpensThem() {
        val root = show(persistentListOf(
            message("Lift out of order at Stadtpark", MessageType.WARNING),
            message("No service after 22:00", MessageType.ERROR)
        ))

        // Neither notice's own text appears, only the summary.
        assertEquals(listOf("Route notifications substitute 2"), texts(root))
        click(root)
        assertEquals(1, clicks)
    }

    @Test
    fun oneNoticeIsShownAsItIs() {
        val root = show(persistentListOf(message("Lift out of order at Stadtpark", MessageType.WARNING)))

        // A single notice skips the summary, so its text appears unchanged.
        assertEquals(listOf("Lift out of order at Stadtpark"), texts(root))
    }

    @Test
    fun noNoticeShowsNothing() {
        assertEquals(emptyList<String>(), texts(show(persistentListOf())))
    }
}
