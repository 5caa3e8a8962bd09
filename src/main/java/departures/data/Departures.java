/*
 * Serializable record of one station name and its list of Departure entries, with a generated
 * kotlinx.serialization serializer. deserialize reads the two elements in order or by index,
 * setting bit 1 for station and bit 2 for departures in a mask. The marker constructor throws
 * unless both bits are set, and writeSelf writes station, then departures. DepartureResponse uses
 * DeparturesSerializer for its list elements.
 */
package departures.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.station2.Departure;

@Serializable
public final class Departures {
    public static final DeparturesCompanion Companion = new DeparturesCompanion(null);
    public static final int STABILITY = 8;
    /**
     * Slot 0 is null because station goes directly through decodeStringElement and
     * encodeStringElement; slot 1 handles departures as an ArrayList of Departure.
     */
    public static final KSerializer[] serializers = {
            null,
            new ArrayListSerializer(Departure.DepartureSerializer.INSTANCE)
    };
    public final List<Departure> departures;
    public final String station;

    /**
     * Stateless singleton, also referenced from DepartureResponse.serializers for each list
     * element; its descriptor is built once in the static block.
     */
    public static final class DeparturesSerializer implements GeneratedSerializer {
        public static final DeparturesSerializer INSTANCE;
        public static final int SIZE = 8;
        private static final SerialDescriptor descriptor;

        static {
            DeparturesSerializer departuresSerializer = new DeparturesSerializer();
            INSTANCE = departuresSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.monitor.data.Departures", departuresSerializer, 2);
            // Both elements are registered as not optional, at indices 0 and 1, matching bits 1
            // and 2 that the constructor checks.
            pluginGeneratedSerialDescriptor.addElement("station", false);
            pluginGeneratedSerialDescriptor.addElement("departures", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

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
            serialize(encoder, (Departures) value);
        }

        @Override
        public final Departures deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Departures.getSerializers();
            int seen = 0;
            String str = null;
            List list = null;
            boolean reading = true;
            // the decoder may hand out all fields in order without indices
            if (compositeDecoder.decodeSequentially()) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                // The sequential path reads both elements in descriptor order and marks both as
                // present, so seen becomes 3.
                seen = 3;
            } else {
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Bits are or'ed in, so key order does not matter and a repeated key only
                        // sets the same bit again.
                        seen |= 1;
                    } else {
                        // Any index other than -1, 0 or 1 throws UnknownFieldException.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The previously decoded list is passed back as the prior value when
                        // departures repeats.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], list);
                        seen |= 2;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input with station and departures, in either order, gives seen = 1 | 2 = 3.
            return new Departures(seen, str, list, null);
        }

        public final void serialize(Encoder encoder, Departures value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Departures.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds a new array on each call: StringSerializer for station, and the shared list
            // serializer from slot 1 for departures.
            KSerializer kSerializer = Departures.getSerializers()[1];
            return new KSerializer[]{StringSerializer.INSTANCE, kSerializer};
        }
    }

    public static final class DeparturesCompanion {
        public DeparturesCompanion() {
        }

        public DeparturesCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return DeparturesSerializer.INSTANCE;
        }
    }

    public Departures(int seen, String str, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // both station and departures are required
        if (3 != (seen & 3)) {
            // Example: input with only station gives seen = 1, and 1 & 3 = 1 != 3, so this throws
            // with the descriptor; input with only departures gives 2 and throws as well.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DeparturesSerializer.INSTANCE.getDescriptor());
        }
        this.station = str;
        this.departures = list;
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final void writeSelf(Departures self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = serializers;
        // Station is written first, then departures, matching the descriptor indices.
        output.encodeStringElement(serialDesc, 0, self.station);
        output.encodeSerializableElement(serialDesc, 1, kSerializerArr[1], self.departures);
    }

    public final List<Departure> getDepartures() {
        return this.departures;
    }

    public final String getStation() {
        return this.station;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Departures)) {
            return false;
        }
        Departures departures = (Departures) obj;
        // Both fields must match, each compared with Intrinsics.areEqual.
        return Intrinsics.areEqual(this.station, departures.station) && Intrinsics.areEqual(this.departures, departures.departures);
    }

    public int hashCode() {
        // Example: a station hash of 2 and a departures hash of 5 give 2 * 31 + 5 = 67.
        return (this.station.hashCode() * 31) + this.departures.hashCode();
    }

    public String toString() {
        return "Departures(station=" + this.station + ", departures=" + this.departures + ")";
    }
}
