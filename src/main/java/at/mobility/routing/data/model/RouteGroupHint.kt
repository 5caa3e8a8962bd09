/*
 * Decodes a hint text and a retry flag from JSON; both keys are required, since neither has a
 * default.
 */
package at.mobility.routing.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RouteGroupHint(
    @SerialName("text")
    val text: String,
    @SerialName("retry")
    val retry: Boolean,
)
