/*
 * Anonymous registration body for kotlinx.serialization, with a required clientID and a nullable
 * clientSecret under client_id and client_secret. The generated serializer decodes sequentially or
 * by index into a two-bit mask. The synthetic constructor throws unless both keys appeared, even
 * when the secret's value is null.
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
public final class RegisterAnonymousRequest {

    public static final RegisterAnonymousRequestCompanion Companion = new RegisterAnonymousRequestCompanion(null);

    /**
     * Required; serialized under client_id at index 0.
     */
    public final String clientID;

    /**
     * May be null; encoded and decoded through the nullable string serializer.
     */
    public final String clientSecret;

    public static final class RegisterAnonymousRequestSerializer implements GeneratedSerializer {

        public static final RegisterAnonymousRequestSerializer INSTANCE = new RegisterAnonymousRequestSerializer();

        /**
         * Built once in the static initializer and shared.
         */
        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        static {
            // Both elements are marked non-optional, so client_secret must be present in the input
            // even if its value is null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.user.data.remote.RegisterAnonymousJson", INSTANCE, 2);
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
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast to RegisterAnonymousRequest is unchecked; other types throw
            // ClassCastException.
            serializeValue(encoder, (RegisterAnonymousRequest) value);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 1 is nullable and index 0 is not; the order follows the descriptor.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final RegisterAnonymousRequest deserialize(Decoder decoder) {
            int i;
            String str;
            String str2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String str3 = null;
            // Sequential mode reads both elements in index order and sets the mask to 3.
            if (beginStructure.decodeSequentially()) {
                str3 = beginStructure.decodeStringElement(descriptor, 0);
                // A single pass has no earlier value, so null is passed as the previous value.
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                str = str3;
                i = 3;
            } else {
                str = null;
                str2 = null;
                i = 0;
                boolean z = true;
                // Index 0 goes to str3 and index 1 to str, setting bits 1 and 2. -1 stops the
                // loop, and other indices throw UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str3 = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The secret decoded so far is passed as the previous value.
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Reorders the locals so str holds clientID and str2 the secret before
                // construction.
                str2 = str;
                str = str3;
            }
            beginStructure.endStructure(descriptor);
            // Example: JSON with only client_id gives mask 1, and 1 & 3 = 1 differs from 3, so
            // construction throws.
            return new RegisterAnonymousRequest(i, str, str2, null);
        }

        /**
         * Checks the arguments, then runs write between beginStructure and endStructure.
         */
        public final void serializeValue(Encoder encoder, RegisterAnonymousRequest registerAnonymousRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registerAnonymousRequest, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            RegisterAnonymousRequest.write(registerAnonymousRequest, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class RegisterAnonymousRequestCompanion {
        public RegisterAnonymousRequestCompanion() {
        }

        public final KSerializer serializer() {
            // Returns the shared serializer singleton.
            return RegisterAnonymousRequestSerializer.INSTANCE;
        }

        public RegisterAnonymousRequestCompanion(DefaultConstructorMarker marker) {
            // The marker overload delegates to the no-argument constructor.
            this();
        }
    }

    /**
     * The mask check runs first; the fields are then assigned as decoded, with the secret possibly
     * null.
     */
    public RegisterAnonymousRequest(int i, String str, String str2, SerializationConstructorMarker marker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RegisterAnonymousRequestSerializer.INSTANCE.getDescriptor());
        }
        this.clientID = str;
        this.clientSecret = str2;
    }

    /**
     * Only clientID is null-checked; a null clientSecret is accepted.
     */
    public RegisterAnonymousRequest(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "clientID");
        this.clientID = str;
        this.clientSecret = str2;
    }

    /**
     * Index 0 is written as a plain string and index 1 through the nullable serializer, so a null
     * secret is handed to the encoder as null.
     */
    public static final void write(RegisterAnonymousRequest registerAnonymousRequest, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, registerAnonymousRequest.clientID);
        output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, registerAnonymousRequest.clientSecret);
    }
}
