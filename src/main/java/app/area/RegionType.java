package app.area;

import Mh.KSerializer;

import Oh.SerialDescriptor;

import Ph.CompositeDecoder;
import Ph.CompositeEncoder;
import Ph.Decoder;
import Ph.Encoder;

import Qh.GeneratedSerializer;
import Qh.PluginGeneratedSerialDescriptor;
import Qh.SerializationConstructorMarker;
import Qh.StringSerializer;
import Qh.q0_2;

import gh.DefaultConstructorMarker;
import gh.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Region described by an ISO code and a name, used as GeoJSON feature properties. Both fields are
 * required.
 */
@Mh.m_2
public final class RegionType implements FeatureProperties {
    public static final RegionTypeCompanion Companion = new RegionTypeCompanion(null);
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
     * Decoding constructor. Bit 1 isoCode, bit 2 name. A mask other than 3 is handed to q0_2.b
     * with the descriptor.
     */
    public RegionType(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            q0_2.b(i, 3, RegionType.RegionTypeSerializer.INSTANCE.a());
        }
        this.isoCode = str;
        this.name = str2;
    }

    /**
     * Writes in descriptor order: iso at 0, name at 1.
     */
    public static final void writeSelf(RegionType regionType, CompositeEncoder compositeEncoderB, SerialDescriptor serialDescriptor) {
        compositeEncoderB.u(serialDescriptor, 0, regionType.isoCode);
        compositeEncoderB.u(serialDescriptor, 1, regionType.name);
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
        return Intrinsics.a(this.isoCode, regionType.isoCode) && Intrinsics.a(this.name, regionType.name);
    }

    @Override
    public mh.f_2 getStyle() {
        return null;
    }

    @Override
    public int hashCode() {
        return (this.isoCode.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public void bindFeature(qf.b_2 geoJsonFeature) {
        Intrinsics.f(geoJsonFeature, "geoJsonFeature");
    }

    @Override
    public String toString() {
        String str = this.isoCode;
        return "RegionType(isoCode=" + str + ", name=" + this.name + ")";
    }

    public static final class RegionTypeSerializer implements GeneratedSerializer {
        public static final int flagCount;
        private static final SerialDescriptor descriptor;
        public static final RegionTypeSerializer INSTANCE = new RegionTypeSerializer();

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.RegionType", RegionTypeSerializer.INSTANCE, 2);
            // On the wire the field is named "iso", not "isoCode". Both names form the format.
            pluginGeneratedSerialDescriptor.r("iso", false);
            pluginGeneratedSerialDescriptor.r("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
            flagCount = 8;
        }

        @Override
        public KSerializer[] e() {
            return new KSerializer[]{StringSerializer.a, StringSerializer.a};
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
        public RegionType deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderB = decoder.b(serialDescriptor);
            String isoCode = null;
            String name = null;
            int i;
            // Sequential mode reads both fields, so the mask is 3.
            if (compositeDecoderB.z()) {
                isoCode = compositeDecoderB.v(serialDescriptor, 0);
                name = compositeDecoderB.v(serialDescriptor, 1);
                i = 3;
            } else {
                boolean z = true;
                i = 0;
                while (z) {
                    int index = compositeDecoderB.D(serialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        isoCode = compositeDecoderB.v(serialDescriptor, 0);
                        i |= 1;
                    } else {
                        // Any index other than 0 or 1 is rejected.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        name = compositeDecoderB.v(serialDescriptor, 1);
                        i |= 2;
                    }
                }
            }
            compositeDecoderB.d(serialDescriptor);
            return new RegionType(i, isoCode, name, null);
        }

        public final void encodeValue(Encoder encoder, RegionType value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderB = encoder.b(serialDescriptor);
            RegionType.writeSelf(value, compositeEncoderB, serialDescriptor);
            compositeEncoderB.d(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (RegionType) value);
        }
    }
}
