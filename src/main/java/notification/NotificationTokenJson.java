/*
 * Serializable pair of a token and its type, with a kotlinx.serialization serializer that writes
 * both as string elements 0 and 1 and reads them back in either sequential or indexed mode.
 * Decoded fields are tracked in a bitmask that is passed to a dedicated constructor, which rejects
 * input missing either field. The companion exposes the serializer instance.
 */
package notification;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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
public final class NotificationTokenJson {

    /**
     * Entry point for the serialization runtime: Companion.serializer() returns the shared
     * serializer.
     */
    public static final NotificationTokenJsonCompanion Companion = new NotificationTokenJsonCompanion(null);

    public final String type;

    public final String token;

    /**
     * Deserialization constructor: bit 1 of seen marks type and bit 2 marks token, and anything
     * short of both bits throws a missing-field exception through the descriptor. For example,
     * seen = 1 gives 1 & 3 = 1, which is not 3, so decoding fails. Bits beyond the two are ignored
     * by the mask. marker is not read.
     */
    public NotificationTokenJson(int seen, String type, String token, SerializationConstructorMarker marker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NotificationTokenJsonSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.token = token;
    }

    /**
     * Constructor for application code; both values must be non-null.
     */
    public NotificationTokenJson(String type, String token) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(token, "token");
        this.type = type;
        this.token = token;
    }

    /**
     * Writes type and then token at element indices 0 and 1, matching the order declared in the
     * descriptor. Both are always encoded, with no skipping of defaults.
     */
    public static final void write$Self(NotificationTokenJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.type);
        output.encodeStringElement(serialDesc, 1, self.token);
    }

    public static final class NotificationTokenJsonSerializer implements GeneratedSerializer {
        public static final NotificationTokenJsonSerializer INSTANCE = new NotificationTokenJsonSerializer();
        public static final int $stable;
        /**
         * Built once in the static block, where it declares the two elements under the class's
         * serial name and marks both as non-optional.
         */
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The third argument is the element count, which must match the number of addElement
            // calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.notification.data.model.NotificationTokenJson", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (NotificationTokenJson) value);
        }

        /**
         * Opens a structure for the descriptor, lets write$Self emit the fields, then closes it;
         * the begin and end calls must stay paired.
         */
        public final void serializeValue(Encoder encoder, NotificationTokenJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            NotificationTokenJson.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in the same order as the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final NotificationTokenJson deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String type;
            String token;
            int seen;
            // In sequential mode the format supplies elements in declared order, so both are read
            // directly and seen is set to 3 without checks.
            if (input.decodeSequentially()) {
                type = input.decodeStringElement(serialDescriptor, 0);
                token = input.decodeStringElement(serialDescriptor, 1);
                seen = 3;
            } else {
                boolean reading = true;
                seen = 0;
                type = null;
                token = null;
                while (reading) {
                    // Otherwise elements arrive by index, in any order, until -1, the library's
                    // signal that the structure is done.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            type = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                        } else {
                            // Any index other than 0 or 1 is rejected; a repeated index simply
                            // overwrites the earlier value.
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            token = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field error comes
            // from the constructor only after decoding finishes.
            input.endStructure(serialDescriptor);
            return new NotificationTokenJson(seen, type, token, null);
        }
    }

    public static final class NotificationTokenJsonCompanion {
        public NotificationTokenJsonCompanion() {
        }

        public NotificationTokenJsonCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<NotificationTokenJson> serializer() {
            return NotificationTokenJsonSerializer.INSTANCE;
        }
    }
}
