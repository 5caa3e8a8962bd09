/*
 * Maps RadarItemServiceJson to and from kotlinx.serialization through a private mirror class whose
 * generated serializer supplies the field layout.
 */
package at.mobility.routing.api

import at.mobility.routing.multimodal.data.RadarItemServiceJson
import at.mobility.routing.multimodal.data.ServiceTypeTaxiJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.Serializable

@Serializable
private class SerializableRadarItemService(
    val id: String,
    val type: String,
    val name: String,
    val data: ServiceTypeTaxiJson
)

/**
 * Reads and writes a radar item's service through [SerializableRadarItemService]; the taxi service is the one
 * service type there is.
 */
object RadarItemServiceSerializer : KSerializer<RadarItemServiceJson> {
    /**
     * Because the mirror's descriptor is reused, the encoded form has exactly the id, type, name
     * and data fields.
     */
    override val descriptor: SerialDescriptor = SerializableRadarItemService.serializer().descriptor

    /**
     * The cast throws ClassCastException when data is not a ServiceTypeTaxiJson, so only taxi
     * service data can be encoded.
     */
    override fun serialize(encoder: Encoder, value: RadarItemServiceJson) =
        encoder.encodeSerializableValue(
            SerializableRadarItemService.serializer(),
            SerializableRadarItemService(value.id, value.type, value.name, value.data as ServiceTypeTaxiJson)
        )

    /**
     * Decodes the mirror object and then builds the result from its fields, passed positionally.
     */
    override fun deserialize(decoder: Decoder): RadarItemServiceJson =
        decoder.decodeSerializableValue(SerializableRadarItemService.serializer())
            .let { RadarItemServiceJson(it.id, it.name, it.type, it.data) }
}
