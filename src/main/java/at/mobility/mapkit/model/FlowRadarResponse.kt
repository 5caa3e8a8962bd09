/*
 * Serializable response that holds a required list of blips, so decoding fails when blips is
 * absent.
 */
package at.mobility.mapkit.model

import at.mobility.core.data.model.blips.AnyBlip
import kotlinx.serialization.Serializable

@Serializable
data class FlowRadarResponse(
    val blips: List<AnyBlip>,
)
