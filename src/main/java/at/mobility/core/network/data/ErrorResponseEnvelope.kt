/*
 * Wraps the top-level "error" object, which must be present for decoding to succeed.
 */
package at.mobility.core.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ErrorResponseEnvelope (
    @SerialName("error")
    val error: ErrorResponse,
)
