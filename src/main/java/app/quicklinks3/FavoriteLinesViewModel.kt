package app.quicklinks3

import androidx.lifecycle.viewModelScope
import app.cache.LoadedResource
import app.departures2.DepartureRepository
import app.loading.ActionViewModel
import app.model.Favorite
import app.model.Line
import app.stations.DepartureItemModel
import favorites.FavoriteStationService
import favorites.FavoriteSync
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The routing home's favourite lines: at each favourite station, the next departure each way of each favourite line.
 * A line favourite holds only the line's id; its name and direction come with the station's departures, which mark
 * their favourite lines as the station detail does (withLineFavorites).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class FavoriteLinesViewModel(
    stations: FavoriteStationService,
    lines: FavoriteSync,
    departures: DepartureRepository,
) : ActionViewModel() {

    val favoriteLineDepartures: StateFlow<List<DepartureItemModel>> =
        (stations.observeChanges() as Flow<Map<String, *>>).flatMapLatest { favoriteStations ->
            val results = favoriteStations.keys.map {
                departures.getDepartureResult(it, true, true).departures as Flow<LoadedResource<List<DepartureItemModel>>>
            }
            departures.loadDepartures(favoriteStations.keys, false)
            combine(results + (lines.observeSyncState() as Flow<Any?>)) { values ->
                val favoriteLines = values.last() as Map<String, Favorite<Line>>
                values.dropLast(1).flatMap { (it as LoadedResource<List<DepartureItemModel>>).value.orEmpty() }
                    .map { it.withLineFavorites(favoriteLines) }
                    .filter { it.favoriteLine.isFavorite }
                    .distinctBy { listOf(it.stationID, it.departure.line.lineId, it.departure.direction) }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
}
