/*
 * Decodes a transport's line data where only line is required; the JSON key line_short maps to
 * lineShort.
 */
package at.mobility.routing.data.api.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransportJson(
    val direction: String? = null,
    val line: String,
    @SerialName("line_short")
    val lineShort: String? = null
)
