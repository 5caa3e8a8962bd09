/*
 * Holds four nullable values, a location coordinate, a return station id, a timestamp and a reason
 * string, and converts them through kotlinx.serialization and an Android Parcel. For decoding,
 * TerminatedRideSerializer reads the elements into locals and marks each one present in a bit
 * mask. It passes mask and values to the mask-taking constructor, which keeps only the values
 * whose bits are set. writeSelf does the reverse by leaving out null fields unless the encoder
 * asks for defaults. Element indices 0 to 3 tie the descriptor, deserialize, writeSelf,
 * childSerializers and the mask bits together, while the parcel path keeps its own fixed write and
 * read order.
 */
package app.ticketing.screens;

import app.model.Coordinate;

import app.promotion.CoordinateSerializer;

import app.serialization.OffsetDateTimeSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TerminatedRide implements Parcelable {

    /**
     * Gives callers the shared serializer through serializer(); the null argument only selects the
     * marker-taking constructor.
     */
    public static final TerminatedRideCompanion Companion = new TerminatedRideCompanion(null);

    public static final int FLAG_BITS = 8;

    /**
     * Android reads this field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TerminatedRide> CREATOR = new TerminatedRideCreator();

    public final Coordinate location;

    /**
     * Travels under the serial name return_station.
     */
    public final String returnStationId;

    /**
     * Converted through OffsetDateTimeSerializer for kotlinx, but written to a Parcel with Java
     * serialization.
     */
    public final OffsetDateTime timestamp;

    public final String reason;

    /**
     * No null checks: every field may be null, which is also the value an absent serial key
     * produces.
     */
    public TerminatedRide(Coordinate location, String returnStationId, OffsetDateTime timestamp, String reason) {
        this.location = location;
        this.returnStationId = returnStationId;
        this.timestamp = timestamp;
        this.reason = reason;
    }

    /**
     * Each field is written only when it is non-null or when the format asks for defaults; with
     * all four null and defaults off, the output has no keys, and decoding it gives all nulls
     * again.
     */
    public static final void writeSelf(TerminatedRide self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.location != null)
            output.encodeNullableSerializableElement(serialDesc, 0, CoordinateSerializer.INSTANCE, self.location);

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.returnStationId != null)
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.returnStationId);

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.timestamp != null)
            output.encodeNullableSerializableElement(serialDesc, 2, OffsetDateTimeSerializer.INSTANCE, self.timestamp);

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.reason != null)
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.reason);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the four fields in turn with null-safe equality and returns at the first
     * difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof TerminatedRide))
            return false;

        TerminatedRide other2 = (TerminatedRide) other;

        if (!Intrinsics.areEqual(this.location, other2.location))
            return false;

        if (!Intrinsics.areEqual(this.returnStationId, other2.returnStationId))
            return false;

        if (!Intrinsics.areEqual(this.timestamp, other2.timestamp))
            return false;

        if (!Intrinsics.areEqual(this.reason, other2.reason))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 and the result is
        // ((location*31+returnStationId)*31+timestamp)*31+reason in wrapping int arithmetic, so an
        // instance with every field null hashes to 0.
        int hashCode = 0;
        Coordinate coordinate = this.location;
        int hashCode2 = (coordinate == null ? 0 : coordinate.hashCode()) * 31;
        String str = this.returnStationId;
        int hashCode3 = hashCode2 + (str == null ? 0 : str.hashCode());
        OffsetDateTime offsetDateTime = this.timestamp;
        int hashCode4 = ((hashCode3 * 31) + (offsetDateTime == null ? 0 : offsetDateTime.hashCode())) * 31;
        String str2 = this.reason;
        if (str2 != null) {
            hashCode = str2.hashCode();
        }
        return hashCode4 + hashCode;
    }

    @Override
    public final String toString() {
        // Null fields appear as the text null.
        return "TerminatedRide(location=" + this.location +
                ", returnStationId=" + this.returnStationId +
                ", timestamp=" + this.timestamp +
                ", reason=" + this.reason + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");

        out.writeParcelable(this.location, flags);

        out.writeString(this.returnStationId);

        out.writeSerializable(this.timestamp);

        out.writeString(this.reason);
    }

    // Bit n of i is set when field n was present in the decoded input; absent fields become null.
    public TerminatedRide(int i,
                          Coordinate coordinate,
                          String str,
                          OffsetDateTime offsetDateTime,
                          String str2,
                          SerializationConstructorMarker serializationConstructorMarker) {

        // Each field keeps its decoded value only when its bit is set; for example, i = 5 (bits 0
        // and 2) keeps location and timestamp and sets returnStationId and reason to null.
        if ((i & 1) == 0) {
            this.location = null;
        } else {
            this.location = coordinate;
        }

        if ((i & 2) == 0) {
            this.returnStationId = null;
        } else {
            this.returnStationId = str;
        }

        if ((i & 4) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = offsetDateTime;
        }

        if ((i & 8) == 0) {
            this.reason = null;
        } else {
            this.reason = str2;
        }
    }

    // Bit n of i marks argument n as omitted, so it defaults to null.
    public TerminatedRide(Coordinate coordinate, String str, OffsetDateTime offsetDateTime, String str2,
                          int i,
                          DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 10 (bits 1 and 3) passes returnStationId and reason as null whatever
        // was given, and keeps the location and timestamp arguments.
        this((i & 1) != 0 ? null : coordinate,
                (i & 2) != 0 ? null : str,
                (i & 4) != 0 ? null : offsetDateTime,
                (i & 8) != 0 ? null : str2);
    }

    public static final class TerminatedRideCompanion {
        public TerminatedRideCompanion() {
        }

        public TerminatedRideCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return TerminatedRideSerializer.INSTANCE;
        }
    }

    public static final class TerminatedRideCreator implements Parcelable.Creator {
        @Override
        public final TerminatedRide createFromParcel( Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TerminatedRide(
                    (Coordinate) parcel.readParcelable(TerminatedRide.class.getClassLoader()),
                    parcel.readString(),
                    (OffsetDateTime) parcel.readSerializable(),
                    parcel.readString());
        }

        @Override
        public final TerminatedRide[] newArray(int size) {
            return new TerminatedRide[size];
        }
    }

    /**
     * Singleton kotlinx serializer; the element indices its descriptor fixes are the ones that
     * deserialize and writeSelf use.
     */
    public static final class TerminatedRideSerializer implements GeneratedSerializer {
        public static final TerminatedRideSerializer INSTANCE;
        public static final int flagBits = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The same object is stored in INSTANCE and handed to the descriptor, so both refer to
            // one serializer.
            TerminatedRideSerializer descriptor_INSTANCE = new TerminatedRideSerializer();
            INSTANCE = descriptor_INSTANCE;
            PluginGeneratedSerialDescriptor plugin_generated_serial_descriptor =
                    new PluginGeneratedSerialDescriptor(
                            "at.mobility.ticketing_flow.model.screens.TerminatedRide",
                            descriptor_INSTANCE,
                            4);
            // Every element is marked optional (true), so input missing any key still decodes and
            // leaves that field null.
            plugin_generated_serial_descriptor.addElement("location", true);
            plugin_generated_serial_descriptor.addElement("return_station", true);
            plugin_generated_serial_descriptor.addElement("timestamp", true);
            plugin_generated_serial_descriptor.addElement("reason", true);
            descriptor = plugin_generated_serial_descriptor;
        }

        @Override
        public final TerminatedRide deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = this.descriptor;

            CompositeDecoder c = decoder.beginStructure(descriptor);

            Coordinate coordinate;
            String str, str2;
            OffsetDateTime offsetDateTime;

            boolean z = true;
            int i = 0;
            Coordinate coordinate2 = null;
            String str3 = null;
            OffsetDateTime offsetDateTime2 = null;
            String str4 = null;

            // In sequential mode all four elements arrive in index order, so the mask becomes 15
            // (1+2+4+8), marking each one present.
            if (c.decodeSequentially()) {
                coordinate = (Coordinate) c.decodeNullableSerializableElement(descriptor, 0, CoordinateSerializer.INSTANCE, null);

                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str = (String) c.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);

                offsetDateTime = (OffsetDateTime) c.decodeNullableSerializableElement(descriptor, 2, OffsetDateTimeSerializer.INSTANCE, null);

                str2 = (String) c.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);

                i = 15;
            } else {
                int i3;
                // Elements may arrive in any order or be missing; -1 ends the loop, and input with
                // only reason and location gives i = 8 | 1 = 9.
                while (z) {
                    i3 = c.decodeElementIndex(descriptor);

                    if (i3 == -1) {
                        z = false;
                    } else if (i3 == 0) {
                        coordinate2 = (Coordinate) c.decodeNullableSerializableElement(descriptor, 0, CoordinateSerializer.INSTANCE, coordinate2);

                        i |= 1;
                    } else if (i3 == 1) {
                        str3 = (String) c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str3);

                        i |= 2;
                    } else if (i3 == 2) {
                        offsetDateTime2 = (OffsetDateTime) c.decodeNullableSerializableElement(descriptor, 2, OffsetDateTimeSerializer.INSTANCE, offsetDateTime2);

                        i |= 4;
                    } else if (i3 == 3) {
                        str4 = (String) c.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str4);

                        i |= 8;
                    } else {
                        // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(i3);
                    }
                }

                // Copies the loop results into the variables the sequential branch fills, so a
                // single constructor call below serves both paths.
                coordinate = coordinate2;
                str = str3;
                offsetDateTime = offsetDateTime2;
                str2 = str4;
            }

            // Closes the object in the decoder before the instance is built.
            c.endStructure(descriptor);

            return new TerminatedRide(i, coordinate, str, offsetDateTime, str2, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions match element indices, and all four serializers are wrapped nullable
            // because every field accepts null.
            KSerializer location = BuiltinSerializersKt.getNullable(CoordinateSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    location,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (TerminatedRide) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // Falls back to the interface default, since the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public final void serialize(Encoder encoder, TerminatedRide value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.descriptor;

            // beginStructure and endStructure frame the object for the encoder, and writeSelf
            // writes the fields in between.
            CompositeEncoder b = encoder.beginStructure(descriptor);
            TerminatedRide.writeSelf(value, b, descriptor);
            b.endStructure(descriptor);
        }
    }
}
