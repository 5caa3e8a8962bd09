/*
 * Maps a batch consent update with four required fields (consentable_id, revision_id, value,
 * source) to and from kotlinx.serialization formats. The nested Serializer builds one static
 * descriptor with the four element names. It reads the elements either in order or by index, then
 * passes the values and a presence bitmask to the marker constructor, which rejects any missing
 * field. Writing goes through writeSelf, which emits the elements in descriptor order 0 to 3. The
 * value element uses the serializer in childSerializers slot 2, while the strings and the int use
 * the built-in serializers.
 */
package app.consent.remote;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class BatchUpdateConsentJson {
    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 2 holds a serializer, for the Consent.Value element; the null slots are elements
     * whose serializers Serializer.childSerializers supplies directly.
     */
    public static final KSerializer[] childSerializers = {null, null, Consent.Value.Companion.serializer(), null};
    public final String consentableId;
    public final int revisionId;
    public final Consent.Value value;
    public final String source;

    /**
     * Singleton serializer whose descriptor is built once in the static block and shared by every
     * deserialize and write call.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int fieldCount;
        private static final SerialDescriptor descriptor;

        static {
            fieldCount = 8;
            // The order of the addElement calls fixes the indices 0 to 3 that decode and encode
            // use; passing false marks each element as not optional, so the format cannot supply a
            // default for it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.consents.BatchUpdateConsentJson", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("consentable_id", false);
            pluginGeneratedSerialDescriptor.addElement("revision_id", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("source", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer valueSerializer = BatchUpdateConsentJson.getChildSerializers()[2];
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = valueSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final BatchUpdateConsentJson deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = BatchUpdateConsentJson.getChildSerializers();
            Consent.Value value;
            String consentableId;
            String source;
            int seen;
            int revisionId;
            // In sequential mode the format delivers elements in descriptor order, so all four are
            // read directly and the mask is set to 15 (binary 1111), meaning every field is
            // present.
            if (compositeDecoder.decodeSequentially()) {
                consentableId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                revisionId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                value = (Consent.Value) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializers[2], null);
                source = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                seen = 15;
            } else {
                boolean reading = true;
                seen = 0;
                consentableId = null;
                value = null;
                source = null;
                // These defaults remain for any element the input omits, and the constructor's
                // mask check then reports the missing ones.
                revisionId = 0;
                // Each decoded element sets its bit in the seen mask.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        consentableId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        revisionId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // A repeated key overwrites the earlier result; for this element, the
                        // earlier value is also handed to the serializer as its previous value.
                        value = (Consent.Value) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializers[2], value);
                        seen |= 4;
                    } else if (index == 3) {
                        source = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    } else {
                        // An index above 3 means the format reported an element that the
                        // descriptor does not declare.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must come after every element read, so that the decoder can close the
            // object.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input with only consentable_id and value gives seen = 1 | 4 = 5, so the
            // constructor throws a missing-field error for revision_id and source.
            return new BatchUpdateConsentJson(seen, consentableId, revisionId, value, source, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (BatchUpdateConsentJson) value);
        }

        /**
         * Checks both arguments for null, opens a structure on the shared descriptor, lets
         * writeSelf emit the elements, and then closes the structure.
         */
        public final void write(Encoder encoder, BatchUpdateConsentJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            BatchUpdateConsentJson.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Deserialization constructor: it takes the presence mask built by deserialize, and the marker
     * parameter keeps its signature distinct from the public constructor.
     */
    public BatchUpdateConsentJson(int seen, String consentableId, int revisionId, Consent.Value value, String source, SerializationConstructorMarker marker) {
        // All four fields are required.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.consentableId = consentableId;
        this.revisionId = revisionId;
        this.value = value;
        this.source = source;
    }

    /**
     * Constructor for building a request in code; it rejects null for the string and value
     * arguments at runtime, and revisionId needs no check because it is a primitive.
     */
    public BatchUpdateConsentJson(String consentableId, int revisionId, Consent.Value value, String source) {
        Intrinsics.checkNotNullParameter(consentableId, "consentableId");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(source, "source");
        this.consentableId = consentableId;
        this.revisionId = revisionId;
        this.value = value;
        this.source = source;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton serializer, for example to pass to a Json encode or decode call.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Emits all four elements every time, in index order; no element is skipped as a default,
     * because none is optional.
     */
    public static final void writeSelf(BatchUpdateConsentJson batchUpdateConsentJson, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, batchUpdateConsentJson.consentableId);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, batchUpdateConsentJson.revisionId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, serializers[2], batchUpdateConsentJson.value);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, batchUpdateConsentJson.source);
    }
}
