/*
 * Wraps one User under the required key "data" and serializes it by hand, delegating the nested
 * object to User.UserSerializer. serialize opens a structure and calls write to emit that single
 * element. deserialize reads it either sequentially or by index, then throws a missing-field error
 * if "data" never appeared.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package at.mobility.core.data.remote.user

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = UserEnvelopeJson.Serializer::class)
data class UserEnvelopeJson(val data: User) {
    object Serializer : GeneratedSerializer<UserEnvelopeJson> {
        override val descriptor: SerialDescriptor = object :
            PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.UserEnvelopeJson", this, 1) {
            init {
                addElement("data", false)
            }
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            // This must be the same serializer that deserialize and write use, or the declared
            // structure and the actual encoding drift apart.
            return arrayOf(User.UserSerializer)
        }

        override fun serialize(encoder: Encoder, value: UserEnvelopeJson) {
            val seriDescriptor = descriptor
            val output = encoder.beginStructure(seriDescriptor)
            this.write(value, output, seriDescriptor)
            output.endStructure(seriDescriptor)
        }

        override fun deserialize(decoder: Decoder): UserEnvelopeJson {
            val seriDescriptor = descriptor
            var flags = 0
            var p1: Any? = null
            val input = decoder.beginStructure(seriDescriptor)
            if (input.decodeSequentially()) {
                p1 = input.decodeSerializableElement(seriDescriptor, 0, User.UserSerializer, null)
                flags = 0b1
            } else {
                loop@ while (true) {
                    val nextField = input.decodeElementIndex(seriDescriptor)
                    @Suppress("LiftReturnOrAssignment")
                    when (nextField) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // A repeated "data" key is decoded again with the earlier value passed
                            // as the old value, and the bit stays set.
                            p1 = input.decodeSerializableElement(seriDescriptor, 0, User.UserSerializer, p1)
                            flags = flags or 0b1
                        }
                        else -> throw UnknownFieldException(nextField)
                    }
                }
            }
            input.endStructure(descriptor)
            // Bit 0 is the only flag. An empty object {} leaves flags at 0, so this throws a
            // missing-field error naming data.
            if ((flags and 0b1) != 0b1) {
                throwMissingFieldException(flags, 0b1, seriDescriptor)
            }
            // The flag check above guarantees that element 0 was decoded before this cast.
            return UserEnvelopeJson(p1 as User)
        }

        fun write(self: UserEnvelopeJson, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Data has no default, so it is always written.
            output.encodeSerializableElement(serialDesc, 0, User.UserSerializer, self.data)
        }
    }
}
