/*
 * States of an active ride; each SerialName equals the constant's value string, so the serialized
 * text and value match and must change together.
 */
package at.mobility.ticketing_flow.subflows

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ActiveRideState(val value: String) {
    @SerialName("active")
    ACTIVE("active"),

    @SerialName("pending_pause")
    PENDING_PAUSE("pending_pause"),

    @SerialName("paused")
    PAUSED("paused"),

    @SerialName("waiting")
    WAITING("waiting"),

    @SerialName("pending")
    PENDING("pending");
}
