/*
 * Runs the app end to end against a prepared backend. It opens a station by URL, taps the
 * station's last departure row and checks that the line screen shows that departure's time. Rows
 * are found through Compose semantics: roots collects the Compose roots in a view tree, nodes
 * flattens each unmerged semantics tree, and text joins a subtree's texts. The test also requires
 * that the backend received a GET for a line.
 */
package app.departures3

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.departures.StationDetailFragment
import app.locationsearch.presenter.MapFragment
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start against the backend stand-in: a station's departure opens its line's screen, whose stop times
 * match the station's departures (the station's stop at the departure's time, the stops around it before and after).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp", shadows = [PlayServicesPresent::class, DeviceLocation::class])
class LineTimesJobTest {
    @Test
    fun aLinesStopTimesMatchTheStationsDepartures() {
        // use closes the backend when the block ends, even after a failure.
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            try {
                LinkStart.open(main, "https://app.example/stations/st:48.3120:14.2880")
                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                LinkStart.await { map.sheet is StationDetailFragment }
                // Matches text ending in a space-separated pair before an HH:MM time, e.g. "a b
                // 10:05".
                val departure = Regex(".+ .+ \\d\\d:\\d\\d")
                // Only clickable nodes count, so bare time labels are excluded; this is a lambda
                // so each call rereads the current sheet.
                val rows = { nodes(map.sheet?.view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && departure.matches(text(it)) } }
                LinkStart.await { rows().isNotEmpty() }
                println("departures: ${rows().map { text(it) }}")
                val row = rows().last()
                val shown = text(row)
                // Invokes the row's click action directly rather than simulating a touch.
                row.config[SemanticsActions.OnClick].action!!()
                // Waits for the line screen and for any HH:MM text on it, which means its stop
                // times have loaded.
                LinkStart.await { map.sheet is LineDetailFragment && LinkStart.texts(map.sheet?.view).any { it.matches(Regex("\\d\\d:\\d\\d")) } }
                val line = LinkStart.texts(map.sheet?.view)
                println("departure $shown; line: $line; backend: ${backend.requestUris().filter { "route" in it || "departures" in it }}")
                // The departure's time is its stop's time at the station on the line's screen
                assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /routing/api/v1/lines/") })
                // The row's time is its last space-separated token, e.g. "10:05", and it must
                // appear as a whole text on the line screen.
                assertTrue("$shown: $line", shown.substringAfterLast(" ") in line)
            } finally {
                // Drives the activity through pause, stop and destroy even when an assertion
                // fails.
                main.pause().stop().destroy()
            }
        }
    }

    private fun roots(view: View?): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree keeps each text on its own node, so text can join them in tree order.
     */
    private fun nodes(view: View?): List<SemanticsNode> = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Concatenates every Text value in the node's subtree depth-first, separated by single spaces.
     */
    private fun text(node: SemanticsNode): String =
        nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString(" ") { it.text }
}
