/*
 * Request and response bodies for a favourite-station call: the request sends a station id under
 * the JSON key "station", and the response wraps the station's StationJson in a data object.
 */
package at.mobility.favorites.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class FavoriteStationEndpoint {

    @Serializable
    @SerialName("at.mobility.favorites.data.api.FavoriteStationEndpoint.Request")
    class Request(
        @SerialName("station") private val id: String
    )

    @Serializable
    @SerialName("at.mobility.favorites.data.api.FavoriteStationEndpoint.Response")
    class Response(
        val data: Data
    ) {
        @Serializable
        @SerialName("at.mobility.favorites.data.api.FavoriteStationEndpoint.Response.Data")
        class Data(
            val station: StationJson
        )
    }
}
