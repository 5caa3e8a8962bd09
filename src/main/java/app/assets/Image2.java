/*
 * Describes an image with an optional width and height, each a Dimension, and carries it through
 * Android parcels and kotlinx.serialization. Parcel writing and reading must follow the same
 * order: the image as a parcelable, then for each dimension an int presence flag, with its data
 * following only when the flag is 1. ImageSerializer decodes the required "url" element through
 * ImageUrlSerializer and the optional "width" and "height" through nullable DimensionSerializer,
 * then builds the object through the mask constructor. Encoding goes through writeSelf, which
 * skips null dimensions unless the encoder asks for defaults.
 */
package app.assets;

import app.ticketing.ImageUrlSerializer;
import app.ticketing.UIImage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable(with = Image2.ImageSerializer.class)
public final class Image2 implements Parcelable {
    /**
     * Required and never null; its serialized key is "url".
     */
    public final app.ticketing.UIImage image;
    public final Dimension width;
    public final Dimension height;

    // region Parcelable
    public static final Parcelable.Creator<Image2> CREATOR = new Creator();

    /**
     * Rebuilds instances through the public constructor, so a null image read from a parcel is
     * rejected there.
     */
    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Image2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching writeToParcel: the image, then the
            // width flag and data, then the height flag and data.
            return new Image2(
                    (UIImage) parcel.readParcelable(Image2.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : Dimension.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Dimension.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public final Image2[] newArray(int i) {
            return new Image2[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The image goes first so createFromParcel can read it before the two dimension flags.
        parcel.writeParcelable(this.image, i);

        // A 0 flag stands for null and no Dimension data follows; a 1 means the Dimension's own
        // fields come next. Width must come before height here and in createFromParcel.
        if (this.width == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.width.writeToParcel(parcel, i);
        }

        if (this.height == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.height.writeToParcel(parcel, i);
        }
    }
    // endregion

    public static final ImageCompanion Companion = new ImageCompanion(null);

    // Used by the generated serializer; the mask records which fields were present.
    public Image2(int seen, UIImage image, Dimension width, Dimension height, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits of seen: 1 for url, 2 for width, 4 for height. Only bit 1 is required; for example,
        // seen 6 (width and height but no url) throws a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ImageSerializer.INSTANCE.getDescriptor());
        }
        this.image = image;
        // An absent width falls back to null, which is the same value writeSelf leaves out.
        if ((seen & 2) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seen & 4) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
    }

    public Image2(UIImage image, Dimension dimension, Dimension height) {
        // Only the image is checked; either dimension may be null.
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.width = dimension;
        this.height = height;
    }

    public final UIImage getImage() {
        return this.image;
    }

    public final Dimension getWidth() {
        return this.width;
    }

    public final Dimension getHeight() {
        return this.height;
    }

    public static final class ImageSerializer implements GeneratedSerializer<Image2> {
        public static final ImageSerializer INSTANCE;
        public static final int STABLE = 8;

        private static final SerialDescriptor descriptor;

        static {
            ImageSerializer imageSerializer = new ImageSerializer();
            INSTANCE = imageSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.data.Image", imageSerializer, 3);
            // "url" is required (false), while "width" and "height" are optional (true); indices
            // 0, 1 and 2 follow this order in every switch, mask and encode call.
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("width", true);
            pluginGeneratedSerialDescriptor.addElement("height", true);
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
            // The dimensions are wrapped as nullable, so an explicit null in the input decodes to
            // null instead of failing.
            KSerializer widthSerializer = BuiltinSerializersKt.getNullable(DimensionSerializer.INSTANCE);
            KSerializer heightSerializer = BuiltinSerializersKt.getNullable(DimensionSerializer.INSTANCE);
            return new KSerializer[]{ImageUrlSerializer.INSTANCE, widthSerializer, heightSerializer};
        }

        @Override
        public final Image2 deserialize(Decoder decoder) {
            boolean running;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean canDecodeSequentially = input.decodeSequentially();

            UIImage image = null;
            Dimension width = null;
            Dimension height = null;
            int seen;

            // Sequential decoding reads all three elements in order and sets seen to 7, with every
            // bit on, so no defaults apply.
            if (canDecodeSequentially) {
                image = (UIImage) input.decodeSerializableElement(serialDescriptor, 0, ImageUrlSerializer.INSTANCE, null);
                DimensionSerializer dimension = DimensionSerializer.INSTANCE;
                width = (Dimension) input.decodeNullableSerializableElement(serialDescriptor, 1, dimension, null);
                height = (Dimension) input.decodeNullableSerializableElement(serialDescriptor, 2, dimension, null);
                seen = 7;
            } else {
                running = true;
                seen = 0;
                // Each index read sets its own bit; for example, input holding only url and height
                // ends with seen 1|4 = 5, so the constructor keeps width null.
                while (running) {
                    int decodeElementIndexState = input.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndexState) {
                        case -1:
                            running = false;
                            break;
                        case 0:
                            image = (UIImage) input.decodeSerializableElement(serialDescriptor, 0, ImageUrlSerializer.INSTANCE, image);
                            seen |= 1;
                            break;
                        case 1:
                            width = (Dimension) input.decodeNullableSerializableElement(serialDescriptor, 1, DimensionSerializer.INSTANCE, width);
                            seen |= 2;
                            break;
                        case 2:
                            height = (Dimension) input.decodeNullableSerializableElement(serialDescriptor, 2, DimensionSerializer.INSTANCE, height);
                            seen |= 4;
                            break;
                        default:
                            // Indices outside 0 to 2 have no matching field and abort decoding.
                            throw new UnknownFieldException(decodeElementIndexState);
                    }
                }
            }

            input.endStructure(serialDescriptor);
            // The mask constructor applies the required-url check and the null defaults for width
            // and height.
            return new Image2(seen, image, width, height, null);
        }

        public final void encodeValue(Encoder encoder, Image2 value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf writes the elements; this method only opens and closes the structure.
            Image2.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Image2 value) {
            encodeValue(encoder, (Image2) value);
        }
    }

    public static final void writeSelf(Image2 self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The image is always written because url is required.
        output.encodeSerializableElement(serialDesc, 0, ImageUrlSerializer.INSTANCE, self.image);
        // A null width is skipped unless the encoder is set to write default values, while a set
        // width is always written. Height follows the same rule.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.width != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, DimensionSerializer.INSTANCE, self.width);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, DimensionSerializer.INSTANCE, self.height);
        }
    }

    public static final class ImageCompanion {
        public ImageCompanion() {
        }

        public ImageCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ImageSerializer.INSTANCE;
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
        // Combines the fields in declaration order with a multiplier of 31, and a null dimension
        // adds 0; for example, with both dimensions null the result is 31*31*image.hashCode().
        int hash = this.image.hashCode();
        hash = 31 * hash + (this.width == null ? 0 : this.width.hashCode());
        hash = 31 * hash + (this.height == null ? 0 : this.height.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Image2)) return false;

        Image2 that = (Image2) other;

        // Compares the same three fields that hashCode combines; a null dimension equals only
        // null.
        if (!Intrinsics.areEqual(this.image, that.image)) return false;
        if (!Intrinsics.areEqual(this.width, that.width)) return false;
        if (!Intrinsics.areEqual(this.height, that.height)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Image(image=" + this.image + ", width=" + this.width + ", height=" + this.height + ")";
    }
    // endregion
}
