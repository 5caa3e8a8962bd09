@file:JvmName("StationListItems")

package app.stations

import app.favorites.FavoriteLinesDataSource
import app.favorites.FavoriteStationsDataSource
import app.model.Favorite
import app.model.Line
import app.model.Station
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.rx2.asObservable

/** A station of the nearby list with its departures: the app's station list item. */
typealias StationListItem = StationListItemModel

val StationListItemModel.id: String get() = stationId

/**
 * The nearby list's station group: [visibleCount] stations are listed. This version's group counts
 * its own items for the "showing x of y" label and has no title, so [totalCount] is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun StationGroup(items: List<StationListItemModel>, visibleCount: Int, totalCount: Int): StationGroup =
    StationGroup(items, visibleCount, null)

/** Each list gets the favourite state of its stations and of their departures' lines, again on every change. */
@Suppress("UNCHECKED_CAST")
fun Observable<List<StationListItemModel>>.withFavorites(
    stations: FavoriteStationsDataSource,
    lines: FavoriteLinesDataSource,
): Observable<List<StationListItemModel>> =
    Observables.combineLatest(
        this,
        (stations.observeChanges() as kotlinx.coroutines.flow.Flow<Map<String, Favorite<Station>>>).asObservable(),
        (lines.observeSyncState() as kotlinx.coroutines.flow.Flow<Map<String, Favorite<Line>>>).asObservable(),
    ) { items, stationFavorites, lineFavorites -> items.map { it.withFavorites(stationFavorites, lineFavorites) } }
