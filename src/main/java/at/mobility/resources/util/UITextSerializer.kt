package at.mobility.resources.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

/**
 * A UIText in JSON: a bare string is markdown, an object carries "text" (plain) or "markdown".
 * Only plain and markdown texts can be written back; the others need a Context to resolve.
 */
object UITextSerializer : KSerializer<UIText> {
    override val descriptor: SerialDescriptor = TextByType.serializer().descriptor

    override fun deserialize(decoder: Decoder): UIText {
        val json = decoder as JsonDecoder
        val element = json.decodeJsonElement()
        if (element is JsonPrimitive && element.isString) return UIText.Markdown(element.content)
        val byType = json.json.decodeFromJsonElement(TextByType.serializer(), element)
        return byType.text?.let { UIText.Plain(it) }
            ?: byType.markdown?.let { UIText.Markdown(it) }
            ?: throw SerializationException("Invalid text data format")
    }

    override fun serialize(encoder: Encoder, value: UIText) {
        val byType = when (value) {
            is UIText.Plain -> TextByType(text = value.value)
            is UIText.Markdown -> TextByType(markdown = value.markdownString)
            else -> throw SerializationException("Only plain and markdown texts can be written")
        }
        encoder.encodeSerializableValue(TextByType.serializer(), byType)
    }
}
