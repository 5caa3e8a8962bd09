/*
 * Models a serialized error body that nests an error code and a favorite id.
 */
package at.mobility.favorites.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class FavoriteConflictError(val error: Data) {
    @Serializable
    class Data(
        val code: String,
        @SerialName("favorite_id")
        val favoriteId: String,
    )
}
