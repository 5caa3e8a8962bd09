/*
 * Holds a required maximum date and an error message, and converts them to and from
 * kotlinx.serialization formats and Android parcels. Decoding goes through BirthdaySerializer,
 * which tracks which of the two elements it read in a bit mask. It passes that mask to a
 * constructor that throws unless both elements were present. Encoding goes through writeSelf with
 * the same element indices. The parcel form writes the date as a Java Serializable followed by the
 * string, and BirthdayCreator must read them back in that order.
 */
package app.ticketing.screens;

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

import app.serialization.LocalDateSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Birthday implements Parcelable {
    public static final int STABILITY = 8;
    public static final Creator<Birthday> CREATOR = new BirthdayCreator();
    public static final Companion Companion = new Companion(null);
    /**
     * Java names differ from serial names: errorString travels as error and maximumDate as
     * maximum_date.
     */
    public final String errorString;
    public final LocalDate maximumDate;

    public static final class BirthdaySerializer implements GeneratedSerializer {
        public static final int FIELD_MASK = 8;
        public static final BirthdaySerializer INSTANCE = new BirthdaySerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, both required: index 0 is maximum_date and index 1 is error;
            // childSerializers, deserialize and writeSelf all use these indices.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.Birthday", INSTANCE, 2);
            generatedDescriptor.addElement("maximum_date", false);
            generatedDescriptor.addElement("error", false);
            descriptor = generatedDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: the date uses LocalDateSerializer and the message a
            // plain string serializer.
            return new KSerializer[]{LocalDateSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Birthday deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            LocalDate maximumDate;
            String errorString;
            // each bit marks the index of a field that was read
            int seen;
            // Sequential mode reads both elements in index order and sets both bits (3) without
            // asking for indices.
            if (compositeDecoder.decodeSequentially()) {
                maximumDate = (LocalDate) compositeDecoder.decodeSerializableElement(descriptor, 0, LocalDateSerializer.INSTANCE, null);
                errorString = compositeDecoder.decodeStringElement(descriptor, 1);
                seen = 3;
            } else {
                // Otherwise elements may arrive in any order; the locals start null so an absent
                // element is caught by the mask check in the constructor.
                int decoding = 1;
                seen = 0;
                maximumDate = null;
                errorString = null;
                while (decoding != 0) {
                    // An index of -1 ends the loop; a repeated element overwrites the earlier one,
                    // with the previous date handed to the decoder as the old value.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        maximumDate = (LocalDate) compositeDecoder.decodeSerializableElement(descriptor, 0, LocalDateSerializer.INSTANCE, maximumDate);
                        seen |= 1;
                    } else if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        errorString = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Passes the mask so the constructor can reject input missing either element.
            return new Birthday(seen, maximumDate, errorString, null);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; a value that is not a Birthday fails the cast.
            serialize(encoder, (Birthday) obj);
        }

        public final void serialize(Encoder encoder, Birthday value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = BirthdaySerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Birthday.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer singleton used for every Birthday.
         */
        public final KSerializer serializer() {
            return BirthdaySerializer.INSTANCE;
        }
    }

    public static final class BirthdayCreator implements Parcelable.Creator<Birthday> {
        @Override // android.os.Parcelable.Creator
        public final Birthday createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the date with readSerializable and then the string, matching writeToParcel; a
            // null from either read is rejected by the public constructor's checks.
            return new Birthday((LocalDate) parcel.readSerializable(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Birthday[] newArray(int size) {
            return new Birthday[size];
        }
    }

    /**
     * Called by deserialize; it checks the mask in place of null checks.
     */
    public Birthday(int seen, LocalDate maximumDate, String errorString, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required
        if (3 != (seen & 3)) {
            // For example, input holding only error gives seen 2, and 2 & 3 is 2, not 3, so this
            // throws and reports the absent element from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BirthdaySerializer.INSTANCE.getDescriptor());
        }
        this.maximumDate = maximumDate;
        this.errorString = errorString;
    }

    public Birthday(LocalDate maximumDate, String errorString) {
        // Both arguments must be non-null, otherwise an exception is thrown.
        Intrinsics.checkNotNullParameter(maximumDate, "maximumDate");
        Intrinsics.checkNotNullParameter(errorString, "errorString");
        this.maximumDate = maximumDate;
        this.errorString = errorString;
    }

    /**
     * Both elements are always written, the date under index 0 and the message under index 1.
     */
    public static final void writeSelf(Birthday birthday, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, birthday.maximumDate);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, birthday.errorString);
    }

    public final String getErrorString() {
        return this.errorString;
    }

    public final LocalDate getMaximumDate() {
        return this.maximumDate;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Birthday)) {
            return false;
        }
        Birthday birthday = (Birthday) obj;
        // Equal only when both the date and the message match, the same fields hashCode mixes.
        if (!Intrinsics.areEqual(this.maximumDate, birthday.maximumDate) || !Intrinsics.areEqual(this.errorString, birthday.errorString)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiplies the date hash by 31 and adds the message hash.
        return (this.maximumDate.hashCode() * 31) + this.errorString.hashCode();
    }

    public String toString() {
        LocalDate localDate = this.maximumDate;
        String errorString = this.errorString;
        return "Birthday(maximumDate=" + localDate + ", errorString=" + errorString + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The date goes through Java serialization and the string follows it, the order
        // createFromParcel reads them.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeSerializable(this.maximumDate);
        parcel.writeString(this.errorString);
    }
}
