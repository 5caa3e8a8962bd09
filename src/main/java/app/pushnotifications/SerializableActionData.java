/*
 * Wraps an optional subflow action for kotlinx.serialization, with a serializer that writes and
 * reads one nullable element named "subflow". Decoding fills a seen bitmask and hands it to the
 * marker constructor, which turns an absent element into null; writing skips a null element unless
 * the format asks to encode defaults. The companion hands out the single serializer instance, and
 * its descriptor is also borrowed by SubFlowActionSerializer.
 */
package app.pushnotifications;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SerializableActionData {
    public static final SerializableActionDataCompanion Companion = new SerializableActionDataCompanion(null);
    public final SerializableSubFlowAction subflow;

    /**
     * Bit 0 of seen0 records whether "subflow" appeared in the input; seen0 = 0 leaves subflow
     * null, seen0 = 1 keeps the decoded value, which may itself be null when the input held an
     * explicit null.
     */
    public SerializableActionData(int seen0, SerializableSubFlowAction subflow, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) {
            this.subflow = null;
        } else {
            this.subflow = subflow;
        }
    }

    public static final void write$Self$personal(SerializableActionData $this, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null subflow is omitted unless the format encodes defaults, so a reader treats the
        // missing field as null and gets an equal object back.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || $this.subflow != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, SerializableSubFlowAction.SerializableSubFlowActionSerializer.INSTANCE, $this.subflow);
        }
    }

    public final SerializableSubFlowAction getSubflow() {
        return this.subflow;
    }

    public static final class SerializableActionDataSerializer implements GeneratedSerializer {
        public static final SerializableActionDataSerializer INSTANCE;
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            SerializableActionDataSerializer serializableActionDataSerializer = new SerializableActionDataSerializer();
            INSTANCE = serializableActionDataSerializer;
            // Element count 1 must match the number of addElement calls and the length of
            // childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.subflows.SerializableActionData", serializableActionDataSerializer, 1);
            // The true flag marks the element optional, which is why decoding tolerates its
            // absence.
            pluginGeneratedSerialDescriptor.addElement("subflow", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer[] childSerializers() {
            // Wrapped with getNullable so an explicit null in the input decodes instead of
            // failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SerializableSubFlowAction.SerializableSubFlowActionSerializer.INSTANCE)};
        }

        public final void write(Encoder encoder, SerializableActionData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SerializableActionData.write$Self$personal(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        public void serialize(Encoder encoder, Object value) {
            write(encoder, (SerializableActionData) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public SerializableActionData deserialize(Decoder decoder) {
            int index;
            boolean shouldContinue;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            SerializableSubFlowAction subFlowAction = (SerializableSubFlowAction) null;
            boolean z = true;
            int it = 0;
            // Formats that promise elements in declaration order allow one direct read; the mask
            // is then set to 1 since the element counts as present.
            if (compositeDecoder.decodeSequentially()) {
                subFlowAction = (SerializableSubFlowAction) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, SerializableSubFlowAction.SerializableSubFlowActionSerializer.INSTANCE, null);
                it = 1;
            } else {
                while (z) {
                    index = compositeDecoder.decodeElementIndex(serialDesc);
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0
                    // is unknown to this type and raises UnknownFieldException.
                    switch (index) {
                        case -1:
                            shouldContinue = false;
                            z = shouldContinue;
                            break;
                        case 0:
                            // The previous value is passed in so a repeated "subflow" key is
                            // handed to the decoder along with the earlier result; the bit is set
                            // either way.
                            subFlowAction = (SerializableSubFlowAction) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, SerializableSubFlowAction.SerializableSubFlowActionSerializer.INSTANCE, subFlowAction);
                            it |= 1;
                            shouldContinue = true;
                            z = shouldContinue;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before construction, so the whole object is consumed even when
            // subflow stayed absent.
            compositeDecoder.endStructure(serialDesc);
            int i2 = it;
            SerializationConstructorMarker serializationConstructorMarker = null;
            return new SerializableActionData(i2, subFlowAction, serializationConstructorMarker);
        }
    }

    public static final class SerializableActionDataCompanion {
        public SerializableActionDataCompanion() {
        }

        public SerializableActionDataCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return SerializableActionDataSerializer.INSTANCE;
        }
    }
}
