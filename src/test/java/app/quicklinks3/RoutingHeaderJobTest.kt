package app.quicklinks3

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di2.DaggerAppComponent
import app.locationsearch.presenter.MapFragment
import app.model.Coordinate
import app.model.Location2
import app.quicklink.IconType
import app.quicklinks.model.QuickLinkValues
import app.resources2.StringResourceIds
import app.routesearch.RouteSearchFragment
import at.mobility.core.data.remote.AddressType
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * From the start against the backend stand-in: the routing home's header (HomeBannerContent over RoutingTabHeaderKt)
 * shows the branding zone the device is in, its routing headline and its banner (with no intro to link to), and the search
 * card, whose tap opens the route search on the map home; its quick link icon searches the way to the quick link.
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
                val expected = listOf("Where to in Vienna?", "Vienna by day pass", search)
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

    @Test
    fun theSearchCardsQuickLinkOpensTheRouteSearchToItsPlace() {
        System.setProperty("start.location", "48.2,16.37")
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            try {
                val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
                LinkStart.await { backend.requests().any { it.startsWith("GET /user/api/v1/me/quicklinks") } }
                val place = Location2("st:48.2080:16.3720", "", AddressType.STATION, Coordinate(48.208, 16.372), null, null, null, null, null, null)
                val saved = scope.launch { graph.quickLinkRepositoryProvider.get().saveRoute(QuickLinkValues("Home", IconType.HOME, place)) }
                LinkStart.await { saved.isCompleted }
                assertTrue(backend.requests().toString(), "POST /user/api/v1/me/quicklinks" in backend.requests())

                // The search card's quick link icon (its own tap target, no text) searches the way to the quick link's place.
                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                val search = RuntimeEnvironment.getApplication().getString(StringResourceIds.action_route_editor)
                val card = { node(map.sheet?.view) { it.config.getOrNull(SemanticsActions.OnClick) != null && search in texts(it) } }
                val icon = { card()?.let { node(it) { n -> n !== it && n.config.getOrNull(SemanticsActions.OnClick) != null } } }
                // The route search's loading animations run without end: frames come only as the clock moves on. Until
                // the quick link reaches the header, a tap on the icon asks for one (which nothing in the home takes up).
                ShadowChoreographer.setPaused(true)
                ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
                LinkStart.await {
                    ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
                    runCatching { icon()!!.config[SemanticsActions.OnClick].action!!.invoke() }
                    map.sheet is RouteSearchFragment
                }
                assertTrue("${map.sheet}\n${backend.requests()}", map.sheet is RouteSearchFragment)
                val destination = (map.sheet as RouteSearchFragment).currentParameters.destination
                assertEquals("st:48.2080:16.3720", destination?.locationId)
            } finally {
                scope.cancel()
                main.pause().stop().destroy()
                ShadowChoreographer.setPaused(false)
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
