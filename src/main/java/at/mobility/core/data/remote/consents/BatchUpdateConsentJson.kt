/*
 * Serializes one consent decision for a batch update request, sending the consentable id,
 * revision, chosen value and source under snake_case JSON keys.
 */
package at.mobility.core.data.remote.consents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class BatchUpdateConsentJson(
    @SerialName("consentable_id") private val consentableId: String,
    @SerialName("revision_id") private val revisionId: Int,
    @SerialName("value") private val value: Consent.Value,
    @SerialName("source") private val source: String
)
