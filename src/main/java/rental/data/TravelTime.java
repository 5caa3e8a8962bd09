/*
 * Serializable pair of a long duration and a mode string, handled by kotlinx.serialization through
 * TravelTimeSerializer, with no Parcel support. The serializer writes the two elements in
 * descriptor order through writeSelf. When decoding, it tracks which elements were seen in a
 * bitmask, and the masked constructor rejects the result unless both are present.
 */
package rental.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TravelTime {
    public static final Companion Companion = new Companion(null);
    public final long duration;
    public final String mode;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TravelTime> serializer() {
            return TravelTimeSerializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor. Bit 1 stands for duration and bit 2 for mode, so both are
     * required and the mask must be 3. Example: only duration present gives mask 1, and 1 & 3 = 1,
     * which is not 3, so throwMissingFieldException is raised. Mode is not null-checked on this
     * path.
     */
    public TravelTime(int i, long j, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, TravelTimeSerializer.INSTANCE.getDescriptor());
        }
        this.duration = j;
        this.mode = str;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getMode() {
        return this.mode;
    }

    /**
     * Public constructor; mode must be non-null, and any long is accepted for duration, including
     * zero or negative.
     */
    public TravelTime(long j, String mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.duration = j;
        this.mode = mode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelTime)) {
            return false;
        }
        TravelTime travelTime = (TravelTime) obj;
        // Duration is compared by value and mode with a null-aware equality check.
        return this.duration == travelTime.duration && Intrinsics.areEqual(this.mode, travelTime.mode);
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit duration into an int before the 31-multiplier combine
        // with mode.
        return (Long.hashCode(this.duration) * 31) + this.mode.hashCode();
    }

    public String toString() {
        return "TravelTime(duration=" + this.duration + ", mode=" + this.mode + ")";
    }

    /**
     * Element 0 is duration and element 1 is mode, which must match the addElement order in the
     * descriptor.
     */
    public static final void writeSelf(TravelTime travelTime, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        encoder.encodeLongElement(serialDescriptor, 0, travelTime.duration);
        encoder.encodeStringElement(serialDescriptor, 1, travelTime.mode);
    }

    public static final class TravelTimeSerializer implements GeneratedSerializer {
        public static final TravelTimeSerializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private TravelTimeSerializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor
            // constructor takes the serializer instance.
            TravelTimeSerializer travelTimeSerializer = new TravelTimeSerializer();
            INSTANCE = travelTimeSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.rental.data.TravelTime", travelTimeSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("duration", false);
            // Both elements are marked not optional, so an input without either one fails the mask
            // check.
            pluginGeneratedSerialDescriptor.addElement("mode", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (TravelTime) obj);
        }

        /**
         * The elements are written between beginStructure and endStructure for the same
         * descriptor.
         */
        public final void encodeValue(Encoder encoder, TravelTime value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            TravelTime.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Same per-index serializers that writeSelf and deserialize use: long for index 0,
            // string for index 1.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TravelTime deserialize(Decoder decoder) {
            String str;
            long j;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode both elements arrive in order and the mask is set straight to 3.
            if (beginStructure.decodeSequentially()) {
                long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 0);
                str = beginStructure.decodeStringElement(serialDescriptor, 1);
                j = decodeLongElement;
                i = 3;
            } else {
                String str2 = null;
                // The zero is only a placeholder; if duration never arrives, its bit stays clear
                // and the constructor throws, so the zero never reaches an object.
                long j2 = 0;
                boolean z = true;
                int i2 = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        j2 = beginStructure.decodeLongElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else {
                        // Indices other than 0 and 1 are rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str = str2;
                j = j2;
                i = i2;
            }
            beginStructure.endStructure(serialDescriptor);
            // The collected mask goes to the masked constructor, which enforces that both elements
            // were decoded.
            return new TravelTime(i, j, str, null);
        }
    }
}
