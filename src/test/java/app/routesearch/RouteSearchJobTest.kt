package app.routesearch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.locationsearch.presenter.MapFragment
import app.routedetails.RouteDetailsFragment
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * From the start against the backend stand-in: the map home's route search finds its start and destination by name
 * (an unknown name finds nothing), shows the routes between them, and a route opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RouteSearchJobTest {
    private val backend = Start.prepare()

    @After
    fun stop() {
        backend?.close()
        ShadowChoreographer.setPaused(false)
        FakeAndroidKeyStore.uninstall()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun aRouteBetweenTwoPlacesFoundByNameShowsAndOpensItsDetails() {
        val main = LinkStart.launch()
        val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
        map.onPlaceSelected(null, false)
        LinkStart.await { fragments(main.get().supportFragmentManager).any { it is RouteSearchFragment && it.view != null } }
        val search = fragments(main.get().supportFragmentManager).filterIsInstance<RouteSearchFragment>().single()

        // An unknown name finds nothing.
        val searches = backend.requests().count { it == "GET /routing/api/v2/locations" }
        search.search("Xyzzy")
        LinkStart.await { backend.requests().count { it == "GET /routing/api/v2/locations" } > searches }
        repeat(20) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals(emptyList<Any>(), search.places)

        // A street's name finds its address, which becomes the start.
        search.pickingStart = true
        search.search("Lindengasse 3")
        LinkStart.await { search.places.isNotEmpty() }
        search.selectPlace(search.places.single { it.name == "Lindengasse 3" })
        assertTrue(search.currentParameters.start.locationId!!.startsWith("addr:"))

        // A second street becomes the destination: the routes between the two show, each row with its indicator icons.
        search.search("Marktplatz 5")
        LinkStart.await { search.places.isNotEmpty() }
        // The results' loading animations run without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        search.selectPlace(search.places.single { it.name == "Marktplatz 5" })
        // Each route row is titled from its start to its destination (the stand-in's names of the two places).
        fun rows() = roots(search.childFragmentManager.fragments.singleOrNull()?.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.contains(SemanticsActions.OnClick) && texts(it).firstOrNull().orEmpty().contains(" – ") }
        frames { rows().isNotEmpty() }
        assertTrue(backend.requests().toString(), "GET /v3/routes" in backend.requests())
        val row = rows().first()
        val title = texts(row).first()

        // The route's row opens its details on the map home.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        frames { (map.sheet as? RouteDetailsFragment)?.presenter?.state?.route != null }
        val details = map.sheet as RouteDetailsFragment
        assertEquals(title, details.presenter.state.route!!.title)
        assertTrue(backend.requests().any { it.startsWith("GET /v3/routes/") })
    }

    /** Moves the clock on frame by frame until [done] holds (20 s at most). */
    private fun frames(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    private fun roots(view: View?): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()

    private fun texts(node: SemanticsNode): List<String> = nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
