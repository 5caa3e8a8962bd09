/*
 * Top-level payload holding two required lists: transport group assets under
 * "transportation_group" and transport assets under "transport". The static serializers array
 * provides one list serializer per element and is shared by write$Self, the nested Serializer's
 * childSerializers and its deserialize, so its order must follow the descriptor indices. Decoding
 * records the elements it sees in a bit mask, and the seen1 constructor throws unless both were
 * present.
 */
package remotemodel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class PartnerEnvelope {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Index 0 serializes the group list and index 1 the transport list; swapping them would decode
     * each list with the other's element serializer.
     */
    public static final KSerializer<Object>[] serializers;
    public final List<TransportAssets> transport;
    public final List<TransportGroupAssets> transportationGroup;

    public final List<TransportGroupAssets> getTransportationGroup() {
        return this.transportationGroup;
    }

    public final List<TransportAssets> getTransport() {
        return this.transport;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PartnerEnvelope> serializer() {
            return PartnerEnvelope.Serializer.INSTANCE;
        }
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final void write$Self(PartnerEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = serializers;
        // Both elements are always written, in descriptor order, since neither is optional.
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.transportationGroup);
        output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.transport);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartnerEnvelope)) {
            return false;
        }
        // Lists are compared with their own equals, so both element order and contents matter.
        if (!Intrinsics.areEqual(this.transportationGroup, ((PartnerEnvelope) other).transportationGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transport, ((PartnerEnvelope) other).transport)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the two list hashes with multiplier 31; for two empty lists this gives 1 * 31 + 1
        // = 32.
        return (this.transportationGroup.hashCode() * 31) + this.transport.hashCode();
    }

    public String toString() {
        List<TransportGroupAssets> list = this.transportationGroup;
        List<TransportAssets> list2 = this.transport;
        return "PartnerEnvelope(transportationGroup=" + list + ", transport=" + list2 + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Reuses the shared array, so the serializers reported here are the same ones used to
            // encode and decode.
            KSerializer[] array = PartnerEnvelope.getSerializers();
            return new KSerializer[]{array[0], array[1]};
        }

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("at.mobility.resources.remote.model.PartnerEnvelope", INSTANCE, 2);
            // false marks each element as required, so the descriptor has no optional elements.
            descriptorBuilder.addElement("transportation_group", false);
            descriptorBuilder.addElement("transport", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value, so passing anything other than a PartnerEnvelope fails with
            // ClassCastException.
            serializeValue(encoder, (PartnerEnvelope) value);
        }

        @Override
        public final PartnerEnvelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            // The structure must be opened before any element is read and closed with endStructure
            // afterwards.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            KSerializer[] childSerializers = PartnerEnvelope.getSerializers();
            List transportationGroup;
            List transport;
            int index;
            // In sequential mode both lists arrive in order, and the mask is set to 3 directly.
            if (beginStructure.decodeSequentially()) {
                transportationGroup = (List) beginStructure.decodeSerializableElement(serialDesc, 0, childSerializers[0], null);
                transport = (List) beginStructure.decodeSerializableElement(serialDesc, 1, childSerializers[1], null);
                index = 3;
            } else {
                boolean done = true;
                transportationGroup = null;
                transport = null;
                index = 0;
                // Otherwise keys may come in any order; each read sets bit 1 for the group list or
                // bit 2 for the transport list, the loop ends on -1, and any other index aborts
                // with UnknownFieldException.
                while (done) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        done = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        transport = (List) beginStructure.decodeSerializableElement(serialDesc, 1, childSerializers[1], transport);
                        index |= 2;
                    } else {
                        transportationGroup = (List) beginStructure.decodeSerializableElement(serialDesc, 0, childSerializers[0], transportationGroup);
                        index |= 1;
                    }
                }
            }
            beginStructure.endStructure(serialDesc);
            // With only "transport" in the input the mask is 2, which the constructor below
            // rejects.
            return new PartnerEnvelope(index, transportationGroup, transport, (SerializationConstructorMarker) null);
        }

        public final void serializeValue(Encoder encoder, PartnerEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PartnerEnvelope.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    // Bit i of seen1 is set when element i was present in the input.
    public PartnerEnvelope(int seen1, List transportationGroup, List transport, SerializationConstructorMarker serializationConstructorMarker) {
        // seen1 & 3 equals 3 only when both lists were read; otherwise a missing-field exception
        // names the absent element or elements.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.transportationGroup = transportationGroup;
        this.transport = transport;
    }

    static {
        $stable = 8;
        // Element serializers come from the nested serializer instances of TransportGroupAssets
        // and TransportAssets, and each ArrayListSerializer decodes a JSON array into a list of
        // those.
        serializers = new KSerializer[]{new ArrayListSerializer(TransportGroupAssets.TransportGroupAssetsSerializer.INSTANCE), new ArrayListSerializer(TransportAssets.TransportAssetsSerializer.INSTANCE)};
    }
}
