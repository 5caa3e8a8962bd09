/*
 * Holds two optional lists of Message, one for the top and one for the bottom, and carries them
 * through kotlinx.serialization and Android parcels. Serialization uses the serial names "top" and
 * "bottom", omits a null list unless defaults are requested, and restores an absent list as null.
 * The parcel form writes each list as a presence flag, a count and the messages inline, which
 * MessagesCreator reads back in the same order. A null list and an empty list are distinct states
 * and compare unequal.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data wrapper class containing messages which are displayed at the top and at the bottom
 */
@Serializable(with = Messages.MessagesSerializer.class)
public final class Messages implements Parcelable {

    public static final Messages.MessagesCompanion Companion = new Messages.MessagesCompanion((DefaultConstructorMarker) null);
    public static final int $stable;
    public static final Parcelable.Creator<Messages> CREATOR;
    public static final KSerializer[] $childSerializers;

    /**
     * List of messages which should be displayed at the top
     */
    public final List<Message> topMessages;

    /**
     * List of messages which should be displayed at the bottom
     */
    public final List bottomMessages;

    static {
        $stable = 8;
        CREATOR = new MessagesCreator();
        Message.MessageSerializer elementSerializer = Message.MessageSerializer.INSTANCE;
        // Both slots use a list serializer over Message's serializer, so decoded lists come back
        // as ArrayLists of Message.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(elementSerializer), new ArrayListSerializer(elementSerializer)};
    }

