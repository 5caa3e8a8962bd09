/*
 * Wraps a single User under the required key data and provides the kotlinx.serialization
 * serializer for that shape. Decoding reads the element into a local and sets a one-bit mask; the
 * masked constructor throws if data never appeared. Encoding always writes data through
 * User.Serializer.
 */
package app.user.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class UserEnvelopeJson {
    public final User data;
    public static final Companion Companion = new Companion(null);
    public static final int FLAG_BITS = 8;

    /**
     * Bit 1 of mask records that data was decoded; without it, a MissingFieldException is thrown
     * before the field is assigned. The value itself is not null-checked here.
     */
    public UserEnvelopeJson(int mask, User data, SerializationConstructorMarker constructorMarker) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, UserEnvelopeJsonSerializer.INSTANCE.getDescriptor());
        }
        this.data = data;
    }

    /**
     * Always writes data at index 0, because the element is required and has no default to skip.
     */
    public static final void write$Self$data_release(UserEnvelopeJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, User.Serializer.INSTANCE, self.data);
    }

    public final User getData() {
        return this.data;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return UserEnvelopeJsonSerializer.INSTANCE;
        }
    }

    public static final class UserEnvelopeJsonSerializer implements GeneratedSerializer {
        public static final UserEnvelopeJsonSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int FLAG_BITS = 8;

        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private UserEnvelopeJsonSerializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * mask starts at 1 for the sequential path, where element 0 is always read. On the indexed
         * path it starts at 0 and becomes 1 only when index 0 appears, so input that ends before
         * that makes the constructor throw. A repeated data key is decoded again with the earlier
         * value passed in as the old value, and any index other than 0 or -1 throws
         * UnknownFieldException.
         */
        public final UserEnvelopeJson deserialize(Decoder decoder) {
            User data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = UserEnvelopeJsonSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 1;
            if (input.decodeSequentially()) {
                data = (User) input.decodeSerializableElement(descriptor, 0, User.Serializer.INSTANCE, null);
            } else {
                data = null;
                mask = 0;
                boolean done = true;

                while (done) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            data = (User) input.decodeSerializableElement(descriptor, 0, User.Serializer.INSTANCE, data);
                            mask = 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            return new UserEnvelopeJson(mask, data, (SerializationConstructorMarker) null);
        }

        /**
         * Untyped interface method: it casts and delegates, so a value of any other type raises
         * ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserEnvelopeJson) value);
        }

        public final void serialize(Encoder encoder, UserEnvelopeJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = UserEnvelopeJsonSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            UserEnvelopeJson.write$Self$data_release(value, output, desc);
            output.endStructure(desc);
        }

        /**
         * A single entry, matching element 0 of the descriptor.
         */
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{User.Serializer.INSTANCE};
        }

        static {
            // Creates the singleton and a one-element descriptor. data is added as non-optional,
            // which is why decoding requires bit 1.
            UserEnvelopeJsonSerializer serializer = new UserEnvelopeJsonSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.UserEnvelopeJson", serializer, 1);
            serialDescriptor.addElement("data", false);
            descriptor = serialDescriptor;
        }
    }
}
