/*
 * Holds a target coordinate, a tolerance, a warning text and an optional phone; isWithinTolerance
 * measures a given coordinate against the target through CoordinateFormatter.distanceMeters.
 * kotlinx serialization uses the nested generated serializer. Its descriptor lists location,
 * tolerance and warning as required and phone as optional, and its decoder records the fields it
 * sees in a bit mask that the marker constructor checks. Android parceling writes and reads the
 * four fields in one fixed order.
 */
package app.product;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Coordinate;
import app.model.CoordinateFormatter;

import app.promotion.CoordinateSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Annotated for kotlinx serialization; Companion.serializer returns the nested
 * LocationRequirementsSerializer that implements it.
 */
@Serializable
public final class LocationRequirements implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<LocationRequirements> CREATOR = new LocationRequirementsCreator();
    public static final int MASK_SIZE = Coordinate.STABILITY;

    /**
     * Non-null through the public constructor; the target that isWithinTolerance measures from.
     */
    public final Coordinate location;
    /**
     * Nullable and optional in serialized form; input that lacks it leaves it null.
     */
    public final String phone;
    /**
     * Compared directly with the int result of distanceMeters in isWithinTolerance, with no
     * conversion in between.
     */
    public final double tolerance;
    /**
     * Always encoded, unlike phone.
     */
    public final String warning;

    // Used by the generated serializer; the low three bits of seen1 stand for the required fields.
    public LocationRequirements(int seen1, Coordinate location2, double tolerance2, String warning2, String phone2, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2 and 4 mark location, tolerance and warning. Example: seen1 of 7 passes and
        // leaves phone null, while seen1 of 13 lacks bit 2 and raises the missing-field error
        // instead of building a model with a zero tolerance.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, LocationRequirementsSerializer.INSTANCE.getDescriptor());
        }
        this.location = location2;
        this.tolerance = tolerance2;
        this.warning = warning2;
        // Bit 8 marks phone; without it the phone argument is ignored even if non-null.
        if ((seen1 & 8) == 0) {
            this.phone = null;
        } else {
            this.phone = phone2;
        }
    }

    /**
     * Constructor for code: location and warning must be non-null, phone may be null, and
     * tolerance is stored as given without a range check.
     */
    public LocationRequirements(Coordinate location2, double tolerance2, String warning2, String phone2) {
        Intrinsics.checkNotNullParameter(location2, "location");
        Intrinsics.checkNotNullParameter(warning2, "warning");
        this.location = location2;
        this.tolerance = tolerance2;
        this.warning = warning2;
        this.phone = phone2;
    }

    public static final void write$Self(LocationRequirements self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Elements are written by descriptor index 0 to 2; these indices must match the ones
        // addElement assigned and the ones deserialize reads.
        output.encodeSerializableElement(serialDesc, 0, CoordinateSerializer.INSTANCE, self.location);
        output.encodeDoubleElement(serialDesc, 1, self.tolerance);
        output.encodeStringElement(serialDesc, 2, self.warning);
        // phone is optional: written only when set or when defaults are to be encoded
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.phone != null) {
            // The nullable string serializer lets a null phone be written when defaults are
            // encoded.
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.phone);
        }
    }

    public final String getWarning() {
        return this.warning;
    }

    public static final class LocationRequirementsSerializer implements GeneratedSerializer {

        public static final LocationRequirementsSerializer INSTANCE;
        public static final int MASK_SIZE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (LocationRequirements) obj);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor indices: location, tolerance, warning, then phone
            // wrapped as nullable.
            return new KSerializer[]{CoordinateSerializer.INSTANCE, DoubleSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) stringSerializer)};
        }

        static {
            LocationRequirementsSerializer locationRequirementsSerializer = new LocationRequirementsSerializer();
            INSTANCE = locationRequirementsSerializer;
            MASK_SIZE = 8;
            // Four elements; the boolean given to addElement marks optionality, so only phone, the
            // fourth, may be missing from input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.LocationRequirements", locationRequirementsSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("location", false);
            pluginGeneratedSerialDescriptor.addElement("tolerance", false);
            pluginGeneratedSerialDescriptor.addElement("warning", false);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final LocationRequirements deserialize(Decoder decoder) {
            Coordinate location;
            double tolerance;
            String warning;
            String phone;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor sd = getDescriptor();
            CompositeDecoder seq = decoder.beginStructure(sd);
            // Sequential decoding reads all four elements in index order, so mask 15 marks every
            // field, phone included, as present.
            if (seq.decodeSequentially()) {
                location = (Coordinate) seq.decodeSerializableElement(sd, 0, CoordinateSerializer.INSTANCE, (Object) null);
                tolerance = seq.decodeDoubleElement(sd, 1);
                warning = seq.decodeStringElement(sd, 2);
                phone = (String) seq.decodeNullableSerializableElement(sd, 3, StringSerializer.INSTANCE, null);
                bitMask0 = 15;
            } else {
                // Otherwise elements arrive in any order until index -1, the end marker. Each sets
                // its bit, and an index beyond 3 raises UnknownFieldException.
                Coordinate location2 = null;
                // Placeholder in case tolerance never arrives; the constructor's check then fails
                // on the missing bit 2, so 0.0 is never stored.
                tolerance = 0.0d;
                String phone2 = null;
                String warning2 = null;
                boolean decoding = true;
                int bitMask = 0;
                while (decoding) {
                    int index = seq.decodeElementIndex(sd);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        // The previously decoded value is handed back to the decoder when the
                        // element repeats.
                        location2 = (Coordinate) seq.decodeSerializableElement(sd, 0, CoordinateSerializer.INSTANCE, location2);
                        bitMask |= 1;
                    } else if (index == 1) {
                        tolerance = seq.decodeDoubleElement(sd, 1);
                        bitMask |= 2;
                    } else if (index == 2) {
                        warning2 = seq.decodeStringElement(sd, 2);
                        bitMask |= 4;
                    } else if (index == 3) {
                        phone2 = (String) seq.decodeNullableSerializableElement(sd, 3, StringSerializer.INSTANCE, phone2);
                        bitMask |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                location = location2;
                warning = warning2;
                phone = phone2;
                bitMask0 = bitMask;
            }
            // The structure is closed before construction, so a missing field is reported only
            // after the whole input has been consumed.
            seq.endStructure(sd);
            // bitMask0 tells the marker constructor which elements were seen, and that constructor
            // enforces the required ones.
            return new LocationRequirements(bitMask0, location, tolerance, warning, phone, (SerializationConstructorMarker) null);
        }

        /**
         * Serializing writes the fields through write$Self inside one begin/end structure pair.
         */
        public final void encodeValue(Encoder encoder, LocationRequirements value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor sd = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(sd);
            LocationRequirements.write$Self(value, output, sd);
            output.endStructure(sd);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return LocationRequirementsSerializer.INSTANCE;
        }
    }

    public static final class LocationRequirementsCreator implements Parcelable.Creator<LocationRequirements> {
        @Override
        public final LocationRequirements createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads location, tolerance, warning and phone in writeToParcel's order; a null
            // warning from the parcel fails the constructor's check.
            return new LocationRequirements((Coordinate) parcel.readParcelable(LocationRequirements.class.getClassLoader()), parcel.readDouble(), parcel.readString(), parcel.readString());
        }

        @Override
        public final LocationRequirements[] newArray(int size) {
            return new LocationRequirements[size];
        }
    }

    public final boolean isWithinTolerance(Coordinate coordinate) {
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        // A negative distance counts as outside. The comparison is strict: with a tolerance of
        // 50.0, distance 49 is inside, 50 is outside and -1 is outside.
        int distance = CoordinateFormatter.distanceMeters(coordinate, this.location);
        if (distance < 0) {
            return false;
        }
        // The int distance widens to double for this comparison.
        if (distance < this.tolerance) {
            return true;
        }
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Field order here is the format that LocationRequirementsCreator reads.
        dest.writeParcelable(this.location, flags);
        dest.writeDouble(this.tolerance);
        dest.writeString(this.warning);
        // writeString accepts null, so a missing phone needs no extra flag.
        dest.writeString(this.phone);
    }

    @Override
    public String toString() {
        Coordinate coordinate = this.location;
        double d = this.tolerance;
        String str = this.warning;
        String str2 = this.phone;
        return "LocationRequirements(location=" + coordinate + ", tolerance=" + d + ", warning=" + str + ", phone=" + str2 + ")";
    }

    @Override
    public int hashCode() {
        // Four fields with multiplier 31; a null phone adds 0.
        return (((((this.location.hashCode() * 31) + Double.hashCode(this.tolerance)) * 31) + this.warning.hashCode()) * 31) + (this.phone == null ? 0 : this.phone.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationRequirements)) {
            return false;
        }
        LocationRequirements locationRequirements = (LocationRequirements) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Double.hashCode.
        if (!Intrinsics.areEqual((Object) this.location, (Object) locationRequirements.location) || Double.compare(this.tolerance, locationRequirements.tolerance) != 0 || !Intrinsics.areEqual((Object) this.warning, (Object) locationRequirements.warning) || !Intrinsics.areEqual((Object) this.phone, (Object) locationRequirements.phone)) {
            return false;
        }
        return true;
    }
}
