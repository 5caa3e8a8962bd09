/*
 * Wraps a list of Chip values and carries it through kotlinx.serialization and Android parcels.
 * The serializer has one required element, items, encoded by an ArrayListSerializer over
 * Chip.ChipSerializer, so each entry follows Chip's own element rules. In a parcel the list is a
 * count followed by each chip written inline with Chip.writeToParcel. ChipsCreator reads the count
 * and then calls Chip.CREATOR that many times, so both sides must keep that layout.
 */
package content.blocks;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Chips implements Parcelable {
    public static final Companion Companion;
    public static final int stability;
    /**
     * Element 0, keyed items. writeToParcel casts each entry to Chip, so every entry must be one.
     */
    public final List chips;
    public static final Parcelable.Creator<Chips> CREATOR;
    public static final KSerializer[] $childSerializers;

    static {
        stability = 8;
        Companion = new Chips.Companion(null);
        CREATOR = new Chips.ChipsCreator();
        // Single child: a list serializer that hands each item to ChipSerializer.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(Chip.ChipSerializer.INSTANCE)};
    }

    /**
     * Called from ChipsSerializer.deserialize; bit 1 of seenFields means items was read. The chips
     * list is stored without a null check.
     */
    public Chips(int seenFields, List chips, SerializationConstructorMarker marker) {
        // The chip list is required; a missing one throws.
        if (1 != (seenFields & 1)) {
            // Example: an empty object gives seenFields 0, and 0 & 1 is 0, so this throws naming
            // items. An empty items list still sets the bit and passes.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Chips.ChipsSerializer.INSTANCE.getDescriptor());
        }
        this.chips = chips;
    }

    public Chips(List chips) {
        Intrinsics.checkNotNullParameter(chips, "chips");
        this.chips = chips;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public static final void write(Chips self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        // items is always written because it is required.
        output.encodeSerializableElement(serialDesc, 0, serializers[0], self.chips);
    }

    public final List getChips() {
        return this.chips;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Chips)) {
            return false;
        } else {
            Chips chips = (Chips) other;
            return Intrinsics.areEqual(this.chips, chips.chips);
        }
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, which depends on order. Two Chips holding equal chips in the
        // same order therefore hash alike, matching equals.
        return this.chips.hashCode();
    }

    @Override
    public String toString() {
        List chips = this.chips;
        return "Chips(chips=" + chips + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List chips = this.chips;
        // The count comes first so the creator knows how many Chip records follow. An empty list
        // writes only 0.
        dest.writeInt(chips.size());
        Iterator iterator = chips.iterator();

        // Each chip is written inline with Chip.writeToParcel, not writeParcelable. No class name
        // is stored, so the reader must treat every record as a Chip.
        while (iterator.hasNext()) {
            ((Chip) iterator.next()).writeToParcel(dest, flags);
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Chips.ChipsSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class ChipsSerializer implements GeneratedSerializer {
        public static final int stability;
        public static final Chips.ChipsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Chips.ChipsSerializer();
            stability = 8;
            // One element, added with optional = false.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.model.Chips", INSTANCE, 1);
            serialDescriptor.addElement("items", false);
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
            this.serializeValue(encoder, (Chips) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Chips.getChildSerializers();
            // Copies the shared list serializer into a new one-slot array on each call.
            return new KSerializer[]{serializers[0]};
        }

        @Override
        public final Chips deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = Chips.getChildSerializers();
            boolean sequential = composite.decodeSequentially();
            // Starts at 1 for the sequential branch, where the element is treated as present; the
            // other branch resets it to 0.
            int seenFields = 1;
            List chips;
            if (sequential) {
                chips = (List) composite.decodeSerializableElement(serialDesc, 0, serializers[0], null);
            } else {
                boolean reading = true;
                seenFields = 0;
                chips = null;

                // Loops until -1. A repeated items key is decoded again with the earlier list
                // passed in, and the mask stays 1.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            chips = (List) composite.decodeSerializableElement(serialDesc, 0, serializers[0], chips);
                            seenFields = 1;
                            break;
                        default:
                            // Only index 0 exists in this descriptor, so any other index is
                            // rejected.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDesc);
            // If items never arrived, the mask is 0 here and the constructor throws.
            return new Chips(seenFields, chips, null);
        }

        public final void serializeValue(Encoder encoder, Chips value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Chips.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class ChipsCreator implements Parcelable.Creator {
        @Override
        public final Chips createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // A negative count makes this ArrayList constructor throw. Otherwise the loop reads
            // exactly size records.
            ArrayList list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                // Each record is read in Chip's parcel layout: the string list, then the label.
                list.add(Chip.CREATOR.createFromParcel(parcel));
            }
            return new Chips(list);
        }

        @Override
        public final Chips[] newArray(int size) {
            return new Chips[size];
        }
    }
}
