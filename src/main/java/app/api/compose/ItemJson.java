/*
 * Represents one JSON entry that pairs a Trip under "data" with a string under "type"; both keys
 * are required. The trip is decoded and encoded by Trip.TripSerializer. The type uses the plain
 * string element methods, so it cannot hold a JSON null. DayJson's items list holds these entries.
 * The constructor throws a missing-field exception unless both keys were read.
 */
package app.api.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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

import app.trips.model.Trip;

@Serializable
public final class ItemJson {

    public static final Companion Companion = new Companion(null);

    public static final int stable;

    public final Trip data;

    public final String type;

    static {
        stable = 8;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return ItemJsonSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class ItemJsonSerializer implements GeneratedSerializer<ItemJson> {
        public static final int bufferSize;

        private static final SerialDescriptor descriptor;

        public static final ItemJsonSerializer INSTANCE = new ItemJsonSerializer();

        static {
            bufferSize = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.routing.data.api.compose.ItemJson", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Trip is delegated to its own serializer, while the type element uses the
            // non-nullable string serializer.
            return new KSerializer[]{Trip.TripSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final ItemJson deserialize(Decoder decoder) {
            Trip trip;
            int seen;
            String type;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String decodedType = null;
            // In sequential mode the trip and the type are read in declared order, and the mask is
            // set to 3.
            if (compositeDecoder.decodeSequentially()) {
                Trip decodedTrip = (Trip) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Trip.TripSerializer.INSTANCE, null);
                type = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                trip = decodedTrip;
                seen = 3;
            } else {
                boolean decoding = true;
                Trip decodedTrip = null;
                int seenFields = 0;
                // Loops until -1. Index 0 decodes a trip and sets bit 1; index 1 reads the type
                // and sets bit 2. For example, an entry with only "type" ends with seenFields = 2.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedTrip = (Trip) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Trip.TripSerializer.INSTANCE, decodedTrip);
                        seenFields |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // Read with decodeStringElement, so if the key repeats, the last value
                        // read is the one kept.
                        decodedType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    }
                }
                trip = decodedTrip;
                seen = seenFields;
                type = decodedType;
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ItemJson(seen, trip, type, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, ItemJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ItemJson.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public ItemJson(int seen, Trip trip, String type, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits are required. A seen value of 2 (type only) fails with a missing-field
        // exception, and the exception reads the descriptor to name the absent "data" element.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ItemJsonSerializer.INSTANCE.getDescriptor());
        }
        this.data = trip;
        this.type = type;
    }

    /**
     * Always writes the trip first and then the type, matching the descriptor's index order.
     */
    public static final void write(ItemJson self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        encoder.encodeSerializableElement(serialDesc, 0, Trip.TripSerializer.INSTANCE, self.data);
        encoder.encodeStringElement(serialDesc, 1, self.type);
    }

    /**
     * Returns the decoded trip.
     */
    public final Trip getData() {
        return this.data;
    }
}
