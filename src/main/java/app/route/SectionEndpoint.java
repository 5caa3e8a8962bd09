/*
 * Holds one end of a route section: optional departure and arrival times, a required location, an
 * optional platform and a cancelled flag. It moves these values through Android parcels, using
 * writeToParcel and the nested Creator, and through kotlinx.serialization, using the nested
 * Serializer. Encoding runs serializeValue, then writeSelf, which writes element indexes 0 to 4 in
 * the same order as the descriptor built in the Serializer's static block. Decoding collects the
 * elements plus a bitmask of those seen, and hands both to the bitmask constructor, which applies
 * defaults and the required-location check. The parcel order written by writeToParcel and the
 * order read by createFromParcel must match field for field.
 */
package app.route;

import app.model.Location2;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final /* data */ class SectionEndpoint implements Parcelable {
    /**
     * Null when the serialized input lacks a departure element (bit 1 of the seen mask) or the
     * parcel's presence flag is 0.
     */
    public final SectionTime departure;
    public final SectionTime arrival;
    public final Location2 location;
    /**
     * Serialized as element 3; left out of the output when null unless the format asks for
     * defaults.
     */
    public final String platform;
    /**
     * Serialized under the element name "cancelled"; decodes to false when the element is absent.
     */
    public final boolean isCancelled;
    public static final Parcelable.Creator<SectionEndpoint> CREATOR = new Creator();
    public static final int STABILITY_FLAG = 8;
    public static final SectionEndpoint.Companion Companion = new SectionEndpoint.Companion((DefaultConstructorMarker)null);

    /**
     * Primary constructor, used by the parcel Creator; only location is checked for null, while
     * the other fields accept null or false.
     */
    public SectionEndpoint(SectionTime departure, SectionTime arrival, Location2 location, String platform, boolean isCancelled) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.departure = departure;
        this.arrival = arrival;
        this.location = location;
        this.platform = platform;
        this.isCancelled = isCancelled;
    }

    public final SectionTime getDeparture() {
        return this.departure;
    }

    public final SectionTime getArrival() {
        return this.arrival;
    }

    public final Location2 getLocation() {
        return this.location;
    }

    /** Where the stop is; null when its location has no coordinate. */
    public final app.model.Coordinate getCoordinate() {
        return this.location == null ? null : this.location.getCoordinate();
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final boolean isCancelled() {
        return this.isCancelled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SectionEndpoint)) {
            return false;
        } else {
            SectionEndpoint endpoint = (SectionEndpoint)other;
            if (!Intrinsics.areEqual(this.departure, endpoint.departure)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrival, endpoint.arrival)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, endpoint.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.platform, endpoint.platform)) {
                return false;
            } else {
                return this.isCancelled == endpoint.isCancelled;
            }
        }
    }

    @Override
    public String toString() {
        return "StopJson(departure=" + this.departure + ", arrival=" + this.arrival + ", location=" + this.location + ", platform=" + this.platform + ", isCancelled=" + this.isCancelled + ")";
    }

    @Override
    public int hashCode() {
        // Folds each field with the 31 multiplier; a null departure, arrival or platform
        // contributes 0, and location is hashed without a null check.
        int result = this.departure == null ? 0 : this.departure.hashCode();
        result = result * 31 + (this.arrival == null ? 0 : this.arrival.hashCode());
        result = result * 31 + this.location.hashCode();
        result = result * 31 + (this.platform == null ? 0 : this.platform.hashCode());
        return result * 31 + Boolean.hashCode(this.isCancelled);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each nullable SectionTime is preceded by an int flag: 0 for null, or 1 followed by the
        // time's own parcel data. Location follows with no flag, then platform as a nullable
        // string, then cancelled as 0 or 1. Example: departure set and arrival null writes 1, the
        // departure data, 0, the location data, the platform and the cancelled int.
        Intrinsics.checkNotNullParameter(dest, "dest");
        if (this.departure == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.departure.writeToParcel(dest, flags);
        }

        if (this.arrival == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.arrival.writeToParcel(dest, flags);
        }

        this.location.writeToParcel(dest, flags);
        dest.writeString(this.platform);
        dest.writeInt(this.isCancelled ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Called from Serializer.deserialize. The bits of seen1 are 1 for departure, 2 for arrival, 4
     * for location, 8 for platform and 16 for cancelled. Any optional field whose bit is missing
     * falls back to null or false, whatever value was passed in.
     */
    public SectionEndpoint(int seen1, SectionTime departure, SectionTime arrival, Location2 location, String platform, boolean isCancelled, SerializationConstructorMarker serializationConstructorMarker) {
        // Location is the one required element, so a mask without bit 4 throws a missing-field
        // error. Example: input with only location and platform gives seen1 = 4 | 8 = 12. The
        // result has departure and arrival null and isCancelled false.
        if (4 != (seen1 & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 4, Serializer.INSTANCE.getDescriptor());
        }

        if ((seen1 & 1) == 0) {
            this.departure = null;
        } else {
            this.departure = departure;
        }

        if ((seen1 & 2) == 0) {
            this.arrival = null;
        } else {
            this.arrival = arrival;
        }

        this.location = location;
        if ((seen1 & 8) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }

        if ((seen1 & 16) == 0) {
            this.isCancelled = false;
        } else {
            this.isCancelled = isCancelled;
        }

    }

    /**
     * Writes elements by descriptor index. Each optional element is skipped while it holds its
     * default (null or false), unless shouldEncodeElementDefault asks for defaults. An endpoint
     * with every optional field at its default therefore encodes only its location.
     */
    static public final void writeSelf(SectionEndpoint self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.departure != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, SectionTime.Serializer.INSTANCE, self.departure);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.arrival != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, SectionTime.Serializer.INSTANCE, self.arrival);
        }

        // Location is written unconditionally because the descriptor marks it as non-optional.
        output.encodeSerializableElement(serialDesc, 2, Location2.Serializer.INSTANCE, self.location);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.platform != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.platform);
        }

        // By default only true is written; a false flag is omitted and decodes back to false
        // through the bitmask constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.isCancelled) {
            output.encodeBooleanElement(serialDesc, 4, self.isCancelled);
        }

    }

    /**
     * Rebuilds an endpoint from a parcel. Java evaluates constructor arguments left to right, so
     * the reads run in the same order that writeToParcel wrote them.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final SectionEndpoint createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Departure and arrival test their flag opposite ways round (== 0 versus != 0), but
            // both give null for 0 and read a SectionTime otherwise.
            return new SectionEndpoint(parcel.readInt() == 0 ? (SectionTime)null : (SectionTime)SectionTime.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? (SectionTime)SectionTime.CREATOR.createFromParcel(parcel) : (SectionTime)null, Location2.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final SectionEndpoint[] newArray(int size) {
            return new SectionEndpoint[size];
        }
    }

    /**
     * Single shared instance whose five descriptor indexes tie together writeSelf, deserialize and
     * childSerializers.
     */
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_FLAG = 8;
        public static final SectionEndpoint.Serializer INSTANCE;

        /**
         * beginStructure must come before writeSelf and endStructure after it, so the format opens
         * and closes the object around the elements.
         */
        public final void serializeValue(Encoder encoder, SectionEndpoint value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SectionEndpoint.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final SectionEndpoint deserialize(Decoder decoder) {
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            SectionTime departure = null;
            SectionTime arrival = null;
            Location2 location = null;
            String platform = null;
            boolean isCancelled = false;
            // When the format decodes sequentially, all five elements are read in index order and
            // seen is set to 31 (1+2+4+8+16), marking every element present.
            if (input.decodeSequentially()) {
                departure = (SectionTime)input.decodeNullableSerializableElement(desc, 0, SectionTime.Serializer.INSTANCE, departure);
                arrival = (SectionTime)input.decodeNullableSerializableElement(desc, 1, SectionTime.Serializer.INSTANCE, arrival);
                location = (Location2)input.decodeSerializableElement(desc, 2, Location2.Serializer.INSTANCE, location);
                platform = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, platform);
                isCancelled = input.decodeBooleanElement(desc, 4);
                seen = 31;
            } else {
                seen = 0;
                boolean reading = true;

                // Otherwise elements may arrive in any order. Each decoded index ORs its bit into
                // seen, and -1 ends the loop. An index outside 0 to 4 raises
                // UnknownFieldException, and a repeated element is decoded with the earlier value
                // passed in.
                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            departure = (SectionTime)input.decodeNullableSerializableElement(desc, 0, SectionTime.Serializer.INSTANCE, departure);
                            seen |= 1;
                            break;
                        case 1:
                            arrival = (SectionTime)input.decodeNullableSerializableElement(desc, 1, SectionTime.Serializer.INSTANCE, arrival);
                            seen |= 2;
                            break;
                        case 2:
                            location = (Location2)input.decodeSerializableElement(desc, 2, Location2.Serializer.INSTANCE, location);
                            seen |= 4;
                            break;
                        case 3:
                            platform = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, platform);
                            seen |= 8;
                            break;
                        case 4:
                            isCancelled = input.decodeBooleanElement(desc, 4);
                            seen |= 16;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // Missing-field checks and defaults happen in the bitmask constructor, not in this
            // method.
            return new SectionEndpoint(seen, departure, arrival, location, platform, isCancelled, (SerializationConstructorMarker)null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches element indexes 0 to 4; the nullable wrappers mark which elements
            // may decode to null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SectionTime.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(SectionTime.Serializer.INSTANCE), Location2.Serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (SectionEndpoint)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Elements are added in index order, and the boolean marks each as optional. Only
            // location is required, which matches the bit-4 check in the bitmask constructor.
            // Element 4 is named "cancelled".
            SectionEndpoint.Serializer serializer = new SectionEndpoint.Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.route.StopJson", serializer, 5);
            serialDescriptor.addElement("departure", true);
            serialDescriptor.addElement("arrival", true);
            serialDescriptor.addElement("location", false);
            serialDescriptor.addElement("platform", true);
            serialDescriptor.addElement("cancelled", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Gives callers the shared Serializer instance built in the static block.
         */
        public final KSerializer serializer() {
            return SectionEndpoint.Serializer.INSTANCE;
        }
    }

    /** The time the route result row reads from a section's start: its departure. */
    public final SectionTime getTime() {
        // Returns null when the endpoint has no departure.
        return this.departure;
    }
}
