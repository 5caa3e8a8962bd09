/*
 * Holds a rectangular area as two Coordinate corners and converts it to and from a two-element
 * kotlinx.serialization structure. The nested serializer writes top_left and then bottom_right
 * through CoordinateSerializer. On reading, it accepts the elements either in sequence or by index
 * and records which ones it saw in a bit mask. The four-argument constructor checks that mask
 * before the object exists. The companion returns the one shared serializer instance.
 */
package app.model;

import app.promotion.CoordinateSerializer;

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
public final class BoundingBox {

    /**
     * Lets callers reach the serializer through BoundingBox.Companion.serializer() without naming
     * the nested class.
     */
    public static final BoundingBoxCompanion Companion = new BoundingBoxCompanion(null);
    
    /**
     * Corner stored as given; the two-argument constructor refuses null here.
     */
    public final Coordinate topLeft;
    
    public final Coordinate bottomRight;

    // Used by the generated serializer; both elements are required.
    public BoundingBox(int seenMask, Coordinate topLeft, Coordinate bottomRight, SerializationConstructorMarker marker) {
        // Bit 1 marks top_left and bit 2 marks bottom_right, so only a mask with both bits (3)
        // passes. For example, seenMask 2 means top_left was never read, and the exception reports
        // the absent element using the descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, BoundingBoxSerializer.INSTANCE.getDescriptor());
        }
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * Fails fast on a null corner through the Intrinsics checks, so objects built in code always
     * hold two corners.
     */
    public BoundingBox(Coordinate topLeft, Coordinate bottomRight) {
        Intrinsics.checkNotNullParameter(topLeft, "mTopLeft");
        Intrinsics.checkNotNullParameter(bottomRight, "mBottomRight");
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * Writes element 0 and then element 1 in descriptor order, each with CoordinateSerializer. The
     * caller must already have begun the structure and must end it afterwards, as serialize does.
     */
    public static final void write(BoundingBox self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        CompositeEncoder $this$encodeStructure = compositeEncoder;
        SerialDescriptor serialDesc = serialDescriptor;
        $this$encodeStructure.encodeSerializableElement(serialDesc, 0, CoordinateSerializer.INSTANCE, self.topLeft);
        $this$encodeStructure.encodeSerializableElement(serialDesc, 1, CoordinateSerializer.INSTANCE, self.bottomRight);
    }

    public final Coordinate getBottomRight() {
        return this.bottomRight;
    }

    public final Coordinate getTopLeft() {
        return this.topLeft;
    }
    
    /**
     * Single shared serializer. Its descriptor is built once, in the static block, with the two
     * elements in the same index order that write and deserialize use.
     */
    public static final class BoundingBoxSerializer implements GeneratedSerializer {
        public static final BoundingBox.BoundingBoxSerializer INSTANCE;
        public static final int SIZE;
        private static final SerialDescriptor descriptor;

        static {
            BoundingBoxSerializer serializer = new BoundingBoxSerializer();
            INSTANCE = serializer;
            SIZE = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.SerializableBoundingBox", serializer, 2);
            // Passing false marks the element as not optional; together with the mask check, this
            // makes both corners required.
            serialDescriptor.addElement("top_left", false);
            serialDescriptor.addElement("bottom_right", false);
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
            // Bridges the untyped interface method to the typed overload, so a value that is not a
            // BoundingBox fails with ClassCastException.
            serialize(encoder, (BoundingBox) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One child serializer per element, in index order; both corners share the same
            // coordinate format.
            return new KSerializer[]{CoordinateSerializer.INSTANCE, CoordinateSerializer.INSTANCE};
        }

        @Override
        public final BoundingBox deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Coordinate topLeft;
            Coordinate bottomRight;
            int seenMask;
            // In sequential mode the decoder supplies every element in index order, so both are
            // read directly and the mask is set to 3 without being tracked.
            if (compositeDecoder.decodeSequentially()) {
                topLeft = (Coordinate) compositeDecoder.decodeSerializableElement(descriptor, 0, CoordinateSerializer.INSTANCE, null);
                bottomRight = (Coordinate) compositeDecoder.decodeSerializableElement(descriptor, 1, CoordinateSerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                boolean reading = true;
                seenMask = 0;
                bottomRight = null;
                topLeft = null;
                // In indexed mode the decoder reports element indexes until -1. A repeated index
                // decodes again and is handed the earlier value, and an index beyond 1 throws. For
                // example, input holding only bottom_right leaves the mask at 2, and the
                // constructor then throws.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            topLeft = (Coordinate) compositeDecoder.decodeSerializableElement(descriptor, 0, CoordinateSerializer.INSTANCE, topLeft);
                            seenMask |= 1;
                            break;
                        case 1:
                            bottomRight = (Coordinate) compositeDecoder.decodeSerializableElement(descriptor, 1, CoordinateSerializer.INSTANCE, bottomRight);
                            seenMask |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed only after every element has been consumed and before the
            // object is built, so the decoder can finish its input first.
            compositeDecoder.endStructure(descriptor);
            // The null marker selects the mask-checking constructor rather than the public one.
            return new BoundingBox(seenMask, topLeft, bottomRight, null);
        }

        public final void serialize(Encoder encoder, BoundingBox value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            BoundingBox.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Companion object through which callers obtain the serializer.
     */
    public static final class BoundingBoxCompanion {
        public BoundingBoxCompanion() {
        }

        public BoundingBoxCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return BoundingBox.BoundingBoxSerializer.INSTANCE;
        }
    }
}
