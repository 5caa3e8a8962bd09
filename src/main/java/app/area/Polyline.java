/*
 * Serializable value holding a polyline string, a duration and a distance, all three required in
 * serial form. Encoding goes from serialize to encodeValue to writeSelf, which always writes the
 * three elements in index order. Decoding builds a bit mask of the elements that arrived and hands
 * it to the decoding constructor, which throws when any bit is missing. Companion.serializer()
 * hands out the single PolylineSerializer instance.
 */
package app.area;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class Polyline {
    public static final PolylineCompanion Companion = new PolylineCompanion(null);
    public final int distance;
    public final int duration;
    public final String polyline;

    public static final class PolylineCompanion {
        public PolylineCompanion() {
        }

        public final KSerializer serializer() {
            return Polyline.PolylineSerializer.INSTANCE;
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public PolylineCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Decoding constructor. Bit 1 polyline, 2 duration, 4 distance. Any mask other than 7 means a
     * field was absent, and it is handed to throwMissingFieldException together with the descriptor.
     */
    public Polyline(int i, String str, int duration, int distance, SerializationConstructorMarker serializationConstructorMarker) {
        // Only the low three bits are checked: a mask of 3 (distance absent) gives 3 & 7 = 3, not
        // 7, and decoding throws.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, Polyline.PolylineSerializer.INSTANCE.getDescriptor());
        }
        this.polyline = str;
        this.duration = duration;
        this.distance = distance;
    }

    /**
     * Writes every element unconditionally because none has a default; indices 0, 1 and 2 must
     * match the addElement order in the descriptor.
     */
    public static final void writeSelf(Polyline polyline, CompositeEncoder compositeEncoderB, SerialDescriptor serialDescriptor) {
        compositeEncoderB.encodeStringElement(serialDescriptor, 0, polyline.polyline);
        compositeEncoderB.encodeIntElement(serialDescriptor, 1, polyline.duration);
        compositeEncoderB.encodeIntElement(serialDescriptor, 2, polyline.distance);
    }

    public final String getPolyline() {
        return this.polyline;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Polyline)) {
            return false;
        }
        Polyline polyline = (Polyline) other;
        // Value equality over all three fields.
        return Intrinsics.areEqual(this.polyline, polyline.polyline) && this.duration == polyline.duration && this.distance == polyline.distance;
    }

    @Override
    public int hashCode() {
        return (((this.polyline.hashCode() * 31) + Integer.hashCode(this.duration)) * 31) + Integer.hashCode(this.distance);
    }

    @Override
    public String toString() {
        String str = this.polyline;
        int i = this.duration;
        return "Polyline(polyline=" + str + ", duration=" + i + ", distance=" + this.distance + ")";
    }

    /**
     * Singleton serializer; its descriptor is built once in the static block and shared by
     * encoding and decoding.
     */
    public static final class PolylineSerializer implements GeneratedSerializer {
        public static final int flagCount;
        private static final SerialDescriptor descriptor;
        public static final PolylineSerializer INSTANCE = new PolylineSerializer();

        static {
            // Three elements; the order of the addElement calls fixes the indices used below: 0
            // polyline, 1 duration, 2 distance.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.Polyline", PolylineSerializer.INSTANCE, 3);
            // false marks each element as required, matching the decoding constructor's check.
            pluginGeneratedSerialDescriptor.addElement("polyline", false);
            pluginGeneratedSerialDescriptor.addElement("duration", false);
            pluginGeneratedSerialDescriptor.addElement("distance", false);
            descriptor = pluginGeneratedSerialDescriptor;
            flagCount = 8;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element serializers in index order: a string for polyline, ints for duration and
            // distance.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Polyline has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public Polyline deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // This beginStructure is closed by endStructure below, after all elements are read.
            CompositeDecoder compositeDecoderB = decoder.beginStructure(serialDescriptor);
            String polyline = null;
            int distance;
            int duration;
            int i;
            // In sequential mode the decoder supplies every element in index order, so the mask is
            // set to 7 without tracking.
            if (compositeDecoderB.decodeSequentially()) {
                polyline = compositeDecoderB.decodeStringElement(serialDescriptor, 0);
                duration = compositeDecoderB.decodeIntElement(serialDescriptor, 1);
                distance = compositeDecoderB.decodeIntElement(serialDescriptor, 2);
                i = 7;
            } else {
                // Placeholders for absent ints; a missing element still fails in the constructor,
                // so these zeros never reach a built object.
                distance = 0;
                duration = 0;
                boolean z = true;
                i = 0;
                while (z) {
                    // -1 means no elements remain.
                    int index = compositeDecoderB.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        polyline = compositeDecoderB.decodeStringElement(serialDescriptor, 0);
                        // Each element ORs in its bit: distance then polyline gives 4, then 5, and
                        // with duration absent the constructor rejects mask 5.
                        i |= 1;
                    } else if (index == 1) {
                        duration = compositeDecoderB.decodeIntElement(serialDescriptor, 1);
                        i |= 2;
                    } else {
                        if (index != 2) {
                            // An index outside 0..2 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        distance = compositeDecoderB.decodeIntElement(serialDescriptor, 2);
                        i |= 4;
                    }
                }
            }
            compositeDecoderB.endStructure(serialDescriptor);
            return new Polyline(i, polyline, duration, distance, null);
        }

        public final void encodeValue(Encoder encoder, Polyline value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderB = encoder.beginStructure(serialDescriptor);
            Polyline.writeSelf(value, compositeEncoderB, serialDescriptor);
            compositeEncoderB.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the argument, so a non-Polyline value throws ClassCastException.
            encodeValue(encoder, (Polyline) value);
        }
    }
}
