/*
 * Wraps one Location under the serialized key "data" for decoding.
 */
package at.mobility.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationWrapper(
    @SerialName("data")
    val location: Location,
)
