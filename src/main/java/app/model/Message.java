/*
 * Holds one user-facing message made of a text, a MessageType and an optional Action, and moves it
 * through two channels: kotlinx.serialization via MessageSerializer, and Android parcels via
 * writeToParcel and MessageCreator. On serialization, encode calls writeSelf, which leaves out
 * type when it is INFO and action when it is null. deserialize records which elements it found in
 * a bitmask and passes it to the bitmask constructor, which puts those same defaults back. Only
 * text is required in the serialized form. The parcel path writes all three fields in a fixed
 * order that MessageCreator reads back in the same order.
 */
package app.model;

import action.Action;
import action.ActionKeySerializer;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data wrapper class containing a text reference, a message type and an optional action
 */
@Serializable
public final class Message implements Parcelable {
    public static final int $stable;
    public static final Message.MessageCompanion Companion;
    public static final Parcelable.Creator<Message> CREATOR;
    /**
     * Indexed like the descriptor's elements (0 text, 1 type, 2 action). Only slot 1 is filled,
     * because text and action are written and read with PlainTextSerializer and
     * ActionKeySerializer named directly.
     */
    public static final KSerializer[] $childSerializers;
    public final Text text;
    public final MessageType type;

    /**
     * Action attached to the message, may be null
     */
    public final Action action;

    static {
        $stable = 0;
        Companion = new Message.MessageCompanion((DefaultConstructorMarker) null);
        CREATOR = new MessageCreator();
        $childSerializers = new KSerializer[]{null, MessageType.Companion.serializer(), null};
    }

