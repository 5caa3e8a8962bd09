/*
 * Holds one stashed flow entry (flow id, optional asset image, provider, title, image and an error
 * flag) and carries it through two formats: kotlinx.serialization via the nested
 * StashedSerializer, and Android Parcel via Creator. Decoding runs deserialize into the bitmask
 * constructor, and encoding runs encode into writeSelf. Element indices 0 to 5 are shared by the
 * descriptor, childSerializers, writeSelf and deserialize, so all four must change together. The
 * parcel path writes and reads the fields in one fixed order. Only the error element is optional;
 * when it is absent it becomes false.
 */
package app.model2;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.UIImage;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Stashed implements Parcelable {

    /**
     * Serialized under the element name id, not flowId; the public constructor rejects null.
     */
    public final String flowId;

    /**
     * The only nullable field: serialized by ImageByNameSerializer as asset_id, and counted as 0
     * in hashCode when null. Its element is still required in input, even though the value it
     * carries may be null.
     */
    public final UIImage assetId;

    public final String provider;

    public final String title;

    /**
     * Serialized as image_url through ImageUrlSerializer, a different serializer from the one
     * assetId uses.
     */
    public final UIImage image;

    /**
     * Element 5, and the only optional one: false when it is absent from input or when the
     * default-argument mask drops it.
     */
    public final boolean error;

    public static final Parcelable.Creator<Stashed> CREATOR = new Creator();
    public static final StashedCompanion Companion = new StashedCompanion(null);

    // Used by the generated serializer; each bit of seen marks an element that was decoded.
    public Stashed(int seen, String flowId, UIImage assetId, String provider, String title, UIImage image,
            boolean error, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 (mask 31) mark the five required elements. For example, seen = 29
        // lacks bit 2 (asset_id), so 29 & 31 != 31 and a missing-field exception naming the
        // descriptor is thrown.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, StashedSerializer.INSTANCE.getDescriptor());
        }
        this.flowId = flowId;
        this.assetId = assetId;
        this.provider = provider;
        this.title = title;
        this.image = image;
        // Bit 32 marks error as decoded. With seen = 31 the bit is clear, so error falls back to
        // false and the boolean that was passed in is ignored.
        if ((seen & 32) == 0) {
            this.error = false;
        } else {
            this.error = error;
        }
    }

    public Stashed(
            String flowId,
            UIImage assetId,
            String provider,
            String title,
            UIImage image,
            boolean error
    ) {
        // Every argument except assetId and the primitive error is checked, and a null throws
        // before any field is set.
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        this.flowId = flowId;
        this.assetId = assetId;
        this.provider = provider;
        this.title = title;
        this.image = image;
        this.error = error;
    }

    public Stashed(String flowId, UIImage assetId, String provider, String title, UIImage image,
            boolean error, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 32 of i is the default-argument mask for error. With i = 32 the passed value is
        // dropped and false is used; with i = 0 the passed value is kept.
        this(flowId, assetId, provider, title, image, (i & 32) != 0 ? false : error);
    }

    public static final void writeSelf(
            Stashed self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes the six elements in index order, and each index must match the descriptor and
        // deserialize. The caller must have begun the structure already, as encode does.
        output.encodeStringElement(serialDesc, 0, self.flowId);
        output.encodeNullableSerializableElement(
                serialDesc, 1, ImageByNameSerializer.INSTANCE, self.assetId);
        output.encodeStringElement(serialDesc, 2, self.provider);
        output.encodeStringElement(serialDesc, 3, self.title);
        output.encodeSerializableElement(serialDesc, 4, ImageUrlSerializer.INSTANCE, self.image);
        // A false error is skipped unless the format asks for defaults. Decoding then sees no bit
        // 32 and restores false, so the round trip still holds.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.error) {
            output.encodeBooleanElement(serialDesc, 5, self.error);
        }
    }

    @Override
    public final int describeContents() {
        // Returns 0, so the parcel is marked as holding no special objects such as file
        // descriptors.
        return 0;
    }

    public final UIImage getAssetId() {
        return this.assetId;
    }

    public final boolean isError() {
        return this.error;
    }

    public final String getFlowId() {
        return this.flowId;
    }

    public final UIImage getImage() {
        return this.image;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Stashed)) {
                return false;
            } else {
                Stashed that = (Stashed)other;
                // All six fields take part in equality. areEqual also handles a null assetId on
                // either side.
                if (!Intrinsics.areEqual(this.flowId, that.flowId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.assetId, that.assetId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.provider, that.provider)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.image, that.image)) {
                    return false;
                } else {
                    return this.error == that.error;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31, counting a null assetId as 0, so
        // equal objects hash equally. Two objects that differ only in error differ in the last
        // term: 1231 for true versus 1237 for false.
        int result = this.flowId.hashCode();
        int assetIdHash = this.assetId == null ? 0 : this.assetId.hashCode();
        result = (((((result * 31 + assetIdHash) * 31 + this.provider.hashCode()) * 31
                                + this.title.hashCode()) * 31
                        + this.image.hashCode()) * 31
                + Boolean.hashCode(this.error));
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including a null assetId as null.
        return "Stashed(flowId="
                + this.flowId
                + ", assetId="
                + this.assetId
                + ", provider="
                + this.provider
                + ", title="
                + this.title
                + ", image="
                + this.image
                + ", error="
                + this.error
                + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order is the wire order that createFromParcel reads back. Reordering either side
        // alone shifts every field after the change.
        dest.writeString(this.flowId);
        dest.writeParcelable(this.assetId, flags);
        dest.writeString(this.provider);
        dest.writeString(this.title);
        dest.writeParcelable(this.image, flags);
        // Stored as int 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(this.error ? 1 : 0);
    }

    /**
     * serializer() hands out the single StashedSerializer instance.
     */
    public static final class StashedCompanion {
        public StashedCompanion() {}

        public StashedCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return (KSerializer) Stashed.StashedSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton whose descriptor is built once in the static block and shared by every
     * call.
     */
    public static final class StashedSerializer implements GeneratedSerializer {
        public static final Stashed.StashedSerializer INSTANCE = new Stashed.StashedSerializer();
        public static final int STABILITY;
        private static final SerialDescriptor descriptor;

        static {
            STABILITY = 8;
            // The order of the six addElement calls fixes indices 0 to 5 used elsewhere. The
            // serial names id and image_url differ from the Java field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.model.Stashed", INSTANCE, 6);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("asset_id", false);
            serialDescriptor.addElement("provider", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("image_url", false);
            // true marks error as optional, which matches the constructor's mask of 31 covering
            // only the first five elements.
            serialDescriptor.addElement("error", true);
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
            encode(encoder, (Stashed) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in index order; index 1 is wrapped as nullable so a null
            // assetId can be written and read.
            KSerializer[] serializers = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)ImageByNameSerializer.INSTANCE), (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)ImageUrlSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public final Stashed deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            String flowId = null;
            // Held as Object because the generic element decode is untyped; it is cast to UIImage
            // when the object is built.
            Object assetId = null;
            String provider = null;
            String title = null;
            Object image = null;
            boolean error = false;
            // Collects one bit per decoded element (bit n for index n) and is passed as seen to
            // the bitmask constructor.
            int flag = 0;
            boolean done = false;
            // In sequential mode all six elements are read straight in index order, and flag
            // becomes 63, every bit set, so no default applies.
            if (dec.decodeSequentially()) {
                flowId = dec.decodeStringElement(this.getDescriptor(), 0);
                assetId =
                        dec.decodeNullableSerializableElement(
                                this.getDescriptor(),
                                1,
                                ImageByNameSerializer.INSTANCE,
                                assetId);
                provider = dec.decodeStringElement(this.getDescriptor(), 2);
                title = dec.decodeStringElement(this.getDescriptor(), 3);
                image = dec.decodeSerializableElement(
                                this.getDescriptor(),
                        4,
                        ImageUrlSerializer.INSTANCE,
                                image);
                error =
                        dec.decodeBooleanElement(
                                        this.getDescriptor(),
                                5);
                flag = 63;
            } else {
                while (!done) {
                    // -1 ends the loop. Indices 0 to 5 may arrive in any order, and any other
                    // index throws UnknownFieldException.
                    int index = dec.decodeElementIndex(this.getDescriptor());
                    switch(index) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            flowId = dec.decodeStringElement(this.getDescriptor(), 0);
                            flag |= 1;
                            break;
                        case 1:
                            assetId =
                                    dec.decodeNullableSerializableElement(
                                            this.getDescriptor(),
                                            1,
                                            ImageByNameSerializer.INSTANCE,
                                            assetId);
                            flag |= 2;
                            break;
                        case 2:
                            provider =
                                    dec.decodeStringElement(
                                            this.getDescriptor(),
                                            2);
                            flag |= 4;
                            break;
                        case 3:
                            title = dec.decodeStringElement(this.getDescriptor(), 3);
                            flag |= 8;
                            break;
                        case 4:
                            image = dec.decodeSerializableElement(
                                            this.getDescriptor(),
                                    4,
                                    ImageUrlSerializer.INSTANCE,
                                            image);
                            flag |= 16;
                            break;
                        case 5:
                            error = dec.decodeBooleanElement(this.getDescriptor(), 5);
                            flag |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing-field exception comes only
            // after the input has been consumed.
            dec.endStructure(this.getDescriptor());
            return new Stashed(
                    flag,
                    flowId,
                    (UIImage)assetId,
                    provider,
                    title,
                    (UIImage)image,
                    error,
                    null);
        }

        /**
         * Opens the structure, delegates to writeSelf, then closes it; writeSelf does not begin or
         * end a structure by itself.
         */
        public final void encode(Encoder encoder, Stashed value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Stashed.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Stashed createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads follow writeToParcel's
            // order. Stashed's class loader is used for both UIImage parcelables. A null read for
            // flowId, provider, title or image fails the public constructor's null check.
            return new Stashed(parcel.readString(), (UIImage) parcel.readParcelable(Stashed.class.getClassLoader()),
                    parcel.readString(), parcel.readString(), (UIImage) parcel.readParcelable(Stashed.class.getClassLoader()),
                    parcel.readInt() != 0);
        }

        @Override
        public final Stashed[] newArray(int size) {
            return new Stashed[size];
        }
    }

    /** The flag the stash banner marks a flow by (its indicator): this version's sixth field. */
    public final boolean isActive() {
        // Reads the same error field that isError returns, so the two accessors always agree.
        return this.error;
    }
}
