/*
 * Request body for account registration, serialized with kotlinx.serialization as four elements in
 * the fixed order email, password, client_id, client_secret. The nested RegisterSerializer writes
 * through the static write method. It reads either sequentially or by element index, recording
 * each element it saw as a bit, and the synthetic constructor then requires all four bits. The
 * public constructor null-checks every value except clientSecret, which is nullable for both
 * encoding and decoding.
 */
package app.user.api;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RegisterRequest {

    public final String email;

    public final String clientId;

    /**
     * May be null: the public constructor does not check it, and it is encoded and decoded as a
     * nullable string.
     */
    public final String clientSecret;

    public final String password;
    /**
     * serializer() on this companion returns the RegisterSerializer singleton.
     */
    public static final Companion Companion = new Companion(null);

    public static final class RegisterSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final RegisterSerializer INSTANCE = new RegisterSerializer();
        public static final int $stable = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Child serializers follow element order; only the fourth, client_secret, is wrapped
            // as nullable.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Element order here defines the indexes 0 to 3 used by write and deserialize. Each
            // false flag marks the element as required, so omitting client_secret fails even
            // though its value may be null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.user.data.remote.RegisterJson", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("password", false);
            pluginGeneratedSerialDescriptor.addElement("client_id", false);
            pluginGeneratedSerialDescriptor.addElement("client_secret", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Generic entry point that casts value, so an object that is not a RegisterRequest
            // throws ClassCastException.
            serialize(encoder, (RegisterRequest) value);
        }

        public void serialize(Encoder encoder, RegisterRequest registerRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registerRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // write must run between beginStructure and endStructure so that the four elements
            // land inside one object.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            RegisterRequest.write(registerRequest, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public RegisterRequest deserialize(Decoder decoder) {
            String email;
            int seen;
            String clientSecret;
            String clientId;
            String password;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder supplies every element in index order, so all four
            // are read directly and seen is set to 15 without tracking.
            if (compositeDecoder.decodeSequentially()) {
                String decodedEmail = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                String decodedPassword = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                String decodedClientId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                email = decodedEmail;
                // Null is passed as the previous value because nothing has been decoded yet.
                clientSecret = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                seen = 15;
                clientId = decodedClientId;
                password = decodedPassword;
            } else {
                String decodedEmail = null;
                String decodedPassword = null;
                String decodedClientId = null;
                String decodedClientSecret = null;
                boolean reading = true;
                // One bit per element that has been read
                int mask = 0;
                while (reading) {
                    // Indexes arrive in any order until -1 signals the end; an index outside 0 to
                    // 3 throws UnknownFieldException, and a repeated index overwrites the earlier
                    // value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedEmail = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        decodedPassword = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        decodedClientId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        // The value decoded so far is passed as the previous value for this
                        // element.
                        decodedClientSecret = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, decodedClientSecret);
                        mask |= 8;
                    }
                }
                // Example: input with email, password and client_id but no client_secret leaves
                // mask = 1|2|4 = 7, which the constructor rejects.
                seen = mask;
                email = decodedEmail;
                clientSecret = decodedClientSecret;
                clientId = decodedClientId;
                password = decodedPassword;
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new RegisterRequest(seen, email, password, clientId, clientSecret, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return RegisterSerializer.INSTANCE;
        }
    }

    // Used by the serializer; all four elements are required.
    public RegisterRequest(int seen, String email, String password, String clientId, String clientSecret, SerializationConstructorMarker serializationConstructorMarker) {
        // If any of the low four bits is missing, throwMissingFieldException reports which of the
        // 15 expected bits are absent, using the descriptor. No null check follows, so a
        // client_secret that is present but null is accepted.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, RegisterSerializer.INSTANCE.getDescriptor());
        }
        this.email = email;
        this.password = password;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    /**
     * Encodes in serial order, which differs from the field declaration order; client_secret goes
     * through the nullable path, so a null value is handed to the encoder rather than rejected.
     */
    public static final void write(RegisterRequest registerRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, registerRequest.email);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, registerRequest.password);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, registerRequest.clientId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, registerRequest.clientSecret);
    }

    /**
     * The parameter order email, password, clientID, clientSecret matches the serial order; only
     * clientSecret is unchecked and may be null.
     */
    public RegisterRequest(String email, String password, String clientID, String clientSecret) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(clientID, "clientID");
        this.email = email;
        this.password = password;
        this.clientId = clientID;
        this.clientSecret = clientSecret;
    }
}
