/*
 * Converts a Coordinate to and from SerializableCoordinateJson, so both encoding and decoding go
 * through that class's generated serializer and its wire form.
 */
package app.promotion

import app.model.Coordinate
import at.mobility.core.data.remote.SerializableCoordinateJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a Coordinate in its wire form, an object with latitude and longitude.
 */
object CoordinateSerializer : KSerializer<Coordinate> {
    /**
     * Borrowing the JSON class's descriptor keeps the declared shape identical to what serialize
     * writes and deserialize reads.
     */
    override val descriptor: SerialDescriptor = SerializableCoordinateJson.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Coordinate) {
        encoder.encodeSerializableValue(
            SerializableCoordinateJson.serializer(),
            SerializableCoordinateJson(value.latitude, value.longitude)
        )
    }

    override fun deserialize(decoder: Decoder): Coordinate {
        val json = decoder.decodeSerializableValue(SerializableCoordinateJson.serializer())
        // Only latitude and longitude cross in either direction.
        return Coordinate(json.latitude, json.longitude)
    }
}
