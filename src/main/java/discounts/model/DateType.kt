/*
 * Holds the date pattern of a discount field's input type. It can be passed in a Parcel and
 * serialized. Its custom KSerializer writes the pattern as the structure's only string element, at
 * index 0. Reading decodes elements until the structure ends, then builds the DateType from the
 * pattern it found.
 */
package discounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The date input type of a discount field: Field checks a value against this date pattern.
 */
@Parcelize
@Serializable(with = DateType.Serializer::class)
class DateType(val pattern: String) : FieldType(), Parcelable {

    /** Written by hand: the plugin can't extend the Java FieldType's generated serializer. */
    object Serializer : KSerializer<DateType> {
        /**
         * The single element, pattern, sits at index 0, and both serialize and deserialize address
         * it by that index.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("at.mobility.core.discounts.model.DateType") { element<String>("pattern") }

        override fun serialize(encoder: Encoder, value: DateType) =
            encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.pattern) }

        override fun deserialize(decoder: Decoder): DateType = decoder.decodeStructure(descriptor) {
            // The pattern stays null until index 0 is read, so input without it ends in the
            // missing-pattern error below.
            var pattern: String? = null
            while (true) {
                // The loop runs until DECODE_DONE, so a repeated pattern element overwrites the
                // earlier one, and any other index fails at once.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> pattern = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            // Raises SerializationException rather than building a DateType without a pattern.
            DateType(pattern ?: throw SerializationException("pattern is missing"))
        }
    }
}
