/*
 * Maps a deserialized favorite-line JSON entry to a domain Favorite keyed by LineID.
 */
package at.mobility.favorites.data.api

import at.mobility.core.data.model.Favorite
import at.mobility.core.data.model.FavoriteInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FavoriteLineJson(
    private val id: String,
    @SerialName("favorite_id") private val favoriteId: String? = null
) {
    /**
     * A missing favorite_id stays null and goes unchanged to FavoriteInfo.create.
     */
    fun toFavorite(): Favorite<LineID> {
        return Favorite(
            LineID(id),
            FavoriteInfo.create(favoriteId)
        )
    }
}
