/*
 * Holds a user's driving-licence record as a raw status string plus an optional invalid reason,
 * and carries it through both kotlinx.serialization and Android Parcels. Decoding collects
 * elements into locals while setting one bit per element seen, then passes them to the
 * mask-checking constructor, which requires status and defaults invalid_reason to null. Encoding
 * goes through writeSelf, which usually leaves out a null reason. The Parcel path writes and reads
 * the two strings in one fixed order. getStatus turns the raw string into a LicenceStatus via
 * LicenceStatusParser on each call, so any status string is stored and round-tripped unchanged and
 * only collapses to MISSING when read.
 */
package app.user.model;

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
public final class DrivingLicence implements Parcelable {
    /**
     * Kept as the exact input string rather than the enum, so unrecognised values are preserved;
     * the public constructor rejects null here.
     */
    public final String rawStatus;
    /**
     * Null when the decoded input had no invalid_reason element or carried an explicit null.
     */
    @Nullable
    public final String invalidReason;

    /**
     * Created once at class load; its serializer() hands out the shared serializer singleton.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Reads the two strings in the order writeToParcel writes them, rawStatus first.
     */
    @NotNull
    public static final Creator<DrivingLicence> CREATOR = new Creator<>() {
        @NotNull
        public DrivingLicence createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString may return null; for the second string that simply becomes a null
            // invalidReason, while a null first string fails the public constructor's rawStatus
            // check.
            return new DrivingLicence(parcel.readString(), parcel.readString());
        }

        @NotNull
        public DrivingLicence[] newArray(int size) {
            return new DrivingLicence[size];
        }
    };

    // Used by the serializer; seenFields has one bit per field present in the input.
    public DrivingLicence(int seenFields, String rawStatus, String invalidReason, SerializationConstructorMarker marker) {
        // Bit 0 marks status, the only required element: input carrying just invalid_reason gives
        // seenFields = 2, and 2 & 1 = 0, so the missing-field exception is thrown before any field
        // is assigned.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, DrivingLicenceSerializer.INSTANCE.getDescriptor());
        }
        this.rawStatus = rawStatus;
        // Bit 1 marks invalid_reason; with seenFields = 1 the field is forced to null whatever
        // argument was passed.
        if ((seenFields & 2) == 0) {
            this.invalidReason = null;
        } else {
            this.invalidReason = invalidReason;
        }
    }

    /**
     * Direct constructor for code building a licence itself: rawStatus must be non-null,
     * invalidReason may be null.
     */
    public DrivingLicence(String rawStatus, @Nullable String invalidReason) {
        Intrinsics.checkNotNullParameter(rawStatus, "rawStatus");
        this.rawStatus = rawStatus;
        this.invalidReason = invalidReason;
    }

    /**
     * Writes by descriptor index: status (index 0) always, invalid_reason (index 1) only when
     * non-null or when the encoder's shouldEncodeElementDefault asks for defaults, so a null
     * reason is normally omitted and decodes back to null because bit 1 stays clear.
     */
    public static final void writeSelf(DrivingLicence self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.rawStatus);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.invalidReason != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.invalidReason);
        }

    }

    @NotNull
    public final LicenceStatus getStatus() {
        // Parses on every call rather than caching; matching is exact, so "verified" gives
        // VERIFIED but "Verified" or an empty string gives MISSING.
        return LicenceStatusParser.fromSerializedName(this.rawStatus);
    }

    /**
     * Nothing with special Parcel handling is written, so the content flags are 0.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Order must match createFromParcel: rawStatus, then invalidReason; writeString accepts the
     * null reason.
     */
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.rawStatus);
        dest.writeString(this.invalidReason);
    }

    @NotNull
    public String toString() {
        return "DrivingLicence(rawStatus=" + this.rawStatus + ", invalidReason=" + this.invalidReason + ')';
    }

    /**
     * Folds both fields with the multiplier 31; a null reason contributes 0, so ("pending", null)
     * hashes to "pending".hashCode() * 31, consistent with equals.
     */
    public int hashCode() {
        int result = this.rawStatus.hashCode();
        result = result * 31 + (this.invalidReason == null ? 0 : this.invalidReason.hashCode());
        return result;
    }

    /**
     * Compares the raw strings with null-safe equality, so two licences with different
     * unrecognised statuses are unequal even though both report MISSING from getStatus.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrivingLicence)) {
            return false;
        } else {
            DrivingLicence licence = (DrivingLicence)other;
            if (!Intrinsics.areEqual(this.rawStatus, licence.rawStatus)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.invalidReason, licence.invalidReason);
            }
        }
    }

    /**
     * Singleton serializer for DrivingLicence; INSTANCE is declared before the static block, so it
     * is already set when createDescriptor reads it.
     */
    public static final class DrivingLicenceSerializer implements GeneratedSerializer {
        @NotNull
        public static final DrivingLicenceSerializer INSTANCE = new DrivingLicenceSerializer();
        public static final int STABILITY;
        private static final SerialDescriptor descriptor;

        private DrivingLicenceSerializer() {
        }

        private static final SerialDescriptor createDescriptor() {
            // Element indexes follow the addElement order and must match the indexes used in
            // writeSelf, deserialize and childSerializers; the names are the input and output
            // keys, and the boolean marks optional elements, so status is required and
            // invalid_reason optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.DrivingLicence", INSTANCE, 2);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("invalid_reason", true);
            return serialDescriptor;
        }

        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NotNull
        public DrivingLicence deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Locals stay null until their element is read; the constructor's bit checks then
            // decide whether a missing value is acceptable.
            boolean reading = true;
            int seenFields = 0;
            String rawStatus = null;
            String invalidReason = null;
            // Formats that read elements in declaration order are read straight through, and both
            // elements count as present, so seenFields = 3 (bits 0 and 1).
            if (input.decodeSequentially()) {
                rawStatus = input.decodeStringElement(serialDesc, 0);
                invalidReason = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                while(reading) {
                    // Otherwise the decoder reports the next element's index in input order, so
                    // keys may arrive in any order; -1 is CompositeDecoder.DECODE_DONE and ends
                    // the loop.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            rawStatus = input.decodeStringElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            invalidReason = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, invalidReason);
                            seenFields |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 has no field to go to and aborts
                            // decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure opened by beginStructure before building the object; the
            // missing-field check runs afterwards in the constructor.
            input.endStructure(serialDesc);
            return new DrivingLicence(seenFields, rawStatus, invalidReason, null);
        }

        /**
         * Bridge for the untyped interface method; a value of another class fails the cast.
         */
        public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
            serialize(encoder, (DrivingLicence)value);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull DrivingLicence value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Element writing happens only between beginStructure and endStructure, which the
            // format needs to frame the object.
            DrivingLicence.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Per-element serializers in descriptor index order: a plain string for status and a
         * nullable string for invalid_reason.
         */
        @NotNull
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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

        public final KSerializer serializer() {
            return DrivingLicence.DrivingLicenceSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
