/*
 * Serializable wrapper that decodes one Location nested under a data key.
 */
package at.mobility.locationsearch.data.remote.model

import at.mobility.core.data.model.Location

import kotlinx.serialization.Serializable

@Serializable
data class SearchLocationEnvelopeJson(
    val data: Location,
)
