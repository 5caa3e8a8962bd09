/*
 * Renders a ZalraBex ticket card for each tested pair of expired and canceled flags and returns
 * every text in its semantics tree. The card always shows its title. Canceled adds the canceled
 * preview text, and when both flags are set only the expired text appears. Expected overlay
 * strings come from the activity's resources.
 */
package app.ui.compose

import action.PartnerActions
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.device.util.AndroidStringResolver
import app.model.ZalraBexTicket
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ticketing.ImageExtensionsKt
import app.ticketing.plainText
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor

@RunWith(RobolectricTestRunner::class)
class ZalraBexCardTest {

    /**
     * One activity per test instance; each textsOf call sets a new ComposeView as its content,
     * which replaces the previous card.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun textsOf(expired: Boolean, canceled: Boolean): List<String> {
        // Only the two flags vary between calls; the title, resource image and empty partner
        // actions stay the same.
        val ticket = ZalraBexTicket(
            expired, canceled, plainText("Bike 42"), null,
            ImageExtensionsKt.resourceImage(DrawableIds.tertiary_info, 0), null, null, PartnerActions(emptyList<Any>())
        )
        // The handler returns null for every executor method; the test clicks nothing.
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null }
            as PartnerActionExecutor
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            // The resolver is built on the same activity whose getString supplies the expected
            // strings, so both read the same resources.
            AppTheme { ZalraBexKt.ZalraBex(ticket, AndroidStringResolver(activity), null, executor, currentComposer, 0, 4) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    /** The ticket image carries the overlay only while the ticket is expired or canceled; expired wins over canceled. */
    @Test
    fun overlayTellsExpiredBeforeCanceled() {
        // Reading the strings from resources keeps the assertions tied to the resource values
        // instead of literal wording.
        val expired = activity.getString(StringResourceIds.ticket_preview_expired)
        val canceled = activity.getString(StringResourceIds.ticket_preview_canceled)
        assertEquals(listOf("Bike 42"), textsOf(expired = false, canceled = false))
        assertEquals(listOf("Bike 42", canceled), textsOf(expired = false, canceled = true))
        // With both flags true only the expired text shows, so expired takes precedence over
        // canceled.
        assertEquals(listOf("Bike 42", expired), textsOf(expired = true, canceled = true))
    }
}
