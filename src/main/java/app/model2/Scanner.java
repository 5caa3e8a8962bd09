/*
 * Holds three display texts (headline, description and skip-button title) and a station id, and
 * carries them through kotlinx.serialization and Android Parcel with every element required and
 * non-null. The nested Serializer reads the four elements in sequential or indexed mode, tracks in
 * a bitmask which ones arrived, and passes that mask to the marker constructor, which throws
 * unless all four were seen. Encoding goes through writeSelf, which writes every element
 * unconditionally. The public constructor rejects nulls, and hashCode calls hashCode on each field
 * directly.
 */
package app.model2;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Scanner implements Parcelable {
    public static final int DEFAULT_FLAGS = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Parcel factory; it reads the fields in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Scanner> CREATOR = new Creator();

    public final Text headline;

    public final Text description;

    public final Text skipButtonTitle;

    /**
     * Encoded as a plain string element rather than through the text serializer used for the other
     * three fields.
     */
    public final String stationId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one shared Serializer instance.
         */
        public final KSerializer<Scanner> serializer() {
            return Scanner.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Scanner.Serializer INSTANCE;

        public static final int FIELD_COUNT = 8;

        private static final SerialDescriptor descriptor;

        static {
            Scanner.Serializer serializer = new Scanner.Serializer();
            INSTANCE = serializer;
            // The descriptor has four elements, and the serial name given here identifies the type
            // to formats.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.model.Scanner", serializer, 4);
            // The argument false marks the element required: decoding fails when it is missing.
            serialDescriptor.addElement("headline", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("skip_button_title", false);
            serialDescriptor.addElement("station_id", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
            // The order matches element indices 0–3; no serializer is wrapped as nullable, so null
            // values cannot be encoded.
            return new KSerializer[]{textSerializer, textSerializer, textSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public Scanner deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // In sequential mode all four elements are read by index, without asking the format
            // for indices.
            boolean sequential = composite.decodeSequentially();
            Text headline = null;
            Text skipButtonTitle;
            String stationId;
            int seen;
            Text description;
            if (sequential) {
                PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
                headline = (Text) composite.decodeSerializableElement(descriptor, 0, textSerializer, null);
                description = (Text) composite.decodeSerializableElement(descriptor, 1, textSerializer, null);
                skipButtonTitle = (Text) composite.decodeSerializableElement(descriptor, 2, textSerializer, null);
                stationId = composite.decodeStringElement(descriptor, 3);
                // 15 = 0b1111, meaning all four elements are present.
                seen = 15;
            } else {
                boolean reading = true;
                seen = 0;
                description = null;
                skipButtonTitle = null;
                stationId = null;
                while (reading) {
                    // Returns the index of the next element present, or -1 at the end of the
                    // structure; elements may arrive in any order.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        headline = (Text) composite.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, headline);
                        seen |= 1;
                    } else if (index == 1) {
                        description = (Text) composite.decodeSerializableElement(descriptor, 1, PlainTextSerializer.INSTANCE, description);
                        seen |= 2;
                    } else if (index == 2) {
                        skipButtonTitle = (Text) composite.decodeSerializableElement(descriptor, 2, PlainTextSerializer.INSTANCE, skipButtonTitle);
                        seen |= 4;
                    } else if (index == 3) {
                        // The station id is read as a plain string, and bit 8 (index 3) records
                        // it.
                        stationId = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                    } else {
                        // Any index other than 0–3 is rejected.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(descriptor);
            // Missing elements are not caught here; the marker constructor checks the seen bits
            // and throws.
            return new Scanner(seen, headline, description, skipButtonTitle, stationId, (SerializationConstructorMarker) null);
        }

        public final void encode(Encoder encoder, Scanner value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Element writing lives in writeSelf, and this method opens and closes the structure
            // around it.
            Scanner.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (Scanner) value);
        }
    }

    // All four elements are required; the low four bits of seen must all be set.
    public Scanner(int seen, Text headline, Text description, Text skipButtonTitle, String stationId, SerializationConstructorMarker marker) {
        // Example: input lacking description gives seen = 1 | 4 | 8 = 13, and 13 & 15 = 13 ≠ 15,
        // so a missing-field exception built from the descriptor is thrown before any field is
        // set.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Scanner.Serializer.INSTANCE.getDescriptor());
        }

        this.headline = headline;
        this.description = description;
        this.skipButtonTitle = skipButtonTitle;
        this.stationId = stationId;
    }

    public Scanner(Text headline, Text description, Text skipButtonTitle, String stationId) {
        // Each argument is checked for null, and a null throws, so all four fields are set once
        // construction succeeds.
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(skipButtonTitle, "skipButtonTitle");
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        this.headline = headline;
        this.description = description;
        this.skipButtonTitle = skipButtonTitle;
        this.stationId = stationId;
    }

    public static final void writeSelf(Scanner self, CompositeEncoder output, SerialDescriptor descriptor) {
        // Every element is written with no default-skipping, because decoding requires all four.
        PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
        output.encodeSerializableElement(descriptor, 0, textSerializer, self.headline);
        output.encodeSerializableElement(descriptor, 1, textSerializer, self.description);
        output.encodeSerializableElement(descriptor, 2, textSerializer, self.skipButtonTitle);
        output.encodeStringElement(descriptor, 3, self.stationId);
    }

    public final Text getHeadline() {
        return this.headline;
    }

    public final Text getSkipButtonTitle() {
        return this.skipButtonTitle;
    }

    public final String getStationId() {
        return this.stationId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the four fields in declaration order; hashCode combines the same ones.
        if (this == other) {
            return true;
        } else if (!(other instanceof Scanner)) {
            return false;
        } else {
            Scanner that = (Scanner) other;
            if (!Intrinsics.areEqual(this.headline, that.headline)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.skipButtonTitle, that.skipButtonTitle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.stationId, that.stationId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of the four fields; it calls hashCode on each field
        // directly, so it depends on all four being non-null.
        return ((this.headline.hashCode() * 31 + this.description.hashCode()) * 31 + this.skipButtonTitle.hashCode()) * 31 + this.stationId.hashCode();
    }

    @Override
    public String toString() {
        Text headline = this.headline;
        Text description = this.description;
        Text skipButtonTitle = this.skipButtonTitle;
        String stationId = this.stationId;
        // Lists the four fields in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("Scanner(headline=");
        builder.append(headline);
        builder.append(", description=");
        builder.append(description);
        builder.append(", skipButtonTitle=");
        builder.append(skipButtonTitle);
        builder.append(", stationId=");
        builder.append(stationId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is three Parcelables then a string; createFromParcel must read them in
        // this same order.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.headline, flags);
        dest.writeParcelable(this.description, flags);
        dest.writeParcelable(this.skipButtonTitle, flags);
        dest.writeString(this.stationId);
    }

    public static final class Creator implements android.os.Parcelable.Creator<Scanner> {

        @Override
        public final Scanner createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order; if any read returns null, the public constructor's null checks
            // throw.
            return new Scanner((Text) parcel.readParcelable(Scanner.class.getClassLoader()), (Text) parcel.readParcelable(Scanner.class.getClassLoader()), (Text) parcel.readParcelable(Scanner.class.getClassLoader()), parcel.readString());
        }

        @Override
        public final Scanner[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Scanner[size];
        }
    }

    /** The skip button's title, under the door scanner's name. */
    public final Text getSkipText() {
        // Returns the same value as getSkipButtonTitle.
        return this.skipButtonTitle;
    }

    /** The headline over the camera, under the door scanner's name. */
    public final Text getHeaderText() {
        // Returns the same value as getHeadline.
        return this.headline;
    }
}
