/*
 * Serializable feature properties for a region, holding an ISO code and a name, both required when
 * decoding. It fills the FeatureProperties contract with no style and a bindFeature that leaves
 * the feature alone. RegionTypeSerializer writes both strings in index order. When decoding, it
 * builds a presence mask that the decoding constructor checks, throwing when either string is
 * missing. The code is written and read under the key "iso", not "isoCode".
 */
package app.area;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class RegionType implements FeatureProperties {
    public static final RegionTypeCompanion Companion = new RegionTypeCompanion(null);
    /**
     * Serialized under the element name "iso".
     */
    public final String isoCode;
    public final String name;

    public static final class RegionTypeCompanion {
        public RegionTypeCompanion() {
        }

        public final KSerializer serializer() {
            return RegionType.RegionTypeSerializer.INSTANCE;
        }

        public RegionTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Decoding constructor. Bit 1 isoCode, bit 2 name. A mask other than 3 is handed to throwMissingFieldException
     * with the descriptor.
     */
    public RegionType(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // A payload with only name gives mask 2; 2 & 3 = 2, not 3, so decoding fails.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RegionType.RegionTypeSerializer.INSTANCE.getDescriptor());
        }
        this.isoCode = str;
        this.name = str2;
    }

    /**
     * Both elements are written unconditionally in index order, 0 isoCode and 1 name, because
     * neither has a default.
     */
    public static final void writeSelf(RegionType regionType, CompositeEncoder compositeEncoderB, SerialDescriptor serialDescriptor) {
        compositeEncoderB.encodeStringElement(serialDescriptor, 0, regionType.isoCode);
        compositeEncoderB.encodeStringElement(serialDescriptor, 1, regionType.name);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegionType)) {
            return false;
        }
        RegionType regionType = (RegionType) other;
        // Equal when both strings match.
        return Intrinsics.areEqual(this.isoCode, regionType.isoCode) && Intrinsics.areEqual(this.name, regionType.name);
    }

    @Override
    public kotlin.ranges.IntRange getStyle() {
        return null;
    }

    @Override
    public int hashCode() {
        // Hash with a multiplier of 31 over isoCode, then name, the same fields equals compares.
        return (this.isoCode.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public void bindFeature(com.google.maps.android.data.geojson.GeoJsonFeature geoJsonFeature) {
        Intrinsics.checkNotNullParameter(geoJsonFeature, "geoJsonFeature");
    }

    @Override
    public String toString() {
        String str = this.isoCode;
        // Prints the field name isoCode, although the serial name is iso.
        return "RegionType(isoCode=" + str + ", name=" + this.name + ")";
    }

    public static final class RegionTypeSerializer implements GeneratedSerializer {
        public static final int flagCount;
        private static final SerialDescriptor descriptor;
        /**
         * Singleton returned by the companion's serializer().
         */
        public static final RegionTypeSerializer INSTANCE = new RegionTypeSerializer();

        static {
            // Two elements; the addElement order fixes index 0 as iso and index 1 as name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.RegionType", RegionTypeSerializer.INSTANCE, 2);
            // false marks each element as required.
            pluginGeneratedSerialDescriptor.addElement("iso", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
            flagCount = 8;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both elements are plain strings, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public RegionType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderB = decoder.beginStructure(serialDescriptor);
            String isoCode = null;
            String name = null;
            int i;
            // Sequential decoding reads both elements in order and sets mask 3 directly.
            if (compositeDecoderB.decodeSequentially()) {
                isoCode = compositeDecoderB.decodeStringElement(serialDescriptor, 0);
                name = compositeDecoderB.decodeStringElement(serialDescriptor, 1);
                i = 3;
            } else {
                boolean z = true;
                i = 0;
                while (z) {
                    // -1 ends the loop once the input has no more elements.
                    int index = compositeDecoderB.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        isoCode = compositeDecoderB.decodeStringElement(serialDescriptor, 0);
                        // Bit 1 records isoCode and bit 2 records name; an index seen twice
                        // overwrites the local and sets the same bit again.
                        i |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        name = compositeDecoderB.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                }
            }
            compositeDecoderB.endStructure(serialDescriptor);
            // The mask is checked in the constructor, so a null isoCode or name never reaches a
            // built object.
            return new RegionType(i, isoCode, name, null);
        }

        public final void encodeValue(Encoder encoder, RegionType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderB = encoder.beginStructure(serialDescriptor);
            RegionType.writeSelf(value, compositeEncoderB, serialDescriptor);
            compositeEncoderB.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the value, so a non-RegionType argument throws ClassCastException.
            encodeValue(encoder, (RegionType) value);
        }
    }
}
