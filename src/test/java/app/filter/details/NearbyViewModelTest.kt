/*
 * Builds a real NearbyViewModel whose collaborators are mostly reflection proxies. Its
 * TransportApi answers getRadar with a fixed two-station radar response, and its
 * DepartureRepository records every id passed to loadDepartures. Tests push a map region through
 * NearbyMapProvider and poll the list LiveData under Robolectric until content arrives. They then
 * read the chips, the loaded ids and the effects sent on the event bus. The monitor field lets a
 * test choose, per station, whether getPartnerDetails returns a response or throws.
 */
package app.filter.details

import android.os.Looper
import app.api.TransportApi
import app.area.BlipGroup
import app.area.MapRegion
import app.area.RadarResponse
import app.cache.LoadedResource
import app.departures.DepartureResolver
import app.departures2.DepartureRepository
import app.departures2.DepartureResult
import app.device.DeviceInfo
import app.device.util.LocationRepository
import app.events.RxBus
import app.filter2.Filter
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.model.BoundingBox2
import app.model.Coordinate
import app.model.Station
import app.monitor.MonitorResponse
import app.monitor.MonitorService
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.nearby.MarkerBuilder
import app.nearby.data.GetNearbyData
import app.nearby.map.NearbyMapProvider
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.registration.RegistrationPrerequisite
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import blips.AnyBlip
import blips.StationBlip
import favorites.FavoriteStationService
import favorites.FavoriteSync
import io.reactivex.Observable
import java.lang.reflect.Proxy
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import retrofit2.Response
import transit.PassagesUseCase

