/*
 * Holds a list of icon URL strings and carries it across two channels: Android parcels, through
 * the nested Creator and writeToParcel, and kotlinx.serialization, through IconsSerializer, which
 * the companion hands out. The serializer maps the single serialized element "images" onto
 * iconUrls, decoding with the string-list serializer in childSerializers and encoding through
 * writeSelf. Decoding builds the object through the mask constructor, which rejects input that
 * never supplied the list.
 */
package app.assets;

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

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Icons implements Parcelable {

    /**
     * Never null when built through the public constructor; its serialized key is "images", not
     * the Java field name.
     */
    public final List iconUrls;

    // region Parcelable
    public static final Parcelable.Creator<Icons> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Icons createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Goes through the public constructor, so the non-null check there also applies to
            // list data read from a parcel.
            return new Icons(parcel.createStringArrayList());
        }

        @Override
        public final Icons[] newArray(int i) {
            return new Icons[i];
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes only the list; createFromParcel must read it back in this one step.
        parcel.writeStringList(this.iconUrls);
    }
    // endregion

    public static final IconsCompanion Companion = new IconsCompanion(null);

    public static final int STABLE = 8;

    /**
     * Index 0 holds the serializer for the only element, a list of strings; childSerializers() and
     * writeSelf both read it, so its order must follow the descriptor's element order.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE)};

    // Used by the generated serializer; the mask records which fields were present.
    public Icons(int seen, List iconUrls, SerializationConstructorMarker serializationConstructorMarker) {
        // Without bit 1 the list was never read, so a missing-field exception is raised against
        // the descriptor; for example, an empty object leaves seen at 0 and fails here.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, IconsSerializer.INSTANCE.getDescriptor());
        }
        this.iconUrls = iconUrls;
    }

    public Icons(List iconUrls) {
        Intrinsics.checkNotNullParameter(iconUrls, "iconUrls");
        this.iconUrls = iconUrls;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final List getIconUrls() {
        return this.iconUrls;
    }


    public static final class IconsSerializer implements GeneratedSerializer {
        public static final IconsSerializer INSTANCE;
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            IconsSerializer iconsSerializer = new IconsSerializer();
            INSTANCE = iconsSerializer;
            // Declares one element, so 0 is the only valid element index in deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.data.Icons", iconsSerializer, 1);
            // false marks "images" as required, which is what the mask check in the mask
            // constructor enforces.
            pluginGeneratedSerialDescriptor.addElement("images", false);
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
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Icons.getChildSerializers()[0]};
        }

        @Override
        public final Icons deserialize(Decoder decoder) {
            List iconUrls;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Icons.getChildSerializers();
            // Formats that decode sequentially deliver every element in order, so the list is read
            // at index 0 directly and seen stays 1.
            boolean canDecodeSequentially = input.decodeSequentially();
            int seen = 1;
            List decodedIconUrls = null;
            if (canDecodeSequentially) {
                iconUrls = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
            } else {
                seen = 0;
                while (true) {
                    int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                    // Index -1 ends the structure; any index other than 0 is rejected as unknown.
                    if (decodeElementIndex == -1) {
                        break;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // The earlier result is passed as the previous value, so a repeated
                        // "images" key is handed the list read before instead of null; seen is set
                        // once any occurrence is read.
                        decodedIconUrls = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0], decodedIconUrls);
                        seen = 1;
                    }
                }
                iconUrls = decodedIconUrls;
            }
            // Closes the structure opened by beginStructure, after the last element and before the
            // object is built.
            input.endStructure(serialDescriptor);
            // If the loop never saw index 0, seen is still 0 and this constructor throws.
            return new Icons(seen, iconUrls, null);
        }

        public final void encodeValue(Encoder encoder, Icons value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf writes the elements; this method only opens and closes the structure
            // around them.
            Icons.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (Icons) value);
        }
    }

    public static final void writeSelf(Icons self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The list is always written, since it is required and has no default to skip.
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.iconUrls);
    }


    public static final class IconsCompanion {
        public IconsCompanion() {
        }

        public IconsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single shared IconsSerializer instance.
         */
        public final KSerializer serializer() {
            return IconsSerializer.INSTANCE;
        }
    }

    // region ---------- Equality ----------
    /**
     * Hash Code Implementation
     * Equality Implementation
     * toString implementation
     */

    @Override
    public int hashCode() {
        // Delegates to the list, which keeps hashCode consistent with equals, since equals
        // compares only iconUrls.
        return this.iconUrls.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Icons)) return false;

        Icons that = (Icons) other;

        if (!Intrinsics.areEqual(this.iconUrls, that.iconUrls)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Icons(iconUrls=" + this.iconUrls + ")";
    }
    // endregion
}
