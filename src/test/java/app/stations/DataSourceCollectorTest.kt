/*
 * Builds a real FavoriteStationServiceImpl over a DataStore seeded with two favourite stations,
 * one with a coordinate and one without. DataSourceCollector is fed that service. awaitMarkers
 * follows the collector's map state until the expected count of markers appears. The test then
 * checks the single marker's key, data, coordinate and spoken texts.
 */
package app.stations

import android.content.Context
import android.os.Looper
import app.area.MapData
import app.coroutine.Action
import app.favorites.FavoritesModule
import app.favorites2.StoredFavorites
import app.map.marker.BubbleMarker
import app.map.marker.MapItemId
import app.model.Coordinate
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Station
import app.ticketing.JsonUtil
import favorites.FavoriteStationServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The map home's favourite stations: each stored favourite station with a place is a marker on the map. */
@RunWith(RobolectricTestRunner::class)
class DataSourceCollectorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A coroutine scope on the default dispatcher. The supervisor job keeps one failed child from
     * cancelling the others.
     */
    private val scope = object : Action {
        override val coroutineContext = SupervisorJob() + Dispatchers.Default
    }

    /**
     * Each favourite's id is fav- followed by the station id, for example fav-st-1.
     */
    private fun favorite(station: Station) = Favorite(station, FavoriteInfo("fav-${station.id}", false, null, null))

    /**
     * Keeps the latest emitted state. Each turn idles the main looper and sleeps 10 ms, for up to
     * 300 turns. It stops at the first state with count markers, disposes the subscription and
     * returns the state either way. If nothing was ever emitted, state!! throws.
     */
    private fun awaitMarkers(collector: DataSourceCollector, count: Int): MapData {
        var state: MapData? = null
        val subscription = collector.mapStateObservable.subscribe { state = it }
        for (i in 0 until 300) {
            if (state?.markers?.size == count) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        subscription.dispose()
        return state!!
    }

    @Test
    fun storedFavouriteStationsBecomeMarkersAndOneWithoutAPlaceIsLeftOff() = runBlocking {
        val store = StoredFavorites.StoredFavoritesJsonSerializer(JsonUtil.instance).createDataStore(context, "favorites_map")
        @Suppress("UNCHECKED_CAST")
        val typed = store as androidx.datastore.core.DataStore<StoredFavorites?>
        val westbahnhof = Station("st-1", "Westbahnhof", Coordinate(48.196, 16.338), setOf("subway"), null, null, null)
        val noPlace = Station("st-2", "Nowhere", null, setOf("bus"), null, null, null)
        // Both stations go into the second map, keyed by their ids; the other two maps stay empty.
        typed.updateData { StoredFavorites(emptyMap<String, Any>(), mapOf("st-1" to favorite(westbahnhof), "st-2" to favorite(noPlace)), emptyMap<String, Any>()) }
        // Retrofit needs a base URL to build the API object.
        val api = FavoritesModule().provideApi(Retrofit.Builder().baseUrl("http://localhost/").build())
        val service = FavoriteStationServiceImpl(typed, api, JsonUtil.instance, scope, Semaphore(1))

        // Waits for exactly one marker, since Nowhere has no coordinate.
        val markers = awaitMarkers(DataSourceCollector(context, service), 1).markers

        assertEquals(1, markers.size)
        // Markers are keyed by the station id together with the kind StationBlip.
        val marker = markers[MapItemId("st-1", "StationBlip")] as BubbleMarker
        assertEquals(westbahnhof, marker.data)
        assertEquals(Coordinate(48.196, 16.338), marker.coordinate)
        assertEquals("Westbahnhof", marker.accessibilityTag)
        // The spoken description starts with the station's name, not its id.
        assertTrue(marker.description, marker.description.startsWith("Westbahnhof, "))
    }
}
