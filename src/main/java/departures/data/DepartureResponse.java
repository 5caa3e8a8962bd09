/*
 * Serializable wrapper for one required list of Departures, paired with a generated
 * kotlinx.serialization serializer. deserialize reads the single data element either sequentially
 * or by index, records in a bit mask whether it arrived, and hands that mask to the marker
 * constructor, which throws when data is missing. serialize delegates to writeSelf, and the
 * companion exposes the serializer singleton.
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DepartureResponse {
    public static final DepartureResponseCompanion Companion = new DepartureResponseCompanion(null);
    public static final int STABILITY = 8;
    /**
     * Per-element serializers, indexed like the descriptor. Slot 0 handles data as an ArrayList of
     * Departures through their own generated serializer, and deserialize, writeSelf and
     * childSerializers all share it.
     */
    public static final KSerializer[] serializers = {
            new ArrayListSerializer(Departures.DeparturesSerializer.INSTANCE)
    };
    public final List<Departures> data;

    /**
     * Stateless singleton whose descriptor is built once in the static block and reused by every
     * encode and decode.
     */
    public static final class DepartureResponseSerializer implements GeneratedSerializer {
        public static final DepartureResponseSerializer INSTANCE;
        public static final int SIZE = 8;
        private static final SerialDescriptor descriptor;

        static {
            DepartureResponseSerializer departureResponseSerializer = new DepartureResponseSerializer();
            INSTANCE = departureResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.monitor.data.DepartureResponse", departureResponseSerializer, 1);
            // Registers data at index 0 as not optional, which is why the constructor insists on
            // bit 1 of the seen mask.
            pluginGeneratedSerialDescriptor.addElement("data", false);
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
            serialize(encoder, (DepartureResponse) value);
        }

        @Override
        public final DepartureResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // The structure must be opened before any element is read, and endStructure closes it
            // after the loop.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = DepartureResponse.getSerializers();
            List list = null;
            boolean reading = true;
            int seen = 0;
            // the decoder may hand out all fields in order without indices
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                seen = 1;
            } else {
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any other index except
                    // 0 is unknown to the descriptor and throws UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The list decoded so far is passed as the previous value, so a repeated
                        // data key reaches the element serializer with the earlier list.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                        seen = 1;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // seen is 1 if data was read and 0 otherwise; the null marker selects the constructor
            // that checks this mask.
            return new DepartureResponse(seen, list, null);
        }

        public final void serialize(Encoder encoder, DepartureResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Elements are written through writeSelf, between beginStructure and endStructure.
            DepartureResponse.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds a new array on each call, holding the same serializer as slot 0 of
            // serializers.
            return new KSerializer[]{DepartureResponse.getSerializers()[0]};
        }
    }

    public static final class DepartureResponseCompanion {
        public DepartureResponseCompanion() {
        }

        public DepartureResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same serializer singleton on every call.
         */
        public final KSerializer serializer() {
            return DepartureResponseSerializer.INSTANCE;
        }
    }

    public DepartureResponse(int seen, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // the data field is required
        if (1 != (seen & 1)) {
            // Example: input without data leaves seen = 0, and 1 != (0 & 1) throws with the
            // descriptor; seen = 1 passes and the list is stored.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DepartureResponseSerializer.INSTANCE.getDescriptor());
        }
        this.data = list;
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final void writeSelf(DepartureResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Always writes data at index 0 with slot 0 of serializers; nothing is written
        // conditionally.
        output.encodeSerializableElement(serialDesc, 0, serializers[0], self.data);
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
        // Equality depends only on data, compared with Intrinsics.areEqual, which accepts null on
        // either side.
        return Intrinsics.areEqual(this.data, ((DepartureResponse) obj).data);
    }

    public int hashCode() {
        // The hash comes from data alone, matching equals.
        return this.data.hashCode();
    }

    public String toString() {
        return "DepartureResponse(data=" + this.data + ")";
    }
}
