package app.quicklinks3

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.locationsearch.presenter.MapFragment
import app.resources2.StringResourceIds
import app.routesearch.RouteSearchFragment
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
 * From the start against the backend stand-in: the routing home's header (HomeBannerContent over RoutingTabHeaderKt)
 * shows the branding zone the device is in, its routing headline and its banner (which links on: " ›"), and the search
 * card, whose tap opens the route search on the map home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp", shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RoutingHeaderJobTest {
    @After
    fun clearPosition() {
        System.clearProperty("start.location")
    }

    @Test
    fun theHeaderShowsTheZonesBrandingAndItsSearchCardOpensTheRouteSearch() {
        System.setProperty("start.location", "48.2,16.37")
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            try {
                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                val sheet = { map.sheet?.view }
                val search = RuntimeEnvironment.getApplication().getString(StringResourceIds.action_route_editor)
                val expected = listOf("Where to in Vienna?", "Vienna by day pass \u203a", search)
                LinkStart.await { LinkStart.texts(sheet()).containsAll(expected) }
                val shown = LinkStart.texts(sheet())
                assertTrue("$shown\n${backend.requests()}", shown.containsAll(expected) && backend.requests().any { it.startsWith("GET /v1/branding_zones") })

                // The search card opens the route search.
                node(sheet()) { it.config.getOrNull(SemanticsActions.OnClick) != null && search in texts(it) }!!
                    .config[SemanticsActions.OnClick].action!!.invoke()
                LinkStart.await { map.sheet is RouteSearchFragment }
                assertTrue("${map.sheet}", map.sheet is RouteSearchFragment)
            } finally {
                main.pause().stop().destroy()
            }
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

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
