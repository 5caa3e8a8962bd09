/*
 * Login request body for kotlinx.serialization. The generated serializer maps the five fields to
 * fixed element indices and wire keys. It decodes them either in one sequential pass or by index
 * in a loop, recording in a bitmask which indices arrived. The synthetic constructor rejects any
 * mask that lacks one of the five bits, and write encodes the fields back in the same index order.
 * equals, hashCode and toString cover all five fields.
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
public final class LoginRequest {

    public static final LoginRequestCompanion Companion = new LoginRequestCompanion(null);

    public final String email;

    public final String password;

    /**
     * Sent and read under the key device, not under its field name.
     */
    public final String stableDeviceId;

    public final String clientID;

    /**
     * The only nullable field: its element uses a nullable string serializer, and the public
     * constructor does not check it.
     */
    public final String clientSecret;

    public static final class LoginRequestSerializer implements GeneratedSerializer {

        /**
         * Single shared serializer; the companion's serializer() returns it.
         */
        public static final LoginRequestSerializer INSTANCE = new LoginRequestSerializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        static {
            // Five elements at indices 0 to 4. The false flag marks each one as non-optional, so
            // decoded input must contain every key, client_secret included, even though its value
            // may be null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.user.data.remote.LoginRequestJson", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("password", false);
            pluginGeneratedSerialDescriptor.addElement("device", false);
            pluginGeneratedSerialDescriptor.addElement("client_id", false);
            pluginGeneratedSerialDescriptor.addElement("client_secret", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast is unchecked, so a value that is not a LoginRequest throws
            // ClassCastException.
            serializeValue(encoder, (LoginRequest) value);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor indices; only index 4 wraps the string
            // serializer as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final LoginRequest deserialize(Decoder decoder) {
            int i;
            String str;
            String str2;
            String str3;
            String str4;
            String str5;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Sequential mode means the decoder supplies all elements in index order. Each one is
            // read directly and the mask is set to 31, binary 11111, one bit per element.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor, 0);
                str2 = beginStructure.decodeStringElement(descriptor, 1);
                str3 = beginStructure.decodeStringElement(descriptor, 2);
                str4 = beginStructure.decodeStringElement(descriptor, 3);
                str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                i = 31;
            } else {
                str = null;
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
                i = 0;
                boolean z = true;
                // Reads elements in whatever order the input has them until decodeElementIndex
                // returns -1. Index n sets bit 2^n; for example, email and device alone give 1 | 4
                // = 5.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = beginStructure.decodeStringElement(descriptor, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        str3 = beginStructure.decodeStringElement(descriptor, 2);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        str4 = beginStructure.decodeStringElement(descriptor, 3);
                        i |= 8;
                    } else if (decodeElementIndex == 4) {
                        // The value decoded so far for this index is passed as the previous value.
                        str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str5);
                        i |= 16;
                    } else {
                        // Any index beyond 4 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            beginStructure.endStructure(descriptor);
            return new LoginRequest(i, str, str2, str3, str4, str5, null);
        }

        /**
         * Checks both arguments, then runs write between beginStructure and endStructure on one
         * composite encoder.
         */
        public final void serializeValue(Encoder encoder, LoginRequest loginRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(loginRequest, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            LoginRequest.write(loginRequest, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class LoginRequestCompanion {
        public LoginRequestCompanion() {
        }

        public final KSerializer serializer() {
            return LoginRequestSerializer.INSTANCE;
        }

        /**
         * The marker overload only delegates to the no-argument constructor.
         */
        public LoginRequestCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Called from deserialize. 31 != (i & 31) catches any missing element. For example, input
     * lacking client_secret yields mask 15, and 15 & 31 = 15, so throwMissingFieldException fires
     * even though the field is nullable.
     */
    public LoginRequest(int i, String str, String str2, String str3, String str4, String str5, SerializationConstructorMarker marker) {
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, LoginRequestSerializer.INSTANCE.getDescriptor());
        }
        this.email = str;
        this.password = str2;
        this.stableDeviceId = str3;
        this.clientID = str4;
        this.clientSecret = str5;
    }

    /**
     * The public constructor checks the first four arguments for null; clientSecret may be null.
     */
    public LoginRequest(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        Intrinsics.checkNotNullParameter(str3, "stableDeviceId");
        Intrinsics.checkNotNullParameter(str4, "clientID");
        this.email = str;
        this.password = str2;
        this.stableDeviceId = str3;
        this.clientID = str4;
        this.clientSecret = str5;
    }

    /**
     * Writes indices 0 to 4 in descriptor order. clientSecret goes through the nullable string
     * serializer, so a null value can be encoded.
     */
    public static final void write(LoginRequest loginRequest, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, loginRequest.email);
        output.encodeStringElement(serialDescriptor, 1, loginRequest.password);
        output.encodeStringElement(serialDescriptor, 2, loginRequest.stableDeviceId);
        output.encodeStringElement(serialDescriptor, 3, loginRequest.clientID);
        output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, loginRequest.clientSecret);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        if (!Intrinsics.areEqual(this.email, loginRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginRequest.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stableDeviceId, loginRequest.stableDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientID, loginRequest.clientID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientSecret, loginRequest.clientSecret)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold, ((((e*31+p)*31+d)*31+c)*31), plus the secret's hash, with 0 in its
        // place for a null secret. Int arithmetic wraps on overflow.
        int i = ((((((this.email.hashCode() * 31) + this.password.hashCode()) * 31) + this.stableDeviceId.hashCode()) * 31) + this.clientID.hashCode()) * 31;
        String str = this.clientSecret;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field by value, prefixed with LoginRequestJson rather than the class name.
        return "LoginRequestJson(email=" + this.email + ", password=" + this.password + ", stableDeviceId=" + this.stableDeviceId + ", clientID=" + this.clientID + ", clientSecret=" + this.clientSecret + ")";
    }
}
