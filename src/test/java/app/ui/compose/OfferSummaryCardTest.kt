/*
 * Renders OfferSummaryCard.render with a title, price, subtitle and two features, then collects
 * every text of the unmerged semantics tree in pre-order. Blank texts are dropped before the
 * comparison, so the test pins only the visible strings and their order: the three offer texts
 * first, then one entry per feature.
 */
package app.ui.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model2.Feature
import app.ticketing.plainText
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfferSummaryCardTest {

    /** The offer card shows its title, price, subtitle and one row per feature (the ticketing loading step draws it). */
    @Test
    fun cardShowsOfferTextsAndFeatures() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        // Two features, each with only a text, so each should add exactly one non-blank entry.
        val features = persistentListOf(Feature(plainText("Bikes allowed"), null, null), Feature(plainText("Valid 24 h"), null, null))
        view.setContent {
            AppTheme {
                OfferSummaryCard.render(
                    plainText("Day ticket"), plainText("4.90 €"), plainText("Vienna"), features, null, null, false, {}, null, null,
                    persistentListOf<Any>(), Modifier, currentComposer, 0, 0, 0
                )
            }
        }
        // Lets the composition settle on the main looper before its semantics are walked.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // each feature row also carries its icon slot as a blank inline text
        assertEquals(listOf("Day ticket", "4.90 €", "Vienna", "Bikes allowed", "Valid 24 h"), texts.filter { it.isNotBlank() })
    }
}
