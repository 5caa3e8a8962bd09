/*
 * Holds one tutorial page made of an optional headline, body and image string, each of which may
 * be null. It passes through kotlinx.serialization via TutorialPageSerializer, whose deserialize
 * records present elements in a bitmask for the marker constructor and whose serialize delegates
 * to writeSelf, which omits null elements unless defaults are requested. It also parcels as three
 * strings in the fixed order headline, body, image. TutorialAction nests lists of these pages,
 * using this serializer for serial formats and CREATOR for parcels.
 */
package action;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class TutorialPage implements Parcelable {
    /**
     * Holds serializer(), which returns the single TutorialPageSerializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Also called directly by TutorialAction's creator to read pages that were written inline.
     */
    public static final Parcelable.Creator<TutorialPage> CREATOR = new TutorialPageCreator();
    public final String body;
    public final String headline;
    public final String image;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TutorialPage> serializer() {
            return TutorialPageSerializer.INSTANCE;
        }
    }

    public static final class TutorialPageCreator implements Parcelable.Creator<TutorialPage> {
        @Override // android.os.Parcelable.Creator
        public final TutorialPage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the three reads match writeToParcel's order of
            // headline, body, image; a string written as null comes back as null.
            return new TutorialPage(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TutorialPage[] newArray(int size) {
            return new TutorialPage[size];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Two pages are equal when headline, body and image are all equal, with null matching null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TutorialPage)) {
            return false;
        }
        TutorialPage tutorialPage = (TutorialPage) other;
        if (Intrinsics.areEqual(this.headline, tutorialPage.headline) && Intrinsics.areEqual(this.body, tutorialPage.body) && Intrinsics.areEqual(this.image, tutorialPage.image)) {
            return true;
        }
        return false;
    }

    /**
     * Computes (h(headline) * 31 + h(body)) * 31 + h(image), where a null field counts as 0; a
     * page with all three fields null hashes to 0.
     */
    public int hashCode() {
        String headlineValue = this.headline;
        int imageHash = 0;
        int headlineHash = (headlineValue == null ? 0 : headlineValue.hashCode()) * 31;
        String bodyValue = this.body;
        int bodyHash = bodyValue == null ? 0 : bodyValue.hashCode();
        String imageValue = this.image;
        if (imageValue != null) {
            imageHash = imageValue.hashCode();
        }
        return ((headlineHash + bodyHash) * 31) + imageHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TutorialPage(headLine=");
        builder.append(this.headline);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The order here must match createFromParcel; each string may be null.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.headline);
        dest.writeString(this.body);
        dest.writeString(this.image);
    }

    public static final class TutorialPageSerializer implements GeneratedSerializer<TutorialPage> {
        private static final SerialDescriptor descriptor;
        public static final int FIELD_COUNT;
        public static final TutorialPageSerializer INSTANCE;

        /**
         * Each of the three elements is a nullable String.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final TutorialPage deserialize(Decoder decoder) {
            String body;
            String image;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String headline = null;
            // In sequential mode all three elements are read in index order and seenMask becomes
            // 7, bits 0 to 2.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                headline = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                body = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                image = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                seenMask = 7;
            } else {
                seenMask = 0;
                boolean decoding = true;
                body = null;
                image = null;
                // Otherwise indices come in the format's order; -1 ends the loop and each element
                // ORs in its bit (headline 1, body 2, image 4), passing the previous value so a
                // repeat replaces it.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        headline = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, headline);
                        seenMask |= 1;
                    } else if (index == 1) {
                        body = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, body);
                        seenMask |= 2;
                    } else {
                        // Indices beyond 2 throw UnknownFieldException.
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        image = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, image);
                        seenMask |= 4;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The marker constructor turns every unseen element into null.
            return new TutorialPage(seenMask, headline, body, image, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TutorialPage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TutorialPage.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            TutorialPageSerializer tutorialPageSerializer = new TutorialPageSerializer();
            INSTANCE = tutorialPageSerializer;
            // The three elements are registered in index order and all marked optional, so none is
            // required and the marker constructor performs no missing-field check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.TutorialPage", tutorialPageSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("headline", true);
            pluginGeneratedSerialDescriptor.addElement("body", true);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            descriptor = pluginGeneratedSerialDescriptor;
            FIELD_COUNT = 8;
        }
    }

    // Used by the generated serializer; seenMask has one bit per element that was present.
    public /* synthetic */ TutorialPage(int seenMask, String headline, String body, String image, SerializationConstructorMarker serializationConstructorMarker) {
        // Each unset bit yields null; input with only a body gives seenMask 2, so headline and
        // image are null and body keeps the decoded value.
        if ((seenMask & 1) == 0) {
            this.headline = null;
        } else {
            this.headline = headline;
        }
        if ((seenMask & 2) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        if ((seenMask & 4) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    /**
     * Each element is written only when it is non-null or the encoder requests defaults; with
     * defaults off, a page with only an image emits just the image element.
     */
    public static final void writeSelf(TutorialPage self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.headline != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.headline);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.body != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.body);
        }
        if (!output.shouldEncodeElementDefault(serialDesc, 2) && self.image == null) {
            return;
        }
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.image);
    }

    public final String getBody() {
        return this.body;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * No null checks: every field may be null.
     */
    public TutorialPage(String headline, String body, String image) {
        this.headline = headline;
        this.body = body;
        this.image = image;
    }
}
