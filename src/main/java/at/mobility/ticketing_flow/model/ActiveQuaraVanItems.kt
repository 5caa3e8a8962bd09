/*
 * Serializable holder for two optional lists of AnyBlip; both default to null when absent.
 */
package at.mobility.ticketing_flow.model

import at.mobility.core.data.model.blips.AnyBlip

import kotlinx.serialization.Serializable

@Serializable
data class ActiveQuaraVanItems(
    val blips: List<AnyBlip>? = null,
    val nearby: List<AnyBlip>? = null
)
