/*
 * Request and response bodies for a favourite-line call: the request sends a line id, and the
 * response's Data becomes a Favorite keyed by that line. Each class has a fixed serial name and
 * also implements java.io.Serializable.
 */
package at.mobility.favorites.data.api

import at.mobility.core.data.model.Favorite
import at.mobility.core.data.model.FavoriteInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class FavoriteLineEndpoint {

    /**
     * The private id is written under the JSON key "line", not "id".
     */
    @Serializable
    @SerialName("at.mobility.favorites.data.api.FavoriteLineEndpoint.Request")
    class Request(
        @SerialName("line") private val id: String
    ) : java.io.Serializable

    @Serializable
    @SerialName("at.mobility.favorites.data.api.FavoriteLineEndpoint.Response")
    data class Response(
        val data: Data
    ) : java.io.Serializable {
        override fun toString(): String = "Response(data=$data)"

        @Serializable
        @SerialName("at.mobility.favorites.data.api.FavoriteLineEndpoint.Response.Data")
        class Data(private val id: String, private val line: String) : java.io.Serializable {
            /**
             * line becomes the LineID key, and id goes to FavoriteInfo.create, so the two values
             * stay apart.
             */
            fun toFavorite(): Favorite<LineID> {
                return Favorite(
                    LineID(line),
                    FavoriteInfo.create(id)
                )
            }
        }
    }
}
