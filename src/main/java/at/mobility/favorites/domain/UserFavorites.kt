/*
 * Serializable wrapper whose nested data object holds three lists of API JSON types: stations,
 * favorite lines and favorite connections.
 */
package at.mobility.favorites.domain

import at.mobility.favorites.data.api.FavoriteConnectionJson
import at.mobility.favorites.data.api.FavoriteLineJson
import at.mobility.favorites.data.api.StationJson
import kotlinx.serialization.Serializable

@Serializable
data class UserFavorites(val data: Data) {
    @Serializable
    data class Data(
        val stations: List<StationJson>,
        val lines: List<FavoriteLineJson>,
        val connections: List<FavoriteConnectionJson>,
    )
}
