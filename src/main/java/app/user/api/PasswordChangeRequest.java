/*
 * Password change body for kotlinx.serialization: currentPassword and newPassword travel under
 * old_password and new_password, both required and non-null. The generated serializer decodes
 * sequentially or by index and tracks a two-bit mask. The synthetic constructor throws unless both
 * bits are set.
 */
package app.user.api;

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
public final class PasswordChangeRequest {

    public static final PasswordChangeRequestCompanion Companion = new PasswordChangeRequestCompanion(null);

    /**
     * Serialized under the key old_password at index 0.
     */
    public final String currentPassword;

    /**
     * Serialized under new_password at index 1.
     */
    public final String newPassword;

    public static final class PasswordChangeRequestSerializer implements GeneratedSerializer {

        public static final PasswordChangeRequestSerializer INSTANCE = new PasswordChangeRequestSerializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        static {
            // Two elements, each non-optional, so decoded input needs both keys.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.user.data.remote.PasswordJson", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("old_password", false);
            pluginGeneratedSerialDescriptor.addElement("new_password", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the same descriptor object on every call; the static block builds it once.
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast is unchecked; a value of another type throws ClassCastException.
            serializeValue(encoder, (PasswordChangeRequest) value);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Plain string serializers at both indices, so neither element is decoded as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final PasswordChangeRequest deserialize(Decoder decoder) {
            int i;
            String str;
            String str2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String str3 = null;
            // Sequential mode reads index 0, then 1, and sets the mask to 3, binary 11.
            if (beginStructure.decodeSequentially()) {
                str3 = beginStructure.decodeStringElement(descriptor, 0);
                str2 = beginStructure.decodeStringElement(descriptor, 1);
                str = str3;
                i = 3;
            } else {
                str = null;
                str2 = null;
                i = 0;
                boolean z = true;
                // Index 0 lands in str3 and index 1 in str, setting bits 1 and 2. -1 ends the
                // loop, and any other index throws UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str3 = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeStringElement(descriptor, 1);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Moves the locals into constructor order: str takes the old password from str3,
                // and str2 takes the new one.
                str2 = str;
                str = str3;
            }
            beginStructure.endStructure(descriptor);
            // A missing key leaves its bit clear; for example, input with only new_password gives
            // mask 2, which the constructor rejects.
            return new PasswordChangeRequest(i, str, str2, null);
        }

        public final void serializeValue(Encoder encoder, PasswordChangeRequest passwordChangeRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(passwordChangeRequest, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // write fills the composite encoder, and endStructure must follow it to close the
            // object.
            PasswordChangeRequest.write(passwordChangeRequest, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class PasswordChangeRequestCompanion {
        public PasswordChangeRequestCompanion() {
        }

        /**
         * Returns the singleton serializer, the entry point for encoding this type.
         */
        public final KSerializer serializer() {
            return PasswordChangeRequestSerializer.INSTANCE;
        }

        public PasswordChangeRequestCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * 3 != (i & 3) holds for masks 0, 1 or 2, which throws a missing-field exception built from
     * the seen mask, the expected mask and the descriptor.
     */
    public PasswordChangeRequest(int i, String str, String str2, SerializationConstructorMarker marker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, PasswordChangeRequestSerializer.INSTANCE.getDescriptor());
        }
        this.currentPassword = str;
        this.newPassword = str2;
    }

    /**
     * Both arguments are checked for null, matching the non-null wire format.
     */
    public PasswordChangeRequest(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "currentPassword");
        Intrinsics.checkNotNullParameter(str2, "newPassword");
        this.currentPassword = str;
        this.newPassword = str2;
    }

    /**
     * Writes index 0 and then index 1, the same order as the descriptor.
     */
    public static final void write(PasswordChangeRequest passwordChangeRequest, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, passwordChangeRequest.currentPassword);
        output.encodeStringElement(serialDescriptor, 1, passwordChangeRequest.newPassword);
    }
}
