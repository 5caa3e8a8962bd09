/*
 * Wraps a required list of QuickLinks under the key "data" and provides value equality, copy and a
 * kotlinx serializer. The list serializer lives once in the static $childSerializers array.
 * write$Self reads it directly, and childSerializers and deserialize reach it through the access$
 * accessor, so encoding and decoding use the same list serializer. Decoding records in a one-bit
 * mask whether data was seen and leaves the missing-field check to the mask constructor.
 */
package app.quicklinks.model2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.quicklinks.model.QuickLink;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class QuickLinksEnvelopeJson {
    public static final QuickLinksEnvelopeJson.Companion Companion;
    public final List<QuickLink> data;
    public static final int $stable;
    public static final KSerializer[] $childSerializers;

    static {
        Companion = new Companion(null);
        $stable = 8;
        // Wraps the QuickLink serializer in a list serializer, so "data" is read and written as a
        // list of QuickLink objects.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(QuickLink.QuickLinkSerializer.INSTANCE)};
    }

    public final List<QuickLink> getData() {
        return this.data;
    }

    public final static void write$Self$quicklinks_models(QuickLinksEnvelopeJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes element 0 through the shared list serializer. Callers must open the structure
        // first, as serialize does.
        output.encodeSerializableElement(serialDesc, 0, QuickLinksEnvelopeJson.$childSerializers[0], self.data);
    }

    /**
     * A null list is rejected at once, and the list is stored as given rather than copied.
     */
    public QuickLinksEnvelopeJson(List<QuickLink> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
    }

    /**
     * Builds a new envelope around the given list and leaves this one unchanged.
     */
    public final QuickLinksEnvelopeJson copy(List<QuickLink> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        QuickLinksEnvelopeJson quickLinksEnvelopeJson = new QuickLinksEnvelopeJson(list);
        return quickLinksEnvelopeJson;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickLinksEnvelopeJson)) {
            return false;
        }
        // Equality depends on the data lists alone, so two envelopes holding equal lists in the
        // same order are equal.
        if (!Intrinsics.areEqual(this.data, ((QuickLinksEnvelopeJson) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, the hash is the hash of the list itself, so changing the
        // contents of the list changes it.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "QuickLinksEnvelopeJson(data=" + this.data + ")";
    }

    /**
     * Deserialization constructor. Bit 0 of the mask marks "data" as read, and a missing field is
     * reported through PluginExceptionsKt.throwMissingFieldException.
     */
    public QuickLinksEnvelopeJson(int maskInt, List<QuickLink> list, SerializationConstructorMarker constructor) {
        if (1 != (maskInt & 1)) {
            PluginExceptionsKt.throwMissingFieldException(maskInt, 1, QuickLinksEnvelopeJson.QuickLinksEnvelopeJsonSerializer.INSTANCE.getDescriptor());
        }
        this.data = list;
    }

    public static final KSerializer[] access$get$childSerializers$cp() {
        return QuickLinksEnvelopeJson.$childSerializers;
    }

    public static final class QuickLinksEnvelopeJsonSerializer implements GeneratedSerializer {
        public static final QuickLinksEnvelopeJsonSerializer INSTANCE = new QuickLinksEnvelopeJsonSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // 1 is the element count. INSTANCE is already set here because its initialiser runs
            // before this block.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.quicklinks.model.api.QuickLinksEnvelopeJson", INSTANCE, 1);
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
            serialize(encoder, (QuickLinksEnvelopeJson) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A fresh one-element array is returned on each call, so a caller that changes it
            // leaves the shared static array untouched.
            return new KSerializer[]{QuickLinksEnvelopeJson.access$get$childSerializers$cp()[0]};
        }

        @Override
        public final QuickLinksEnvelopeJson deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = QuickLinksEnvelopeJsonSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = QuickLinksEnvelopeJson.access$get$childSerializers$cp();
            boolean decodeSequentially = input.decodeSequentially();
            int mask = 1;
            List list;
            // Sequential mode reads element 0 directly and keeps the preset mask of 1.
            if (decodeSequentially) {
                list = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], null);
            } else {
                int reading = 1;
                mask = 0;
                list = null;
                // Reads keys until decodeElementIndex returns -1, and an unknown index throws
                // UnknownFieldException. A repeated data key is decoded with the list read so far
                // passed as the previous value. With no data key the mask stays 0, and the
                // constructor throws a missing-field exception.
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        list = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], list);
                        mask = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            return new QuickLinksEnvelopeJson(mask, list, null);
        }

        /**
         * Rejects a null encoder or value, then wraps write$Self in one structure.
         */
        public final void serialize(Encoder encoder, QuickLinksEnvelopeJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = QuickLinksEnvelopeJsonSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            QuickLinksEnvelopeJson.write$Self$quicklinks_models(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return QuickLinksEnvelopeJsonSerializer.INSTANCE;
        }
    }
}
