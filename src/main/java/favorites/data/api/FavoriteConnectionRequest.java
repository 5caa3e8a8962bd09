/*
 * Models the request body for saving a connection favorite: an outer object with a required
 * "connection" element holding a nested object with required "from" and "to" strings. Each level
 * has its own serializer singleton, reached through its companion's serializer(). The outer
 * serializer delegates element 0 to the nested FavoriteConnectionDataSerializer for both reading
 * and writing. Decoding collects values and a bitmask of seen keys, and the marker constructors
 * throw a missing-field exception when a required bit is clear. Callers building a request in code
 * use the plain constructors, which skip that check.
 */
package favorites.data.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class FavoriteConnectionRequest {

    /**
     * Filled either by the caller through the plain constructor or by the outer serializer from
     * the "connection" key.
     */
    public final FavoriteConnectionRequest.FavoriteConnectionData connection;
    public static final FavoriteConnectionRequest.FavoriteConnectionRequestCompanion Companion = new FavoriteConnectionRequest.FavoriteConnectionRequestCompanion(null);

    // Bit 0 of seen tells whether "connection" was present in the input.
    public FavoriteConnectionRequest(int seen, FavoriteConnectionRequest.FavoriteConnectionData connection, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: a body with no "connection" key leaves seen at 0, and 0 & 1 is 0, so
        // construction throws and reports the missing name taken from the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FavoriteConnectionRequest.FavoriteConnectionRequestSerializer.INSTANCE.getDescriptor());
        }
        this.connection = connection;
    }

    /**
     * Takes the value as given, with no presence check, for requests built in code before
     * encoding.
     */
    public FavoriteConnectionRequest(FavoriteConnectionRequest.FavoriteConnectionData connection) {
        this.connection = connection;
    }

    public static final void write$Self(FavoriteConnectionRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The element is written unconditionally because the descriptor marks it required; the
        // nested serializer then writes from and to inside it.
        output.encodeSerializableElement(serialDesc, 0, FavoriteConnectionRequest.FavoriteConnectionData.FavoriteConnectionDataSerializer.INSTANCE, self.connection);
    }

    @Serializable
    public static final class FavoriteConnectionData {

        /**
         * Both strings go out through nullable encoding, so a null here is written as null rather
         * than left out.
         */
        public final String from;

        public final String to;
        public static final FavoriteConnectionData.FavoriteConnectionDataCompanion Companion = new FavoriteConnectionData.FavoriteConnectionDataCompanion(null);

        // Both "from" and "to" (bits 0 and 1 of seen) are required.
        public FavoriteConnectionData(int seen, String from, String to, SerializationConstructorMarker serializationConstructorMarker) {
            // Both bits must be set: seen = 1 (only "from" read) gives 1 & 3 = 1, not 3, so
            // construction fails for the absent "to".
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, FavoriteConnectionRequest.FavoriteConnectionData.FavoriteConnectionDataSerializer.INSTANCE.getDescriptor());
            }
            this.from = from;
            this.to = to;
        }

        /**
         * Plain constructor for code that builds a request; no presence check is made.
         */
        public FavoriteConnectionData(String from, String to) {
            this.from = from;
            this.to = to;
        }

        public static final void write$Self(FavoriteConnectionData self, CompositeEncoder output, SerialDescriptor serialDesc) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Unlike FavoriteConnectionJson.write$Self, no default check guards these calls, so
            // both keys always appear in the output, with null values written as null.
            output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.from);
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.to);
        }

        public static final class FavoriteConnectionDataCompanion {
            public FavoriteConnectionDataCompanion() {
            }

            public FavoriteConnectionDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return FavoriteConnectionRequest.FavoriteConnectionData.FavoriteConnectionDataSerializer.INSTANCE;
            }

        }

        public static final class FavoriteConnectionDataSerializer implements GeneratedSerializer {
            public static final FavoriteConnectionRequest.FavoriteConnectionData.FavoriteConnectionDataSerializer INSTANCE = new FavoriteConnectionRequest.FavoriteConnectionData.FavoriteConnectionDataSerializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                // Two elements, both with the optional flag false, so decoding input that lacks
                // either key ends in the missing-field exception from the marker constructor.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteConnectionEndpoint.Request.Data", INSTANCE, 2);
                pluginDescriptor.addElement("from", false);
                pluginDescriptor.addElement("to", false);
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
                serializeValue(encoder, (FavoriteConnectionRequest.FavoriteConnectionData) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Both element serializers are nullable strings, matching the nullable encode and
                // decode calls used for from and to.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final FavoriteConnectionRequest.FavoriteConnectionData deserialize(Decoder decoder) {
                SerialDescriptor serialDesc = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                String from = null;
                String to = null;
                int seen = 0;
                // Sequential formats deliver both elements in order, so both are read and seen is
                // set to 3 to pass the constructor check.
                if (input.decodeSequentially()) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    from = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                    to = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                    seen = 3;
                } else {
                    boolean reading = true;
                    while (reading) {
                        // Keys may arrive in any order; each recognized index sets its bit, -1
                        // ends the loop and anything else throws UnknownFieldException.
                        int index = input.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                from = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, from);
                                seen |= 1;
                                break;
                            case 1:
                                to = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, to);
                                seen |= 2;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(serialDesc);
                // Validation happens here: the marker constructor throws if seen lacks bit 0 or
                // bit 1.
                return new FavoriteConnectionRequest.FavoriteConnectionData(seen, from, to, null);
            }

            public final void serializeValue(Encoder encoder, FavoriteConnectionRequest.FavoriteConnectionData value) {
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                FavoriteConnectionRequest.FavoriteConnectionData.write$Self(value, output, serialDesc);
                output.endStructure(serialDesc);
            }
        }
    }

    public static final class FavoriteConnectionRequestCompanion {
        public FavoriteConnectionRequestCompanion() {
        }

        public FavoriteConnectionRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the outer serializer; the nested data type has its own companion for its
         * serializer.
         */
        public final KSerializer serializer() {
            return FavoriteConnectionRequest.FavoriteConnectionRequestSerializer.INSTANCE;
        }

    }

    public static final class FavoriteConnectionRequestSerializer implements GeneratedSerializer {
        public static final FavoriteConnectionRequest.FavoriteConnectionRequestSerializer INSTANCE = new FavoriteConnectionRequest.FavoriteConnectionRequestSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // One required element whose value is decoded with FavoriteConnectionDataSerializer,
            // so a "connection" object missing from or to also fails.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteConnectionEndpoint.Request", INSTANCE, 1);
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
            serializeValue(encoder, (FavoriteConnectionRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{FavoriteConnectionRequest.FavoriteConnectionData.FavoriteConnectionDataSerializer.INSTANCE};
        }

        @Override
        public final FavoriteConnectionRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            FavoriteConnectionRequest.FavoriteConnectionData connection = null;
            // Starts at 1 because the sequential branch always reads element 0; the keyed branch
            // resets it to 0 and sets it back only when "connection" is found.
            int seen = 1;
            if (input.decodeSequentially()) {
                connection = (FavoriteConnectionRequest.FavoriteConnectionData) input.decodeSerializableElement(serialDesc, 0, FavoriteConnectionRequest.FavoriteConnectionData.FavoriteConnectionDataSerializer.INSTANCE, null);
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
                            connection = (FavoriteConnectionRequest.FavoriteConnectionData) input.decodeSerializableElement(serialDesc, 0, FavoriteConnectionRequest.FavoriteConnectionData.FavoriteConnectionDataSerializer.INSTANCE, connection);
                            // A plain assignment suffices since element 0 is the only bit; a
                            // repeated key is decoded with the earlier value as previous value and
                            // the result replaces it.
                            seen = 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // If seen is still 0 here, the constructor throws instead of returning a request with
            // a null connection.
            return new FavoriteConnectionRequest(seen, connection, null);
        }

        public final void serializeValue(Encoder encoder, FavoriteConnectionRequest value) {
            // Opens the outer object, lets write$Self write the nested connection, then closes it.
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FavoriteConnectionRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
