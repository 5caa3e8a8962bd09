/*
 * Renders MembershipStep in a ComposeView on a Robolectric ComponentActivity, with the two
 * composition locals it reads replaced by reflection proxies that record calls. The test walks the
 * unmerged semantics tree to collect the shown texts and the clickable nodes. It then invokes the
 * click of the node that shows the action label and checks what each proxy recorded.
 */
package membership

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import action.ActionStyle
import action.IntentAction
import app.device.EventSink
import app.flow5.FlowEvent
import app.steps.LocalDismissOptions
import app.steps.LocalStepStatus
import app.ticketing.plainText
import app.ui.compose.AppTheme
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor

/**
 * The membership deeplink's step shows the membership's title and its default action; the action
 * goes to the step's partner actions and the step finishes.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipStepTest {
    /**
     * Builds a dynamic proxy for interface T that appends the first argument of each call to the
     * named method to the list (null for a call without arguments) and returns null for every
     * call; a method returning a primitive would throw on that null.
     */
    private inline fun <reified T> recorder(method: String, into: MutableList<Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> if (m.name == method) into += a?.get(0); null } as T

    @Test
    fun showsTheTitleAndItsDefaultActionRunsAndFinishes() {
        // The action the step is expected to dispatch, compared by equality below.
        val action = IntentAction("open_membership", plainText("Show card"), ActionStyle.PRIMARY, null, null, null, null, null, true)
        val dispatched = mutableListOf<Any?>()
        val events = mutableListOf<Any?>()
        // setup() drives the activity through its lifecycle to resumed, so the ComposeView can
        // attach and compose.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            // LocalStepStatus gets the recorder for dispatchAction and LocalDismissOptions the
            // recorder for handleEvent.
            CompositionLocalProvider(
                LocalStepStatus provides recorder<PartnerActionExecutor>("dispatchAction", dispatched),
                LocalDismissOptions provides recorder<EventSink>("handleEvent", events)
            ) {
                AppTheme { MembershipStep("Climate ticket", defaultAction = action).Screen() }
            }
        }
        // Idling the main looper lets composition and layout run before the semantics tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree keeps each text on its own node, so the texts come out in tree order.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = mutableListOf<String>()
        val clickables = mutableListOf<SemanticsNode>()
        // Walks depth first, collecting every text and every node that has a click action.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) clickables += node
            node.children.forEach(::collect)
        }
        collect(root)
        // The title comes first, then the action's label, and no other text is shown.
        assertEquals(listOf("Climate ticket", "Show card"), texts)

        // True if this node or any descendant shows the text, because a clickable node may hold
        // its label in a child.
        fun SemanticsNode.shows(text: String): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }
        // single() also requires that exactly one clickable node contains the label.
        clickables.single { it.shows("Show card") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The recorder captured the same action that was passed in, and the event sink got Finish.
        assertEquals(listOf<Any?>(action), dispatched)
        assertEquals(listOf<Any?>(FlowEvent.Finish), events)
    }
}
