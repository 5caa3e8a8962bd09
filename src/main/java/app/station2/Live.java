/*
 * Holds the real-time arrival time, departure time and information items for one departure. All
 * three may be null. Departure keeps it as liveData, and isUpcomingAt reads departureTime, falling
 * back to the planned time when it is missing. In a Parcel, the two times come first, followed by
 * a presence flag, a count and the items. Through kotlinx.serialization, LiveSerializer treats
 * every element as optional and leaves out null values unless defaults are requested. The static
 * child serializer array supplies the list serializer to both writeSelf and deserialize.
 */
package app.station2;

import app.serialization.OffsetDateTimeSerializer;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import org.jetbrains.annotations.NotNull;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

@Serializable
public final class Live implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public static final Parcelable.Creator<Live> CREATOR = new LiveCreator();
    /**
     * Null when no live arrival is known. When encoding, it is left out unless defaults are
     * requested.
     */
    public final OffsetDateTime arrivalTime;
    public final OffsetDateTime departureTime;
    public final List<LiveInformationItem> information;

    /**
     * Only index 2 is filled, with a list serializer for LiveInformationItem. The time elements
     * use OffsetDateTimeSerializer directly, so their slots stay null. The array is created once
     * and shared.
     */
    public final static KSerializer[] $childSerializers = new KSerializer[]{(KSerializer) null, (KSerializer) null, (KSerializer) (new ArrayListSerializer((KSerializer) LiveInformationItem.Serializer.INSTANCE))};

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public final OffsetDateTime getArrivalTime() {
        return this.arrivalTime;
    }

    public final OffsetDateTime getDepartureTime() {
        return this.departureTime;
    }

    public static final class LiveCreator implements Parcelable.Creator<Live> {
        @Override
        public final Live createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order writeToParcel writes: arrival, then departure, then the list
            // block.
            OffsetDateTime arrivalTime = (OffsetDateTime) parcel.readSerializable();
            OffsetDateTime departureTime = (OffsetDateTime) parcel.readSerializable();
            ArrayList<LiveInformationItem> information = null;
            // A flag of 0 leaves information null. An empty list is written as flag 1 with count
            // 0, so null and empty stay distinct across the Parcel.
            if (parcel.readInt() != 0) {
                int entriesCount = parcel.readInt();
                // The count read here gives the list its initial capacity and the number of items
                // to read.
                information = new ArrayList<>(entriesCount);

                // Relies on the non-negative count written by writeToParcel, because a loop ending
                // on != would not stop for a negative value.
                for (int i = 0; i != entriesCount; i++) {
                    LiveInformationItem item = LiveInformationItem.CREATOR.createFromParcel(parcel);
                    information.add(item);
                }
            }

            return new Live(arrivalTime, departureTime, information);
        }

        @Override
        public final Live[] newArray(int size) {
            return new Live[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        // The item count goes before the items so that the reader knows how many
        // LiveInformationItem records to read.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeSerializable(this.arrivalTime);
        dest.writeSerializable(this.departureTime);
        List<LiveInformationItem> information = this.information;
        // Writes 0 for a null list, or 1 followed by the size and each item in list order.
        if (information == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(information.size());

            for (LiveInformationItem item : information) {
                item.writeToParcel(dest, flags);
            }
        }

    }

    /**
     * No arguments are checked, so each field may be null. The list is stored as given.
     */
    public Live(OffsetDateTime arrivalTime, OffsetDateTime departureTime, List information) {
        this.arrivalTime = arrivalTime;
        this.departureTime = departureTime;
        this.information = information;
    }

    @Override
    public String toString() {
        return "Live(arrivalTime=" + this.arrivalTime + ", departureTime=" + this.departureTime + ", information=" + this.information + ")";
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, so two objects with all fields null hash to 0.
        int result = (this.arrivalTime != null ? this.arrivalTime.hashCode() : 0);
        result = result * 31 + (this.departureTime != null ? this.departureTime.hashCode() : 0);
        result = result * 31 + (this.information != null ? this.information.hashCode() : 0);
        return result;
    }

    /**
     * Null-tolerant comparison of all three fields. The lists compare element by element, in
     * order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Live)) {
            return false;
        } else {
            Live live = (Live) other;
            if (!Intrinsics.areEqual(this.arrivalTime, live.arrivalTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.departureTime, live.departureTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.information, live.information);
            }
        }
    }

    /**
     * No element is required. Each one is written only when it is non-null or the encoder asks for
     * defaults, and the list uses the shared serializer at index 2.
     */
    public static final void writeSelf(@NotNull Live self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.arrivalTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, OffsetDateTimeSerializer.INSTANCE, self.arrivalTime);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.departureTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, OffsetDateTimeSerializer.INSTANCE, self.departureTime);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.information != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, childSerializers[2], self.information);
        }

    }

    // Deserialization constructor; the mask bits tell which elements were present
    public Live(int seen1, OffsetDateTime arrivalTime, OffsetDateTime departureTime, List information, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2 and 4 correspond to elements 0, 1 and 2. Since none is required, no exception
        // is thrown. For example, seen1 = 2 keeps only departureTime and leaves the other two
        // null.
        if ((seen1 & 1) == 0) {
            this.arrivalTime = null;
        } else {
            this.arrivalTime = arrivalTime;
        }

        if ((seen1 & 2) == 0) {
            this.departureTime = null;
        } else {
            this.departureTime = departureTime;
        }

        if ((seen1 & 4) == 0) {
            this.information = null;
        } else {
            this.information = information;
        }

    }

    /**
     * Exists so callers can reach LiveSerializer through Live.Companion.serializer().
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Live.LiveSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * A shared single instance with no per-call state. Departure uses it for its live element.
     */
    public static final class LiveSerializer implements GeneratedSerializer {
        public static final LiveSerializer INSTANCE = new LiveSerializer();
        public static final int SIZE = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = Live.getChildSerializers();
            OffsetDateTimeSerializer dateTimeSerializer = OffsetDateTimeSerializer.INSTANCE;
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable((KSerializer) dateTimeSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) dateTimeSerializer),
                BuiltinSerializersKt.getNullable(childSerializers[2])};
        }

        @Override
        public Live deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Gets the list serializer at index 2 from the same shared array that writeSelf uses.
            KSerializer[] childSerializers = Live.getChildSerializers();
            OffsetDateTime arrivalTime = null;
            OffsetDateTime departureTime;
            List information;
            int seenMask;
            // When elements are guaranteed to arrive in order, all three are read and the mask is
            // set to 7, which is bits 0 to 2.
            if (input.decodeSequentially()) {
                arrivalTime = (OffsetDateTime) input.decodeNullableSerializableElement(serialDesc, 0, OffsetDateTimeSerializer.INSTANCE, null);
                departureTime = (OffsetDateTime) input.decodeNullableSerializableElement(serialDesc, 1, OffsetDateTimeSerializer.INSTANCE, null);
                information = (List) input.decodeNullableSerializableElement(serialDesc, 2, childSerializers[2], null);
                seenMask = 7;
            } else {
                // Otherwise indices are handled in any order until -1. Elements that never appear
                // keep their null start values and unset bits.
                boolean readingElements = true;
                seenMask = 0;
                departureTime = null;
                information = null;
                while (readingElements) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            readingElements = false;
                            break;
                        case 0:
                            arrivalTime = (OffsetDateTime) input.decodeNullableSerializableElement(serialDesc, 0, OffsetDateTimeSerializer.INSTANCE, arrivalTime);
                            seenMask |= 1;
                            break;
                        case 1:
                            departureTime = (OffsetDateTime) input.decodeNullableSerializableElement(serialDesc, 1, OffsetDateTimeSerializer.INSTANCE, departureTime);
                            seenMask |= 2;
                            break;
                        case 2:
                            information = (List) input.decodeNullableSerializableElement(serialDesc, 2, childSerializers[2], information);
                            seenMask |= 4;
                            break;
                        // Any index outside 0 to 2 throws UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // The mask constructor nulls any element whose bit is unset, which has the same effect
            // here as the null locals.
            return new Live(seenMask, arrivalTime, departureTime, information, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, Object value) {
            // Bridge method: casts the untyped value, so anything that is not a Live throws
            // ClassCastException.
            serialize(encoder, (Live) value);
        }

        public void serialize(@NotNull Encoder encoder, @NotNull Live value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Live.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Three elements, each marked optional by the true argument. This matches the absence
            // of any required-field check in the deserializing constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.station.Live", (GeneratedSerializer) INSTANCE, 3);
            pluginDescriptor.addElement("arrival_time", true);
            pluginDescriptor.addElement("departure_time", true);
            pluginDescriptor.addElement("information", true);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }
    }
}
