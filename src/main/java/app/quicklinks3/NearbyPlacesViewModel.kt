/*
 * Keeps the favorite stations in order of distance from the user's GPS position. The list is
 * rebuilt whenever either the favorites or the location changes. The combined flow is collected in
 * viewModelScope directly into one state flow, which both locations and nearbyPlaces expose. Taps
 * on entries travel as one-off events through two separate shared flows.
 */
package app.quicklinks3

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.viewModelScope
import app.loading.ActionViewModel
import app.device.util.LocationRepository
import app.model.distance
import app.station.StationViewModel
import favorites.FavoriteStationService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.model.Favorite
import app.model.Station

class NearbyPlacesViewModel(
    private val dataSource: FavoriteStationService,
    private val userLocationProvider: LocationRepository
) : ActionViewModel() {

    /**
     * Starts empty, and observers see the empty list until both source flows have emitted once,
     * because combine waits for a first value from each.
     */
    private val results = MutableStateFlow<List<StationViewModel>>(emptyList())
    val locations: StateFlow<List<StationViewModel>> = results.asStateFlow()
    init {
        collectPlaces()
    }

    /**
     * Each call launches another collector that writes into the same state, and init already makes
     * one call.
     */
    fun collectPlaces() {
        viewModelScope.launch {
            // Each sortedBy is stable, so the last sort takes priority. Stations at 120 m and 300
            // m stay in that order. Of two stations at 120 m, the active one comes first. Two
            // active stations at 120 m fall back to name order.
            combine(
                dataSource.observeChanges(),
                userLocationProvider.getGpsLocationFlow()
            ) { favorites, location ->
                (favorites as Map<String, Favorite<Station>>).values
                    .asSequence()
                    .sortedBy { it.info.isActive }
                    .map {
                        // The location is nullable, and when it is null, distance receives null
                        // for the user's position.
                        StationViewModel(
                            it,
                            distance(location?.toLatLng(), it.data.coordinate)
                        )
                    }
                    .sortedBy { it.station.data.name } // Stable sort first
                    .sortedByDescending { it.station.info.isActive } // Active entries first
                    .sortedBy { it.distanceInMeter } // Closest first
                    .toList()
            }.collect(results)
        }
    }

    /** The nearby places the routing home lists. */
    val nearbyPlaces: StateFlow<List<StationViewModel>> get() = locations

    /**
     * With no replay and one buffer slot, tryEmit never suspends. A selection made while nothing
     * is collecting is lost. A selection that arrives while the slot is still full is also lost,
     * and tryEmit returns false.
     */
    private val placeSelections = MutableSharedFlow<StationViewModel>(extraBufferCapacity = 1)
    private val placeActionSelections = MutableSharedFlow<StationViewModel>(extraBufferCapacity = 1)

    /** Places the user tapped (the home routes there). */
    val selectedPlace: SharedFlow<StationViewModel> = placeSelections.asSharedFlow()

    /** Places whose action the user asked for (the home opens the station). */
    val placeActions: SharedFlow<StationViewModel> = placeActionSelections.asSharedFlow()

    fun selectPlace(place: StationViewModel) {
        placeSelections.tryEmit(place)
    }

    fun selectPlaceAction(place: StationViewModel) {
        placeActionSelections.tryEmit(place)
    }
}
