/*
 * Holds one route as decoded from JSON by kotlinx.serialization, combining its own scalar fields
 * with nested section, offer, marker, message and action models.
 */
package at.mobility.routing.data.api.route

import at.mobility.core.action.PartnerActions
import at.mobility.core.data.model.Messages
import at.mobility.core.filter.Intro
import at.mobility.core.model.MapMarker
import at.mobility.routing.data.model.Offer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Id, distance, duration, transfers, type, indicators and sections have no default, so decoding
 * fails if any of them is missing. Every other property becomes null when its key is absent. Four
 * snake_case keys are mapped by SerialName.
 */
@Serializable
internal data class RouteJson(
    val id: String,
    val distance: Int,
    val duration: Int,
    val transfers: Int,
    val type: List<String>,
    val indicators: List<List<String>>,
    val label: String? = null,
    @SerialName("offers_ref")
    val offerRef: String? = null,
    val sections: List<SectionJson>,
    @SerialName("map_markers")
    val mapMarkers: List<MapMarker>? = null,
    val information: List<InfoItem>? = null,
    val offers: List<Offer>? = null,
    val messages: Messages? = null,
    val actions: PartnerActions? = null,
    @SerialName("zones_url")
    val zonesUrl: String? = null,
    @SerialName("nearby_url")
    val nearbyUrl: String? = null,
    val intro: Intro? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val graphic: String? = null
)
