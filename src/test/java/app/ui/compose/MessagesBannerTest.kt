/*
 * Renders messages() with an error and an info message and checks that their texts appear in list
 * order in the unmerged semantics tree. The partner action executor it needs is a dynamic proxy
 * whose handler returns null for every method. The texts are collected parent-first after the main
 * looper idles.
 */
package app.ui.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.Message
import app.model.MessageType
import app.ticketing.plainText
import java.lang.reflect.Proxy
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor

@RunWith(RobolectricTestRunner::class)
class MessagesBannerTest {

    /** messages() draws one BannerKt banner per message, in order, each with its text. */
    @Test
    fun eachMessageIsShownAsABannerWithItsText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        // A JDK dynamic proxy implementing PartnerActionExecutor; its handler ignores the method
        // and arguments and returns null.
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null }
            as PartnerActionExecutor
        val list = persistentListOf(
            Message(plainText("Card expired"), MessageType.ERROR, null),
            Message(plainText("New tariff"), MessageType.INFO, null)
        )
        view.setContent { AppTheme { messages(list, onAction = executor) } }
        shadowOf(Looper.getMainLooper()).idle()

        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            // Only texts are gathered; nothing here is clicked.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        collect(root)
        // The expected order equals the input order, so the banners are laid out as the list gives
        // them.
        assertEquals(listOf("Card expired", "New tariff"), texts)
    }
}
