/*
 * Carries the three required strings of a ride-end view, title, text and image URL, through two
 * channels: kotlinx.serialization through the nested Serializer, and an Android Parcel through
 * writeToParcel and Creator. It is a plain Parcelable and not a BaseScreen subtype. Decoding
 * builds a bitmask of the elements seen and passes it to a constructor that throws when any of the
 * three is missing, and encoding writes all three unconditionally in index order. The Parcel form
 * is the three strings in order, and the public constructor rejects null for each.
 */
package app.ticketing.screens;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class EndRide implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<EndRide> CREATOR = new Creator();

    public final String imageUrl;

    public final String text;

    public final String title;

    /**
     * Called by Serializer.deserialize. The mask 7 is the bits 1, 2 and 4 for indices 0 to 2, so
     * input lacking text gives i & 7 == 5 and the missing-field exception is thrown.
     */
    public EndRide(int i, String str, String str2, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        // All three fields are required.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.title = str;
        this.text = str2;
        this.imageUrl = str3;
    }

    /**
     * With no optional elements, every field is written each time; the imageUrl field goes out
     * under the key image.
     */
    public static final void write$Self(EndRide self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, self.text);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, self.imageUrl);
    }

    /**
     * Constructor for building the value in code; it throws through Intrinsics on any null
     * argument.
     */
    public EndRide(String title, String text, String imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndRide)) {
            return false;
        }
        EndRide endRide = (EndRide) other;
        return Intrinsics.areEqual((Object) this.title, (Object) endRide.title) && Intrinsics.areEqual((Object) this.text, (Object) endRide.text) && Intrinsics.areEqual((Object) this.imageUrl, (Object) endRide.imageUrl);
    }

    @Override
    public int hashCode() {
        // Combines the three strings with the multiplier 31 and dereferences them directly,
        // relying on the constructors keeping them non-null.
        return (((this.title.hashCode() * 31) + this.text.hashCode()) * 31) + this.imageUrl.hashCode();
    }

    @Override
    public String toString() {
        return "EndRide(title=" + this.title + ", text=" + this.text + ", imageUrl=" + this.imageUrl + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Singleton serializer whose descriptor, childSerializers and deserialize share the
     * three-index layout: title 0, text 1, image 2.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int STABILITY = 8;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 3 must match the number of addElement calls; every element is added with
            // the optional flag false.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.EndRide", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("image", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public EndRide deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str4 = null;
            // Fast path with all elements in order. The local names are crossed: str holds the
            // title, str3 the text and str2 the image, matching the constructor call below.
            if (beginStructure.decodeSequentially()) {
                String v = beginStructure.decodeStringElement(descriptor2, 0);
                String v2 = beginStructure.decodeStringElement(descriptor2, 1);
                str = v;
                str2 = beginStructure.decodeStringElement(descriptor2, 2);
                str3 = v2;
                i = 7;
            } else {
                // General path: each key found sets its bit in i2, and -1 ends the loop.
                boolean z2 = true;
                int i2 = 0;
                String str5 = null;
                String str6 = null;
                while (z2) {
                    int D = beginStructure.decodeElementIndex(descriptor2);
                    if (D == -1) {
                        z2 = false;
                    } else if (D == 0) {
                        str6 = beginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (D == 1) {
                        str5 = beginStructure.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else if (D != 2) {
                        throw new UnknownFieldException(D);
                    } else {
                        str4 = beginStructure.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                    }
                }
                str3 = str5;
                str = str6;
                str2 = str4;
                i = i2;
            }
            beginStructure.endStructure(descriptor2);
            // The arguments are the mask, title, text and image; the crossed locals must stay
            // paired in this order.
            return new EndRide(i, str, str3, str2, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EndRide) value);
        }

        public final void serialize(Encoder encoder, EndRide value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            EndRide.write$Self(value, output, descriptor2);
            output.endStructure(descriptor2);
        }
    }

    /**
     * Writes the three strings in the order that createFromParcel reads them.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.imageUrl);
    }

    public static final class Creator implements Parcelable.Creator<EndRide> {
        @Override
        public final EndRide createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java's left-to-right argument evaluation keeps title, text and image aligned with
            // the write order; a null string read back makes the constructor throw.
            return new EndRide(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final EndRide[] newArray(int i) {
            return new EndRide[i];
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
}
