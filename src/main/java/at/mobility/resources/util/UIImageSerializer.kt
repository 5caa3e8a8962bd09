package at.mobility.resources.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A UIImage in JSON is one string: an http(s) address is loaded as a [UIImage.Url], any other
 * value is a backend asset name, shown through [UIImage.ByName] without a fallback.
 * Only those two kinds can be written back.
 */
object UIImageSerializer : KSerializer<UIImage> {
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): UIImage {
        val value = decoder.decodeString()
        return if (value.startsWith("http://") || value.startsWith("https://")) {
            UIImage.Url(value)
        } else {
            UIImage.ByName(value, null)
        }
    }

    override fun serialize(encoder: Encoder, value: UIImage) {
        val string = when (value) {
            is UIImage.Url -> value.value
            is UIImage.ByName -> value.name ?: throw SerializationException("An image without a name can't be written")
            else -> throw SerializationException("Only URL and named images can be written")
        }
        encoder.encodeString(string)
    }
}
