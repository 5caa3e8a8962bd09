/*
 * Holds a promotional message and carries it through both kotlinx.serialization and Android
 * Parcels: title, description and link label as Text, plus a link url, a tracking name and an
 * optional image. Decoding gathers elements into locals while setting one bit per element seen,
 * then the mask-checking constructor demands the first five and defaults image_url to null.
 * Encoding goes through writeSelf, which writes the texts with PlainTextSerializer and the image
 * with ImageUrlSerializer. The Parcel path instead stores Text and UIImage as nested Parcelables
 * and the strings directly, in one order shared by writeToParcel and CREATOR. Instances are
 * immutable, and fields are reachable both directly and through getters.
 */
package app.user.model;

import app.ticketing.ImageUrlSerializer;
import app.ticketing.Text;
import app.ticketing.PlainTextSerializer;
import app.ticketing.UIImage;

import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class PromoMessage implements Parcelable {
    /**
     * Required on decode (bit 0), as are description (bit 1) and linkLabel (bit 2).
     */
    @NotNull
    public final Text title;
    @NotNull
    public final Text description;
    @NotNull
    public final Text linkLabel;
    /**
     * Required plain string (bit 3); no format check is made on it here.
     */
    @NotNull
    public final String url;
    /**
     * Required plain string (bit 4), stored as given.
     */
    @NotNull
    public final String trackingName;
    /**
     * Only optional element (bit 5); null when image_url is absent or explicitly null.
     */
    @Nullable
    public final UIImage imageUrl;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Reads in writeToParcel's order: the three Texts, url, trackingName, then the image; each
     * readParcelable uses this class's loader to resolve the nested Parcelable classes.
     */
    @NotNull
    public static final Creator<PromoMessage> CREATOR = new Creator<>() {
        @NotNull
        public PromoMessage createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readParcelable yields null where a null was written, which is expected only for the
            // image; a null Text or string would fail the public constructor's checks.
            return new PromoMessage(
                    (Text)parcel.readParcelable(PromoMessage.class.getClassLoader()),
                    (Text)parcel.readParcelable(PromoMessage.class.getClassLoader()),
                    (Text)parcel.readParcelable(PromoMessage.class.getClassLoader()),
                    parcel.readString(),
                    parcel.readString(),
                    (UIImage)parcel.readParcelable(PromoMessage.class.getClassLoader())
            );
        }

        @NotNull
        public PromoMessage[] newArray(int size) {
            return new PromoMessage[size];
        }
    };

    // Used by the serializer; seenFields has one bit per field present in the input.
    public PromoMessage(int seenFields,
                        Text title,
                        Text description,
                        Text linkLabel,
                        String url,
                        String trackingName,
                        UIImage imageUrl,
                        SerializationConstructorMarker marker) {
        // Bits 0–4 (mask 31) are the required elements title through tracking_name; input lacking
        // url sets 1|2|4|16 = 23, and 23 & 31 = 23 ≠ 31, so the missing-field exception is thrown.
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, PromoMessageSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.description = description;
        this.linkLabel = linkLabel;
        this.url = url;
        this.trackingName = trackingName;
        // Bit 5 is image_url; when it is clear, the field is null regardless of the argument.
        if ((seenFields & 32) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Direct constructor: every argument but imageUrl must be non-null, checked in parameter
     * order, so the first null argument is the one reported.
     */
    public PromoMessage(@NotNull Text title,
                        @NotNull Text description,
                        @NotNull Text linkLabel,
                        @NotNull String url,
                        @NotNull String trackingName,
                        @Nullable UIImage imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(linkLabel, "linkLabel");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(trackingName, "trackingName");
        this.title = title;
        this.description = description;
        this.linkLabel = linkLabel;
        this.url = url;
        this.trackingName = trackingName;
        this.imageUrl = imageUrl;
    }

    public static final void writeSelf(PromoMessage self, CompositeEncoder output, SerialDescriptor serialDesc) {
        PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
        // The three text fields are written with PlainTextSerializer, so the wire form is whatever
        // that serializer produces for a Text, not its Parcelable layout.
        output.encodeSerializableElement(serialDesc, 0, textSerializer, self.title);
        // Indexes 0–4 are written unconditionally and in descriptor order, since none of them is
        // optional.
        output.encodeSerializableElement(serialDesc, 1, textSerializer, self.description);
        output.encodeSerializableElement(serialDesc, 2, textSerializer, self.linkLabel);
        output.encodeStringElement(serialDesc, 3, self.url);
        output.encodeStringElement(serialDesc, 4, self.trackingName);
        // The image is written only when present or when the encoder asks for defaults, so a null
        // image is normally left out and decodes back to null because bit 5 stays clear.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.imageUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, ImageUrlSerializer.INSTANCE, self.imageUrl);
        }

    }

    /**
     * Getters return the same references the public final fields hold.
     */
    @NotNull
    public final Text getDescription() {
        return this.description;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @NotNull
    public final String getTrackingName() {
        return this.trackingName;
    }

    @Nullable
    public final UIImage getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final Text getLinkLabel() {
        return this.linkLabel;
    }

    @NotNull
    public final Text getTitle() {
        return this.title;
    }

    /**
     * Order must match CREATOR exactly; flags pass through to the nested Text and UIImage writes,
     * and a null imageUrl is written as a null entry that readParcelable turns back into null.
     */
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.description, flags);
        dest.writeParcelable(this.linkLabel, flags);
        dest.writeString(this.url);
        dest.writeString(this.trackingName);
        dest.writeParcelable(this.imageUrl, flags);
    }

    public final int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        Text title = this.title;
        Text description = this.description;
        Text linkLabel = this.linkLabel;
        String url = this.url;
        String trackingName = this.trackingName;
        UIImage imageUrl = this.imageUrl;
        return "PromoMessage(title=" + title + ", description=" + description + ", linkLabel=" + linkLabel + ", url=" + url + ", trackingName=" + trackingName + ", imageUrl=" + imageUrl + ")";
    }

    /**
     * Folds all six fields with the multiplier 31 in declaration order; only imageUrl may be null
     * and then contributes 0.
     */
    public int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.linkLabel.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.trackingName.hashCode();
        result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        return result;
    }

    /**
     * Compares all six fields with null-safe equality in declaration order, so Text and UIImage
     * equality rests on their own equals methods.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromoMessage)) {
            return false;
        } else {
            PromoMessage message = (PromoMessage)other;
            if (!Intrinsics.areEqual(this.title, message.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, message.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.linkLabel, message.linkLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, message.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackingName, message.trackingName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrl, message.imageUrl);
            }
        }
    }

    /**
     * Singleton serializer for PromoMessage; INSTANCE is assigned before the static block builds
     * the descriptor that references it.
     */
    public static final class PromoMessageSerializer implements GeneratedSerializer {
        @NotNull
        public static final PromoMessageSerializer INSTANCE = new PromoMessageSerializer();
        public static final int STABILITY;
        private static final SerialDescriptor descriptor;

        private PromoMessageSerializer() {
        }

        private static final SerialDescriptor createDescriptor() {
            // Six elements with indexes in addElement order, shared by writeSelf, deserialize and
            // childSerializers; only image_url is marked optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.PromoMessage", INSTANCE, 6);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("link_label", false);
            serialDescriptor.addElement("url", false);
            serialDescriptor.addElement("tracking_name", false);
            serialDescriptor.addElement("image_url", true);
            return serialDescriptor;
        }

        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NotNull
        public PromoMessage deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int seenFields = 0;
            Text title = null;
            Text description = null;
            Text linkLabel = null;
            String url = null;
            String trackingName = null;
            UIImage imageUrl = null;
            // Formats that read in declaration order get every element in index order, and all six
            // bits are set (63).
            if (input.decodeSequentially()) {
                PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
                title = (Text)input.decodeSerializableElement(serialDesc, 0, textSerializer, null);
                description = (Text)input.decodeSerializableElement(serialDesc, 1, textSerializer, null);
                linkLabel = (Text)input.decodeSerializableElement(serialDesc, 2, textSerializer, null);
                url = input.decodeStringElement(serialDesc, 3);
                trackingName = input.decodeStringElement(serialDesc, 4);
                imageUrl = (UIImage)input.decodeNullableSerializableElement(serialDesc, 5, ImageUrlSerializer.INSTANCE, null);
                seenFields = 63;
            } else {
                while(reading) {
                    // Otherwise keys may come in any order; -1 (DECODE_DONE) ends the loop.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // If a key repeats, the earlier result is passed in as the previous
                            // value and the new result replaces it.
                            title = (Text)input.decodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, title);
                            seenFields |= 1;
                            break;
                        case 1:
                            description = (Text)input.decodeSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, description);
                            seenFields |= 2;
                            break;
                        case 2:
                            linkLabel = (Text)input.decodeSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, linkLabel);
                            seenFields |= 4;
                            break;
                        case 3:
                            url = input.decodeStringElement(serialDesc, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            trackingName = input.decodeStringElement(serialDesc, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            imageUrl = (UIImage)input.decodeNullableSerializableElement(serialDesc, 5, ImageUrlSerializer.INSTANCE, imageUrl);
                            seenFields |= 32;
                            break;
                        default:
                            // An index outside 0–5 has no matching field and aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before construction; the required-field check happens in the
            // constructor.
            input.endStructure(serialDesc);
            return new PromoMessage(seenFields, title, description, linkLabel, url, trackingName, imageUrl, null);
        }

        /**
         * Bridge for the untyped interface method; the cast fails for any other class.
         */
        public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
            serialize(encoder, (PromoMessage)value);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull PromoMessage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf runs between beginStructure and endStructure so the format can frame the
            // object.
            PromoMessage.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Parallel to the descriptor: PlainTextSerializer for the three texts, plain strings for
         * url and tracking name, and a nullable wrapper of ImageUrlSerializer for the image.
         */
        @NotNull
        public KSerializer[] childSerializers() {
            PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{textSerializer, textSerializer, textSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE)};
        }

        static {
            STABILITY = 8;
            descriptor = createDescriptor();
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return PromoMessage.PromoMessageSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
