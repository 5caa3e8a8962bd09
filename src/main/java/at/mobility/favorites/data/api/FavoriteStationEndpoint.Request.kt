package at.mobility.favorites.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Declared top-level under the JVM name of FavoriteStationEndpoint.Request, keeping its serial name.
@Serializable
@SerialName("at.mobility.favorites.data.api.FavoriteStationEndpoint.Request")
class `FavoriteStationEndpoint$Request`(
    @SerialName("station") private val id: String
)
