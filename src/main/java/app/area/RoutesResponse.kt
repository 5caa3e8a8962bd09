package app.area

import kotlinx.serialization.Serializable

/**
 * A route answer of the routes API; the geometry is an encoded polyline.
 */
@Serializable
data class RoutesResponse(val geometry: String)
