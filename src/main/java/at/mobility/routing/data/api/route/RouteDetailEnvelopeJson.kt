/*
 * Internal wrapper for a decoded route detail reply: a required RouteJson and optional
 * alternative_route data that is null if missing.
 */
package at.mobility.routing.data.api.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RouteDetailEnvelopeJson(
    val route: RouteJson,
    @SerialName("alternative_route")
    val alternativeRouteInfo: AlternativeRouteInfo? = null,
)
