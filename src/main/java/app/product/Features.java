package app.product;

import kotlinx.serialization.KSerializer;
import serialization.Serializable2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import serialinternal.ListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import serialbuiltins.BuiltinSerializers;

import app.model2.Feature;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Features shown in a flow's summary and picker.
 */
@Serializable2
public final class Features implements Parcelable {
    public static final int stable = 8;
    public final List<Feature> pickerFeatures;
    public final List<Feature> summaryFeatures;
    public static final KSerializer[] $childSerializers = {new ListSerializer(Feature.FeatureSerializer.INSTANCE), new ListSerializer(Feature.FeatureSerializer.INSTANCE)};
    public static final Features.Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Features> CREATOR = new Features.Creator();

    public Features(List<Feature> summaryFeatures, List<Feature> pickerFeatures) {
        this.summaryFeatures = summaryFeatures;
        this.pickerFeatures = pickerFeatures;
    }

    /**
     * Bit 1 of seen marks summaryFeatures present and bit 2 marks pickerFeatures; cleared bits
     * leave the field null.
     */
    public Features(int seen, List summaryFeatures, List pickerFeatures, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.summaryFeatures = null;
        } else {
            this.summaryFeatures = summaryFeatures;
        }
        if ((seen & 2) == 0) {
            this.pickerFeatures = null;
        } else {
            this.pickerFeatures = pickerFeatures;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public static final void writeSelf(Features self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] $childSerializers = Features.$childSerializers;
        // Null lists are omitted unless the encoder is set to write defaults; decoding then
        // restores them as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.summaryFeatures != null) {
            output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], self.summaryFeatures);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.pickerFeatures != null) {
            output.encodeSerializableElement(serialDesc, 1, $childSerializers[1], self.pickerFeatures);
        }
    }

    public final List<Feature> getPickerFeatures() {
        return this.pickerFeatures;
    }

    public final List<Feature> getSummaryFeatures() {
        return this.summaryFeatures;
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Features)) {
            return false;
        }
        Features this2 = this;
        Features features = (Features) other;
        if (!Intrinsics.areEqual(this2.summaryFeatures, features.summaryFeatures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this2.pickerFeatures, features.pickerFeatures)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List list = this.summaryFeatures;
        int result = list == null ? 0 : list.hashCode();
        List list2 = this.pickerFeatures;
        return (result * 31) + (list2 != null ? list2.hashCode() : 0);
    }

    public String toString() {
        List list = this.summaryFeatures;
        List list2 = this.pickerFeatures;
        return "Features(summaryFeatures=" + list + ", pickerFeatures=" + list2 + ")";
    }

    /**
     * Each list is written as a presence int (0 for null, 1 for present), then size and elements;
     * createFromParcel must read in exactly this order.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List<Feature> list = this.summaryFeatures;
        if (list == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(list.size());
            for (Feature feature : list) {
                dest.writeParcelable(feature, flags);
            }
        }
        // The early return after writing 0 is safe only because pickerFeatures is the last field
        // written.
        List<Feature> list2 = this.pickerFeatures;
        if (list2 == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeInt(list2.size());
        for (Feature feature2 : list2) {
            dest.writeParcelable(feature2, flags);
        }
    }

    public static final class FeaturesSerializer implements GeneratedSerializer {
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;
        public static final Features.FeaturesSerializer INSTANCE = new Features.FeaturesSerializer();

        static {
            Features.FeaturesSerializer featuresSerializer = INSTANCE;
            // The element names summary and picker differ from the field names; input must use the
            // serial names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.Features", featuresSerializer, 2);
            // Element 0 is summary and element 1 is picker; the index order must match the child
            // serializers and the bits in the seen constructor.
            serialDescriptor.addElement("summary", true);
            serialDescriptor.addElement("picker", true);
            descriptor = serialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Features) value);
        }

        public final KSerializer<?>[] childSerializers() {
            KSerializer[] $childSerializers = Features.getChildSerializers();
            return new KSerializer[]{BuiltinSerializers.getNullable($childSerializers[0]), BuiltinSerializers.getNullable($childSerializers[1])};
        }

        public final Features deserialize(Decoder decoder) {
            int i;
            Object obj;
            Object obj2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] $childSerializers = Features.getChildSerializers();
            // In sequential mode both elements are read in order and seen becomes 3.
            if (beginStructure.decodeSequentially()) {
                Object obj3 = beginStructure.decodeSerializableElement(descriptor2, 0, $childSerializers[0], (Object) null);
                Object obj4 = beginStructure.decodeSerializableElement(descriptor2, 1, $childSerializers[1], (Object) null);
                i = 3;
                obj = obj3;
                obj2 = obj4;
            } else {
                boolean z = true;
                int i2 = 0;
                Object obj5 = null;
                Object obj6 = null;
                while (z) {
                    // Elements may come in any order; -1 ends the loop, and an index other than 0
                    // or 1 throws.
                    int D = beginStructure.decodeElementIndex(descriptor2);
                    if (D == -1) {
                        z = false;
                    } else if (D == 0) {
                        // The previous value is passed back so a repeated element is decoded over
                        // it rather than from scratch.
                        obj5 = beginStructure.decodeSerializableElement(descriptor2, 0, $childSerializers[0], obj5);
                        i2 |= 1;
                    } else if (D == 1) {
                        obj6 = beginStructure.decodeSerializableElement(descriptor2, 1, $childSerializers[1], obj6);
                        i2 |= 2;
                    } else {
                        throw new UnknownFieldException(D);
                    }
                }
                i = i2;
                obj = obj5;
                obj2 = obj6;
            }
            beginStructure.endStructure(descriptor2);
            return new Features(i, (List) obj, (List) obj2, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, Features value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Features.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Features> serializer() {
            return Features.FeaturesSerializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        public final Features createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList arrayList2 = null;
            // Reads the presence int written by writeToParcel; zero means the summary list was
            // null, not empty.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int size = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(size);
                // The loop uses != so a negative size would never end; it relies on sizes written
                // by writeToParcel.
                for (int i = 0; i != size; i++) {
                    // Elements are loaded with this class's loader, which must be able to load
                    // Feature.
                    arrayList3.add(parcel.readParcelable(Features.class.getClassLoader()));
                }
                arrayList = arrayList3;
            }
            // The picker list follows the same presence, size, elements layout as the summary
            // list.
            if (parcel.readInt() != 0) {
                int size2 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(size2);
                for (int i2 = 0; i2 != size2; i2++) {
                    arrayList4.add(parcel.readParcelable(Features.class.getClassLoader()));
                }
                arrayList2 = arrayList4;
            }
            return new Features(arrayList, arrayList2);
        }

        public final Features[] newArray(int size) {
            return new Features[size];
        }
    }
}