/**
 * The map home's filter sheet: a radar load of the visible area becomes the sheet's station list
 * and its filter chips, the listed stations' departures load while the sheet is started, and a
 * chip opens that filter's sheet.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyViewModelTest {
    /**
     * Every call on the interface goes to answer with the method name and arguments, and answer's
     * return value becomes the call's result, so one lambda stubs a whole interface.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }

    private fun filter(id: String) = Filter(id, "Filter $id", null, null, "", "", null, null, null, null, null, null)

    /**
     * Wraps a Station in a StationBlip inside an AnyBlip whose other slots are null, all at one
     * coordinate.
     */
    private fun stationBlip(id: String): AnyBlip {
        val at = Coordinate(48.2, 16.37)
        val station = Station(id, "Station $id", at, emptySet(), null, null, null)
        return AnyBlip(null, null, StationBlip(id, station.name, at, station, null), null, null, null, null, null)
    }

    private val bikes = filter("bikes")
    private val scooters = filter("scooters")
    private val mobility = filter("mobility")
    /**
     * One group holding s1 and s2 with 1 as its list cap, which the first test expects to keep
     * only s1; bikes and scooters are the sub filters, and mobility is the top filter.
     */
    private val radar = RadarResponse(listOf(BlipGroup("Stations", null, 1, listOf(stationBlip("s1"), stationBlip("s2")))),
        listOf(bikes, scooters), mobility, null)
    /**
     * Only getRadar answers; every other TransportApi call returns null.
     */
    private val api = proxy<TransportApi> { name, _ -> if (name == "getRadar") Observable.just(Response.success(radar)) else null }
    private val loaded = mutableListOf<String>()
    /**
     * loadDepartures appends its ids to loaded, and getDepartureResult returns a proxy whose
     * getters each return a flow holding a resource over an empty list.
     */
    private val departures = proxy<DepartureRepository> { name, args ->
        when (name) {
            "loadDepartures" -> { loaded += (args!![0] as Iterable<*>).map { it as String }; null }
            "getDepartureResult" -> proxy<DepartureResult> { _, _ -> MutableStateFlow(LoadedResource<Any>(emptyList<Any>(), false)) }
            else -> null
        }
    }
    /**
     * The zones source answers every call with an empty list.
     */
    private val map = NearbyMapProvider(proxy<app.zones.ZonesSource> { _, _ -> io.reactivex.Single.just(emptyList<Any>()) })
    private val location = LocationRepository(proxy { _, _ -> null }, DeviceInfo(context, prefs), RxBus(),
        proxy<LocationProvider> { _, _ -> MutableStateFlow<GpsLocation?>(null) })

    /**
     * Reassigned by the monitor test before it builds the view models that read it.
     */
    private var monitor: (String) -> Any? = { null }

    /**
     * Each call builds a fresh view model sharing the same api, departure recorder, map provider
     * and monitor; the arguments set the filter list and the monitor station and line.
     */
    private fun nearby(filters: List<Filter>? = null, monitorStation: String? = null, monitorLine: String? = null) = NearbyViewModel(
        location,
        GetNearbyData(PassagesUseCase(api)),
        DepartureResolver(departures),
        map,
        proxy<FavoriteStationService> { _, _ -> MutableStateFlow(emptyMap<String, Any>()) },
        proxy<FavoriteSync> { _, _ -> MutableStateFlow(emptyMap<String, Any>()) },
        object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        },
        mobility, null, filters, false, false, monitorStation, monitorLine, null,
        proxy<MarkerBuilder> { _, _ -> null },
        proxy<RegistrationPrerequisite> { _, _ -> true },
        MonitorService(proxy<TransportApi> { name, args -> if (name == "getPartnerDetails") (monitor(args!![0] as String) as MonitorResponse).blip else null }),
        proxy<PartnerActionExecutor> { _, _ -> null },
    )

    private val viewModel by lazy { nearby() }

    private fun showArea() {
        // Marks the map provider resumed, then emits a region with its bounding box, centre and
        // zoom 14 as the visible area for the radar load.
        map.state = Lifecycle.State.RESUMED
        map.actionsSubject.onNext(MapRegion(BoundingBox2(Coordinate(48.25, 16.25), Coordinate(48.125, 16.5)), 5, Coordinate(48.2, 16.37), 14, 400, 800))
    }

    /**
     * Polls up to 250 times, 20 ms apart (about five seconds), idling the main looper each round
     * so posted LiveData updates land. It returns the first content whose publicInfo is set.
     */
    private fun awaitList(): NearbyListState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.listLiveData.value?.content?.takeIf { it.publicInfo != null }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the nearby list did not load")
    }

    @Test
    fun aRadarLoadBecomesTheListAndTheChipsAndAChipOpensItsFilter() {
        viewModel.startLoading()
        showArea()

        val list = awaitList()
        // Only as many stations as the group's list cap are listed; their departures load.
        assertEquals(listOf("s1"), list.publicInfo.stationListItemModels.map { it.stationId })
        assertEquals(mobility, list.filterValue)
        assertEquals(listOf("s1"), loaded)
        // The loaded sub filters become the chips, none of them selected.
        assertEquals(listOf("bikes" to false, "scooters" to false), viewModel.providerChips.blockingFirst().map { it.id to it.isSelected })

        // A chip opens its filter under the sheet's filter, with the chips in their order.
        viewModel.selectFilter("scooters")
        // tryReceive takes the next effect without suspending; the cast fails the test for any
        // effect but FilterLoaded.
        val opened = viewModel.eventBus.events.tryReceive().getOrNull() as FilterDetailsEffect.FilterLoaded
        assertEquals(scooters, opened.filter)
        assertEquals(mobility, opened.secondFilter)
        assertEquals(listOf(bikes, scooters), opened.items)

        // An id no load gave opens nothing.
        viewModel.selectFilter("taxi")
        assertNull(viewModel.eventBus.events.tryReceive().getOrNull())
    }

    /** The listed stations' departures load only while the sheet is started, and anew when it starts again. */
    @Test
    fun departuresLoadWhileTheSheetIsStarted() {
        showArea()
        awaitList()
        assertEquals(emptyList<String>(), loaded)
        viewModel.startLoading()
        // The list is already loaded, so startLoading requests departures for s1 at once.
        assertEquals(listOf("s1"), loaded)
        viewModel.stopLoading()
        viewModel.startLoading()
        // A stop followed by a start requests s1 again, so loaded holds it twice.
        assertEquals(listOf("s1", "s1"), loaded)
    }

    /** Choosing the filter the sheet shows again takes the sheet back instead of opening it anew. */
    @Test
    fun theSheetsOwnFilterGoesBack() {
        // The filter list includes mobility, the same filter the sheet was built with.
        val own = nearby(filters = listOf(mobility, bikes))
        own.selectFilter("mobility")
        assertSame(FilterDetailsEffect.Dismiss.INSTANCE, own.eventBus.events.tryReceive().getOrNull())
    }

    /** A partner's map link shows its item on the map (v1/partner_details); one that fails to load shows its error. */
    @Test
    fun aMonitorShowsItsStationOrItsError() {
        val blip = stationBlip("s9")
        // s9 answers with a response wrapping blip; any other station makes getPartnerDetails
        // throw IOException.
        monitor = { station -> if (station == "s9") MonitorResponse(blip) else throw IOException("offline") }
        val found = nearby(monitorStation = "s9", monitorLine = "u1")
        val failed = nearby(monitorStation = "s0", monitorLine = "u1")
        // Lets the work posted to the main looper while the two view models were built run before
        // their channels are read.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking {
            // Each event pairs a place with an error; the five-second timeout turns a missing
            // event into a failure instead of a hang.
            val (place, error) = withTimeout(5000) { found.eventChannel.first() }
            assertSame(blip.firstBlip, place)
            assertNull(error)
            // The failed lookup yields no place and a non-null error.
            val (none, shown) = withTimeout(5000) { failed.eventChannel.first() }
            assertNull(none)
            assertNotNull(shown)
        }
    }
}
