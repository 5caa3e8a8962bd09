package at.mobility.resources.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A UIText written as a bare JSON string, read as plain text (no markdown); only plain texts can
 * be written back.
 */
object PlainUITextSerializer : KSerializer<UIText> {
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): UIText = UIText.Plain(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: UIText) {
        if (value !is UIText.Plain) throw SerializationException("Only plain texts can be written")
        encoder.encodeString(value.value)
    }
}
