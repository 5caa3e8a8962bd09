package departures.data;

import Mh.KSerializer;
import Mh.Serializable;

import Oh.SerialDescriptor;

import Ph.CompositeDecoder;
import Ph.CompositeEncoder;
import Ph.Decoder;
import Ph.Encoder;

import Qh.ArrayListSerializer;
import Qh.GeneratedSerializer;
import Qh.PluginExceptionsKt;
import Qh.PluginGeneratedSerialDescriptor;
import Qh.SerializationConstructorMarker;

import gh.DefaultConstructorMarker;
import gh.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Wire shape of the departures response: one required "data" list of per-station departure groups.
 */
@Serializable
public final class DepartureResponse {
    public static final DepartureResponseCompanion Companion = new DepartureResponseCompanion(null);
    public static final int STABILITY = 8;
    /**
     * Element serializers indexed by descriptor position; index 0 builds the list of Departures.
     */
    public static final KSerializer[] serializers = {
            new ArrayListSerializer(Departures.DeparturesSerializer.INSTANCE)
    };
    public final List<Departures> data;

    public static final class DepartureResponseSerializer implements GeneratedSerializer {
        public static final DepartureResponseSerializer INSTANCE;
        public static final int SIZE = 8;
        private static final SerialDescriptor descriptor;

        static {
            DepartureResponseSerializer departureResponseSerializer = new DepartureResponseSerializer();
            INSTANCE = departureResponseSerializer;
            // The serial name stays fixed regardless of this class's package, so renaming it
            // changes the wire contract.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.monitor.data.DepartureResponse", departureResponseSerializer, 1);
            // False marks "data" as not optional, so input lacking it fails in the constructor.
            pluginGeneratedSerialDescriptor.r("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer[] b() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public void d(Encoder encoder, Object value) {
            serialize(encoder, (DepartureResponse) value);
        }

        /**
         * Decodes the single field; a repeated "data" key passes the prior list in as the old
         * value.
         */
        @Override
        public final DepartureResponse c(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
            KSerializer[] serializers = DepartureResponse.getSerializers();
            List list = null;
            boolean reading = true;
            int seen = 0;
            // the decoder may hand out all fields in order without indices
            if (compositeDecoder.z()) {
                list = (List) compositeDecoder.f(serialDescriptor, 0, serializers[0], null);
                seen = 1;
            } else {
                while (reading) {
                    // -1 ends the object; any index other than 0 is rejected rather than skipped.
                    int index = compositeDecoder.D(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        list = (List) compositeDecoder.f(serialDescriptor, 0, serializers[0], list);
                        seen = 1;
                    }
                }
            }
            // The structure must be closed before building the result so the decoder sees the end
            // of the object.
            compositeDecoder.d(serialDescriptor);
            return new DepartureResponse(seen, list, null);
        }

        public final void serialize(Encoder encoder, DepartureResponse value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.b(serialDescriptor);
            DepartureResponse.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.d(serialDescriptor);
        }

        @Override
        public final KSerializer[] e() {
            // Child serializers reported in descriptor order, matching the indices used by decode
            // and writeSelf.
            return new KSerializer[]{DepartureResponse.getSerializers()[0]};
        }
    }

    public static final class DepartureResponseCompanion {
        public DepartureResponseCompanion() {
        }

        public DepartureResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return DepartureResponseSerializer.INSTANCE;
        }
    }

    /**
     * seen is a bitmask of decoded fields; bit 1 stands for "data".
     */
    public DepartureResponse(int seen, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // the data field is required
        if (1 != (seen & 1)) {
            // Throws the missing-field error when bit 1 is clear, e.g. seen 0 for an empty object.
            PluginExceptionsKt.b(seen, 1, DepartureResponseSerializer.INSTANCE.a());
        }
        this.data = list;
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final void writeSelf(DepartureResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Always writes "data" at index 0, since the field has no default to omit.
        output.x(serialDesc, 0, serializers[0], self.data);
    }

    public final List<Departures> getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepartureResponse)) {
            return false;
        }
        return Intrinsics.a(this.data, ((DepartureResponse) obj).data);
    }

    public int hashCode() {
        // Assumes data is non-null, which the required-field check guarantees for decoded
        // instances.
        return this.data.hashCode();
    }

    public String toString() {
        return "DepartureResponse(data=" + this.data + ")";
    }
}
