package app.departures

import app.locationsearch.presenter.MapFragment
import app.resources2.StringResourceIds
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the start against the backend stand-in: a station's link whose station the backend doesn't know opens the
 * station's details on the map home, which show the error (its title and message) instead of an empty sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class StationLinkJobTest {
    @Test
    fun aStationThatFailsToLoadShowsTheError() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            try {
                LinkStart.open(main, "https://app.example/stations/st:nowhere")
                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                val app = RuntimeEnvironment.getApplication()
                val title = app.getString(StringResourceIds.nearby_station_detail_error_title)
                LinkStart.await { map.sheet is StationDetailFragment && title in LinkStart.texts(map.sheet?.view) }
                val shown = LinkStart.texts(map.sheet?.view)
                println("station st:nowhere: $shown; backend: ${backend.requests().filter { "locations" in it }}")
                assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /routing/api/v1/locations/st") })
                assertTrue(shown.toString(), title in shown && app.getString(StringResourceIds.nearby_station_detail_error_message) in shown)
            } finally {
                main.pause().stop().destroy()
            }
        }
    }
}
