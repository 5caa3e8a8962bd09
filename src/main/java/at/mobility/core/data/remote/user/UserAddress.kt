/*
 * Holds a postal address as six nullable strings and moves it through two channels: Android
 * parcels via writeToParcel and CREATOR, and kotlinx.serialization via the Serializer object. Both
 * channels use the same field order (street, streetNumber, addressSuffix, postcode, city,
 * country). The parcel code reads that order positionally, and the serializer maps it to
 * descriptor indices 0 to 5. Serializer.serialize opens a structure and hands field output to
 * write, while deserialize reads the elements sequentially or by index and then checks that
 * country was present.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package at.mobility.core.data.remote.user

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only country lacks a default, so Kotlin callers must pass it, yet it may still be null.
 */
@Serializable(with = UserAddress.Serializer::class)
data class UserAddress(
    val street: String? = null,
    val streetNumber: String? = null,
    val addressSuffix: String? = null,
    val postcode: String? = null,
    val city: String? = null,
    val country: String?
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The fields are written in constructor order and createFromParcel reads them back
     * positionally, so reordering either side silently swaps values between fields. A null field
     * is written as a null string and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(street)
        out.writeString(streetNumber)
        out.writeString(addressSuffix)
        out.writeString(postcode)
        out.writeString(city)
        out.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddress> = object : Parcelable.Creator<UserAddress> {
            override fun createFromParcel(parcel: Parcel): UserAddress {
                return UserAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Serializer : GeneratedSerializer<UserAddress> {
        /**
         * The keys on the wire are these serial names, not the property names, so streetNumber
         * appears as "streetnumber" and addressSuffix as "address_suffix". The boolean marks an
         * element optional, and country is the only one added as required.
         */
        override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
            "at.mobility.core.data.remote.user.UserAddress",
            this,
            6
        ) {
            init {
                addElement("street", true)
                addElement("streetnumber", true)
                addElement("address_suffix", true)
                addElement("postcode", true)
                addElement("city", true)
                addElement("country", false)
            }
        }

        /**
         * All six element serializers are nullable strings, country included, so an explicit null
         * is accepted for every key.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val stringS = String.serializer()
            return arrayOf(
                stringS.nullable,
                stringS.nullable,
                stringS.nullable,
                stringS.nullable,
                stringS.nullable,
                stringS.nullable,
            )
        }

        override fun serialize(encoder: Encoder, value: UserAddress) {
            val seriDescriptor = descriptor
            val output = encoder.beginStructure(seriDescriptor)
            this.write(value, output, seriDescriptor)
            output.endStructure(seriDescriptor)
        }

        override fun deserialize(decoder: Decoder): UserAddress {
            val seriDescriptor = descriptor
            val input = decoder.beginStructure(seriDescriptor)
            // One bit per decoded element, in descriptor order
            var flags = 0
            var p1: Any? = null
            var p2: Any? = null
            var p3: Any? = null
            var p4: Any? = null
            var p5: Any? = null
            var p6: Any? = null
            val stringS = String.serializer()
            // Sequential mode runs only when the decoder promises every element in descriptor
            // order, so each field is read once and all six bits are set.
            if (input.decodeSequentially()) {
                p1 = input.decodeNullableSerializableElement(seriDescriptor, 0, stringS, null)
                p2 = input.decodeNullableSerializableElement(seriDescriptor, 1, stringS, null)
                p3 = input.decodeNullableSerializableElement(seriDescriptor, 2, stringS, null)
                p4 = input.decodeNullableSerializableElement(seriDescriptor, 3, stringS, null)
                p5 = input.decodeNullableSerializableElement(seriDescriptor, 4, stringS, null)
                p6 = input.decodeNullableSerializableElement(seriDescriptor, 5, stringS, null)
                flags = 0b111111
            } else {
                // Keyed input reports elements by index in any order. Each branch passes the
                // previous value as the old value and marks its bit, and any index other than 0 to
                // 5 or DECODE_DONE throws UnknownFieldException.
                loop@ while (true) {
                    val nextField = input.decodeElementIndex(seriDescriptor)
                    @Suppress("LiftReturnOrAssignment")
                    when (nextField) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            p1 = input.decodeNullableSerializableElement(seriDescriptor, 0, stringS, p1)
                            flags = flags or 0b1
                        }
                        1 -> {
                            p2 = input.decodeNullableSerializableElement(seriDescriptor, 1, stringS, p2)
                            flags = flags or 0b10
                        }
                        2 -> {
                            p3 = input.decodeNullableSerializableElement(seriDescriptor, 2, stringS, p3)
                            flags = flags or 0b100
                        }
                        3 -> {
                            p4 = input.decodeNullableSerializableElement(seriDescriptor, 3, stringS, p4)
                            flags = flags or 0b1000
                        }
                        4 -> {
                            p5 = input.decodeNullableSerializableElement(seriDescriptor, 4, stringS, p5)
                            flags = flags or 0b10000
                        }
                        5 -> {
                            p6 = input.decodeNullableSerializableElement(seriDescriptor, 5, stringS, p6)
                            flags = flags or 0b100000
                        }
                        else -> throw UnknownFieldException(nextField)
                    }
                }
            }
            input.endStructure(descriptor)
            // "country" is the only required element
            if ((flags and 0b100000) != 0b100000) {
                // For input {"city": "Wien"} flags is 0b10000, and masking with 0b100000 gives 0,
                // so this throws for country. Input {"country": null} sets that bit and passes
                // with a null country.
                throwMissingFieldException(flags, 0b100000, seriDescriptor)
            }
            // Elements absent from the input stay null, which matches their declared defaults, so
            // all six values are passed positionally.
            return UserAddress(
                p1 as String?,
                p2 as String?,
                p3 as String?,
                p4 as String?,
                p5 as String?,
                p6 as String?
            )
        }

        /**
         * Each of the first five fields is skipped when it is null, unless the encoder asks for
         * defaults to be written. Country is written unconditionally, even as null, so re-decoded
         * output always passes the required check.
         */
        fun write(self: UserAddress, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val stringS = String.serializer()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.street != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, stringS, self.street)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.streetNumber != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, stringS, self.streetNumber)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.addressSuffix != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, stringS, self.addressSuffix)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.postcode != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, stringS, self.postcode)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.city != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, stringS, self.city)
            }
            output.encodeNullableSerializableElement(serialDesc, 5, stringS, self.country)
        }
    }
}
