/*
 * Represents the outer JSON object of a days response. It holds a DaysResponseJson under "data"
 * and an ArchiveJson under "list", and both keys are required. Each element is decoded and encoded
 * by the nested type's own serializer. One call to this serializer therefore walks the whole tree:
 * the envelope, the days, each day's items and their trips, plus the two archive URLs. The
 * constructor rejects input that is missing either key.
 */
package app.api.compose;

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

@Serializable
public final class DaysResponseEnvelopeJson {

    public static final Companion Companion = new Companion(null);

    public static final int stable;

    public final DaysResponseJson data;

    /**
     * The "list" key must be present, although both URL strings inside the ArchiveJson it holds
     * may be null.
     */
    public final ArchiveJson list;

    static {
        stable = 8;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return DaysResponseEnvelopeJsonSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class DaysResponseEnvelopeJsonSerializer implements GeneratedSerializer<DaysResponseEnvelopeJson> {
        public static final int bufferSize;

        private static final SerialDescriptor descriptor;

        public static final DaysResponseEnvelopeJsonSerializer INSTANCE = new DaysResponseEnvelopeJsonSerializer();

        static {
            bufferSize = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.routing.data.api.compose.DaysResponseEnvelopeJson", INSTANCE, 2);
            // Both elements are marked required with false; the constructor performs the check.
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("list", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The child serializers are the nested types' shared singletons, so the structure
            // described here is the one their descriptors define.
            return new KSerializer[]{DaysResponseJson.DaysResponseJsonSerializer.INSTANCE, ArchiveJson.ArchiveJsonSerializer.INSTANCE};
        }

        @Override
        public final DaysResponseEnvelopeJson deserialize(Decoder decoder) {
            DaysResponseJson daysResponseJson;
            int seen;
            ArchiveJson archiveJson;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            ArchiveJson decodedArchive = null;
            // In sequential mode data and list are decoded directly in order, and the mask is set
            // to 3.
            if (compositeDecoder.decodeSequentially()) {
                daysResponseJson = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DaysResponseJson.DaysResponseJsonSerializer.INSTANCE, null);
                archiveJson = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ArchiveJson.ArchiveJsonSerializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean decoding = true;
                DaysResponseJson decodedDays = null;
                seen = 0;
                // Loops over the indices the decoder reports until -1. Index 0 sets bit 1 (data)
                // and index 1 sets bit 2 (list). For example, input containing only "data" leaves
                // seen = 1.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedDays = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DaysResponseJson.DaysResponseJsonSerializer.INSTANCE, decodedDays);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            // An index that is neither 0 nor 1 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        decodedArchive = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ArchiveJson.ArchiveJsonSerializer.INSTANCE, decodedArchive);
                        seen |= 2;
                    }
                }
                daysResponseJson = decodedDays;
                archiveJson = decodedArchive;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes to the constructor, which decides whether the object is complete.
            return new DaysResponseEnvelopeJson(seen, daysResponseJson, archiveJson, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, DaysResponseEnvelopeJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            DaysResponseEnvelopeJson.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public DaysResponseEnvelopeJson(int seen, DaysResponseJson daysResponseJson, ArchiveJson archiveJson, SerializationConstructorMarker serializationConstructorMarker) {
        // Requires both bits. A seen value of 1 or 2 fails with a missing-field exception, and the
        // exception reads the descriptor to report which element is absent.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DaysResponseEnvelopeJsonSerializer.INSTANCE.getDescriptor());
        }
        this.data = daysResponseJson;
        this.list = archiveJson;
    }

    /**
     * Always writes both elements in index order, delegating each one to its own serializer.
     */
    public static final void write(DaysResponseEnvelopeJson self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        encoder.encodeSerializableElement(serialDesc, 0, DaysResponseJson.DaysResponseJsonSerializer.INSTANCE, self.data);
        encoder.encodeSerializableElement(serialDesc, 1, ArchiveJson.ArchiveJsonSerializer.INSTANCE, self.list);
    }

    /**
     * Returns the wrapped days payload.
     */
    public final DaysResponseJson getData() {
        return this.data;
    }
}
