/*
 * Holds a pair of strings, bike and code, and carries them through two paths: Serializer encodes
 * and decodes them as a two-element structure, while writeToParcel and Creator copy them through
 * an Android Parcel. serialize wraps writeSelf between beginStructure and endStructure;
 * deserialize reads both elements in order or by reported index, notes each in a two-bit mask and
 * rejects input lacking either. Element indices and parcel slot order must stay the same on the
 * writing and reading sides.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import fs.KSerializer
import fs.Serializable
import fs.UnknownFieldException
import hs.SerialDescriptor
import `is`.CompositeDecoder
import `is`.CompositeEncoder
import `is`.Decoder
import `is`.Encoder
import js.GeneratedSerializer
import js.PluginGeneratedSerialDescriptor
import js.StringSerializer
import js.throwMissingFieldException

@Serializable
data class UnlockCode(
    val bike: String,
    val code: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockCode> = Creator()

        fun serializer(): KSerializer<UnlockCode> = Serializer

        @JvmStatic
        fun writeSelf(self: UnlockCode, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.bike)
            output.encodeStringElement(serialDesc, 1, self.code)
        }
    }

    object Serializer : GeneratedSerializer<UnlockCode> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "at.mobility.ticketing_flow.model.screens.UnlockCode",
            this,
            2
        ).apply {
            // The count 2 above must match these calls; both elements are marked non-optional, so
            // neither may be omitted from input.
            addElement("bike", false)
            addElement("code", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer
        )

        override fun deserialize(decoder: Decoder): UnlockCode {
            val serialDesc = descriptor
            val composite = decoder.beginStructure(serialDesc)

            var flag = true
            var index: Int
            // bit gets 0b0001 when bike is read and 0b0010 when code is read; the sequential path
            // sets both at once as 0b0011.
            var bit = 0
            var bike: String? = null
            var code: String? = null

            if (composite.decodeSequentially()) {
                bike = composite.decodeStringElement(serialDesc, 0)
                code = composite.decodeStringElement(serialDesc, 1)
                bit = 0b0011
            } else {
                while (flag) {
                    index = composite.decodeElementIndex(serialDesc)
                    // A repeated index replaces the earlier value; any index other than 0, 1 or
                    // DECODE_DONE raises UnknownFieldException.
                    when (index) {
                        0 -> {
                            bike = composite.decodeStringElement(serialDesc, 0)
                            bit = bit or 0b0001
                        }
                        1 -> {
                            code = composite.decodeStringElement(serialDesc, 1)
                            bit = bit or 0b0010
                        }
                        CompositeDecoder.DECODE_DONE -> {
                            flag = false
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(serialDesc)
            // Both fields are required.
            if (0b0011 != (bit and 0b0011)) {
                // With only bike present, bit is 0b0001, the masked value differs from 0b0011, and
                // the exception names code as missing.
                throwMissingFieldException(bit, 0b0011, descriptor)
            }
            return UnlockCode(
                bike = bike!!,
                code = code!!
            )
        }

        override fun serialize(encoder: Encoder, value: UnlockCode) {
            val serialDesc = descriptor
            val output = encoder.beginStructure(serialDesc)
            UnlockCode.writeSelf(value, output, serialDesc)
            output.endStructure(serialDesc)
        }
    }

    class Creator : Parcelable.Creator<UnlockCode> {
        /**
         * Must read bike before code, the order writeToParcel uses; a null string in either slot
         * makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = UnlockCode(
            bike = parcel.readString()!!,
            code = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<UnlockCode>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bike)
        out.writeString(code)
    }
}
