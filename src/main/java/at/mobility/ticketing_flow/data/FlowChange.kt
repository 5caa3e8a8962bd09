/*
 * Kinds of change replayed onto a cached flow model; each one is stored with its serial name as
 * the type tag.
 */
package at.mobility.ticketing_flow.data

import at.mobility.ticketing_flow.subflows.ActiveRideState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class FlowChange {

    @Serializable
    @SerialName("activeRide_state")
    data class UpdateActiveRideState(
        val state: ActiveRideState,
    ) : FlowChange()
}
