/*
 * Holds two required strings, a heading text and an image URL, and carries them through
 * kotlinx.serialization and Android parcels. HeadingWithImageSerializer reads the elements into
 * locals and marks each one seen in a bit mask. The mask-taking constructor then throws unless
 * both bits are set. write$Self writes both elements, and HeadingWithImageCreator reads back the
 * two strings that writeToParcel writes, in the same order.
 */
package app.assets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class HeadingWithImage implements Parcelable {
    /**
     * Android finds this field by name and rebuilds instances through HeadingWithImageCreator.
     */
    public static final Parcelable.Creator<HeadingWithImage> CREATOR = new HeadingWithImageCreator();
    public static final Companion Companion = new Companion(null);

    /**
     * Carried under the serial name image rather than imageUrl.
     */
    public final String imageUrl;

    public final String text;

    /**
     * Bit 1 is text and bit 2 is imageUrl; both are required, so the mask must contain 3. Input
     * holding only text gives mask 1, and since 3 != 1 a missing-field error is thrown instead of
     * building an object with a null URL.
     */
    public HeadingWithImage(int seenMask, String text, String imageUrl, SerializationConstructorMarker marker) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, HeadingWithImageSerializer.INSTANCE.getDescriptor());
        }
        this.text = text;
        this.imageUrl = imageUrl;
    }

    /**
     * Both arguments are checked to be non-null.
     */
    public HeadingWithImage(String text, String imageUrl) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.text = text;
        this.imageUrl = imageUrl;
    }

    /**
     * Writes both elements unconditionally at indices 0 and 1, matching the descriptor order;
     * neither has a default that could be skipped.
     */
    public static final void write$Self(HeadingWithImage headingWithImage, CompositeEncoder encoder, SerialDescriptor descriptor) {
        encoder.encodeStringElement(descriptor, 0, headingWithImage.text);
        encoder.encodeStringElement(descriptor, 1, headingWithImage.imageUrl);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getText() {
        return this.text;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeadingWithImage)) {
            return false;
        }
        HeadingWithImage headingWithImage = (HeadingWithImage) other;
        return Intrinsics.areEqual(this.text, headingWithImage.text) && Intrinsics.areEqual(this.imageUrl, headingWithImage.imageUrl);
    }

    public int hashCode() {
        // Multiplies the text hash by 31 and adds the URL hash; both fields are non-null, so
        // neither needs a null case.
        return this.imageUrl.hashCode() + (this.text.hashCode() * 31);
    }

    public String toString() {
        return "HeadingWithImage(text=" + this.text + ", imageUrl=" + this.imageUrl + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the text first, then the URL; HeadingWithImageCreator reads them in this order.
        parcel.writeString(this.text);
        parcel.writeString(this.imageUrl);
    }

    public static final class HeadingWithImageSerializer implements GeneratedSerializer {
        public static final int stable = 8;

        private static final SerialDescriptor descriptor;

        public static final HeadingWithImageSerializer INSTANCE = new HeadingWithImageSerializer();

        static {
            // Both addElement calls pass false, marking text and image as required; indices 0 and
            // 1 follow this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.data.HeadingWithImage", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("image", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements share the one String serializer, and neither is nullable, matching the
            // decodeStringElement reads in deserialize.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final HeadingWithImage deserialize(Decoder decoder) {
            String text;
            String imageUrl;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = HeadingWithImageSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Formats that decode sequentially hand over both strings in index order, so mask 3 is
            // set directly.
            if (composite.decodeSequentially()) {
                seenMask = 3;
                text = composite.decodeStringElement(descriptor, 0);
                imageUrl = composite.decodeStringElement(descriptor, 1);
            } else {
                boolean reading = true;
                seenMask = 0;
                String decodedImageUrl = null;
                String decodedText = null;
                while (reading) {
                    // Otherwise elements arrive by index until -1 ends the structure. An index
                    // other than 0 or 1 throws UnknownFieldException, and a repeated index
                    // overwrites the earlier string.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            decodedText = composite.decodeStringElement(descriptor, 0);
                            seenMask |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            decodedImageUrl = composite.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
                imageUrl = decodedImageUrl;
                text = decodedText;
            }
            // The structure is closed before construction, which is where the required-field check
            // runs.
            composite.endStructure(descriptor);
            return new HeadingWithImage(seenMask, text, imageUrl, null);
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
            serializeValue(encoder, (HeadingWithImage) value);
        }

        /**
         * Wraps write$Self in beginStructure and endStructure on the shared descriptor; serialize
         * casts its argument and forwards here.
         */
        public final void serializeValue(Encoder encoder, HeadingWithImage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = HeadingWithImageSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            HeadingWithImage.write$Self(value, composite, descriptor);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the singleton serializer that serialization lookups use for this type.
         */
        public final KSerializer serializer() {
            return HeadingWithImageSerializer.INSTANCE;
        }
    }

    public static final class HeadingWithImageCreator implements Parcelable.Creator<HeadingWithImage> {
        @Override // android.os.Parcelable.Creator
        public final HeadingWithImage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the two strings in writeToParcel order; a null read from the parcel fails the
            // constructor's not-null checks.
            return new HeadingWithImage(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final HeadingWithImage[] newArray(int size) {
            return new HeadingWithImage[size];
        }
    }
}
