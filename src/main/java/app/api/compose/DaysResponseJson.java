/*
 * Wraps the JSON object whose single required key "days" holds a list of DayJson. The list
 * serializer is an ArrayListSerializer over DayJson's serializer. It is kept in the static
 * childSerializers array and reused for decoding, encoding and childSerializers(). Decoding tracks
 * the one element with a single bit. The constructor throws a missing-field exception when that
 * bit is not set.
 */
package app.api.compose;

import java.util.List;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class DaysResponseJson {

    public static final Companion Companion = new Companion(null);

    public static final int stable;

    /**
     * Slot 0 matches descriptor index 0 (days). Building it reads
     * DayJson.DayJsonSerializer.INSTANCE, so DayJson's serializer is initialized when this class
     * is.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(DayJson.DayJsonSerializer.INSTANCE)};

    public final List<DayJson> days;

    static {
        stable = 8;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return DaysResponseJsonSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class DaysResponseJsonSerializer implements GeneratedSerializer<DaysResponseJson> {
        public static final int bufferSize;

        private static final SerialDescriptor descriptor;

        public static final DaysResponseJsonSerializer INSTANCE = new DaysResponseJsonSerializer();

        static {
            bufferSize = 8;
            // The final argument, 1, is the element count; the only element is days, at index 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.routing.data.api.compose.DaysResponseJson", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("days", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the shared list serializer from the static array rather than a new instance.
            return new KSerializer[]{DaysResponseJson.getChildSerializers()[0]};
        }

        @Override
        public final DaysResponseJson deserialize(Decoder decoder) {
            List list;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = DaysResponseJson.getChildSerializers();
            // In sequential mode the list is read directly and the mask is set to 1.
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                seen = 1;
            } else {
                boolean decoding = true;
                seen = 0;
                list = null;
                // Loops until the decoder returns -1. Index 0 is the only valid one; it sets bit 1
                // and passes the earlier list back in as the old value.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else {
                        if (index != 0) {
                            // Any other index fails decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                        seen |= 1;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new DaysResponseJson(seen, list, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, DaysResponseJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            DaysResponseJson.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public DaysResponseJson(int seen, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // The mask must have bit 1 set. An object with no "days" key leaves seen = 0, so the
        // library throws a missing-field exception instead of storing null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DaysResponseJsonSerializer.INSTANCE.getDescriptor());
        }
        this.days = list;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Always writes the list through the shared list serializer.
     */
    public static final void write(DaysResponseJson self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        encoder.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.days);
    }

    /**
     * Returns the stored list of days as is.
     */
    public final List<DayJson> getDays() {
        return this.days;
    }
}
