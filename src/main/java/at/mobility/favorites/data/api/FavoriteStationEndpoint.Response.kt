package at.mobility.favorites.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Declared top-level under the JVM name of FavoriteStationEndpoint.Response, keeping its serial name.
@Serializable
@SerialName("at.mobility.favorites.data.api.FavoriteStationEndpoint.Response")
class `FavoriteStationEndpoint$Response`(
    val data: Data
) {
    /**
     * Data keeps its own serial name, nested under the response's name, so a rename breaks
     * decoding.
     */
    @Serializable
    @SerialName("at.mobility.favorites.data.api.FavoriteStationEndpoint.Response.Data")
    class Data(
        val station: StationJson
    )
}
