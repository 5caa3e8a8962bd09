@file:JvmName("FavoriteDataSources")

package app.favorites

import app.model.Favorite
import favorites.FavoriteChange
import favorites.FavoriteStationService
import favorites.FavoriteSync

/** The favourite stations: the app's station favourite service. */
typealias FavoriteStationsDataSource = FavoriteStationService

/** The favourite lines: the app's line favourite sync. */
typealias FavoriteLinesDataSource = FavoriteSync

/** Stars or unstars [station]; null when the request was cancelled. */
suspend fun FavoriteStationsDataSource.toggleFavorite(station: Favorite<*>): FavoriteChange? = toggle(station)
