/*
 * Serializes a class hierarchy as a JSON object with exactly one entry, whose key names the
 * concrete type and whose value holds that type's own encoding. Subclasses supply keyOf to pick a
 * key for a value and serializerForKey to map a key back to a serializer, and both directions go
 * through serializerForKey.
 */
package app.device.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlin.reflect.KClass

abstract class KeyPolymorphicJsonSerializer<Base : Any>(val baseClass: KClass<Base>) : KSerializer<Base> {
    override fun deserialize(decoder: Decoder): Base {
        // The cast ties this serializer to the Json format; any other decoder or encoder fails
        // with ClassCastException.
        val jsonDecoder = decoder as JsonDecoder
        val jsonObject = jsonDecoder.decodeJsonElement().jsonObject
        // Empty objects and objects with more than one key are rejected with
        // IllegalArgumentException, e.g. {"a":{},"b":{}}.
        require(jsonObject.entries.size == 1) { "json must only contain one key" }

        val entry = jsonObject.entries.first()
        val serializer = serializerForKey(entry.key)
        return jsonDecoder.json.decodeFromJsonElement(serializer, entry.value)
    }

    override fun serialize(encoder: Encoder, value: Base) {
        val key = keyOf(value)
        @Suppress("UNCHECKED_CAST")
        val serializer = serializerForKey(key) as KSerializer<Base>
        val jsonEncoder = encoder as JsonEncoder
        jsonEncoder.encodeJsonElement(buildJsonObject {
            put(key, jsonEncoder.json.encodeToJsonElement(serializer, value))
        })
    }

    abstract fun serializerForKey(key: String): KSerializer<out Base>

    abstract fun keyOf(value: Base): String

    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("KeyPolymorphicJsonSerializer<${baseClass.simpleName}>")
}
