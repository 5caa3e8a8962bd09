/*
 * Holds one page of PrireMexOption entries plus an optional link for loading more, readable from
 * serialized input and passable through parcels. Both serialized elements are optional: a missing
 * options list decodes as an empty list and a missing more_url as null, and writeSelf omits
 * exactly those default values, so defaults round-trip. The shared CHILD_SERIALIZERS array
 * supplies the list serializer to both the decoder and writeSelf. Parcel data is a count followed
 * by each option and then the link.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrireMexOptions implements Parcelable {

    public static final Companion Companion = new Companion(null);

    public static final int SIZE = 8;

    /**
     * Rebuilds the list by reading a count and then that many options, followed by the link.
     */
    public static final Parcelable.Creator<PrireMexOptions> CREATOR = new PrireMexOptionsCreator();
    /**
     * Slot 0 serializes the options list element by element; slot 1 is null because the nullable
     * string serializer is supplied directly wherever it is needed.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = new KSerializer[]{new ArrayListSerializer(PrireMexOption.PrireMexOptionSerializer.INSTANCE), null};

    /**
     * Never null: the checked constructor rejects null and the serialization constructor
     * substitutes an empty list.
     */
    public final List<PrireMexOption> options;

    /**
     * Null when there is nothing more to load; serialized under the name more_url.
     */
    public final String loadMoreUrl;

    public static final class PrireMexOptionsCreator implements Parcelable.Creator<PrireMexOptions> {
        @Override // android.os.Parcelable.Creator
        public final PrireMexOptions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // A count of 0 gives an empty list; a negative count makes the ArrayList constructor
            // throw IllegalArgumentException.
            ArrayList list = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                list.add(PrireMexOption.CREATOR.createFromParcel(parcel));
            }
            // The link is read only after every option, matching writeToParcel.
            return new PrireMexOptions(list, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final PrireMexOptions[] newArray(int size) {
            return new PrireMexOptions[size];
        }
    }

    public static final class PrireMexOptionsSerializer implements GeneratedSerializer {

        /**
         * Stateless singleton returned by Companion.serializer().
         */
        public static final PrireMexOptionsSerializer INSTANCE = new PrireMexOptionsSerializer();

        public static final int FLAGS = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are marked optional, so an empty object is valid input.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.PrireMexOptions", INSTANCE, 2);
            descriptorBuilder.addElement("options", true);
            descriptorBuilder.addElement("more_url", true);
            descriptor = descriptorBuilder;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns the library default, an empty array, since the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PrireMexOptions) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Takes the list serializer from the shared array and builds the nullable string
            // serializer here, since the array holds null in that slot.
            return new KSerializer[]{PrireMexOptions.getChildSerializers()[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final PrireMexOptions deserialize(Decoder decoder) {
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Fetched once so both branches use the same list serializer.
            KSerializer[] kSerializerArr = PrireMexOptions.getChildSerializers();
            List list;
            String str;
            // In-order formats provide both elements, so both bits are set: 3 = 1|2.
            if (beginStructure.decodeSequentially()) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], null);
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                i = 3;
            } else {
                boolean decoding = true;
                i = 0;
                list = null;
                str = null;
                while (decoding) {
                    // -1 ends the loop; indexes 0 and 1 set their bits; anything else aborts with
                    // UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list);
                        i |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Input with only more_url yields i = 2, so options becomes the empty list.
            return new PrireMexOptions(i, list, str, null);
        }

        /**
         * Begins and ends the structure around writeSelf; writeSelf alone decides which elements
         * appear.
         */
        public final void serialize(Encoder encoder, PrireMexOptions value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            PrireMexOptions.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Bit 1 keeps the current options, bit 2 the current link; mask 2 with a new list replaces
     * only the options.
     */
    public static PrireMexOptions copy$default(PrireMexOptions prireMexOptions, List list, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            list = prireMexOptions.options;
        }
        if ((i & 2) != 0) {
            str = prireMexOptions.loadMoreUrl;
        }
        return prireMexOptions.copy(list, str);
    }

    public final PrireMexOptions copy(List<PrireMexOption> options2, String loadMoreUrl2) {
        Intrinsics.checkNotNullParameter(options2, "options");
        return new PrireMexOptions(options2, loadMoreUrl2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrireMexOptions)) {
            return false;
        }
        PrireMexOptions prireMexOptions = (PrireMexOptions) other;
        // Equal when both the list, compared element by element through List.equals, and the
        // nullable link are equal.
        if (!(!Intrinsics.areEqual(this.options, prireMexOptions.options)) && !(!Intrinsics.areEqual(this.loadMoreUrl, prireMexOptions.loadMoreUrl))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 31-multiplier over options then link; a null link adds 0.
        int i = this.options.hashCode() * 31;
        String str = this.loadMoreUrl;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "PrireMexOptions(options=" + this.options + ", loadMoreUrl=" + this.loadMoreUrl + ")";
    }

    public PrireMexOptions(List<PrireMexOption> options2, String loadMoreUrl2) {
        Intrinsics.checkNotNullParameter(options2, "options");
        this.options = options2;
        this.loadMoreUrl = loadMoreUrl2;
    }

    public final List<PrireMexOption> getOptions() {
        return this.options;
    }

    public final String getLoadMoreUrl() {
        return this.loadMoreUrl;
    }

    // Each bit of seen1 marks an element that was present in the decoded input.
    public PrireMexOptions(int seen1, List options2, String loadMoreUrl2, SerializationConstructorMarker serializationConstructorMarker) {
        // No bit check throws here because neither element is required.
        if ((seen1 & 1) == 0) {
            // Missing options become Kotlin's shared empty list.
            this.options = CollectionsKt.emptyList();
        } else {
            this.options = options2;
        }
        if ((seen1 & 2) == 0) {
            this.loadMoreUrl = null;
        } else {
            this.loadMoreUrl = loadMoreUrl2;
        }
    }

    public static final void writeSelf(PrireMexOptions self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = CHILD_SERIALIZERS;
        // Options are left out when equal to an empty list, unless the encoder writes defaults;
        // any empty List implementation compares equal, so an empty ArrayList is omitted as well.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.options, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, kSerializerArr[0], self.options);
        }
        // The link is left out while null under the same rule.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.loadMoreUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.loadMoreUrl);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PrireMexOptions> serializer() {
            // Always the single PrireMexOptionsSerializer instance.
            return PrireMexOptionsSerializer.INSTANCE;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List<PrireMexOption> list = this.options;
        // The count goes first so createFromParcel knows how many options to read.
        dest.writeInt(list.size());
        for (PrireMexOption prireMexOption : list) {
            // Each option writes itself inline; PrireMexOption.CREATOR reads them back in the same
            // order.
            prireMexOption.writeToParcel(dest, flags);
        }
        dest.writeString(this.loadMoreUrl);
    }

    /** The link to the next page ({@link #getLoadMoreUrl()}), null on the last page. */
    public final String getNextCursor() {
        return getLoadMoreUrl();
    }
}
