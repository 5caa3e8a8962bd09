/*
 * Models one stop of a route: arrival time, position index, station, optional live data, a
 * cancellation flag and an optional polyline index, with a kotlinx.serialization serializer.
 * Decoding collects element values plus a seenFields mask and passes them to the marker
 * constructor. That constructor throws when arrival, index or station is absent and fills defaults
 * for the other three. Encoding through write$Self always writes the three required elements and
 * writes the optional ones only when they differ from their defaults or the format requests
 * defaults. LineRoute decodes its list of stops through this serializer.
 */
package app.line.data;

import app.model.Station;
import app.serialization.OffsetDateTimeSerializer;
import app.station2.Live;

import java.time.OffsetDateTime;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class LineStop {
    public static final int $stable;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Required; read and written through OffsetDateTimeSerializer.
     */
    public final OffsetDateTime arrival;
    /**
     * Required, with no default; decoding fails without it.
     */
    public final int index;
    /**
     * Serialized under the name cancelled; defaults to false when absent.
     */
    public final boolean isCancelled;
    /**
     * Nullable and null by default. A decoded explicit null and an absent element give the same
     * result.
     */
    public final Live live;
    /**
     * Boxed so that it can hold null, which is both its default and a value the input may carry
     * explicitly.
     */
    public final Integer polylineIndex;
    public final Station station;

    static {
        $stable = 8;
    }

    /**
     * Serializer singleton. Element indexes 0 to 5 follow the addElement order and must match
     * childSerializers, the decode cases and write$Self.
     */
    public static final class LineStopSerializer implements GeneratedSerializer {
        public static final LineStopSerializer INSTANCE;
        public static final int stableVersion = 8;
        private static final SerialDescriptor descriptor;

        static {
            LineStopSerializer lineStopSerializer = new LineStopSerializer();
            INSTANCE = lineStopSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.monitor.data.line.LineStop", lineStopSerializer, 6);
            // Elements 0 to 2 are marked not optional; elements 3 to 5 may be omitted and take
            // defaults.
            pluginGeneratedSerialDescriptor.addElement("arrival", false);
            pluginGeneratedSerialDescriptor.addElement("index", false);
            pluginGeneratedSerialDescriptor.addElement("station", false);
            pluginGeneratedSerialDescriptor.addElement("live", true);
            // The field isCancelled is encoded under the serial name cancelled.
            pluginGeneratedSerialDescriptor.addElement("cancelled", true);
            pluginGeneratedSerialDescriptor.addElement("polyline_index", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One IntSerializer backs both the plain index and, wrapped as nullable,
            // polylineIndex.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Order must match the element indexes. live and polylineIndex are wrapped as nullable
            // so explicit nulls decode.
            return new KSerializer[]{OffsetDateTimeSerializer.INSTANCE, intSerializer, Station.StationSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Live.LiveSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public LineStop deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            OffsetDateTime arrival;
            Integer polylineIndex;
            Live live;
            boolean cancelled;
            Station station;
            int index;
            int seenFields;
            // Sequential decoders deliver all six elements in order, so seenFields becomes 63
            // (binary 111111).
            if (beginStructure.decodeSequentially()) {
                arrival = (OffsetDateTime) beginStructure.decodeSerializableElement(serialDescriptor, 0, OffsetDateTimeSerializer.INSTANCE, null);
                index = beginStructure.decodeIntElement(serialDescriptor, 1);
                station = (Station) beginStructure.decodeSerializableElement(serialDescriptor, 2, Station.StationSerializer.INSTANCE, null);
                live = (Live) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, Live.LiveSerializer.INSTANCE, null);
                cancelled = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                polylineIndex = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
                seenFields = 63;
            } else {
                // Flexible path: placeholders start at null, false and 0. Any placeholder whose
                // bit stays unset is replaced by a default for optional elements, or triggers the
                // missing-field exception for required ones.
                boolean decoding = true;
                cancelled = false;
                seenFields = 0;
                arrival = null;
                station = null;
                live = null;
                polylineIndex = null;
                index = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // Each case sets its element's bit: 1, 2, 4, 8, 16 and 32 for indexes 0 to 5.
                    switch (decodeElementIndex) {
                        case -1:
                            // Clearing the flag and continuing ends the loop on the next check.
                            decoding = false;
                            continue;
                        case 0:
                            arrival = (OffsetDateTime) beginStructure.decodeSerializableElement(serialDescriptor, 0, OffsetDateTimeSerializer.INSTANCE, arrival);
                            seenFields |= 1;
                            continue;
                        case 1:
                            index = beginStructure.decodeIntElement(serialDescriptor, 1);
                            seenFields |= 2;
                            continue;
                        case 2:
                            station = (Station) beginStructure.decodeSerializableElement(serialDescriptor, 2, Station.StationSerializer.INSTANCE, station);
                            seenFields |= 4;
                            continue;
                        case 3:
                            live = (Live) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, Live.LiveSerializer.INSTANCE, live);
                            seenFields |= 8;
                            continue;
                        case 4:
                            cancelled = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                            seenFields |= 16;
                            continue;
                        case 5:
                            polylineIndex = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, polylineIndex);
                            seenFields |= 32;
                            continue;
                        default:
                            // Any index beyond 5 is rejected with UnknownFieldException, which
                            // aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: input holding arrival, index, station and cancelled true gives seenFields 1
            // | 2 | 4 | 16 = 23. The required check passes, cancelled stays true, and live and
            // polylineIndex are null.
            return new LineStop(seenFields, arrival, index, station, live, cancelled, polylineIndex, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineStop) value);
        }

        public void serialize(Encoder encoder, LineStop lineStop) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(lineStop, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            LineStop.write$Self(lineStop, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return LineStopSerializer.INSTANCE;
        }
    }

    /**
     * Writes the three required elements unconditionally. Each optional element is written only
     * when the encoder asks for defaults or the value differs from its default.
     */
    public static final void write$Self(LineStop lineStop, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, OffsetDateTimeSerializer.INSTANCE, lineStop.arrival);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, lineStop.index);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, Station.StationSerializer.INSTANCE, lineStop.station);
        // A null live is omitted unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || lineStop.live != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, Live.LiveSerializer.INSTANCE, lineStop.live);
        }
        // Only true is written by default, because false is the value the constructor substitutes
        // when the element is absent.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || lineStop.isCancelled) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, lineStop.isCancelled);
        }
        // A null polylineIndex is omitted unless defaults are forced, in which case null is
        // written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || lineStop.polylineIndex != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, lineStop.polylineIndex);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineStop)) {
            return false;
        }
        LineStop lineStop = (LineStop) obj;
        // Compares every property, so two stops are equal only when arrival, index, station, live,
        // the flag and polylineIndex all match.
        if (!Intrinsics.areEqual((Object) this.arrival, (Object) lineStop.arrival)) {
            return false;
        }
        if (this.index != lineStop.index) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.station, (Object) lineStop.station)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.live, (Object) lineStop.live)) {
            return false;
        }
        if (this.isCancelled != lineStop.isCancelled) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.polylineIndex, (Object) lineStop.polylineIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the properties with the multiplier 31 in field order. arrival and station are
        // dereferenced directly, so they must be non-null.
        int hashCode = ((((this.arrival.hashCode() * 31) + Integer.hashCode(this.index)) * 31) + this.station.hashCode()) * 31;
        Live currentLive = this.live;
        int i = 0;
        // A null live adds 0 before the flag's hash is mixed in; i likewise stays 0 for a null
        // polylineIndex.
        int hashCode2 = (((hashCode + (currentLive == null ? 0 : currentLive.hashCode())) * 31) + Boolean.hashCode(this.isCancelled)) * 31;
        Integer num = this.polylineIndex;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "LineStop(arrival=" + this.arrival + ", index=" + this.index + ", station=" + this.station + ", live=" + this.live + ", isCancelled=" + this.isCancelled + ", polylineIndex=" + this.polylineIndex + ")";
    }

    // Used by the serializer; each bit of seenFields marks a decoded property, unset optional ones take their defaults.
    public LineStop(int seenFields, OffsetDateTime arrival, int index, Station station, Live live, boolean cancelled, Integer polylineIndex, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2 and 4 (arrival, index, station) are all required. For seenFields 5 the masked
        // value is 5, not 7, so the missing index is reported and construction fails.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, LineStopSerializer.INSTANCE.getDescriptor());
        }
        this.arrival = arrival;
        this.index = index;
        this.station = station;
        // Bits 8, 16 and 32 map to live, isCancelled and polylineIndex. Each unset bit gives null,
        // false or null instead of the placeholder.
        if ((seenFields & 8) == 0) {
            this.live = null;
        } else {
            this.live = live;
        }
        if ((seenFields & 16) == 0) {
            this.isCancelled = false;
        } else {
            this.isCancelled = cancelled;
        }
        if ((seenFields & 32) == 0) {
            this.polylineIndex = null;
        } else {
            this.polylineIndex = polylineIndex;
        }
    }

    public final OffsetDateTime getArrival() {
        return this.arrival;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Station getStation() {
        return this.station;
    }

    public final Live getLive() {
        return this.live;
    }

    /**
     * Read under the Java name isCancelled, though the serialized key is cancelled.
     */
    public final boolean isCancelled() {
        return this.isCancelled;
    }

    public final Integer getPolylineIndex() {
        return this.polylineIndex;
    }
}
