/*
 * Maps a JSON object with the two optional string keys "earlier_url" and "later_url" onto this
 * class using kotlinx.serialization. Decoding goes through ArchiveJsonSerializer.deserialize,
 * which reads the values, records which keys it saw in a bit mask, and passes both to the
 * four-argument constructor. Encoding goes through serialize, which opens a structure and hands
 * the fields to the static write method. A key that is absent from the input leaves its field
 * null. A field that is null is normally left out of the output. Companion.serializer returns the
 * one shared serializer instance.
 */
package app.api.compose;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ArchiveJson {

    /**
     * Static holder that exposes serializer(), so Java callers can get the serializer the same way
     * Kotlin callers do.
     */
    public static final Companion Companion = new Companion(null);

    public final String earlierUrl;

    public final String laterUrl;

    /**
     * Stateless serializer shared through INSTANCE. The descriptor built in its static block fixes
     * the element order: index 0 is earlier_url and index 1 is later_url. Every index used in
     * deserialize and write must match that order.
     */
    public static final class ArchiveJsonSerializer implements GeneratedSerializer<ArchiveJson> {
        public static final int bufferSize;

        private static final SerialDescriptor descriptor;

        public static final ArchiveJsonSerializer INSTANCE = new ArchiveJsonSerializer();

        static {
            bufferSize = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.routing.data.api.compose.ArchiveJson", INSTANCE, 2);
            // The true flag marks the element as optional, so a decoder does not report it as
            // missing when the key is absent.
            pluginGeneratedSerialDescriptor.addElement("earlier_url", true);
            pluginGeneratedSerialDescriptor.addElement("later_url", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements are wrapped as nullable strings, so either key may carry a JSON null
            // without failing the decode.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ArchiveJson deserialize(Decoder decoder) {
            String earlierUrl;
            int seen;
            String laterUrl;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String decodedEarlierUrl = null;
            // In sequential mode the format supplies every element in declared order, so both are
            // read directly and the mask is set to 3 (bits 1 and 2) without looping.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                earlierUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                laterUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                seen = 3;
            } else {
                boolean decoding = true;
                int seenFields = 0;
                String decodedLaterUrl = null;
                // Otherwise the decoder reports element indices in input order until it returns -1
                // for the end of the object. Each known index sets its bit: 1 for earlier_url, 2
                // for later_url. For example, an object holding only later_url ends with
                // seenFields = 2.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedEarlierUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedEarlierUrl);
                        seenFields |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 aborts the whole decode with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        decodedLaterUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedLaterUrl);
                        seenFields |= 2;
                    }
                }
                earlierUrl = decodedEarlierUrl;
                seen = seenFields;
                laterUrl = decodedLaterUrl;
            }
            // The structure must be closed after the last element is read and before the object is
            // built from the collected values.
            compositeDecoder.endStructure(serialDescriptor);
            return new ArchiveJson(seen, earlierUrl, laterUrl, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, ArchiveJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ArchiveJson.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return ArchiveJsonSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Constructor used by the deserializer. A field is taken from its argument only when its bit
     * is set in seen; otherwise it is forced to null. For example, seen = 2 gives earlierUrl =
     * null and laterUrl = the passed value. The marker parameter only keeps this signature apart
     * from other constructors.
     */
    public ArchiveJson(int seen, String earlierUrl, String laterUrl, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.earlierUrl = null;
        } else {
            this.earlierUrl = earlierUrl;
        }
        if ((seen & 2) == 0) {
            this.laterUrl = null;
        } else {
            this.laterUrl = laterUrl;
        }
    }

    /**
     * Writes a field when it is non-null, or when the encoder's shouldEncodeElementDefault asks
     * for default values to be written. With the usual settings, an object whose earlierUrl is
     * null therefore produces only the later_url key.
     */
    public static final void write(ArchiveJson self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        if (encoder.shouldEncodeElementDefault(serialDesc, 0) || self.earlierUrl != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.earlierUrl);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 1) || self.laterUrl != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.laterUrl);
        }
    }
}
