package at.mobility.routing.data.api.route

import at.mobility.routing.data.model.RouteGroupHint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A named group of routes with optional URLs for loading earlier and later results.
 */
@Serializable
internal data class RouteGroupJson(
    val group: String,
    val routes: List<RouteJson>,
    @SerialName("routes_cap")
    val routesCap: Int? = null,
    @SerialName("earlier_url")
    val earlierUrl: String? = null,
    @SerialName("later_url")
    val laterUrl: String? = null,
    val hint: RouteGroupHint? = null,
)
