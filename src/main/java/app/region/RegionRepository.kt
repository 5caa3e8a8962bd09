/*
 * Works out which region from a bundled JSON asset contains the user's last stored location, and
 * publishes that region as a state flow. The init block loads and parses the regions on the IO
 * dispatcher. It then follows the stored-location preference and maps each fresh coordinate to the
 * first feature that contains it. getLocation reads the same preference to check staleness, then
 * takes the region name from the current state.
 */
package app.region

import android.content.Context
import app.area.MapFeature
import app.area.RegionType
import app.area.RegionTypeJsonParser
import kotlinx.coroutines.launch
import app.model.Coordinate
import app.model.CoordinateFormatter
import app.prefs.AppPreferences
import app.coroutine.Action as ApplicationScope
import app.region.Location2 as Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow

class RegionRepository(
    decoder: RegionTypeJsonParser,
    context: Context,
    private val keyValueDao: AppPreferences,
    applicationScope: ApplicationScope,
) : RegionsManager {

    override fun getLocation(): Location {
        // A name is returned only while the stored location exists and is not stale; otherwise the
        // result is UnknownLocation, even if the state still holds a region.
        val userLocation = keyValueDao.lastKnownBrandingLocation.get().getOrNull()
        return if (userLocation != null && !userLocation.isStale) {
            (state.value?.properties as RegionType?)?.name?.let { Location.ValueLocation(it) }
                ?: Location.UnknownLocation.INSTANCE
        } else {
            Location.UnknownLocation.INSTANCE
        }
    }

    // Two coordinates count as the same when they are less than 50 apart; a missing first one counts as (0, 0).
    private fun isNear(target: Coordinate?, mapCoordinate: Coordinate?): Boolean {
        val start = target ?: Coordinate(0.0, 0.0)
        return CoordinateFormatter.distanceMeters(start, mapCoordinate) < 50
    }

    /**
     * Holds null until the first fresh location has been resolved to a region.
     */
    private val mutableState: MutableStateFlow<MapFeature?> = MutableStateFlow(null)

    val state: StateFlow<MapFeature?> = mutableState.asStateFlow()

    init {
        // The asset is read once, and the collection below runs for as long as the application
        // scope lives.
        applicationScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val regions: List<MapFeature> =
                context.assets.open("at_regions.json").reader().use {
                    decoder.parseFeatures(it.readText())
                }

            // Skip location updates that stay near the previous one
            keyValueDao.lastKnownBrandingLocation.asObservable().asFlow().distinctUntilChanged()
                .map { locationOption ->
                    locationOption
                        .getOrNull()
                        ?.takeIf { !it.isStale }
                        ?.coordinate
                }.distinctUntilChanged(::isNear)
                .filterNotNull()
                .map { location ->
                    location?.let { coordinate ->
                        regions.firstOrNull { it.containsCoordinate(coordinate) }
                    }
                }.collect { region ->
                    mutableState.update {
                        // A fresh coordinate that lies inside no region sets the state to null.
                        region
                    }
                }
        }
    }
}