    /**
     * Both fields are optional, so no missing-field check happens: a clear bit in seen0 (1 for
     * top, 2 for bottom) leaves that list null. For example, seen0 = 2 gives topMessages null and
     * bottomMessages as decoded.
     */
    public Messages(int seen0, List topMessages, List bottomMessages, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) {
            this.topMessages = null;
        } else {
            this.topMessages = topMessages;
        }
        if ((seen0 & 2) == 0) {
            this.bottomMessages = null;
        } else {
            this.bottomMessages = bottomMessages;
        }
    }

    /**
     * Stores both references as given; either may be null.
     */
    public Messages(List topMessages, List bottomMessages) {
        this.topMessages = topMessages;
        this.bottomMessages = bottomMessages;
    }

    /**
     * Mask bit 1 nulls topMessages and bit 2 nulls bottomMessages. Mask 3, as merge uses it,
     * builds a container with both lists null.
     */
    public Messages(List topMessages, List bottomMessages, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : topMessages, (mask & 2) != 0 ? null : bottomMessages);
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Each list is written through a nullable element when the encoder wants defaults written,
     * even if the list is null. Otherwise a null list is left out, and deserialize then restores
     * it as null through seen0.
     */
    public static final void writeSelf(Messages self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializer = getChildSerializers();
        boolean encodeTop;
        if (output.shouldEncodeElementDefault(serialDesc, 0)) {
            encodeTop = true;
        } else if (self.topMessages != null) {
            encodeTop = true;
        } else {
            encodeTop = false;
        }

        if (encodeTop) {
            output.encodeNullableSerializableElement(serialDesc, 0, childSerializer[0], (java.lang.Object) self.topMessages);
        }

        boolean encodeBottom;
        if (output.shouldEncodeElementDefault(serialDesc, 1)) {
            encodeBottom = true;
        } else if (self.bottomMessages != null) {
            encodeBottom = true;
        } else {
            encodeBottom = false;
        }

        if (encodeBottom) {
            output.encodeNullableSerializableElement(serialDesc, 1, childSerializer[1], (java.lang.Object) self.bottomMessages);
        }

    }

    public final List getBottomMessages() {
        return bottomMessages;
    }

    public final List<Message> getTopMessages() {
        return topMessages;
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
        if (!(other instanceof Messages)) {
            return false;
        }
        Messages messages = (Messages) other;
        // Null-tolerant equality on each list means a null list never equals an empty one.
        if (!Intrinsics.areEqual(topMessages, messages.topMessages)) {
            return false;
        }
        if (!Intrinsics.areEqual(bottomMessages, messages.bottomMessages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Weights the top list by 31 and adds the bottom one, each null counting as 0, so two
        // containers with both lists null hash to 0.
        int result = (topMessages == null ? 0 : topMessages.hashCode()) * 31;
        return result + (bottomMessages != null ? bottomMessages.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Messages(topMessages=" + topMessages + ", bottomMessages=" + bottomMessages + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each list is written as a flag (0 for null, 1 for present), then its size, then every
        // message through its own writeToParcel, without a class name. For top [m1, m2] and bottom
        // null, the parcel holds 1, 2, m1's fields, m2's fields, 0. MessagesCreator must read in
        // this exact order.
        if (topMessages == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(topMessages.size());
            for (Message message : (List<Message>) topMessages) {
                message.writeToParcel(dest, flags);
            }
        }
        if (bottomMessages == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(bottomMessages.size());
            for (Message message : (List<Message>) bottomMessages) {
                message.writeToParcel(dest, flags);
            }
        }
    }


    public static final class MessagesCompanion {
        public MessagesCompanion() {
        }

        public MessagesCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Messages.MessagesSerializer.INSTANCE;
        }
    }


    public static final class MessagesSerializer implements GeneratedSerializer<Messages> {
        public final SerialDescriptor getDescriptor() {
            return Messages.MessagesSerializer.descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void serialize(Encoder encoder, Messages value) {
            this.encode(encoder, (Messages) value);
        }

        /**
         * The same list serializers, marked nullable because either element may be null.
         */
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Messages.getChildSerializers();
            return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable(serializers[0]), (KSerializer) BuiltinSerializersKt.getNullable(serializers[1])};
        }


        /**
         * Decodes both elements in order when sequential decoding is supported, and otherwise by
         * index until -1. Each element read sets its bit in seen0, and an index other than 0 or 1
         * throws UnknownFieldException. An input with neither key produces a Messages with both
         * lists null.
         */
        public final Messages deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Messages.MessagesSerializer.descriptor;
            int seen0 = 0;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = Messages.getChildSerializers();
            List topMessages = null;
            List bottomMessages = null;

            if (input.decodeSequentially()) {
                topMessages = (List) input.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], null);
                seen0 |= 1;
                bottomMessages = (List) input.decodeNullableSerializableElement(descriptor, 1, childSerializers[1], null);
                seen0 |= 2;
            } else {
                boolean readingElements = true;

                while (readingElements) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            readingElements = false;
                            break;
                        case 0:
                            topMessages = (List) input.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], topMessages);
                            seen0 |= 1;
                            break;
                        case 1:
                            bottomMessages = (List) input.decodeNullableSerializableElement(descriptor, 1, childSerializers[1], bottomMessages);
                            seen0 |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            return new Messages(seen0, topMessages, bottomMessages, null);
        }



        public final void encode(Encoder encoder, Messages value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Messages.MessagesSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Messages.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        public static final int $stable = 8;

        public static final Messages.MessagesSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Messages.MessagesSerializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.Messages", (GeneratedSerializer) INSTANCE, 2);
            // The serial names "top" and "bottom" differ from the field names. Both are marked
            // optional, matching the absent-list handling in the bitmask constructor.
            serialDescriptor.addElement("top", true);
            serialDescriptor.addElement("bottom", true);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }


    public static final class MessagesCreator implements Parcelable.Creator {
            @Override
            public final Messages createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the flag, count and messages in the order writeToParcel wrote them. Each
                // message is read with Message.CREATOR directly, because messages were written
                // inline. A flag of 0 gives null; a count of 0 gives an empty list.
                ArrayList topMessages = parcel.readInt() == 0 ? null : new ArrayList();

                if (topMessages != null) {
                    int count = parcel.readInt();

                    for (int index = 0; index != count; ++index) {
                        topMessages.add(Message.CREATOR.createFromParcel(parcel));
                    }
                }
                ArrayList bottomMessages = parcel.readInt() == 0 ? null : new ArrayList();

                if (bottomMessages != null) {
                    int count = parcel.readInt();

                    for (int index = 0; index != count; ++index) {
                        bottomMessages.add(Message.CREATOR.createFromParcel(parcel));
                    }
                }

                return new Messages((List) topMessages, (List) bottomMessages);
            }

            @Override
            public final Messages[] newArray(int size) {
                return new Messages[size];
            }

    }

    /** The messages above the content (the offers screen's name for {@link #getTopMessages()}). */
    public final List<Message> getTop() {
        return this.topMessages;
    }

    /** The messages below the content (the offers screen's name for {@link #getBottomMessages()}). */
    public final List getBottom() {
        return this.bottomMessages;
    }

    /** The messages above the content (the ticket preview's name for {@link #getTopMessages()}). */
    public final List<Message> getItems() {
        return this.topMessages;
    }
}
