/*
 * Pairs a list of Field entries with a Messages value and converts it both to Android Parcels and
 * to kotlinx.serialization. In a parcel the list size comes first, then each Field in turn, then
 * the messages, and Creator reads that same sequence back. serialize delegates to write$Self,
 * which encodes the list through an ArrayListSerializer of Field and the messages through their
 * own serializer. deserialize gathers both elements and a presence mask and hands them to the
 * mask-taking constructor, which throws if either element is missing.
 */
package discounts.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.model.Messages;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Validation implements Parcelable {
    public final List<Field> fields;

    public final Messages messages;

    public final List<Field> getFields() {
        return this.fields;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public Validation(List<Field> fields, Messages messages) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        // Both arguments must be non-null here, whereas the mask-taking constructor only checks
        // presence bits.
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.fields = fields;
        this.messages = messages;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List<Field> list = this.fields;
        // The size is written ahead of the elements so that createFromParcel knows how many Field
        // entries to read before the Messages value starts.
        dest.writeInt(list.size());
        Iterator<Field> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(dest, flags);
        }
        messages.writeToParcel(dest, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final int $stable = 8;

    public static final Parcelable.Creator<Validation> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Validation> {
        @Override
        public final Validation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count drives the loop. For size 2, index goes 0, 1, 2, so two Fields are read
            // and the rest of the parcel is read as Messages. For size 0 no Field is read, and a
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            int size = parcel.readInt();
            ArrayList fields = new ArrayList(size);
            int index = 0;
            while (index != size) {
                index++;
                fields.add(Field.CREATOR.createFromParcel(parcel));
            }
            // Messages is read only after every Field, matching the order in writeToParcel.
            return new Validation(fields, Messages.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Validation[] newArray(int size) {
            return new Validation[size];
        }
    }

    public static final Companion Companion = new Companion(null);

    // Index 1 (messages) uses its own serializer directly, so only index 0 is stored here.
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(Field.Serializer.INSTANCE), null};

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Unlike TextType, no parent properties are written. Element 0 uses the stored list serializer
     * and element 1 the Messages serializer, with indexes matching the descriptor's addElement
     * order.
     */
    public static final void write$Self(Validation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.fields);
        output.encodeSerializableElement(serialDesc, 1, Messages.MessagesSerializer.INSTANCE, self.messages);
    }

    public String toString() {
        return "Validation(fields=" + this.fields + ", messages=" + this.messages + ')';
    }

    public int hashCode() {
        int result = fields.hashCode();
        return (result * 31) + messages.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Validation)) {
            return false;
        }
        Validation it = (Validation) other;
        // Both comparisons are by value through Intrinsics.areEqual, so list equality depends on
        // element order and on Field.equals.
        if (!Intrinsics.areEqual(this.fields, it.fields)) {
            return false;
        }
        return Intrinsics.areEqual(this.messages, it.messages);
    }

    /**
     * Called by deserialize with a mask of the elements seen. If only messages arrived, i = 2 and
     * 2 & 3 = 2, so a missing-field exception is thrown; apart from the mask, nulls are not
     * checked here.
     */
    public Validation(int i, List<Field> list, Messages messages, SerializationConstructorMarker marker) {
        // Both fields are required: bit 0 is "fields", bit 1 is "messages".
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ValidationSerializer.INSTANCE.getDescriptor());
        }
        this.fields = list;
        this.messages = messages;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Validation> serializer() {
            return ValidationSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class ValidationSerializer implements GeneratedSerializer<Validation> {
        public static final ValidationSerializer INSTANCE = new ValidationSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.discounts.model.Validation", INSTANCE, 2);
            // Both elements are non-optional, matching the mask value 3 that the constructor
            // demands.
            generatedDescriptor.addElement("fields", false);
            generatedDescriptor.addElement("messages", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The Messages serializer fills the slot that the stored array leaves null.
            return new KSerializer[] { Validation.getChildSerializers()[0], Messages.MessagesSerializer.INSTANCE };
        }

        @Override
        public final Validation deserialize(Decoder decoder) {
            int i;
            List list;
            Messages messages;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Validation.getChildSerializers();
            // Sequential decoding reads both elements in declared order and marks both present at
            // once.
            if (compositeDecoder.decodeSequentially()) {
                List decodedFields = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                Messages decodedMessages = (Messages) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, Messages.MessagesSerializer.INSTANCE, null);
                i = 3;
                list = decodedFields;
                messages = decodedMessages;
            } else {
                boolean loop = true;
                int seenMask = 0;
                List fields = null;
                Messages decodedMessages = null;
                // Index-driven decoding sets one bit for each element read. A repeated index
                // passes the value read so far back as the previous value, -1 ends the loop, and
                // an unknown index throws UnknownFieldException.
                while (loop) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            fields = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], fields);
                            seenMask |= 1;
                            break;
                        case 1:
                            decodedMessages = (Messages) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, Messages.MessagesSerializer.INSTANCE, decodedMessages);
                            seenMask |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                i = seenMask;
                list = fields;
                messages = decodedMessages;
            }
            // The structure is closed before the constructor checks the mask, so the whole input
            // is consumed first.
            compositeDecoder.endStructure(serialDescriptor);
            return new Validation(i, list, messages, null);
        }

        @Override
        public final void serialize(Encoder encoder, Validation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // The structure opened here holds exactly the two elements that deserialize expects.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Validation.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
