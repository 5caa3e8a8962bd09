/*
 * Holds one chip, which is a list of transport type strings plus a Text label, and carries it
 * through kotlinx.serialization and Android parcels. For serialization, ChipSerializer describes
 * two required elements. Its decode loops build a seen-field bit mask that the marker constructor
 * checks before storing the values, and encoding goes through serializeValue into the static
 * write. For parcels, writeToParcel writes the string list and then the label, and ChipCreator
 * reads them back in that same order. $childSerializers is shared by write, childSerializers and
 * deserialize, so element 0 uses the same list-of-strings serializer in all three.
 */
package content.blocks;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Chip implements Parcelable {
    /**
     * Entry point for callers that need the serializer; its serializer() returns the single
     * ChipSerializer instance.
     */
    public static final Companion Companion;
    public static final int stability;
    /**
     * Element 0, keyed transport_type. Every entry must be a String, both for the list serializer
     * and for writeStringList in parcels.
     */
    public final List transportTypes;
    /**
     * Element 1, keyed text. It is always encoded through PlainTextSerializer rather than through
     * a slot of $childSerializers.
     */
    public final Text label;
    public static final Parcelable.Creator<Chip> CREATOR;
    /**
     * Index 0 serializes the string list. Index 1 is null: write, childSerializers and deserialize
     * all pass PlainTextSerializer instead of reading that slot.
     */
    public static final KSerializer[] $childSerializers;

    static {
        stability = 8;
        Companion = new Chip.Companion(null);
        CREATOR = new Chip.ChipCreator();
        $childSerializers = new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE), null};
    }

    /**
     * Called from ChipSerializer.deserialize with the bit mask its loop built: bit 1 marks
     * transportTypes and bit 2 marks label. Unlike the public constructor, it makes no null
     * checks.
     */
    public Chip(int seenFields, List transportTypes, Text label, SerializationConstructorMarker marker) {
        // Both fields are required; a missing one throws.
        if (3 != (seenFields & 3)) {
            // Example: input carrying only text gives seenFields 2, and 2 & 3 is 2, not 3. So this
            // throws, using the descriptor to name the missing transport_type element.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Chip.ChipSerializer.INSTANCE.getDescriptor());
        }
        this.transportTypes = transportTypes;
        this.label = label;
    }

    /**
     * Constructor for app code and for ChipCreator. Both arguments are null-checked, so a parcel
     * whose label reads back as null fails here.
     */
    public Chip(List transportTypes, Text label) {
        Intrinsics.checkNotNullParameter(transportTypes, "transportTypes");
        Intrinsics.checkNotNullParameter(label, "label");
        this.transportTypes = transportTypes;
        this.label = label;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Elements are written in descriptor index order, 0 then 1. Both are always written because
     * neither is marked optional.
     */
    public static final void write(Chip self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        output.encodeSerializableElement(serialDesc, 0, serializers[0], self.transportTypes);
        output.encodeSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, self.label);
    }

    public final Text getLabel() {
        return this.label;
    }

    public final List getTransportTypes() {
        return this.transportTypes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Chip)) {
            return false;
        } else {
            Chip chip = (Chip) other;
            if (!Intrinsics.areEqual(this.transportTypes, chip.transportTypes)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.label, chip.label);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * list hash + label hash. It uses the same two fields as
        // equals, so equal chips hash alike.
        return this.transportTypes.hashCode() * 31 + this.label.hashCode();
    }

    @Override
    public String toString() {
        List transportTypes = this.transportTypes;
        Text label = this.label;
        return "Chip(transportTypes=" + transportTypes + ", label=" + label + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // List-then-label is the layout that ChipCreator.createFromParcel reads back, so changing
        // the order on one side breaks the other.
        dest.writeStringList(this.transportTypes);
        // writeParcelable also records the label's class name, which is why the creator passes a
        // class loader when reading it.
        dest.writeParcelable(this.label, flags);
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Chip.ChipSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class ChipSerializer implements GeneratedSerializer {
        public static final int stability;
        public static final Chip.ChipSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Chip.ChipSerializer();
            stability = 8;
            // Two elements, each added with optional = false, so decoded input lacking either one
            // is rejected by the marker constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.model.Chip", INSTANCE, 2);
            // Serial names differ from the Java fields: transportTypes is keyed transport_type and
            // label is keyed text.
            serialDescriptor.addElement("transport_type", false);
            serialDescriptor.addElement("text", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (Chip) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Chip.getChildSerializers();
            // Builds a new array on each call, holding the shared string-list serializer and then
            // PlainTextSerializer, in descriptor order.
            return new KSerializer[]{serializers[0], PlainTextSerializer.INSTANCE};
        }

        @Override
        public final Chip deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = Chip.getChildSerializers();
            List transportTypes;
            Text label;
            int seenFields;
            // Sequential mode reads both elements in index order and treats both as present, so
            // the mask is set straight to 3.
            if (composite.decodeSequentially()) {
                transportTypes = (List) composite.decodeSerializableElement(serialDesc, 0, serializers[0], null);
                label = (Text) composite.decodeSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                boolean reading = true;
                seenFields = 0;
                transportTypes = null;
                label = null;

                // decodeElementIndex returns -1 when the structure ends. A repeated key is decoded
                // again with the earlier value passed in, and it ORs in the same bit.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            transportTypes = (List) composite.decodeSerializableElement(serialDesc, 0, serializers[0], transportTypes);
                            seenFields |= 1;
                            break;
                        case 1:
                            label = (Text) composite.decodeSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, label);
                            seenFields |= 2;
                            break;
                        default:
                            // Any index other than -1, 0 or 1 is an element this descriptor does
                            // not define.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing-field error comes
            // afterwards, from the constructor.
            composite.endStructure(serialDesc);
            // The constructor checks the mask and throws if either bit is clear.
            return new Chip(seenFields, transportTypes, label, null);
        }

        public final void serializeValue(Encoder encoder, Chip value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Chip.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class ChipCreator implements Parcelable.Creator {
        @Override
        public final Chip createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order that writeToParcel wrote. Chip's class loader is used to resolve
            // the label's parcelable class.
            return new Chip(parcel.createStringArrayList(), (Text) parcel.readParcelable(Chip.class.getClassLoader()));
        }

        @Override
        public final Chip[] newArray(int size) {
            return new Chip[size];
        }
    }
}
