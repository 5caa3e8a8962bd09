/*
 * Holds the body of a request that names a station by its string id. kotlinx.serialization writes
 * it as a JSON object with one required key, "station". Callers build it through the one-argument
 * constructor, which rejects null. The serializer's write method opens the structure, emits the
 * single string and closes it. Decoding goes the other way: it tracks whether "station" was seen
 * and fails through the mask-checking constructor when it was not.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FavoriteStationRequest {

    public static final Companion Companion = new Companion(null);
    public final String station;

    // seen is a bit mask of the elements that were present in the input
    public FavoriteStationRequest(int seen, String station, SerializationConstructorMarker marker) {
        // Bit 0 stands for "station". A decoded object without that key leaves seen at 0, and the
        // library throws a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FavoriteStationRequestSerializer.INSTANCE.getDescriptor());
        }

        this.station = station;
    }

    /**
     * Constructor for building a request in code. A null id fails immediately instead of producing
     * a body without a station.
     */
    public FavoriteStationRequest(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.station = id;
    }

    public static final void write$Self$api_prodRelease(FavoriteStationRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Always writes the station id as the only element, at index 0.
        output.encodeStringElement(serialDesc, 0, self.station);
    }

    public static final class FavoriteStationRequestSerializer implements GeneratedSerializer {
        public static final FavoriteStationRequestSerializer INSTANCE = new FavoriteStationRequestSerializer();
        public static final int stableMarker;
        private static final SerialDescriptor descriptor;

        static {
            stableMarker = 8;
            // One required element, "station", at index 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteStationEndpoint.Request", INSTANCE, 1);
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
            write$Self$api_prodRelease(encoder, (FavoriteStationRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final FavoriteStationRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = FavoriteStationRequestSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean sequential = composite.decodeSequentially();
            // The in-order path always reads the one element, so the mask starts at 1. The
            // key-driven path resets it to 0 and sets it only when "station" appears.
            int seen = 1;
            String station;
            if (sequential) {
                station = composite.decodeStringElement(descriptor, 0);
            } else {
                int running = 1;
                seen = 0;
                station = null;
                // Reads keys until the decoder returns -1. Any index besides 0 raises
                // UnknownFieldException, and a repeated "station" overwrites the earlier value.
                while (running != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        station = composite.decodeStringElement(descriptor, 0);
                        seen = 1;
                        continue;
                    }
                    running = 0;
                }
            }
            composite.endStructure(descriptor);
            // Passing a mask of 0 here, for input {}, makes the constructor throw.
            return new FavoriteStationRequest(seen, station, null);
        }

        public final void write$Self$api_prodRelease(Encoder encoder, FavoriteStationRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = FavoriteStationRequestSerializer.descriptor;
            // Structure open, element write and close must happen in this order.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            FavoriteStationRequest.write$Self$api_prodRelease(value, output, descriptor);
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
            return FavoriteStationRequestSerializer.INSTANCE;
        }
    }
}
