/*
 * Serializable wrapper that decodes a Location list nested under a data key.
 */
package at.mobility.locationsearch.data.remote.model

import at.mobility.core.data.model.Location

import kotlinx.serialization.Serializable

@Serializable
data class SearchLocationListEnvelopeJson(
    val data: List<Location>,
)
