package app.filter.details

import app.alvato.PartnerBlipFragment
import app.area.MapRegion
import app.locationsearch.presenter.MapFragment
import app.map.marker.Marker
import app.model.BoundingBox2
import app.model.Coordinate
import app.model.Station
import at.mobility.imobility.LinkStart
import backend.Backend
import blips.PartnerBlip
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import at.mobility.imobility.ui.screens.MainActivity

/**
 * From the start against the backend stand-in, at Graz: the map home's nearby sheet (its link, as the home's teaser
 * opens it) asks the radar for the area the map shows, its stations reach the map's data and its rows show them by
 * name; a mode chip over the map, tapped with a finger, asks again with its filter; a vehicle and a partner's area
 * open their details, and the area's link asks the partner for the area's details; the public transport zones around
 * it are drawn on the map. A chip tapped on a sheet that a chip opened asks again too; the bikes sheet that back shows
 * again follows the map; back from the sheet the area's link opens reaches the home. The map library draws nothing under Robolectric: the area and zoom
 * it would report, and a tap on one of its markers, are given here as the map gives them to the map home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp", shadows = [PlayServicesPresent::class, DeviceLocation::class])
class NearbyMapJobTest {
    @After
    fun clearPosition() {
        System.clearProperty("start.location")
    }

    private fun <T> atGraz(job: (Backend, ActivityController<MainActivity>, MapFragment) -> T) = nearbyAt(47.06, 15.46, job)

    /** The map home's nearby sheet at [lat],[lon], the map showing the area around it. */
    private fun <T> nearbyAt(lat: Double, lon: Double, job: (Backend, ActivityController<MainActivity>, MapFragment) -> T) {
        System.setProperty("start.location", "$lat,$lon")
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            try {
                // The map home takes a filter's link once it shows its sheet and its filters are loaded (the bundled list is
                // empty; the server's follows)
                LinkStart.await { (main.get().supportFragmentManager.findFragmentByTag("root") as? MapFragment)?.let { it.sheet != null && it.viewModel.getFilters()?.isNotEmpty() == true } == true }
                LinkStart.open(main, "https://app.example/nearby/filter/nearby")
                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                LinkStart.await { map.sheet is NearbyFilterFragment }
                showArea(map, lat, lon)
                job(backend, main, map)
            } finally {
                main.pause().stop().destroy()
            }
        }
    }

    /** The map reports the area around [lat],[lon] it shows and its zoom (what the map library sends once loaded or moved). */
    private fun showArea(map: MapFragment, lat: Double, lon: Double) {
        map.screen.headingSubject.onNext(MapRegion(BoundingBox2(Coordinate(lat + 0.01, lon - 0.015), Coordinate(lat - 0.01, lon + 0.015)), 5, Coordinate(lat, lon), 15, 411, 700))
        map.screen.accuracySubject.onNext(15)
    }

    /** The markers the map home hands the map. */
    private fun markers(map: MapFragment): List<Marker> =
        map.screen.locationSubject.value?.markers?.values.orEmpty().filterIsInstance<Marker>()

    /** Taps the chip [id] over the map with a finger: a touch down and up at its middle, through the activity's window. */
    private fun tapChip(main: ActivityController<MainActivity>, map: MapFragment, id: String) {
        val chips = map.binding.providerChipsView
        val index = chips.data.indexOfFirst { it.id == id }
        LinkStart.await {
            // (the row lays out on the next frame, and Robolectric's clock moves to it only when asked)
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            chips.findViewHolderForAdapterPosition(index)?.itemView?.let { it.width > 0 && it.height > 0 } == true
        }
        val chip = chips.findViewHolderForAdapterPosition(index)!!.itemView
        val at = IntArray(2).also { chip.getLocationInWindow(it) }
        val x = at[0] + chip.width / 2f
        val y = at[1] + chip.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        main.get().window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        main.get().window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The area's "Zone details" (its action's row takes the tap). */
    private fun zoneDetails(map: MapFragment): android.view.View {
        fun row(view: android.view.View): android.view.View? =
            if (view is android.widget.TextView && view.text.toString() == "Zone details") generateSequence(view as android.view.View) { it.parent as? android.view.View }.firstOrNull { it.hasOnClickListeners() }
            else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        return row(map.sheet!!.requireView())!!
    }

    private fun radars(backend: Backend, filter: String) = backend.requestUris().filter { it.startsWith("GET /v7/radar?") && "filter=$filter&" in it }

    @Test
    fun theNearbySheetAsksTheRadarOfTheMapsAreaAndShowsItsStationsByName() = atGraz { backend, _, map ->
        LinkStart.await { markers(map).any { it.data is Station } }
        assertTrue(backend.requestUris().filter { "radar" in it }.toString(), radars(backend, "nearby").isNotEmpty())
        val stations = markers(map).mapNotNull { it.data as? Station }
        assertTrue(markers(map).toString(), stations.isNotEmpty())
        // The sheet's rows: each station by its name, none by its id
        val name = stations.first().stationName
        LinkStart.await { LinkStart.texts(map.sheet?.view).any { it.startsWith(name) } }
        val shown = LinkStart.texts(map.sheet?.view)
        println("nearby rows: $shown")
        assertTrue(shown.toString(), shown.any { it.startsWith(name) } && shown.none { it.startsWith("st:") })
    }

    @Test
    fun aModeChipOverTheMapAsksTheRadarAgainWithItsFilter() = atGraz { backend, main, map ->
        // The radar's modes are the chips over the map
        val chips = map.binding.providerChipsView
        LinkStart.await { chips.data.any { it.id == "bike_sharing" } }
        println("chips: ${chips.data.map { it.id }}")
        tapChip(main, map, "bike_sharing")
        LinkStart.await { (map.sheet as? NearbyFilterFragment)?.viewModel?.initialFilter?.id == "bike_sharing" && radars(backend, "bike_sharing").isNotEmpty() }
        assertEquals("bike_sharing", (map.sheet as NearbyFilterFragment).viewModel.initialFilter?.id)
        assertTrue(backend.requestUris().filter { "radar" in it }.toString(), radars(backend, "bike_sharing").isNotEmpty())
    }

    @Test
    fun aVehicleAndAPartnersAreaOpenTheirDetails() = atGraz { backend, main, map ->
        LinkStart.await { map.binding.providerChipsView.data.any { it.id == "bike_sharing" } }
        tapChip(main, map, "bike_sharing")
        LinkStart.await { markers(map).count { it.data is PartnerBlip } >= 2 }
        val blips = markers(map).filter { it.data is PartnerBlip }
        println("bike markers: ${blips.map { (it.data as PartnerBlip).id }}")
        // A tap on a bike's marker opens its details
        val bike = blips.first { (it.data as PartnerBlip).id.startsWith("bike:") }
        map.screen.currentSessionState!!.onAnnotationSelected(bike)
        LinkStart.await { map.sheet is PartnerBlipFragment && (bike.data as PartnerBlip).title in LinkStart.texts(map.sheet?.view) }
        println("bike details: ${LinkStart.texts(map.sheet?.view)}")
        assertTrue(LinkStart.texts(map.sheet?.view).toString(), (bike.data as PartnerBlip).title in LinkStart.texts(map.sheet?.view))

        // A tap on the partner's area opens its details, whose link asks the partner for the area's details
        val area = blips.first { (it.data as PartnerBlip).id.startsWith("area:") }
        map.screen.currentSessionState!!.onAnnotationSelected(area)
        LinkStart.await { map.sheet is PartnerBlipFragment && (area.data as PartnerBlip).title in LinkStart.texts(map.sheet?.view) }
        println("area details: ${LinkStart.texts(map.sheet?.view)}")
        LinkStart.await { "Zone details" in LinkStart.texts(map.sheet?.view) }
        zoneDetails(map).performClick()
        LinkStart.await { backend.requests().any { it.startsWith("GET /v1/partner_details/") } }
        assertTrue(backend.requestUris().filter { "partner" in it }.toString(),
            backend.requestUris().any { it.startsWith("GET /v1/partner_details/${(area.data as PartnerBlip).provider}?id=${(area.data as PartnerBlip).id}&") })
    }

    @Test
    fun aChipOnASheetAChipOpenedAsksTheRadarAgainAndShowsItsSheet() = nearbyAt(48.306, 14.286) { backend, main, map ->
        LinkStart.await { map.binding.providerChipsView.data.any { it.id == "escooters" } }
        tapChip(main, map, "escooters")
        LinkStart.await { LinkStart.texts(map.sheet?.view).any { it.startsWith("Scooter ") } }
        // On the scooters' sheet (a chip opened it), a finger on "Bikes" asks the radar for bikes and shows their sheet
        LinkStart.await { map.binding.providerChipsView.data.any { it.id == "bike_sharing" } }
        tapChip(main, map, "bike_sharing")
        LinkStart.await { radars(backend, "bike_sharing").isNotEmpty() && LinkStart.texts(map.sheet?.view).any { it.startsWith("Bike ") } }
        val shown = LinkStart.texts(map.sheet?.view)
        println("bikes sheet: $shown")
        assertTrue(backend.requestUris().filter { "radar" in it }.toString(), radars(backend, "bike_sharing").isNotEmpty())
        assertTrue(shown.toString(), "Bikes" in shown && shown.any { it.startsWith("Bike ") } && shown.none { it.startsWith("Scooter ") })
    }

    @Test
    fun backFromAVehiclesDetailsTheBikesSheetFollowsTheMap() = nearbyAt(46.624, 14.308) { backend, main, map ->
        LinkStart.await { map.binding.providerChipsView.data.any { it.id == "bike_sharing" } }
        tapChip(main, map, "bike_sharing")
        LinkStart.await { markers(map).any { (it.data as? PartnerBlip)?.id?.startsWith("bike:") == true } && LinkStart.texts(map.sheet?.view).any { it.startsWith("Bike ") } }
        val bikes = map.sheet
        val first = LinkStart.texts(bikes?.view)
        map.screen.currentSessionState!!.onAnnotationSelected(markers(map).first { (it.data as? PartnerBlip)?.id?.startsWith("bike:") == true })
        LinkStart.await { map.sheet is PartnerBlipFragment }
        main.get().onBackPressedDispatcher.onBackPressed()
        LinkStart.await { map.sheet === bikes && bikes?.isResumed == true }
        // The map moves on: the bikes sheet shown again asks the radar for the new area and lists its bikes
        showArea(map, 46.640, 14.330)
        LinkStart.await { LinkStart.texts(map.sheet?.view).any { it.startsWith("Bike ") && it !in first } }
        val shown = LinkStart.texts(map.sheet?.view)
        println("bikes after the move: $shown")
        assertTrue(backend.requestUris().filter { "radar" in it }.toString(), radars(backend, "bike_sharing").any { "location=14.33,46.64&" in it })
        assertTrue(shown.toString(), shown.any { it.startsWith("Bike ") && it !in first })
    }

    @Test
    fun afterAZonesDetailsBackReachesTheHome() = nearbyAt(46.624, 14.308) { backend, main, map ->
        val home = map.backStack.first()
        LinkStart.await { map.binding.providerChipsView.data.any { it.id == "bike_sharing" } }
        tapChip(main, map, "bike_sharing")
        LinkStart.await { markers(map).any { (it.data as? PartnerBlip)?.id?.startsWith("area:") == true } }
        map.screen.currentSessionState!!.onAnnotationSelected(markers(map).first { (it.data as? PartnerBlip)?.id?.startsWith("area:") == true })
        LinkStart.await { map.sheet is PartnerBlipFragment && "Zone details" in LinkStart.texts(map.sheet?.view) }
        zoneDetails(map).performClick()
        LinkStart.await { backend.requests().any { it.startsWith("GET /v1/partner_details/") } && map.sheet is NearbyFilterFragment }
        // The area's link opens the public transport sheet over the home: back shows the home
        main.get().onBackPressedDispatcher.onBackPressed()
        LinkStart.await { map.sheet === home && "Routesearch headline" in LinkStart.texts(home.view) }
        val shown = LinkStart.texts(map.sheet?.view)
        println("after the zone's details and back: $shown")
        assertTrue("${map.sheetsAll}: $shown", map.sheet === home && "Routesearch headline" in shown)
    }

    @Test
    fun theTariffZonesAroundTheMapsPlaceAreDrawnOnIt() = atGraz { backend, _, map ->
        // The public transport sheet's zones (v1/zones) are the shapes the map home hands the map
        LinkStart.await { map.screen.locationSubject.value?.shapes?.isNotEmpty() == true }
        assertTrue(backend.requests().toString(), "GET /v1/zones" in backend.requests())
        val shapes = map.screen.locationSubject.value?.shapes.orEmpty()
        println("zone shapes: $shapes")
        assertTrue(shapes.toString(), shapes.isNotEmpty())
    }
}
