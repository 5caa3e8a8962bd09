/*
 * Serializable wrapper that holds an optional subflow action, which is null when absent.
 */
package at.mobility.ticketing_flow.subflows

import kotlinx.serialization.Serializable

@Serializable
internal data class SerializableActionData(
    val subflow: SerializableSubFlowAction? = null
)
