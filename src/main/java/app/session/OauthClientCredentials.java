/*
 * Holds an OAuth client id and an optional client secret as a kotlinx.serialization value whose
 * elements are named client_id and client_secret. To encode, serialize opens a structure and hands
 * the fields to write$Self$core in index order. To decode, deserialize reads the elements either
 * in order or by index, sets one bit per element it sees, and passes that mask to the
 * mask-checking constructor, which rejects input that lacks either element. Equality, hashing and
 * the text form all use both fields.
 */
package app.session;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class OauthClientCredentials {
    /**
     * The shared entry point through which callers obtain
     * OauthClientCredentialsSerializer.INSTANCE without naming the nested class.
     */
    public static final OauthClientCredentialsCompanion Companion = new OauthClientCredentialsCompanion(null);
    /**
     * Never null: it is decoded with decodeStringElement, and the mask check rejects input where
     * it was absent.
     */
    public final String clientId;
    /**
     * May be null. The element is still required in the input, but its value may be an explicit
     * null.
     */
    public final String clientSecret;

    /**
     * Only deserialize calls this constructor. It stores the fields as given once the mask proves
     * that both elements were read.
     */
    public /* synthetic */ OauthClientCredentials(int seenMask, String clientId, String clientSecret, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0 and 1 mark the two required fields as present
        if (3 != (seenMask & 3)) {
            // For example, input holding only client_id leaves the mask at 1. Since 1 & 3 = 1 is
            // not 3, this throws a missing-field error built from the mask and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, OauthClientCredentialsSerializer.INSTANCE.getDescriptor());
        }
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    /**
     * Element indexes 0 and 1 must match the order in the descriptor. The secret goes through the
     * nullable string path, so a null secret is still handed to the encoder.
     */
    public static final /* synthetic */ void write$Self$core(OauthClientCredentials self, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
        compositeEncoder.encodeStringElement(serialDesc, 0, self.clientId);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.clientSecret);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getClientSecret() {
        return this.clientSecret;
    }

    /**
     * For example, with a null secret the result is clientId.hashCode() * 31 + 0. This keeps
     * hashCode consistent with equals, which treats two null secrets as equal.
     */
    public int hashCode() {
        int hashCode = this.clientId.hashCode() * 31;
        String secret = this.clientSecret;
        return hashCode + (secret == null ? 0 : secret.hashCode());
    }

    public String toString() {
        return "OauthClientCredentials(clientID=" + this.clientId + ", secret=" + this.clientSecret + ")";
    }

    /**
     * Lets callers reach the serializer through OauthClientCredentials.Companion.serializer().
     */
    public static final class OauthClientCredentialsCompanion {
        public OauthClientCredentialsCompanion() {
        }

        /**
         * Delegates to the no-argument constructor. The marker only tells the two constructor
         * signatures apart.
         */
        public OauthClientCredentialsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<OauthClientCredentials> serializer() {
            return OauthClientCredentialsSerializer.INSTANCE;
        }
    }

    /**
     * Both fields are compared with Intrinsics.areEqual, which is null-aware. Two instances with
     * equal ids and null secrets are therefore equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OauthClientCredentials)) {
            return false;
        }
        OauthClientCredentials oauthClientCredentials = (OauthClientCredentials) other;
        if (!Intrinsics.areEqual(this.clientId, oauthClientCredentials.clientId)) {
            return false;
        }
        return Intrinsics.areEqual(this.clientSecret, oauthClientCredentials.clientSecret);
    }

    /**
     * One shared instance. Its descriptor is built once in the static block and reused by every
     * encode and decode.
     */
    public static final class OauthClientCredentialsSerializer implements GeneratedSerializer {
        public static final OauthClientCredentialsSerializer INSTANCE = new OauthClientCredentialsSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stableMask = 8;

        static {
            // The descriptor has two elements, and each is added with optional set to false. Both
            // keys must therefore be present in decoded input, even though the secret's value may
            // be null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.user.data.OauthClientCredentials", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("client_id", false);
            pluginGeneratedSerialDescriptor.addElement("client_secret", false);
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
            serialize(encoder, (OauthClientCredentials) value);
        }

        /**
         * The array order follows the element indexes: a plain string at index 0 and a nullable
         * string at index 1.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final OauthClientCredentials deserialize(Decoder decoder) {
            String clientId;
            String clientSecret;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode: every field comes in declaration order
            if (compositeDecoder.decodeSequentially()) {
                clientId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                clientSecret = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                // In sequential mode both elements are read unconditionally, so the mask is set
                // directly to both bits.
                seenMask = 3;
            } else {
                // The values start as null and the mask starts at 0, so an element that never
                // arrives leaves its bit clear for the constructor to catch.
                String decodedSecret = null;
                clientId = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's end-of-structure signal and ends the loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        clientId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected here rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                        // If client_secret appears again, the earlier decoded value is passed as
                        // the previous value.
                        decodedSecret = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedSecret);
                        mask |= 2;
                    }
                }
                clientSecret = decodedSecret;
                seenMask = mask;
            }
            // The structure is closed before the instance is built, so a decoding error from
            // either step surfaces before any object exists.
            compositeDecoder.endStructure(serialDescriptor);
            return new OauthClientCredentials(seenMask, clientId, clientSecret, null);
        }

        /**
         * This is the typed entry point that the Object overload casts into. It checks its
         * arguments, then brackets write$Self$core between beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, OauthClientCredentials value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            OauthClientCredentials.write$Self$core(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
