/*
 * Base of the choice types, kept in kotlinx serialization through a custom serializer that
 * converts to and from SerializableActionChoice, while also being Parcelable and
 * java.io.Serializable.
 */
package at.mobility.core.action

import android.os.Parcelable
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.io.Serializable

@Serializable2(with = ActionChoice.ActionChoiceSerializer::class)
sealed class ActionChoice : Parcelable, Serializable {

    /**
     * Left out of Java serialization; when true, serialize treats the value as a DefaultChoice.
     */
    @Transient
    var defaultChoice: Boolean = false

    abstract fun normalize(): ActionChoice

    object ActionChoiceSerializer : KSerializer<ActionChoice> {

        override val descriptor: SerialDescriptor
            get() = SerializableActionChoice.serializer().descriptor

        override fun deserialize(decoder: Decoder): ActionChoice = decoder.decodeSerializableValue(SerializableActionChoice.serializer()).toActionChoice()

        override fun serialize(encoder: Encoder, value: ActionChoice) {
            // Only DefaultChoice instances may carry this flag; any other subtype with it set to
            // true fails the cast below with a ClassCastException.
            if (value.defaultChoice) {
                encoder.encodeSerializableValue(DefaultChoice.serializer(), value as DefaultChoice)
            } else {
                encoder.encodeSerializableValue(SerializableActionChoice.serializer(), SerializableActionChoice.fromChoice(value))
            }
        }
    }
}
