/*
 * Holds the properties of one map zone feature, decoded with kotlinx.serialization and applied as
 * a GeoJSON polygon style. The nested Serializer maps nine named JSON keys to fixed element
 * indexes and records each key it reads as bit 1 << index in a seen mask. It then hands the raw
 * values and the mask to the marker constructor. That constructor substitutes defaults for absent
 * optional keys and rejects input that lacks name or banner. writeSelf mirrors this by skipping
 * optional values equal to those defaults. getStyle reduces the visible list to a range, and
 * bindFeature turns the color strings into fill and stroke settings.
 */
package app.mapkit.zone;

import android.graphics.Color;

import app.area.FeatureProperties;
import app.area.ZoneType;

import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ZoneProperties implements FeatureProperties {

    /**
     * Entry point for serialization: Companion.serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public static final int stability;

    /**
     * Per-index serializers that need extra construction. Only index 6 (type) and index 7 (the
     * visible list) are set; the other slots are null and Serializer.childSerializers fills them
     * with plain serializers.
     */
    public static final KSerializer[] childSerializers;

    public final String banner;

    /**
     * True when the key is absent, because the constructor defaults it to true.
     */
    public final boolean canEndRide;

    public final String color;

    public final String borderColor;

    public final String name;

    public final String provider;

    /**
     * ZoneType.UNKNOWN when the type key is absent.
     */
    public final ZoneType type;

    /**
     * Values of the "visible" field; its first and last entries form the range returned by {@link #getStyle()}.
     */
    public final List<Integer> bounds;

    /**
     * Defaults to true when the key is absent.
     */
    public final boolean showInLegend;

    static {
        stability = 8;
        childSerializers = new KSerializer[]{
                null, null, null, null, null, null, ZoneType.Companion.serializer(),
                new ArrayListSerializer(IntSerializer.INSTANCE), null
        };
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int stability;
        /**
         * Built once in the static block; its element order fixes each field's index, its bit
         * position and its slot in childSerializers.
         */
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            stability = 8;

            // Nine elements match the nine bits of the seen mask, so a fully present object gives
            // 511, that is 2^9 - 1.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "at.mobility.mapkit.ZoneProperties", serializer, 9);
            // The false flag marks name and banner as required; every other element is added as
            // optional.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("banner", false);
            pluginGeneratedSerialDescriptor.addElement("can_end_ride", true);
            pluginGeneratedSerialDescriptor.addElement("show_in_legend", true);
            pluginGeneratedSerialDescriptor.addElement("color", true);
            pluginGeneratedSerialDescriptor.addElement("border_color", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("visible", true);
            pluginGeneratedSerialDescriptor.addElement("provider", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Bridges the untyped interface method to the typed overload; an argument that is not a
         * ZoneProperties throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ZoneProperties) obj);
        }

        /**
         * Returns serializers in element order. Every field except name, the two booleans and type
         * is wrapped as nullable, and the visible list reuses the static list serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] childSerializers = ZoneProperties.childSerializers();
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[6],
                    BuiltinSerializersKt.getNullable(childSerializers[7]),
                    BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public final ZoneProperties deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor2 = descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            final KSerializer[] childSerializers = ZoneProperties.childSerializers();
            int seen;
            List bounds;
            boolean showInLegend;
            boolean canEndRide;
            String provider;
            String color;
            String banner;
            ZoneType zoneType;
            String name;
            String borderColor;
            // Sequential mode reads every element in index order without looking up indexes, so
            // all nine bits count as present.
            if (beginStructure.decodeSequentially()) {
                name = beginStructure.decodeStringElement(descriptor2, 0);
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                banner = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                canEndRide = beginStructure.decodeBooleanElement(descriptor2, 2);
                showInLegend = beginStructure.decodeBooleanElement(descriptor2, 3);
                color = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                borderColor = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                zoneType = (ZoneType) beginStructure.decodeSerializableElement(descriptor2, 6, childSerializers[6], null);
                bounds = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 7, childSerializers[7], null);
                provider = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
                // All nine bits are set, so the constructor keeps every decoded value and applies
                // no defaults.
                seen = 511;
            } else {
                name = null;
                color = null;
                borderColor = null;
                zoneType = null;
                provider = null;
                bounds = null;
                banner = null;
                seen = 0;
                // Placeholders only: if a key never appears its bit stays clear, and the
                // constructor replaces false with true.
                showInLegend = false;
                canEndRide = false;
                boolean readNext = true;
                while (readNext) {
                    // Returns -1 once the object has no more keys, which ends the loop; keys may
                    // arrive in any order.
                    final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            readNext = false;
                            break;
                        case 0:
                            // A repeated key overwrites the earlier value; for nullable elements
                            // the earlier value is passed in as the previous value.
                            name = beginStructure.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                            break;
                        case 1:
                            banner = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, banner);
                            seen |= 2;
                            break;
                        case 2:
                            canEndRide = beginStructure.decodeBooleanElement(descriptor2, 2);
                            seen |= 4;
                            break;
                        case 3:
                            showInLegend = beginStructure.decodeBooleanElement(descriptor2, 3);
                            seen |= 8;
                            break;
                        case 4:
                            color = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, color);
                            seen |= 16;
                            break;
                        case 5:
                            borderColor = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, borderColor);
                            seen |= 32;
                            break;
                        case 6:
                            zoneType = (ZoneType) beginStructure.decodeSerializableElement(descriptor2, 6, childSerializers[6], zoneType);
                            seen |= 64;
                            break;
                        case 7:
                            bounds = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 7, childSerializers[7], bounds);
                            seen |= 128;
                            break;
                        case 8:
                            provider = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, provider);
                            seen |= 256;
                            break;
                        // An index outside -1 to 8 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }

            // Closes the structure before construction, so a missing name or banner fails only
            // after the whole object has been read.
            beginStructure.endStructure(descriptor2);
            // Example: input with only name, banner and color gives seen = 1 | 2 | 16 = 19.
            // canEndRide and showInLegend then become true, type becomes UNKNOWN and the remaining
            // fields stay null.
            return new ZoneProperties(seen, name, banner, canEndRide, showInLegend, color, borderColor, zoneType, bounds, provider, null);
        }

        /**
         * Encodes between beginStructure and endStructure, with writeSelf deciding which fields to
         * emit.
         */
        public final void serialize(Encoder encoder, ZoneProperties value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor2 = descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Each optional argument is used only when its bit is set in seen; otherwise the field takes
     * the default below, whatever value was passed.
     */
    public ZoneProperties(final int seen, final String name, final String banner, final boolean canEndRide,
                          final boolean showInLegend, final String color, final String borderColor, final ZoneType type,
                          final List<Integer> bounds, final String provider,
                          SerializationConstructorMarker serializationConstructorMarker) {
        // name and banner are required
        if (3 != (seen & 3)) {
            // Example: seen = 1 (name without banner) gives 1 & 3 = 1, which is not 3, so this
            // throws. A banner key holding JSON null still sets the 2 bit and passes, leaving
            // banner null.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ZoneProperties.Serializer.INSTANCE.getDescriptor());
        }

        this.name = name;
        this.banner = banner;
        // Both booleans default to true, so an absent key and an explicit true end up the same.
        if ((seen & 4) == 0) {
            this.canEndRide = true;
        } else {
            this.canEndRide = canEndRide;
        }

        if ((seen & 8) == 0) {
            this.showInLegend = true;
        } else {
            this.showInLegend = showInLegend;
        }

        if ((seen & 16) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }

        if ((seen & 32) == 0) {
            this.borderColor = null;
        } else {
            this.borderColor = borderColor;
        }

        // A present type key keeps its decoded value; an absent one falls back to
        // ZoneType.UNKNOWN.
        if ((seen & 64) == 0) {
            this.type = ZoneType.UNKNOWN;
        } else {
            this.type = type;
        }

        // An absent visible key leaves bounds null, which makes getStyle return null.
        if ((seen & 128) == 0) {
            this.bounds = null;
        } else {
            this.bounds = bounds;
        }

        if ((seen & 256) == 0) {
            this.provider = null;
        } else {
            this.provider = provider;
        }
    }

    public static final KSerializer[] childSerializers() {
        return childSerializers;
    }

    /**
     * Always writes name and banner. Each optional field is written only if the encoder asks for
     * defaults or the value differs from the constructor default, so decoding the output rebuilds
     * the same values.
     */
    public static final void writeSelf(
            final ZoneProperties zoneProperties,
            final CompositeEncoder beginStructure, final SerialDescriptor serialDescriptor
    ) {
        final KSerializer[] kSerializerArr = ZoneProperties.childSerializers;
        // Element index of banner.
        final int n2    = 1;

        beginStructure.encodeStringElement(serialDescriptor, 0, zoneProperties.name);
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, n2, stringSerializer, zoneProperties.banner);
        // canEndRide is written only when false (unless the encoder asks for defaults), since true
        // is its default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !zoneProperties.canEndRide) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, zoneProperties.canEndRide);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !zoneProperties.showInLegend) {
            beginStructure.encodeBooleanElement(serialDescriptor, 3, zoneProperties.showInLegend);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || zoneProperties.color != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, zoneProperties.color);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || zoneProperties.borderColor != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, zoneProperties.borderColor);
        }

        // Type is compared with UNKNOWN by identity, the same default the constructor applies.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || zoneProperties.type != ZoneType.UNKNOWN) {
            beginStructure.encodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], zoneProperties.type);
        }

        // A non-null but empty bounds list is still written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || zoneProperties.bounds != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, kSerializerArr[7], zoneProperties.bounds);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || zoneProperties.provider != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, zoneProperties.provider);
        }
    }

    public final String getBanner() {
        return this.banner;
    }

    public final boolean getCanEndRide() {
        return this.canEndRide;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final boolean getShowInLegend() {
        return this.showInLegend;
    }

    public final ZoneType getType() {
        return this.type;
    }

    /**
     * Uses only the first and last entries: visible [10, 15, 18] gives 10..18, and [7] gives 7..7.
     * A null list yields null, and an empty list throws NoSuchElementException from first. Entries
     * in descending order, such as [18, 10], give an empty range.
     */
    @Override
    public IntRange getStyle() {
        final List<Integer> list = this.bounds;
        return list != null
                ? new IntRange(((Number) CollectionsKt.first(list)).intValue(), ((Number) CollectionsKt.last(list)).intValue())
                : null;
    }

    @Override
    public void bindFeature(final GeoJsonFeature geoJsonFeature) {
        Intrinsics.checkNotNullParameter(geoJsonFeature, "geoJsonFeature");

        GeoJsonPolygonStyle pointStyle = new GeoJsonPolygonStyle();
        // Without a color the fill stays at the GeoJsonPolygonStyle default; Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        final String color = this.color;
        if (color != null) {
            pointStyle.setFillColor(Color.parseColor(color));
        }

        final String borderColor = this.borderColor;
        // A border color sets a 5 pixel stroke; without one the stroke width is 0, so no outline
        // is drawn.
        if (borderColor != null) {
            pointStyle.setStrokeColor(Color.parseColor(borderColor));
            pointStyle.setStrokeWidth(5.0f);
        } else {
            pointStyle.setStrokeWidth(0.0f);
        }

        // Replaces whatever polygon style the feature had with this one.
        geoJsonFeature.setPolygonStyle(pointStyle);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes an unused marker argument and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return ZoneProperties.Serializer.INSTANCE;
        }
    }
}
