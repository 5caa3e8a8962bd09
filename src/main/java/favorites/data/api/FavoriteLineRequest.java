/*
 * Models the request body for saving a line favorite: one required string under the key "line".
 * Callers build it with the plain constructor, and the serializer singleton from
 * Companion.serializer() writes the string with serializeValue and write$Self. On reading, the
 * serializer collects the value with a seen flag that the marker constructor checks before
 * accepting it.
 */
package favorites.data.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
public final class FavoriteLineRequest {

    /**
     * Holds whatever id the caller passed; encoded as a plain, non-nullable string element.
     */
    public final String line;
    public static final FavoriteLineRequest.FavoriteLineRequestCompanion Companion = new FavoriteLineRequest.FavoriteLineRequestCompanion(null);

    // Bit 0 of seen tells whether "line" was present in the input.
    public FavoriteLineRequest(int seen, String line, SerializationConstructorMarker serializationConstructorMarker) {

        // Example: reading {} leaves seen at 0, so 1 != 0 and construction throws a missing-field
        // exception for "line".
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FavoriteLineRequest.FavoriteLineRequestSerializer.INSTANCE.getDescriptor());
        }
        this.line = line;
    }

    /**
     * The argument named id is stored as line without checks.
     */
    public FavoriteLineRequest(String id) {
        this.line = id;
    }

    public static final void write$Self(FavoriteLineRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // encodeStringElement writes a non-nullable string, unlike the nullable encoding
        // FavoriteConnectionData uses for from and to.
        output.encodeStringElement(serialDesc, 0, self.line);
    }

    public static final class FavoriteLineRequestCompanion {
        public FavoriteLineRequestCompanion() {
        }

        public FavoriteLineRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return FavoriteLineRequest.FavoriteLineRequestSerializer.INSTANCE;
        }

    }

    public static final class FavoriteLineRequestSerializer implements GeneratedSerializer {
        public static final FavoriteLineRequest.FavoriteLineRequestSerializer INSTANCE = new FavoriteLineRequest.FavoriteLineRequestSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteLineEndpoint.Request", INSTANCE, 1);
            // One required element with the optional flag false, so input without it fails at the
            // marker constructor.
            pluginDescriptor.addElement("line", false);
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
            serializeValue(encoder, (FavoriteLineRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final FavoriteLineRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String line = null;
            // The sequential path always reads element 0, so seen begins at 1; keyed reading
            // resets it to 0.
            int seen = 1;
            if (input.decodeSequentially()) {
                line = input.decodeStringElement(serialDesc, 0);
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
                            // decodeStringElement takes no previous value, so a repeated "line"
                            // key simply overwrites the earlier string.
                            line = input.decodeStringElement(serialDesc, 0);
                            seen = 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Throws when "line" never appeared, rather than returning a request with a null line.
            return new FavoriteLineRequest(seen, line, null);
        }

        public final void serializeValue(Encoder encoder, FavoriteLineRequest value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FavoriteLineRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
