package app.area;

import Mh.KSerializer;

import Oh.SerialDescriptor;

import Ph.CompositeDecoder;
import Ph.CompositeEncoder;
import Ph.Decoder;
import Ph.Encoder;

import Qh.GeneratedSerializer;
import Qh.IntSerializer;
import Qh.PluginGeneratedSerialDescriptor;
import Qh.SerializationConstructorMarker;
import Qh.StringSerializer;
import Qh.q0_2;

import gh.DefaultConstructorMarker;
import gh.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Route line with duration and distance. All three fields are required when decoding.
 */
@Mh.m_2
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

        public PolylineCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Decoding constructor. Bit 1 polyline, 2 duration, 4 distance. Any mask other than 7 means a
     * field was absent, and it is handed to q0_2.b together with the descriptor.
     */
    public Polyline(int i, String str, int duration, int distance, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (i & 7)) {
            q0_2.b(i, 7, Polyline.PolylineSerializer.INSTANCE.a());
        }
        this.polyline = str;
        this.duration = duration;
        this.distance = distance;
    }

    /**
     * Writes the fields in descriptor order 0, 1, 2. This order must match the names registered in
     * the serializer and the order of e().
     */
    public static final void writeSelf(Polyline polyline, CompositeEncoder compositeEncoderB, SerialDescriptor serialDescriptor) {
        compositeEncoderB.u(serialDescriptor, 0, polyline.polyline);
        compositeEncoderB.v(serialDescriptor, 1, polyline.duration);
        compositeEncoderB.v(serialDescriptor, 2, polyline.distance);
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
        return Intrinsics.a(this.polyline, polyline.polyline) && this.duration == polyline.duration && this.distance == polyline.distance;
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

    public static final class PolylineSerializer implements GeneratedSerializer {
        public static final int flagCount;
        private static final SerialDescriptor descriptor;
        public static final PolylineSerializer INSTANCE = new PolylineSerializer();

        static {
            // The serial name and the field names below form the wire format, so renaming them
            // breaks existing data. The count of 3 must equal the number of registered fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.Polyline", PolylineSerializer.INSTANCE, 3);
            pluginGeneratedSerialDescriptor.r("polyline", false);
            pluginGeneratedSerialDescriptor.r("duration", false);
            pluginGeneratedSerialDescriptor.r("distance", false);
            descriptor = pluginGeneratedSerialDescriptor;
            flagCount = 8;
        }

        @Override
        public KSerializer[] e() {
            // One serializer per field index: string for 0, int for 1 and 2.
            return new KSerializer[]{StringSerializer.a, IntSerializer.a, IntSerializer.a};
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer[] b() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public Polyline deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderB = decoder.b(serialDescriptor);
            String polyline = null;
            int distance;
            int duration;
            int i;
            // Sequential mode reads every field in index order, so the mask is set to 7 directly.
            if (compositeDecoderB.z()) {
                polyline = compositeDecoderB.v(serialDescriptor, 0);
                duration = compositeDecoderB.k(serialDescriptor, 1);
                distance = compositeDecoderB.k(serialDescriptor, 2);
                i = 7;
            } else {
                distance = 0;
                duration = 0;
                boolean z = true;
                i = 0;
                // Field-by-field mode: loop until -1 and record each index seen in the mask. An
                // index outside 0 to 2 is rejected.
                while (z) {
                    int index = compositeDecoderB.D(serialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        polyline = compositeDecoderB.v(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        duration = compositeDecoderB.k(serialDescriptor, 1);
                        i |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        distance = compositeDecoderB.k(serialDescriptor, 2);
                        i |= 4;
                    }
                }
            }
            // The structure must be ended before building, and the mask check happens in the
            // constructor.
            compositeDecoderB.d(serialDescriptor);
            return new Polyline(i, polyline, duration, distance, null);
        }

        public final void encodeValue(Encoder encoder, Polyline value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderB = encoder.b(serialDescriptor);
            Polyline.writeSelf(value, compositeEncoderB, serialDescriptor);
            compositeEncoderB.d(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (Polyline) value);
        }
    }
}
