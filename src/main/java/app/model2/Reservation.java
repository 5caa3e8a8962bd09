/*
 * Holds a reservation's text, location and expiry time, all required, and converts it both through
 * kotlinx.serialization and through Android parcels. The nested Serializer describes three
 * required elements; it encodes them through writeSelf and decodes them into the constructor that
 * rejects input missing any of them. The expiry goes through a dedicated OffsetDateTime serializer
 * for kotlinx.serialization but through Java serialization inside a parcel. Equality, hashing and
 * toString cover all three fields, and the static initializer sets up the Companion and CREATOR
 * statics.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.serialization.OffsetDateTimeSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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

import java.time.OffsetDateTime;

@Serializable
public final class Reservation implements Parcelable {
    public final String text;
    public final String location;
    public final OffsetDateTime expires;
    public static final int stableFieldBits;

    public final String getText() {
        return this.text;
    }

    public final String getLocation() {
        return this.location;
    }

    public final OffsetDateTime getExpires() {
        return this.expires;
    }

    public Reservation(String text, String location, OffsetDateTime expires) {
        // All three fields must be non-null; a null argument throws here before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(expires, "expires");
        this.text = text;
        this.location = location;
        this.expires = expires;
    }

    @Override
    public String toString() {
        return "Reservation(text=" + this.text + ", location=" + this.location + ", expires=" + this.expires + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields as (text*31 + location)*31 + expires. Example: text "a" and location
        // "b" give (97*31 + 98)*31 = 96255, plus the hash of the expiry.
        int result = (this.text.hashCode() * 31 + this.location.hashCode()) * 31 + this.expires.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Reservation)) {
            return false;
        } else {
            Reservation reservation = (Reservation)other;
            if (!Intrinsics.areEqual(this.text, reservation.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, reservation.location)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.expires, reservation.expires);
            }
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final void writeSelf(Reservation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes every element every time, since none of them is optional in the descriptor.
        output.encodeStringElement(serialDesc, 0, self.text);
        output.encodeStringElement(serialDesc, 1, self.location);
        output.encodeSerializableElement(serialDesc, 2, OffsetDateTimeSerializer.INSTANCE, self.expires);
    }

    // Used by the generated serializer; all three elements are required.
    public Reservation(int seenFields, String text, String location, OffsetDateTime expires, SerializationConstructorMarker marker) {
        // The mask 7 covers bits 1, 2 and 4 for text, location and expires. Example: input without
        // expires leaves seenFields at 3, and 3 & 7 is not 7, so decoding fails with a
        // missing-field error.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, Serializer.INSTANCE.getDescriptor());
        }

        this.text = text;
        this.location = location;
        this.expires = expires;
    }



    public static final class Creator implements android.os.Parcelable.Creator<Reservation> {
        @Override
        public final Reservation[] newArray(int size) {
            return new Reservation[size];
        }

        @Override
        public final Reservation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order. The expiry comes back through Java deserialization
            // and is cast to OffsetDateTime.
            return new Reservation(parcel.readString(), parcel.readString(), (OffsetDateTime)parcel.readSerializable());
        }
    }



    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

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
            encode(encoder, (Reservation) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, OffsetDateTimeSerializer.INSTANCE};
        }

        @Override
        public final Reservation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Object text = null;
            Object location = null;
            Object expires = null;
            int seenFields;
            // Sequential mode reads text, location and expires in order and marks all three as
            // seen.
            if (input.decodeSequentially()) {
                text = input.decodeStringElement(desc, 0);
                location = input.decodeStringElement(desc, 1);
                expires = input.decodeSerializableElement(desc, 2, OffsetDateTimeSerializer.INSTANCE, null);
                seenFields = 7;
            } else {
                boolean reading = true;

                for (seenFields = 0; reading; ) {
                    // Elements may arrive in any order, and -1 signals the end of the structure.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            text = input.decodeStringElement(desc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            location = input.decodeStringElement(desc, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            expires = input.decodeSerializableElement(desc, 2, OffsetDateTimeSerializer.INSTANCE, expires);
                            seenFields |= 4;
                            break;
                        default:
                            // Any index outside 0..2 stops decoding with an error.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The constructor performs the required-field check using seenFields.
            return new Reservation(seenFields, (String)text, (String)location, (OffsetDateTime)expires, (SerializationConstructorMarker)null);
        }

        public final void encode(Encoder encoder, Reservation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Reservation.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            INSTANCE = new Serializer();
            // Adds all three elements as non-optional, which is why the constructor demands mask
            // 7.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.model.Reservation", (GeneratedSerializer)INSTANCE, 3);
            serialDescriptor.addElement("text", false);
            serialDescriptor.addElement("location", false);
            serialDescriptor.addElement("expires", false);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.text);
        dest.writeString(this.location);
        // Stores the expiry through Java serialization, and the creator reverses it with
        // readSerializable.
        dest.writeSerializable(this.expires);
    }

    static {
        stableFieldBits = 8;
        // Companion and CREATOR are declared after this block but are assigned here when the class
        // initializes.
        Companion = new Companion((DefaultConstructorMarker)null);
        CREATOR = new Creator();
    }


    public static final Reservation.Companion Companion;
    public static final android.os.Parcelable.Creator<Reservation> CREATOR;
}
