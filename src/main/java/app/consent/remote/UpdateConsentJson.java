/*
 * Request body that pairs a consent value with a source string, together with its
 * kotlinx.serialization serializer. Encoding writes the value at index 0 through the Consent.Value
 * serializer and the source at index 1 as a string. Decoding reads both fields either in order or
 * by index, and records in a bit mask which ones were seen. The constructor then rejects the
 * object unless both bits are set. The descriptor's serial name is a fixed string that does not
 * depend on this class's package.
 */
package app.consent.remote;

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
public final class UpdateConsentJson {
    public static final UpdateConsentCompanion Companion = new UpdateConsentCompanion(null);
    /**
     * Slot 0 is the Consent.Value serializer. Slot 1 is null because the source is written with
     * the built-in string encoding.
     */
    public static final KSerializer[] childSerializers = {Consent.Value.Companion.serializer(), null};
    public final Consent.Value value;
    public final String source;

    /**
     * Used by deserialize: bit 0 of i means value was read and bit 1 means source was read. For
     * example, i=1 (source absent) fails the check and throws a missing-field exception.
     */
    public UpdateConsentJson(int i, Consent.Value value, String source, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, UpdateConsentSerializer.INSTANCE.getDescriptor());
        }
        this.value = value;
        this.source = source;
    }

    /**
     * Direct construction requires both fields to be non-null.
     */
    public UpdateConsentJson(Consent.Value value, String source) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(source, "source");
        this.value = value;
        this.source = source;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes both fields in descriptor index order; neither has a default, so neither is skipped.
     */
    public static final void write$Self(UpdateConsentJson updateConsentJson, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], updateConsentJson.value);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, updateConsentJson.source);
    }

    public static final class UpdateConsentSerializer implements GeneratedSerializer {
        public static final UpdateConsentSerializer INSTANCE = new UpdateConsentSerializer();
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Declares two elements, both marked not optional (false), which match the required
            // bits 1 and 2 checked in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.consents.UpdateConsentJson", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("source", false);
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
            serialize(encoder, (UpdateConsentJson) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The same Consent.Value serializer as slot 0 of childSerializers, plus the string
            // serializer for source.
            return new KSerializer[]{UpdateConsentJson.getChildSerializers()[0], StringSerializer.INSTANCE};
        }

        @Override
        public final UpdateConsentJson deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = UpdateConsentSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = UpdateConsentJson.getChildSerializers();
            Consent.Value value;
            String source;
            int i;
            // In sequential mode the format delivers elements in index order, so both are read
            // directly and the mask is set to 3.
            if (compositeDecoder.decodeSequentially()) {
                value = (Consent.Value) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                source = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                i = 3;
            } else {
                boolean decoding = true;
                i = 0;
                value = null;
                source = null;
                while (decoding) {
                    // -1 is the end-of-structure signal. Any index other than 0 or 1 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // The earlier value is passed as the old value, so if the field
                            // appears twice, the later occurrence replaces the first.
                            value = (Consent.Value) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], value);
                            i |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            source = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // Closes the structure after every element has been read and before the constructor's
            // required-field check.
            compositeDecoder.endStructure(serialDescriptor);
            // A missing field arrives here as null with its bit unset. For example, input with
            // only "value" gives i=1, and the constructor throws.
            return new UpdateConsentJson(i, value, source, (SerializationConstructorMarker) null);
        }

        /**
         * Wraps write$Self between beginStructure and endStructure on the same descriptor.
         */
        public final void serialize(Encoder encoder, UpdateConsentJson updateConsentJson) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(updateConsentJson, "value");
            SerialDescriptor serialDescriptor = UpdateConsentSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            UpdateConsentJson.write$Self(updateConsentJson, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class UpdateConsentCompanion {
        public UpdateConsentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public UpdateConsentCompanion() {
        }

        /**
         * Returns the single shared serializer instance for this type.
         */
        public final KSerializer serializer() {
            return UpdateConsentSerializer.INSTANCE;
        }
    }
}
