/*
 * Maps a JSON favorite connection, with optional from and to locations and a favorite_id, into a
 * Favorite holding a Direction and a FavoriteInfo.
 */
package at.mobility.favorites.data.api

import at.mobility.core.data.model.Direction
import at.mobility.core.data.model.Favorite
import at.mobility.core.data.model.FavoriteInfo
import at.mobility.core.data.model.Location
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FavoriteConnectionJson(
    val from: Location? = null,
    val to: Location? = null,
    @SerialName("favorite_id")
    val favoriteId: String? = null,
) {

    fun toFavorite(): Favorite<Direction> {
        // Missing endpoints pass into Direction as null unchanged.
        val direction = Direction(from, to)
        val favoriteInfo = FavoriteInfo(
            favoriteId,
            false,
            null,
            null,
        )

        return Favorite(direction, favoriteInfo)
    }
}
