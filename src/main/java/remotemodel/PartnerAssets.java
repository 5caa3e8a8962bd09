/*
 * Holds one required asset name plus optional variants for routing, nearby and indicator contexts,
 * and resolve picks the variant for a RouteInformation, falling back to the required name when
 * that variant is absent. The nested Serializer maps it to a structure whose element 0 is
 * "default" and whose elements 1 to 3 are the optional names. Decoding tracks which elements
 * appeared in a bit mask and hands it to the seen1 constructor, which rejects input lacking
 * "default" and nulls every absent variant. Encoding goes through write$Self, which omits null
 * variants unless the format asks for defaults.
 */
package remotemodel;

import assets.RouteInformation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PartnerAssets {
    public static final Companion Companion = new Companion(null);
    public final String defaultAsset;
    public final String indicator;
    public final String nearby;
    public final String routing;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PartnerAssets> serializer() {
            return PartnerAssets.Serializer.INSTANCE;
        }
    }

    public static final void write$Self(PartnerAssets self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.defaultAsset);
        // Element 0 is always written; each variant is written only when it is non-null or the
        // encoder is set to emit default values, so an object with only a default produces just
        // that key.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.routing != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.routing);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.nearby != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.nearby);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.indicator != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.indicator);
        }
    }

    public PartnerAssets(String defaultAsset, String routing, String nearby, String indicator) {
        // Rejects a null required name with an exception naming the parameter "default", the
        // serial name rather than the field name.
        Intrinsics.checkNotNullParameter(defaultAsset, "default");
        this.defaultAsset = defaultAsset;
        this.routing = routing;
        this.nearby = nearby;
        this.indicator = indicator;
    }

    /**
     * Masked call form: bits 2, 4 and 8 of i replace routing, nearby and indicator with null, so i
     * = 6 keeps only defaultAsset and indicator as passed. Bit 1 is not tested because the first
     * argument has no default.
     */
    public PartnerAssets(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4);
    }

    /**
     * Returns the asset for the given destination; for example, with routing null, ROUTING
     * resolves to defaultAsset, while with routing set it returns routing.
     */
    public final String resolve(RouteInformation destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        switch (destination) {
            case DEFAULT:
                return this.defaultAsset;
            case ROUTING:
                String str = this.routing;
                return str != null ? str : this.defaultAsset;
            case NEARBY:
                String str2 = this.nearby;
                return str2 != null ? str2 : this.defaultAsset;
            case INDICATOR:
                String str3 = this.indicator;
                return str3 != null ? str3 : this.defaultAsset;
            // Reached only by an RouteInformation constant added without a matching case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartnerAssets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultAsset, ((PartnerAssets) other).defaultAsset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routing, ((PartnerAssets) other).routing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearby, ((PartnerAssets) other).nearby)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicator, ((PartnerAssets) other).indicator)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.defaultAsset;
        int result = str.hashCode() * 31;
        String str2 = this.routing;
        // Standard 31-multiplier fold in the field order default, routing, nearby, indicator, with
        // a null variant contributing 0, so objects equal under equals hash alike.
        int result2 = (((result + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.nearby == null ? 0 : this.nearby.hashCode())) * 31;
        String str3 = this.indicator;
        return result2 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        return "PartnerAssets(default=" + this.defaultAsset + ", routing=" + this.routing + ", nearby=" + this.nearby + ", indicator=" + this.indicator + ')';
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
            // Order matches the descriptor indices: a non-null string for element 0 and nullable
            // strings for elements 1 to 3.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("at.mobility.resources.remote.model.PartnerAssets", INSTANCE, 4);
            // The boolean marks whether the element is optional: "default" must be present, while
            // the three variants may be omitted.
            descriptorBuilder.addElement("default", false);
            descriptorBuilder.addElement("routing", true);
            descriptorBuilder.addElement("nearby", true);
            descriptorBuilder.addElement("indicator", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (PartnerAssets) value);
        }

        @Override
        public final PartnerAssets deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            String defaultAsset;
            String routing;
            String nearby;
            String indicator;
            int index;
            // Sequential mode means the decoder supplies every element in descriptor order, so all
            // four are read directly and the mask is set to 15 (bits 1, 2, 4 and 8).
            if (beginStructure.decodeSequentially()) {
                defaultAsset = beginStructure.decodeStringElement(serialDesc, 0);
                routing = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                nearby = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                indicator = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                index = 15;
            } else {
                boolean done = true;
                routing = null;
                nearby = null;
                indicator = null;
                defaultAsset = null;
                index = 0;
                // Otherwise elements may arrive in any order or be missing; the loop reads
                // whichever index the decoder reports, sets its bit, and stops on -1. For input
                // {"default":"a","nearby":"b"} the mask ends as 1 | 4 = 5, leaving routing and
                // indicator null.
                while (done) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        done = false;
                    } else if (decodeElementIndex == 0) {
                        defaultAsset = beginStructure.decodeStringElement(serialDesc, 0);
                        index |= 1;
                    } else if (decodeElementIndex == 1) {
                        routing = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, routing);
                        index |= 2;
                    } else if (decodeElementIndex == 2) {
                        nearby = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, nearby);
                        index |= 4;
                    } else if (decodeElementIndex != 3) {
                        // An index outside 0 to 3 cannot be mapped to a field and aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        indicator = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, indicator);
                        index |= 8;
                    }
                }
            }
            // The structure is closed before the object is built, so a missing "default" is
            // reported only after the whole element has been consumed.
            beginStructure.endStructure(serialDesc);
            return new PartnerAssets(index, defaultAsset, routing, nearby, indicator, (SerializationConstructorMarker) null);
        }

        public final void serializeValue(Encoder encoder, PartnerAssets value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Field writing lives in write$Self, so here the structure is only opened before it
            // and closed after it.
            PartnerAssets.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    // Bit i of seen1 is set when element i was present in the input.
    public PartnerAssets(int seen1, String defaultAsset, String routing, String nearby, String indicator, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 clear means no "default" key was read; the helper throws a missing-field
        // exception, using the descriptor to name the element.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.defaultAsset = defaultAsset;
        // Absent variants are set to null explicitly rather than taken from the passed argument,
        // matching the defaults of the masked constructor.
        if ((seen1 & 2) == 0) {
            this.routing = (String) null;
        } else {
            this.routing = routing;
        }
        if ((seen1 & 4) == 0) {
            this.nearby = (String) null;
        } else {
            this.nearby = nearby;
        }
        if ((seen1 & 8) == 0) {
            this.indicator = (String) null;
        } else {
            this.indicator = indicator;
        }
    }
}
