@file:JvmName("FavoriteStationToggle")

package app.favorites

import app.model.Favorite
import favorites.FavoriteChange
import favorites.FavoriteStationService
import favorites.FavoriteStationsKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stars or unstars a station, as the station detail screen calls it: the suspending form of
 * [FavoriteStationsKt.setStationFavorite]. Null when the request was cancelled.
 */
suspend fun FavoriteStationService.toggle(favorite: Favorite<*>): FavoriteChange? =
    suspendCoroutineUninterceptedOrReturn { FavoriteStationsKt.setStationFavorite(this, favorite, it) }
