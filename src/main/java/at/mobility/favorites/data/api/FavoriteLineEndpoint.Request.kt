package at.mobility.favorites.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Declared top-level under the JVM name of FavoriteLineEndpoint.Request, keeping its serial name.
@Serializable
@SerialName("at.mobility.favorites.data.api.FavoriteLineEndpoint.Request")
class `FavoriteLineEndpoint$Request`(
    @SerialName("line") private val id: String
) : java.io.Serializable
