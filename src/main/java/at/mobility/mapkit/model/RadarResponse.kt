/*
 * Decodes a radar reply whose JSON keys groups, subfilters and filter land in renamed properties.
 */
package at.mobility.mapkit.model

import at.mobility.core.filter.Filter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take their defaults: empty lists or a null filter.
 */
@Serializable
data class RadarResponse(
    @SerialName("groups")
    val blipGroups: List<BlipGroup> = emptyList(),
    @SerialName("subfilters")
    val subFilters: List<Filter> = emptyList(),
    @SerialName("filter")
    val resolvedFilter: Filter? = null)
