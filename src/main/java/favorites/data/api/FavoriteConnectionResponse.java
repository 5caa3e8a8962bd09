/*
 * Models the response to a connection-favorite call: an outer object with a required "data"
 * element, whose value holds a required "connection" element decoded as FavoriteConnectionJson.
 * Decoding runs the outer serializer, then FavoriteConnectionResponseDataSerializer for "data",
 * then FavoriteConnectionJson's serializer for "connection". Each level tracks a seen bitmask that
 * its marker constructor checks. Encoding runs the same chain through serializeValue and
 * write$Self. Callers reach the parsed favorite through getData().getConnection(), and the outer
 * type adds equals, hashCode and toString over its single field.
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

import app.model.Location2;

@Serializable
public final class FavoriteConnectionResponse {

    /**
     * Set only by the marker constructor; this type has no plain constructor, so instances come
     * from decoding.
     */
    public final FavoriteConnectionResponse.FavoriteConnectionResponseData data;
    public static final FavoriteConnectionResponse.FavoriteConnectionResponseCompanion Companion = new FavoriteConnectionResponse.FavoriteConnectionResponseCompanion(null);
    public static final int $stable = Location2.SIZE;

    // Bit 0 of seen tells whether "data" was present in the input.
    public FavoriteConnectionResponse(int seen, FavoriteConnectionResponse.FavoriteConnectionResponseData data, SerializationConstructorMarker serializationConstructorMarker) {

        // Example: a body without a "data" key leaves seen at 0, so construction throws a
        // missing-field exception built from the "data" descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FavoriteConnectionResponse.FavoriteConnectionResponseSerializer.INSTANCE.getDescriptor());
        }
        this.data = data;
    }

    public static final void write$Self(FavoriteConnectionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes data unconditionally since the element is required;
        // FavoriteConnectionResponseDataSerializer then writes the nested connection.
        output.encodeSerializableElement(serialDesc, 0, FavoriteConnectionResponse.FavoriteConnectionResponseData.FavoriteConnectionResponseDataSerializer.INSTANCE, self.data);
    }

    public final FavoriteConnectionResponse.FavoriteConnectionResponseData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        // Reference check first; otherwise equality depends on data alone.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteConnectionResponse)) {
            return false;
        }
        FavoriteConnectionResponse response = (FavoriteConnectionResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls data.equals;
        // FavoriteConnectionResponseData shows no equals override, so two responses match only
        // when they hold the same data instance.
        if (!Intrinsics.areEqual(this.data, response.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses data's own hashCode, so responses sharing one data instance get the same hash, in
        // line with equals.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        // Prints the data field through its toString inside the label "Response(...)".
        return "Response(data=" + this.data + ")";
    }

    @Serializable
    public static final class FavoriteConnectionResponseData {

        /**
         * Decoded from the "connection" key by FavoriteConnectionJson's serializer, so its from,
         * to and favoriteId may each be null even though this element itself is required.
         */
        public final FavoriteConnectionJson connection;
        public static final FavoriteConnectionResponse.FavoriteConnectionResponseData.FavoriteConnectionResponseDataCompanion Companion = new FavoriteConnectionResponse.FavoriteConnectionResponseData.FavoriteConnectionResponseDataCompanion(null);
        public static final int $stable = Location2.SIZE;

        /**
         * The single required bit must be set; otherwise the missing-field exception reports
         * "connection" as absent.
         */
        public FavoriteConnectionResponseData(int seen, FavoriteConnectionJson connection, SerializationConstructorMarker serializationConstructorMarker) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, FavoriteConnectionResponse.FavoriteConnectionResponseData.FavoriteConnectionResponseDataSerializer.INSTANCE.getDescriptor());
            }
            this.connection = connection;
        }

        public static final void write$Self(FavoriteConnectionResponseData self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Delegates the whole nested object to FavoriteConnectionJson.write$Self through its
            // serializer, which may skip null parts.
            output.encodeSerializableElement(serialDesc, 0, FavoriteConnectionJson.FavoriteConnectionJsonSerializer.INSTANCE, self.connection);
        }

        /**
         * Hands back the raw JSON record; call toModel on it to get the app's Favorite.
         */
        public final FavoriteConnectionJson getConnection() {
            return this.connection;
        }

        public static final class FavoriteConnectionResponseDataCompanion {
            public FavoriteConnectionResponseDataCompanion() {
            }

            public FavoriteConnectionResponseDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return FavoriteConnectionResponse.FavoriteConnectionResponseData.FavoriteConnectionResponseDataSerializer.INSTANCE;
            }

        }

        public static final class FavoriteConnectionResponseDataSerializer implements GeneratedSerializer {
            public static final FavoriteConnectionResponse.FavoriteConnectionResponseData.FavoriteConnectionResponseDataSerializer INSTANCE = new FavoriteConnectionResponse.FavoriteConnectionResponseData.FavoriteConnectionResponseDataSerializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                // One element at index 0, not optional.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteConnectionEndpoint.Response.Data", INSTANCE, 1);
                pluginDescriptor.addElement("connection", false);
                descriptor = pluginDescriptor;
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
                serializeValue(encoder, (FavoriteConnectionResponse.FavoriteConnectionResponseData) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{FavoriteConnectionJson.FavoriteConnectionJsonSerializer.INSTANCE};
            }

            @Override
            public final FavoriteConnectionResponse.FavoriteConnectionResponseData deserialize(Decoder decoder) {
                SerialDescriptor serialDesc = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                FavoriteConnectionJson connection = null;
                // Sequential decoding always reads element 0, so seen starts at 1; the keyed
                // branch resets it and sets it only when "connection" shows up.
                int seen = 1;
                if (input.decodeSequentially()) {
                    connection = (FavoriteConnectionJson) input.decodeSerializableElement(serialDesc, 0, FavoriteConnectionJson.FavoriteConnectionJsonSerializer.INSTANCE, null);
                } else {
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                // Passing the earlier value as previous value means a repeated
                                // "connection" key is decoded again and the later result is kept.
                                connection = (FavoriteConnectionJson) input.decodeSerializableElement(serialDesc, 0, FavoriteConnectionJson.FavoriteConnectionJsonSerializer.INSTANCE, connection);
                                seen = 1;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(serialDesc);
                // If "connection" never appeared, seen is 0 and the constructor throws.
                return new FavoriteConnectionResponse.FavoriteConnectionResponseData(seen, connection, null);
            }

            public final void serializeValue(Encoder encoder, FavoriteConnectionResponse.FavoriteConnectionResponseData value) {
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                FavoriteConnectionResponse.FavoriteConnectionResponseData.write$Self(value, output, serialDesc);
                output.endStructure(serialDesc);
            }
        }
    }

    public static final class FavoriteConnectionResponseCompanion {
        public FavoriteConnectionResponseCompanion() {
        }

        public FavoriteConnectionResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the outer serializer; decoding a response starts here.
         */
        public final KSerializer serializer() {
            return FavoriteConnectionResponse.FavoriteConnectionResponseSerializer.INSTANCE;
        }

    }

    public static final class FavoriteConnectionResponseSerializer implements GeneratedSerializer {
        public static final FavoriteConnectionResponse.FavoriteConnectionResponseSerializer INSTANCE = new FavoriteConnectionResponse.FavoriteConnectionResponseSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteConnectionEndpoint.Response", INSTANCE, 1);
            // The only element, required; decoding it delegates to
            // FavoriteConnectionResponseDataSerializer.
            pluginDescriptor.addElement("data", false);
            descriptor = pluginDescriptor;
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
            serializeValue(encoder, (FavoriteConnectionResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{FavoriteConnectionResponse.FavoriteConnectionResponseData.FavoriteConnectionResponseDataSerializer.INSTANCE};
        }

        @Override
        public final FavoriteConnectionResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            FavoriteConnectionResponse.FavoriteConnectionResponseData data = null;
            // Same scheme as the nested serializer: 1 for the sequential path, reset to 0 for
            // keyed reading.
            int seen = 1;
            if (input.decodeSequentially()) {
                data = (FavoriteConnectionResponse.FavoriteConnectionResponseData) input.decodeSerializableElement(serialDesc, 0, FavoriteConnectionResponse.FavoriteConnectionResponseData.FavoriteConnectionResponseDataSerializer.INSTANCE, null);
            } else {
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Yields the next key's index, or -1 when the object ends; any index other
                    // than 0 throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            data = (FavoriteConnectionResponse.FavoriteConnectionResponseData) input.decodeSerializableElement(serialDesc, 0, FavoriteConnectionResponse.FavoriteConnectionResponseData.FavoriteConnectionResponseDataSerializer.INSTANCE, data);
                            seen = 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Throws here when "data" was missing, instead of returning a response with null data.
            return new FavoriteConnectionResponse(seen, data, null);
        }

        public final void serializeValue(Encoder encoder, FavoriteConnectionResponse value) {
            SerialDescriptor serialDesc = descriptor;
            // The outer object wraps the nested "data" object, which in turn wraps "connection".
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FavoriteConnectionResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

    }
}
