/*
 * Holds three required strings (background, color and label) as an immutable value, and defines
 * how kotlinx.serialization reads and writes it. BannerSerializer.deserialize collects the three
 * elements from a Decoder and records which ones arrived in a bitmask. It passes that mask to the
 * marker constructor, which rejects the input if any element is missing. serialize opens a
 * structure and hands off to writeSelf, which writes all three elements in descriptor order. The
 * companion returns the single serializer instance, and equals, hashCode and toString cover the
 * same three fields.
 */
package app.area;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Banner {
    
    /**
     * Single companion instance whose serializer() is how callers obtain
     * BannerSerializer.instance.
     */
    public final static Banner.BannerCompanion Companion = new Banner.BannerCompanion(null);
    public final String background;
    public final String color;
    public final String label;

    public final String getBackground() {
        return this.background;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Called by deserialize, where seen carries one bit per element index: background 1, color 2,
     * label 4. If color were absent, seen would be 5, so (5 & 7) is not 7 and
     * throwMissingFieldException reports the gap against the descriptor before any field is
     * assigned.
     */
    public Banner(final int seen, final String background, final String color, final String label, final SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Banner.BannerSerializer.instance.getDescriptor());
        }

        this.background = background;
        this.color = color;
        this.label = label;
    }

    /**
     * Writes every element unconditionally, with indices 0 to 2 matching the order of the
     * descriptor's addElement calls. No shouldEncodeElementDefault check is made because no
     * element has a default to skip.
     */
    public static final void writeSelf(Banner self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.background);
        output.encodeStringElement(serialDesc, 1, self.color);
        output.encodeStringElement(serialDesc, 2, self.label);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof Banner) {
                boolean same = false;
                Banner other = (Banner) o;
                // Intrinsics.areEqual treats two nulls as equal, so the comparison does not fail
                // on a null field by itself.
                if (Intrinsics.areEqual(this.background, other.background)) {
                    if (Intrinsics.areEqual(this.color, other.color)) {
                        if (Intrinsics.areEqual(this.label, other.label)) {
                            same = true;
                        }
                    }
                }

                if (!same) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31 in declaration order, so Banners that
        // are equal under equals produce the same hash.
        return ((this.background.hashCode() * 31 + this.color.hashCode()) * 31 + this.label.hashCode());
    }

    @Override
    public String toString() {
        return "Banner(background=" + this.background + ", color=" + this.color + ", label=" + this.label + ")";
    }

    /**
     * Stateless singleton; the descriptor is built once in the static block and shared by every
     * serialize and deserialize call.
     */
    public static final class BannerSerializer implements GeneratedSerializer {
        public static final Banner.BannerSerializer instance = new Banner.BannerSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // The array lines up with element indices 0 to 2, one string serializer per element.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Banner deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = BannerSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String background;
            String color;
            String label;
            int cont;
            int seen;
            // When the decoder reports sequential decoding, elements arrive strictly in index
            // order, so each one is read directly and all three bits are marked as seen (7).
            if (input.decodeSequentially()) {
                background = input.decodeStringElement(descriptor, 0);
                color = input.decodeStringElement(descriptor, 1);
                label = input.decodeStringElement(descriptor, 2);
                seen = 7;
            } else {
                // Otherwise elements may arrive in any order. The loop asks for the next index
                // until the decoder returns -1 (done), stores each value and ORs that element's
                // bit into seen.
                cont = 1;
                seen = 0;
                background = null;
                color = null;
                label = null;

                while (cont != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Any index outside 0 to 2 cannot map to a field, so decoding
                                    // stops with an error instead of silently dropping data.
                                    throw new UnknownFieldException(index);
                                }

                                label = input.decodeStringElement(descriptor, 2);
                                seen |= 4;
                            } else {
                                color = input.decodeStringElement(descriptor, 1);
                                seen |= 2;
                            }
                        } else {
                            background = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        cont = 0;
                    }
                }
            }

            // The structure is closed before construction, so a missing element is reported by the
            // constructor only after the input has been fully consumed.
            input.endStructure(descriptor);
            return new Banner(seen, background, color, label, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Banner) value);
        }

        public void serialize(Encoder encoder, Banner value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = BannerSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Banner.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            $stable = 8;
            // Three elements, each added with optional set to false, so formats treat all of them
            // as required. The order of these calls fixes the element indices used throughout the
            // serializer.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.Banner", instance, 3);
            serialDescriptor.addElement("background", false);
            serialDescriptor.addElement("color", false);
            serialDescriptor.addElement("label", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class BannerCompanion {
        public final KSerializer serializer() {
            return Banner.BannerSerializer.instance;
        }
        public BannerCompanion() {
        }

        public BannerCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
