/*
 * Wraps a list of markup elements and exposes it as a List by delegation, with two conversions.
 * JSON goes through SerializableMarkupElement in both directions, and Parcel writes a count
 * followed by each element as a parcelable, which CREATOR reads back in the same order.
 */
package at.mobility.core.markup.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = MarkupElements.MarkupElementsSerializer::class)
data class MarkupElements(
    val elements: List<MarkupElement>
) : Parcelable, List<MarkupElement> by elements {

    // Serialized as a list of SerializableMarkupElement; elements without a counterpart are skipped.
    object MarkupElementsSerializer : KSerializer<MarkupElements> {

        /**
         * Built once and reused, so the descriptor, decoding and encoding all share the same
         * list-of-SerializableMarkupElement format.
         */
        private val elementsSerializer =
            ListSerializer(SerializableMarkupElement.serializer())

        override fun deserialize(decoder: Decoder): MarkupElements {
            val serializableList = decoder.decodeSerializableValue(elementsSerializer)
            val markupElements = serializableList.mapNotNull { it.toMarkupElement() }
            return MarkupElements(markupElements)
        }

        override val descriptor: SerialDescriptor
            get() = elementsSerializer.descriptor

        override fun serialize(encoder: Encoder, value: MarkupElements) {
            // Dropped elements never come back: encoding three elements where one converts to
            // null, then decoding, gives a MarkupElements of two.
            val serializableList = value.mapNotNull { it.toSerializable() }
            encoder.encodeSerializableValue(elementsSerializer, serializableList)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarkupElements> {
            override fun createFromParcel(parcel: Parcel): MarkupElements {
                // The count written by writeToParcel must be read first, or every following
                // element read would be misaligned.
                val size = parcel.readInt()
                val elements = (0 until size).map {
                    // The !! throws NullPointerException if a null entry is read.
                    val element = parcel.readParcelable<MarkupElement>(MarkupElements::class.java.classLoader)!!
                    element
                }
                return MarkupElements(elements)
            }
            override fun newArray(size: Int): Array<MarkupElements?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // size comes from the delegated list, so it equals elements.size.
        dest.writeInt(size)
        forEach { element ->
            dest.writeParcelable(element, flags)
        }
    }
}
