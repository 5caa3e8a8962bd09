/*
 * Feedback is a parcelable PartnerAction that holds display text, an optional icon URL or asset
 * id, a style, a tracking name, a required origin and optional JSON context, and it has a
 * hand-written kotlinx serializer. To encode, FeedbackSerializer.serialize opens a structure and
 * hands the element writes to the companion's write. To decode, deserialize reads elements either
 * in a fixed order or by index, records which ones it has seen in a bitmask, and requires title
 * and origin. Indices 0 to 7 must stay the same across the descriptor, childSerializers, write and
 * deserialize.
 */
package at.mobility.core.action

import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Basic implementation of [PartnerAction].
 */
@Parcelize
@Serializable(FeedbackSerializer::class)
data class Feedback(
    override val title: UIText,
    override val subtitle: UIText? = null,
    override val iconUrl: String? = null,
    override val assetId: String? = null,
    override val style: Style = Style.PRIMARY,
    override var trackingName: String? = null,
    val origin: String,
    val context: ParcelableJson? = null,
    override val isEnabled: Boolean = true,
) : PartnerAction() {

    companion object {
        /**
         * Writes elements in index order. Title (0) and origin (6) are always written. Every other
         * element is written only when it differs from its constructor default or when
         * shouldEncodeElementDefault returns true for that index. For example, with a format that
         * skips defaults, a null subtitle and a PRIMARY style produce no subtitle or style keys.
         */
        fun write(self: Feedback, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, UITextSerializer, self.title)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.subtitle != null)
                output.encodeNullableSerializableElement(serialDesc, 1, UITextSerializer, self.subtitle)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.iconUrl != null)
                output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.iconUrl)
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.assetId != null)
                output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.assetId)
            // The PRIMARY check must match both the constructor default and the PRIMARY fallback
            // that deserialize uses when style is absent.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.style != Style.PRIMARY)
                output.encodeSerializableElement(serialDesc, 4, Style.serializer(), self.style)
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.trackingName != null)
                output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.trackingName)
            // Origin is non-null and required, so it is written unconditionally as a plain string
            // element.
            output.encodeStringElement(serialDesc, 6, self.origin)
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.context != null)
                output.encodeNullableSerializableElement(serialDesc, 7, ParcelableJson.serializer(), self.context)
        }
    }

    /**
     * Ignores data and returns this same instance unchanged, not a modified copy.
     */
    override fun withData(data: ParcelableJson): PartnerAction {
        // explicitly not used in this implementation
        return this
    }
}

/**
 * [Feedback.isEnabled] is not part of the serialized form; decoded instances are always enabled.
 */
@OptIn(InternalSerializationApi::class)
private object FeedbackSerializer : GeneratedSerializer<Feedback> {
    /**
     * The element names added below are the keys used in the encoded form, such as icon_url for
     * iconUrl. isEnabled has no element, so it is never written.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "at.mobility.core.action.Feedback",
        this,
        8
    ).apply {
        // The second argument marks the element as optional. Only title and origin are
        // non-optional, which matches the 0x41 mask checked after decoding.
        addElement("title", false)
        addElement("subtitle", true)
        addElement("icon_url", true)
        addElement("asset_id", true)
        addElement("style", true)
        addElement("tracking_name", true)
        addElement("origin", false)
        addElement("context", true)
    }

    /**
     * Entries follow element indices 0 to 7. The nullable wrappers mark the elements that may be
     * encoded as null, while style, title and origin are non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            UITextSerializer,
            UITextSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Style.serializer(),
            String.serializer().nullable,
            String.serializer(),
            ParcelableJson.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): Feedback {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)

        // When the decoder reports sequential decoding, every element arrives in index order. Each
        // one is read directly, with no presence tracking or missing-field check.
        if (input.decodeSequentially()) {
            return Feedback(
                input.decodeSerializableElement(serialDesc, 0, UITextSerializer, null/*title*/),
                input.decodeNullableSerializableElement(serialDesc, 1, UITextSerializer, null/*description*/),
                input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), null/*iconUrl*/),
                input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), null/*assetId*/),
                input.decodeSerializableElement(serialDesc, 4, Style.serializer(), null/*style*/),
                input.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), null/*trackingName*/),
                input.decodeStringElement(serialDesc, 6),
                input.decodeNullableSerializableElement(serialDesc, 7, ParcelableJson.serializer(), null/*context*/),
            ).also { input.endStructure(serialDesc) }
        } else {
            // Each local stays null until its element is decoded. Because an element such as
            // subtitle can also decode to null, presence is tracked separately in seen.
            var title: UIText? = null
            var description: UIText? = null
            var iconUrl: String? = null
            var assetId: String? = null
            var style: Style? = null
            var trackingName: String? = null
            var origin: String? = null
            var context: ParcelableJson? = null
            // Bit i of seen is set when element i is decoded. For example, title is bit 0 (0x01)
            // and origin is bit 6 (0x40), which together give 0x41.
            var seen = 0

            loop@ while (true) {
                // decodeElementIndex returns the next present element's index, or -1 once the
                // structure has no more elements. Any index outside 0 to 7 raises
                // UnknownFieldException.
                when (val index = input.decodeElementIndex(serialDesc)) {
                    -1 -> break@loop
                    0 -> {
                        // The value decoded so far is passed as the previousValue argument.
                        title = input.decodeSerializableElement(serialDesc, 0, UITextSerializer, title)
                        seen = seen or 0x01
                    }
                    1 -> {
                        description = input.decodeNullableSerializableElement(
                            serialDesc,
                            1,
                            UITextSerializer,
                            description
                        )
                        seen = seen or 0x02
                    }
                    2 -> {
                        iconUrl = input.decodeNullableSerializableElement(
                            serialDesc,
                            2,
                            String.serializer(),
                            iconUrl
                        )
                        seen = seen or 0x04
                    }
                    3 -> {
                        assetId = input.decodeNullableSerializableElement(
                            serialDesc,
                            3,
                            String.serializer(),
                            assetId
                        )
                        seen = seen or 0x08
                    }
                    4 -> {
                        style = input.decodeSerializableElement(serialDesc, 4, Style.serializer(), style)
                        seen = seen or 0x10
                    }
                    5 -> {
                        trackingName =
                            input.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), trackingName)
                        seen = seen or 0x20
                    }
                    6 -> {
                        // Here descriptor is the same object as serialDesc.
                        origin = input.decodeStringElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        context = input.decodeNullableSerializableElement(
                            serialDesc,
                            7,
                            ParcelableJson.serializer(),
                            context
                        )
                        seen = seen or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Ends the structure before validating, so the required-field check runs only after
            // every element has been read.
            input.endStructure(serialDesc)
            // title and origin are required elements
            if ((seen and 0x41) != 0x41) {
                // Reports the required bits of 0x41 that are absent from seen. For example, if
                // seen is 0x01, only title was present and origin is reported missing.
                throwMissingFieldException(seen, 0x41, serialDesc)
            }
            // After the mask check, title and origin have both been decoded by non-null
            // serializers, so the two !! cannot fail. A missing style falls back to PRIMARY.
            // isEnabled is not passed, so it takes its default of true.
            return Feedback(
                title!!,
                description,
                iconUrl,
                assetId,
                style ?: Style.PRIMARY,
                trackingName,
                origin!!,
                context,
            )
        }
    }

    /**
     * The structure must be opened before write is called and closed after it, because write only
     * emits individual elements.
     */
    override fun serialize(encoder: Encoder, value: Feedback) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        Feedback.write(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
