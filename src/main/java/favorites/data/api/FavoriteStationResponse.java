/*
 * Decodes and encodes a two-level JSON response: a required "data" object that holds a required
 * "station" object. The station object itself is handled by StationJson's serializer.
 * kotlinx.serialization drives three serializers in a chain: the outer one delegates "data" to
 * Data.DataSerializer, which delegates "station" to StationJson.StationJsonSerializer. Each level
 * records in a one-bit mask whether its single key was seen, and its constructor throws a
 * missing-field exception when it was not. getData and getStation give callers the decoded station
 * without touching the serializers.
 */
package favorites.data.api;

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

@Serializable
public final class FavoriteStationResponse {

    public static final Companion Companion = new Companion(null);
    public static final int stableMarker;
    public final Data data;

    static {
        stableMarker = 8;
    }

    // seen is a bit mask of the elements that were present in the input
    public FavoriteStationResponse(int seen, Data data, SerializationConstructorMarker marker) {
        // Bit 0 stands for "data". A decoded object without it leaves seen at 0, and the library
        // throws a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FavoriteStationResponseSerializer.INSTANCE.getDescriptor());
        }
        this.data = data;
    }

    public static final void write$Self$api_prodRelease(FavoriteStationResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes the nested object through Data's serializer under index 0.
        output.encodeSerializableElement(serialDesc, 0, Data.DataSerializer.INSTANCE, self.data);
    }

    public final Data getData() {
        return this.data;
    }

    public static final class FavoriteStationResponseSerializer implements GeneratedSerializer {
        public static final FavoriteStationResponseSerializer INSTANCE = new FavoriteStationResponseSerializer();
        public static final int stableMarker;
        private static final SerialDescriptor descriptor;

        static {
            stableMarker = 8;
            // One required element, "data", at index 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteStationEndpoint.Response", INSTANCE, 1);
            generatedDescriptor.addElement("data", false);
            descriptor = generatedDescriptor;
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
            write$Self$api_prodRelease(encoder, (FavoriteStationResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Data.DataSerializer.INSTANCE};
        }

        @Override
        public final FavoriteStationResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = FavoriteStationResponseSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean sequential = composite.decodeSequentially();
            // The in-order path always reads the single element, so the mask starts at 1. The
            // key-driven path resets it to 0 and sets it only when "data" is read.
            int seen = 1;
            Data data;
            if (sequential) {
                data = (Data) composite.decodeSerializableElement(descriptor, 0, Data.DataSerializer.INSTANCE, null);
            } else {
                int running = 1;
                seen = 0;
                data = null;
                // Loops until the decoder returns -1. Only index 0 is known, and others raise
                // UnknownFieldException. The earlier data value is passed as the previous value
                // for the library's merge step.
                while (running != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        data = (Data) composite.decodeSerializableElement(descriptor, 0, Data.DataSerializer.INSTANCE, data);
                        seen = 1;
                        continue;
                    }
                    running = 0;
                }
            }
            composite.endStructure(descriptor);
            // Input {} reaches the constructor with seen = 0 and fails there.
            return new FavoriteStationResponse(seen, data, null);
        }

        public final void write$Self$api_prodRelease(Encoder encoder, FavoriteStationResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = FavoriteStationResponseSerializer.descriptor;
            // Open, write and close must stay in this order for the encoder.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            FavoriteStationResponse.write$Self$api_prodRelease(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return FavoriteStationResponseSerializer.INSTANCE;
        }
    }

    /**
     * Inner object under "data". It holds exactly one required element, "station", whose contents
     * are decoded by StationJson's serializer.
     */
    @Serializable
    public static final class Data {

        public static final Companion Companion = new Companion(null);
        public static final int stableMarker;
        public final StationJson station;

        static {
            stableMarker = 8;
        }

        public Data(int seen, StationJson station, SerializationConstructorMarker marker) {
            // Bit 0 stands for "station". Without it the library throws a missing-field exception,
            // so a decoded Data always carries a station.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, DataSerializer.INSTANCE.getDescriptor());
            }
            this.station = station;
        }

        public static final void write$Self$api_prodRelease(Data self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Delegates the station's fields entirely to StationJson.StationJsonSerializer.
            output.encodeSerializableElement(serialDesc, 0, StationJson.StationJsonSerializer.INSTANCE, self.station);
        }

        public final StationJson getStation() {
            return this.station;
        }

        public static final class DataSerializer implements GeneratedSerializer {
            public static final DataSerializer INSTANCE = new DataSerializer();
            public static final int stableMarker;
            private static final SerialDescriptor descriptor;

            static {
                stableMarker = 8;
                // One required element, "station", at index 0.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteStationEndpoint.Response.Data", INSTANCE, 1);
                generatedDescriptor.addElement("station", false);
                descriptor = generatedDescriptor;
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
                write$Self$api_prodRelease(encoder, (Data) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StationJson.StationJsonSerializer.INSTANCE};
            }

            @Override
            public final Data deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = DataSerializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                boolean sequential = composite.decodeSequentially();
                // The in-order path always reads the station, so the mask starts at 1. The
                // key-driven path resets it to 0 and sets it only when the key appears.
                int seen = 1;
                StationJson station;
                if (sequential) {
                    station = (StationJson) composite.decodeSerializableElement(descriptor, 0, StationJson.StationJsonSerializer.INSTANCE, null);
                } else {
                    int running = 1;
                    seen = 0;
                    station = null;
                    // Loops until -1. Any index besides 0 raises UnknownFieldException, and the
                    // earlier station value is handed on as the previous value.
                    while (running != 0) {
                        int index = composite.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            station = (StationJson) composite.decodeSerializableElement(descriptor, 0, StationJson.StationJsonSerializer.INSTANCE, station);
                            seen = 1;
                            continue;
                        }
                        running = 0;
                    }
                }
                composite.endStructure(descriptor);
                // A "data" object without "station" reaches the constructor with seen = 0 and
                // fails there.
                return new Data(seen, station, null);
            }

            public final void write$Self$api_prodRelease(Encoder encoder, Data value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = DataSerializer.descriptor;
                // The structure is opened, written through the static method and closed, in that
                // order.
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Data.write$Self$api_prodRelease(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return DataSerializer.INSTANCE;
            }
        }
    }
}
