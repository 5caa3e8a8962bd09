/*
 * Wraps the taxi's optional next-change event string, null when absent.
 */
package at.mobility.routing.multimodal.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaxiNextChangeJson(
    @SerialName("event")
    val event: String? = null
)
