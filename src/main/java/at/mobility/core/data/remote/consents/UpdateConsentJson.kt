/*
 * Serializable payload pairing a Consent.Value with a source string, keyed value and source.
 */
package at.mobility.core.data.remote.consents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateConsentJson(
    @SerialName("value")
    private val value: Consent.Value,
    @SerialName("source")
    private val source: String
)
