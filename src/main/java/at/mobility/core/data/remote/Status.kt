/*
 * Decodes the lowercase wire values active and stale into enum constants.
 */
package at.mobility.core.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Status {
    @SerialName("active")
    ACTIVE,
    @SerialName("stale")
    STALE
}
