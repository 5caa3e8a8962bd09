package app.quicklinks3

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.device.util.CurrencyFormat
import app.locationsearch.presenter.MapFragment
import app.resources2.StringResourceIds
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The routing home from the start (launcher intent, backend stand-in): its filters item is the app's
 * transport teasers (SearchHistoryItem over RouteFiltersKt), its products item the shop's promoted tickets at the
 * device's place (DepartureListItems over ShopProductsWidget), each card with its title and price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp", shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RoutingHomeStartTest {
    @After
    fun clearPosition() {
        System.clearProperty("start.location")
    }

    @Test
    fun theHomeSheetShowsTheTransportTeasersAndThePromotedTicketsOfThePlace() {
        System.setProperty("start.location", "48.2,16.37")
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            val context = RuntimeEnvironment.getApplication()
            val teasers = listOf(StringResourceIds.public_teaser_title, StringResourceIds.filter_escooters_title,
                StringResourceIds.transportation_group_bike, StringResourceIds.transportation_label_car,
                StringResourceIds.filter_taxi_short, StringResourceIds.filter_nearby_short).map(context::getString)
            val sheet = { (main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment).sheet?.view }
            val expected = teasers + listOf("Single", CurrencyFormat.formatEuroCents(240.0), "Day pass", CurrencyFormat.formatEuroCents(580.0))
            LinkStart.await { LinkStart.texts(sheet()).containsAll(teasers) }
            LinkStart.await { backend.requests().any { it.startsWith("GET /v2/shop") } }
            // The list composes what the sheet shows: scroll down to the products (the list's sixth item, once they came)
            LinkStart.await {
                runCatching {
                    node(sheet()) { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }!!
                        .config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
                }
                LinkStart.texts(sheet()).containsAll(expected)
            }
            val shown = LinkStart.texts(sheet())
            assertTrue("$shown\n${backend.requests()}", shown.containsAll(expected))
        }
    }

    /** The deepest node of the view's compose roots that [matches]. */
    private fun node(view: View?, matches: (SemanticsNode) -> Boolean): SemanticsNode? = when (view) {
        is ViewRootForTest -> node(view.semanticsOwner.unmergedRootSemanticsNode, matches)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { node(view.getChildAt(it), matches) }
        else -> null
    }

    private fun node(node: SemanticsNode, matches: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { node(it, matches) } ?: node.takeIf(matches)
}