    /**
     * Used by deserialize: seen0 has bit 1 for text, 2 for type and 4 for action. A missing text
     * throws a missing-field exception, a missing type becomes INFO and a missing action becomes
     * null. For example, seen0 = 1 gives (text, INFO, null), while seen0 = 6 throws. These
     * defaults must stay equal to the values writeSelf leaves out, or an omitted field would come
     * back with a different value.
     */
    public Message(int seen0, Text text, MessageType type, Action action, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, Message.MessageSerializer.INSTANCE.getDescriptor());
        }
        this.text = text;
        if ((seen0 & 2) == 0) {
            this.type = MessageType.INFO;
        } else {
            this.type = type;
        }
        if ((seen0 & 4) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
    }

    public Message(Text text, MessageType type, Action action) {
        this.text = text;
        this.type = type;
        this.action = action;
    }

    /**
     * Applies defaults chosen by mask: bit 2 replaces type with INFO and bit 4 replaces action
     * with null, whatever was passed. Mask 6 with any type and action yields (text, INFO, null).
     */
    public Message(Text text, MessageType type, Action action, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(text, (mask & 2) != 0 ? MessageType.INFO : type, (mask & 4) != 0 ? null : action);
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Text is always written. Type is skipped when it equals INFO, and action when it is null,
     * unless the encoder asks for defaults to be written; readers rely on the bitmask constructor
     * to restore both.
     */
    public static final void writeSelf(Message self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializer = getChildSerializers();
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) PlainTextSerializer.INSTANCE, (Object) self.text);
        boolean shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1);
        if (shouldEncode || self.type != MessageType.INFO) {
            output.encodeSerializableElement(serialDesc, 1, childSerializer[1], (Object) self.type);
        }

        shouldEncode = output.shouldEncodeElementDefault(serialDesc, 2);
        if (shouldEncode || self.action != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy) ActionKeySerializer.INSTANCE, (Object) self.action);
        }

    }

    public final Action getAction() {
        return action;
    }

    public final Text getText() {
        return text;
    }

    public final MessageType getType() {
        return type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message)) {
            return false;
        }
        Message message = (Message) other;
        if (!Intrinsics.areEqual(text, message.text)) {
            return false;
        }
        if (type != message.type) {
            return false;
        }
        if (!Intrinsics.areEqual(action, message.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (text * 31 + type) * 31 + action, with a null action counting as
        // 0. Text is dereferenced directly, so it must not be null here. It agrees with equals
        // because both use the same three fields.
        int result = (text.hashCode() * 31 + type.hashCode()) * 31;
        return result + (action == null ? 0 : action.hashCode());
    }

    @Override
    public String toString() {
        return "Message(text=" + text + ", type=" + type + ", action=" + action + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order (text, type name, action) must match the read order in
        // MessageCreator.createFromParcel. Type travels as its constant name, not its lowercase
        // serial name.
        dest.writeParcelable(text, flags);
        dest.writeString(type.name());
        dest.writeParcelable(action, flags);
    }

    public static final class MessageCompanion {
        public MessageCompanion() {
        }

        public MessageCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Message.MessageSerializer.INSTANCE;
        }
    }

    public static final class MessageSerializer implements GeneratedSerializer {
        private MessageSerializer() {
            super();
        }

        public final SerialDescriptor getDescriptor() {
            return Message.MessageSerializer.descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (Message) value);
        }

        /**
         * Reports the element serializers in descriptor order; action is wrapped as nullable
         * because its element may hold null.
         */
        public final KSerializer[] childSerializers() {
            KSerializer typeSerializer = Message.getChildSerializers()[1];
            KSerializer actionSerializer = BuiltinSerializersKt.getNullable(ActionKeySerializer.INSTANCE);
            return new KSerializer[]{(KSerializer) PlainTextSerializer.INSTANCE, typeSerializer, actionSerializer};
        }

        /**
         * Reads all three elements in order when the decoder supports sequential decoding, or
         * otherwise loops on element indices until -1 ends the structure. Each read passes the
         * previous value and sets that element's bit in seen0. The bitmask constructor then checks
         * for text and fills defaults, so an input holding only text yields type INFO and action
         * null.
         */
        public final Message deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Message.MessageSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = Message.getChildSerializers();
            Action action = null;
            int seen0 = 0;
            Object text = null;
            Object type = null;


            if (input.decodeSequentially()) {
                text = input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) PlainTextSerializer.INSTANCE, (Object) null);
                seen0 |= 1;
                type = input.decodeSerializableElement(descriptor, 1, childSerializers[1], (Object) null);
                seen0 |= 2;
                action = (Action) input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) ActionKeySerializer.INSTANCE, (Object) null);
                seen0 |= 4;
            } else {
                boolean readingElements = true;

                while (readingElements) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            readingElements = false;
                            break;
                        case 0:
                            text = input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) PlainTextSerializer.INSTANCE, text);
                            seen0 |= 1;
                            break;
                        case 1:
                            type = input.decodeSerializableElement(descriptor, 1, childSerializers[1], type);
                            seen0 |= 2;
                            break;
                        case 2:
                            action = (Action) input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) ActionKeySerializer.INSTANCE, action);
                            seen0 |= 4;
                            break;
                        // Any index outside 0 to 2 stops decoding with UnknownFieldException
                        // rather than being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before validation; the constructor below is where a missing
            // text is reported.
            input.endStructure(descriptor);
            return new Message(seen0, (Text) text, (MessageType) type, action, (SerializationConstructorMarker) null);
        }


        public final void encode(Encoder encoder, Message value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Message.MessageSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Message.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }


        public static final int $stable = 8;

        public static final Message.MessageSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Message.MessageSerializer();
            // Three elements in the order text, type, action. The false/true flags mark text
            // required and the other two optional, matching the seen0 bits handled in the bitmask
            // constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.Message", (GeneratedSerializer) INSTANCE, 3);
            serialDescriptor.addElement("text", false);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("action", true);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }

    public static final class MessageCreator implements Parcelable.Creator {

        @Override
        public final Message createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote: text, type name, action, with both
            // parcelables loaded through Message's class loader. MessageType.valueOf fails on a
            // name that is not one of its constants.
            return new Message(
                    (Text) parcel.readParcelable(Message.class.getClassLoader()),
                    MessageType.valueOf(parcel.readString()),
                    (Action) parcel.readParcelable(Message.class.getClassLoader())
            );
        }

        @Override
        public final Message[] newArray(int size) {
            return new Message[size];
        }

    }

    /** The message's type under the name the feedback screen reads it by (its banner style comes from it). */
    public final MessageType getStyle() {
        return this.type;
    }

    /** A message of type with no action (the form the damage report's error banner makes). */
    public Message(Text text, MessageType type) {
        this(text, type, null);
    }
}
