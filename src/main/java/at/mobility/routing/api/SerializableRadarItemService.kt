package at.mobility.routing.api

import at.mobility.routing.multimodal.data.ServiceTypeTaxiJson

import kotlinx.serialization.Serializable

/**
 * Field names form the serialized keys, so renaming one changes the expected format.
 */
@Serializable
private class SerializableRadarItemService(
    val id: String,
    val type: String,
    val name: String,
    val data: ServiceTypeTaxiJson
)
