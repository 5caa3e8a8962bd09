/*
 * Wraps a single required QuickLink under the key "data" and carries the kotlinx serializer for
 * that shape. Decoding goes through QuickLinkEnvelopeJsonSerializer.deserialize, which records in
 * a bit mask whether the key was seen and hands the mask to the mask-checking constructor.
 * Encoding goes through serialize, which opens a structure, lets write$Self emit the one element,
 * and then closes it. The companion exposes the serializer singleton.
 */
package app.quicklinks.model2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.quicklinks.model.QuickLink;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class QuickLinkEnvelopeJson {
    public static final QuickLinkEnvelopeJson.Companion Companion;
    public final QuickLink data;
    public static final int $stable;

    static {
        Companion = new Companion(null);
        $stable = 8;
    }

    public final QuickLink getData() {
        return this.data;
    }

    /**
     * Writes element 0 with the QuickLink serializer. It must be called between beginStructure and
     * endStructure on the same descriptor, as serialize does.
     */
    public final static void write$Self$quicklinks_models(QuickLinkEnvelopeJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, QuickLink.QuickLinkSerializer.INSTANCE, self.data);
    }

    /**
     * Deserialization constructor. Bit 0 of the mask records whether "data" was read, and a
     * missing required field is reported through PluginExceptionsKt.throwMissingFieldException against this descriptor.
     */
    public QuickLinkEnvelopeJson(int maskInt, QuickLink quickLink, SerializationConstructorMarker constructor) {
        if (1 != (maskInt & 1)) {
            PluginExceptionsKt.throwMissingFieldException(maskInt, 1, QuickLinkEnvelopeJson.QuickLinkEnvelopeJsonSerializer.INSTANCE.getDescriptor());
        }
        this.data = quickLink;
    }

    public static final class QuickLinkEnvelopeJsonSerializer implements GeneratedSerializer {
        /**
         * INSTANCE is set before the static block below runs, because field initialisers and
         * static blocks run in textual order, so the descriptor is built with a non-null
         * serializer.
         */
        public static final QuickLinkEnvelopeJsonSerializer INSTANCE = new QuickLinkEnvelopeJsonSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.quicklinks.model.api.QuickLinkEnvelopeJson", INSTANCE, 1);
            // Index 0 is "data", and false marks it as required, which is why a missing key fails
            // in the constructor.
            serialDescriptor.addElement("data", false);
            descriptor = serialDescriptor;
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
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (QuickLinkEnvelopeJson) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{QuickLink.QuickLinkSerializer.INSTANCE};
        }

        @Override
        public final QuickLinkEnvelopeJson deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = QuickLinkEnvelopeJsonSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the format delivers the elements in index order, so data is read
            // directly and the mask stays preset to 1.
            boolean decodeSequentially = input.decodeSequentially();
            int mask = 1;
            QuickLink data;
            if (decodeSequentially) {
                data = (QuickLink) input.decodeSerializableElement(descriptor, 0, QuickLink.QuickLinkSerializer.INSTANCE, null);
            } else {
                int reading = 1;
                mask = 0;
                data = null;
                // Reads keys until decodeElementIndex returns -1, which means the structure is
                // done. An unknown index throws UnknownFieldException, and a repeated data key is
                // decoded again with the earlier value passed as the previous one. If data never
                // appears, the mask stays 0 and the constructor reports the field as missing.
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        data = (QuickLink) input.decodeSerializableElement(descriptor, 0, QuickLink.QuickLinkSerializer.INSTANCE, data);
                        mask = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing field
            // is reported only after the whole object has been read.
            input.endStructure(descriptor);
            return new QuickLinkEnvelopeJson(mask, data, null);
        }

        public final void serialize(Encoder encoder, QuickLinkEnvelopeJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = QuickLinkEnvelopeJsonSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            QuickLinkEnvelopeJson.write$Self$quicklinks_models(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return QuickLinkEnvelopeJsonSerializer.INSTANCE;
        }
    }
}
