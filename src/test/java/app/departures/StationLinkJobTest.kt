/*
 * Robolectric tests that start the main activity against the backend prepared by Start.prepare(),
 * open station and route links, and check what the MapFragment found under the tag "root" shows in
 * its sheet. Each step waits with LinkStart.await on the sheet's type, its identity or its texts
 * before acting, so the order of open, await, tap and back matters. Compose rows are tapped
 * through their semantics tree (tapRow, roots, nodes), and expected station names are read
 * straight from the backend (stationName). Every test tears the activity down in a finally block,
 * inside the backend's use block.
 */
package app.departures

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.locationsearch.presenter.MapFragment
import app.resources2.StringResourceIds
import at.mobility.imobility.LinkStart
import backend.Backend
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the start against the backend stand-in: a station's link whose station the backend doesn't know opens the
 * station's details on the map home, which show the error (its title and message) instead of an empty sheet; the
 * system back over a station's or a route's details shows the home again; a station's "Train tickets" show the
 * tickets sold there, also when back (the system's or the map's arrow) shows the station again after a departure's line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class StationLinkJobTest {
    @Test
    fun aStationThatFailsToLoadShowsTheError() {
        // use closes the backend after the body, so the finally below destroys the activity while
        // the backend is still up.
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            try {
                LinkStart.open(main, "https://app.example/stations/st:nowhere")
                // The cast throws if the root fragment is missing or of another type, which fails
                // the test at once.
                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                val app = RuntimeEnvironment.getApplication()
                val title = app.getString(StringResourceIds.nearby_station_detail_error_title)
                // Waiting on the type alone could pass while the sheet is still loading, so the
                // error title must also be among its texts.
                LinkStart.await { map.sheet is StationDetailFragment && title in LinkStart.texts(map.sheet?.view) }
                val shown = LinkStart.texts(map.sheet?.view)
                println("station st:nowhere: $shown; backend: ${backend.requests().filter { "locations" in it }}")
                // Proves the details came from a failed backend lookup under
                // /routing/api/v1/locations/st, not from a sheet that never asked.
                assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /routing/api/v1/locations/st") })
                assertTrue(shown.toString(), title in shown && app.getString(StringResourceIds.nearby_station_detail_error_message) in shown)
            } finally {
                // pause, stop and destroy run in lifecycle order and sit in finally, so a failed
                // assertion still tears the activity down.
                main.pause().stop().destroy()
            }
        }
    }

    @Test
    fun theSystemBackOverAStationOrARoutesDetailsShowsTheHomeAgain() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            try {
                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                LinkStart.await { map.sheet != null }
                // The home sheet is kept by reference: the later === checks require back to
                // restore this same fragment instance, not a new one.
                val home = map.sheet
                LinkStart.open(main, "https://app.example/stations/st:47.8200:13.0480")
                LinkStart.await { map.sheet is StationDetailFragment }
                main.get().onBackPressedDispatcher.onBackPressed()
                LinkStart.await { map.sheet === home }
                assertTrue("${map.sheet}", map.sheet === home && home?.isResumed == true)
                // A route the stand-in finds, its details opened by its link
                val routeId = Regex("\"id\":\"(route-[^\"]+)\"").find(java.net.URL(backend.url() +
                    "v3/routes?start_location_id=st:47.8200:13.0480&destination_location_id=st:47.8160:13.0520").readText())!!.groupValues[1]
                // routeId is the first "route-…" id in the backend's direct answer for the two
                // stations; !! fails the test if the backend returns no route.
                LinkStart.open(main, "https://app.example/routes/$routeId")
                LinkStart.await { map.sheet is app.routedetails.RouteDetailsFragment }
                println("route details: ${map.sheet}; backend: ${backend.requests().filter { "routes" in it }}")
                main.get().onBackPressedDispatcher.onBackPressed()
                LinkStart.await { map.sheet === home }
                assertTrue("${map.sheet}", map.sheet === home && home?.isResumed == true)
                // Back restored the home inside the activity rather than closing it.
                assertFalse(main.get().isFinishing)
            } finally {
                main.pause().stop().destroy()
            }
        }
    }

    @Test
    fun aStationsTrainTicketsShowTheTicketsSoldThere() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            try {
                LinkStart.open(main, "https://app.example/stations/st:47.8200:13.0480")
                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                LinkStart.await { map.sheet is StationDetailFragment && "Train tickets" in LinkStart.texts(map.sheet?.view) }
                tapRow(map.sheet?.view) { "Train tickets" in it }
                // The tickets screen is searched over the whole activity, not the map's sheet,
                // because it need not appear inside the sheet.
                LinkStart.await { LinkStart.texts(main).any { it.startsWith("Tickets at ") } }
                println("train tickets: ${LinkStart.texts(main)}; backend: ${backend.requestUris().filter { "shop" in it || "locations?" in it }}")
                // The expected title takes the station's name from the backend, so it follows
                // whatever name the backend serves.
                assertTrue(LinkStart.texts(main).toString(), "Tickets at ${stationName(backend, "st:47.8200:13.0480")}" in LinkStart.texts(main))
                assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /v2/shop") })
            } finally {
                main.pause().stop().destroy()
            }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun backFromADeparturesLineTheStationsTrainTicketsShowItsTickets() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            try {
                LinkStart.open(main, "https://app.example/stations/st:48.3000:14.2880")
                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                // A departure's line, then the system back; the line again, then the map's back arrow
                for (back in listOf({ main.get().onBackPressedDispatcher.onBackPressed() }, { map.binding.backButton.performClick() })) {
                    LinkStart.await {
                        // Advances the main looper's clock 16 ms on each poll, so delayed tasks
                        // come due while the test waits for departures.
                        org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
                        map.sheet is StationDetailFragment && LinkStart.texts(map.sheet?.view).any { time.matches(it) }
                    }
                    val station = map.sheet
                    tapRow(map.sheet?.view) { texts -> texts.any { time.matches(it) } }
                    LinkStart.await { map.sheet is app.departures3.LineDetailFragment }
                    back()
                    // Identity check: going back must show the same station fragment as before the
                    // line, not a reloaded one.
                    LinkStart.await { map.sheet === station }
                }
                LinkStart.await { "Train tickets" in LinkStart.texts(map.sheet?.view) }
                tapRow(map.sheet?.view) { "Train tickets" in it }
                LinkStart.await { LinkStart.texts(main).any { it.startsWith("Tickets at ") } }
                println("train tickets after the line: ${LinkStart.texts(main)}; backend: ${backend.requestUris().filter { "shop" in it }}")
                assertTrue(LinkStart.texts(main).toString(), "Tickets at ${stationName(backend, "st:48.3000:14.2880")}" in LinkStart.texts(main))
            } finally {
                main.pause().stop().destroy()
            }
        }
    }

    /**
     * matches needs the whole text to be a time, so "08:15" counts and "at 08:15" does not.
     */
    private val time = Regex("\\d\\d:\\d\\d")

    /** The station's name, as the stand-in gives it. */
    private fun stationName(backend: Backend, id: String) =
        Regex("\"name\":\"([^\"]+)\"").find(java.net.URL(backend.url() + "routing/api/v1/locations/$id").readText())!!.groupValues[1]

    /** Taps the last row in [view] (a Compose node that takes a click) whose texts [match]. */
    private fun tapRow(view: View?, match: (List<String>) -> Boolean) {
        // Searches every Compose root under the view, flattened in pre-order. last picks the
        // deepest or latest matching clickable node, and throws if none matches. The match sees
        // the texts of the node and all its descendants.
        val row = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && match(nodes(n).flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        }
        // Runs the click action directly, without a touch event; !! fails if the action has no
        // lambda.
        row.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Stops at the first ViewRootForTest on each branch without looking inside it; a null view or
     * a non-group view gives an empty list.
     */
    private fun roots(view: View?): List<ViewRootForTest> = if (view is ViewRootForTest) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /**
     * Pre-order: for a root A with children B (which holds C) and D, this gives [A, B, C, D].
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
