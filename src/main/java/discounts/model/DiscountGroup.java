/*
 * DiscountGroup holds a group type, a display label and a list of DiscountOption values, and moves
 * between two formats. The kotlinx.serialization path goes through the nested Serializer: write
 * opens a structure and calls writeSelf, and deserialize gathers the elements into a bit mask
 * before calling the seen-checking constructor. The Android Parcel path pairs writeToParcel with
 * Creator.createFromParcel. Both Parcel methods must use the same order: type, label, option
 * count, then each option. The static serializers array is shared by writeSelf, childSerializers
 * and deserialize, so its slots must keep the element indexes.
 */
package discounts.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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

import kotlinx.serialization.descriptors.SerialDescriptor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class DiscountGroup implements Parcelable {
    /**
     * Holds serializer(), which returns the single Serializer instance for callers that look a
     * serializer up through the class.
     */
    public static final Companion Companion = new Companion(null);
    public static final int stable;
    public final String type;
    public final String label;
    public final List<DiscountOption> options;
    public static final Parcelable.Creator<DiscountGroup> CREATOR;
    /**
     * Only slot 2 is filled, with the list serializer for options. Slots 0 and 1 stay null because
     * both strings are written and read with the string element calls rather than a looked-up
     * serializer.
     */
    public static final KSerializer[] serializers;

    static {
        stable = 8;
        CREATOR = new Creator();
        serializers = new KSerializer[]{null, null, new ArrayListSerializer(DiscountOption.Serializer.INSTANCE)};
    }

    // Serialization constructor; the bits of seen mark the properties read from the input.
    public DiscountGroup(int seen, String type, String label, List options, SerializationConstructorMarker marker) {
        // 7 is bits 1, 2 and 4, for type, label and options, and all three are required. For
        // example, seen 3 means options was absent, so the call throws a missing-field error
        // naming the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.label = label;
        this.options = options;
    }

    /**
     * Rejects null arguments and keeps the given list reference as the options property.
     */
    public DiscountGroup(String type, String label, List list) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(list, "list");
        this.type = type;
        this.label = label;
        this.options = list;
    }

    public static final KSerializer[] getChildSerializers() {
        return serializers;
    }

    /**
     * A set bit in mask keeps the current value of that property instead of the passed one: bit 1
     * is type, bit 2 is label and bit 4 is options. For example, mask 3 keeps type and label and
     * takes only the new list.
     */
    public static DiscountGroup copy$default(DiscountGroup group, String type, String label, List list, int mask, Object unused) {
        return group.copy((mask & 1) != 0 ? group.type : type, (mask & 2) != 0 ? group.label : label, (mask & 4) != 0 ? group.options : list);
    }

    /**
     * Writes all three elements every time, in descriptor order 0, 1, 2, with no default-skipping,
     * since none of them has a default.
     */
    public static final void writeSelf(DiscountGroup self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = DiscountGroup.serializers;
        output.encodeStringElement(serialDesc, 0, self.type);
        output.encodeStringElement(serialDesc, 1, self.label);
        output.encodeSerializableElement(serialDesc, 2, serializers[2], self.options);
    }

    /**
     * Builds a fresh instance, so the receiver is left unchanged. Null checks match the public
     * constructor.
     */
    public final DiscountGroup copy(String type, String label, List list) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(list, "list");
        return new DiscountGroup(type, label, list);
    }

    public final String getLabel() {
        return this.label;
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
        if (!(other instanceof DiscountGroup)) {
            return false;
        }
        DiscountGroup group = (DiscountGroup) other;
        if (!Intrinsics.areEqual(this.type, group.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, group.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, group.options)) {
            return false;
        }
        return true;
    }

    public final List getOptions() {
        return this.options;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31, using the same fields as equals so equal
        // groups hash alike.
        return (this.type.hashCode() * 31 + this.label.hashCode()) * 31 + this.options.hashCode();
    }

    @Override
    public String toString() {
        // The options list is printed under the key "list".
        return "DiscountGroup(type=" + this.type + ", label=" + this.label + ", list=" + this.options + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order matters: createFromParcel reads type, label, then a count. The count is written
        // before the options so the reader knows how many DiscountOption entries follow.
        dest.writeString(this.type);
        dest.writeString(this.label);
        List options = this.options;
        dest.writeInt(options.size());
        for (DiscountOption option : (List<DiscountOption>) options) {
            option.writeToParcel(dest, flags);
        }
    }

    /**
     * Singleton serializer; its descriptor declares the three elements at the indexes used by
     * writeSelf and deserialize.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Serializer();
            stable = 8;
            // The serial name comes from this string, not from the Java package, and the 3 is the
            // element count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.discounts.model.DiscountGroup", INSTANCE, 3);
            // false marks each element as required, which matches the mask of 7 checked in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("options", false);
            descriptor = pluginGeneratedSerialDescriptor;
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
            this.write(encoder, (DiscountGroup) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerArray = getChildSerializers();
            // The result slots follow the element indexes: two string serializers, then the shared
            // list serializer from slot 2.
            KSerializer serializer = serializerArray[2];
            KSerializer[] result = new KSerializer[3];
            result[0] = StringSerializer.INSTANCE;
            result[1] = StringSerializer.INSTANCE;
            result[2] = serializer;
            return result;
        }

        @Override
        public final DiscountGroup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArray = getChildSerializers();
            String type = null;
            List list;
            int seen;
            String label;
            // In sequential mode the decoder supplies every element in order, so seen is set
            // straight to 7 without tracking each one.
            if (compositeDecoder.decodeSequentially()) {
                type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                label = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializerArray[2], null);
                seen = 7;
            } else {
                boolean reading = true;
                seen = 0;
                label = null;
                list = null;
                while (reading) {
                    // The decoder returns -1 when the structure has no more elements. Any index
                    // outside 0 to 2 throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            label = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            // Passes the list read so far as the previous value, so a repeated
                            // options key is handed the earlier result.
                            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializerArray[2], list);
                            seen |= 4;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            // The structure is closed before construction, and a missing field is reported
            // afterwards by the seen check in the constructor.
            compositeDecoder.endStructure(serialDescriptor);
            return new DiscountGroup(seen, type, label, list, (SerializationConstructorMarker) null);
        }

        public final void write(Encoder encoder, DiscountGroup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Delegates element writing to writeSelf between beginStructure and endStructure.
            DiscountGroup.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Creator
    implements Parcelable.Creator {
        @Override
        public final DiscountGroup createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String string = parcel.readString();
            String string2 = parcel.readString();
            // Reads the count that writeToParcel stored before the options. A negative count makes
            // the ArrayList constructor throw.
            int n2 = parcel.readInt();
            ArrayList arrayList = new ArrayList(n2);
            int n5 = 0;
            // Reads exactly n2 options in the order they were written, each through
            // DiscountOption's own creator.
            while (n5 != n2) {
                arrayList.add(DiscountOption.CREATOR.createFromParcel(parcel));
                ++n5;
            }
            return new DiscountGroup(string, string2, arrayList);
        }

        @Override
        public final DiscountGroup[] newArray(int n2) {
            // Returns an array of nulls of length n2, as Parcelable.Creator requires.
            return new DiscountGroup[n2];
        }
    }
}
