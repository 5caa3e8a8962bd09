/*
 * Renders a decoded line route as stop rows in a Compose view under Robolectric and checks, in
 * order, the texts those rows expose. The route JSON is decoded with the app's shared serializer.
 * StopItem.create turns it into rows together with the current stop, and each row is drawn inside
 * the app theme in one column. The semantics tree is then walked depth-first to collect every Text
 * value.
 */
package epoxy.filters

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.departures3.StopItem
import app.departures3.currentStop
import app.departures3.stops
import app.line.data.LineRoute
import app.ticketing.JsonUtil
import app.ui.compose.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LineStopItemTest {

    /**
     * The line detail lists a route's stops in order, each with its scheduled arrival; a stop whose live arrival is
     * later shows the live time under the scheduled one, an earlier live arrival is not shown.
     */
    @Test
    fun stopsAreListedWithTheLiveTimeOnlyWhenLate() {
        // Three stops. The second has a live arrival two minutes after its schedule and the third
        // has one a minute before its schedule, so only the second stop should show a second time.
        val route = JsonUtil.instance.json.decodeFromString(
            LineRoute.LineRouteSerializer.INSTANCE,
            """{"data":[
                {"arrival":"2026-12-14T10:00:00+01:00","index":0,"station":{"id":"s1","name":"Karlsplatz"}},
                {"arrival":"2026-12-14T10:02:00+01:00","index":1,"station":{"id":"s2","name":"Stadtpark"},
                 "live":{"arrival_time":"2026-12-14T10:04:00+01:00"}},
                {"arrival":"2026-12-14T10:05:00+01:00","index":2,"station":{"id":"s3","name":"Landstrasse"},
                 "live":{"arrival_time":"2026-12-14T10:04:00+01:00"}}
            ],"current_station_index":1}"""
        ) as LineRoute
        val rows = StopItem.create(route.stops, route.currentStop)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme {
                Column {
                    rows.forEach { LineStopItemKt.LineStopItem(it, null, {}, currentComposer, 0, 2) }
                }
            }
        }
        // Draining the main looper lets composition and layout run before the semantics tree is
        // read below.
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree is read, so each text node is visited on its own. The collected order
        // follows the tree's child order: scheduled time, then the live time if shown, then the
        // stop name.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        collect(root)
        // For example, the second stop yields 10:02 and then 10:04 before its name, while the
        // third stop's earlier live time does not appear at all.
        assertEquals(
            listOf("10:00", "Karlsplatz", "10:02", "10:04", "Stadtpark", "10:05", "Landstrasse"),
            texts
        )
    }
}
