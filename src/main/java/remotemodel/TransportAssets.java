/*
 * Holds the remote description of one transport kind (its id, optional icon, group, image, label
 * and color assets, a type string, an icon style and a rendering mode) and converts it to and from
 * kotlinx.serialization formats. Decoding runs through TransportAssetsSerializer.deserialize,
 * which gathers elements into locals while setting one bit per element it reads, then hands
 * everything to the marker constructor. That constructor enforces the required id and color and
 * nulls any optional field whose bit is clear. Encoding goes the other way through writeValue and
 * writeSelf, which skip null optional elements unless the encoder asks for defaults. Accessors
 * fill gaps at read time: a missing icon, group icon or label is replaced by an asset built from
 * the id, and resolveColor turns the color asset into an Android color int.
 */
package remotemodel;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import assets.RouteInformation;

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

import android.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Element indices 0 to 10 follow the field order from id to renderingMode, and the seen and mask
 * bit values are powers of two of those indices. The last field, index, has no element in the
 * descriptor.
 */
@Serializable
public final class TransportAssets {

    public static final Companion Companion = new Companion(null);
    // Element serializers by element index; only icon_style and rendering_mode need one here
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null,
            IconStyle.Companion.serializer(), RenderingMode.Companion.serializer()};

    /**
     * Required identifier that every fallback asset name is built from, so it must never be null
     * once constructed.
     */
    public final String id;
    /**
     * Null means no icon was supplied; getIconAssets then builds one from the id, so callers
     * should read through the getter rather than the field.
     */
    public final PartnerAssets iconAssets;
    public final PartnerAssets secondaryIconAssets;
    public final PartnerAssets groupAssets;
    /**
     * Optional, and unlike the icon, group and label fields it has no id-based fallback here.
     */
    public final PartnerAssets imageAssets;
    /**
     * Required color source that resolveColor reads, so it is checked for null in the direct
     * constructor and in copy.
     */
    public final PartnerAssets colorAssets;
    public final PartnerAssets complementaryColor;
    public final PartnerAssets translationKey;
    /**
     * Free-form type string that isPublic and isIndividual compare against two fixed values; any
     * other value, or null, makes both return false.
     */
    public final String type;
    public final IconStyle iconStyle;
    public final RenderingMode renderingMode;
    /**
     * Set only through the direct constructor or copy, because it is not a serialized element, so
     * every decoded instance carries 0.
     */
    public final int index;

    // Used by the generated serializer: each bit of seen marks a decoded element, 33 being the required id and color
    public TransportAssets(int seen, String id, PartnerAssets iconAssets, PartnerAssets secondaryIconAssets, PartnerAssets groupAssets, PartnerAssets imageAssets, PartnerAssets colorAssets, PartnerAssets complementaryColor, PartnerAssets translationKey, String type, IconStyle iconStyle, RenderingMode renderingMode, SerializationConstructorMarker serializationConstructorMarker) {
        // Masking with 0x21 keeps bits 0 and 5 (id and color), and both must be set. For example,
        // seen = 1 (only id read) gives 1 & 0x21 = 1, which is not 33, so a missing-field
        // exception naming the absent elements is thrown.
        if (33 != (seen & 0x21)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 33, TransportAssetsSerializer.INSTANCE.getDescriptor());
        }
        // No bit test is needed for id and color, because the check above has already proved that
        // both were read.
        this.id = id;
        if ((seen & 2) == 0) {
            this.iconAssets = null;
        } else {
            this.iconAssets = iconAssets;
        }
        if ((seen & 4) == 0) {
            this.secondaryIconAssets = null;
        } else {
            this.secondaryIconAssets = secondaryIconAssets;
        }
        if ((seen & 8) == 0) {
            this.groupAssets = null;
        } else {
            this.groupAssets = groupAssets;
        }
        if ((seen & 16) == 0) {
            this.imageAssets = null;
        } else {
            this.imageAssets = imageAssets;
        }
        this.colorAssets = colorAssets;
        if ((seen & 64) == 0) {
            this.complementaryColor = null;
        } else {
            this.complementaryColor = complementaryColor;
        }
        if ((seen & 128) == 0) {
            this.translationKey = null;
        } else {
            this.translationKey = translationKey;
        }
        if ((seen & 256) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 512) == 0) {
            this.iconStyle = null;
        } else {
            this.iconStyle = iconStyle;
        }
        if ((seen & 1024) == 0) {
            this.renderingMode = null;
        } else {
            this.renderingMode = renderingMode;
        }
        // The decoded form has no index element, so it starts at 0 here.
        this.index = 0;
    }

    /**
     * Direct constructor for code that builds instances itself; only id and colorAssets are
     * required, and every other reference may be null and is resolved later by the getters.
     */
    public TransportAssets(String id, PartnerAssets iconAssets, PartnerAssets secondaryIconAssets, PartnerAssets groupAssets, PartnerAssets imageAssets, PartnerAssets colorAssets, PartnerAssets complementaryColor, PartnerAssets translationKey, String type, IconStyle iconStyle, RenderingMode renderingMode, int index) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(colorAssets, "colorAssets");
        this.id = id;
        this.iconAssets = iconAssets;
        this.secondaryIconAssets = secondaryIconAssets;
        this.groupAssets = groupAssets;
        this.imageAssets = imageAssets;
        this.colorAssets = colorAssets;
        this.complementaryColor = complementaryColor;
        this.translationKey = translationKey;
        this.type = type;
        this.iconStyle = iconStyle;
        this.renderingMode = renderingMode;
        this.index = index;
    }

    /**
     * Writes the elements in descriptor order. id and color are written unconditionally; each
     * optional element is written only when it is non-null or when shouldEncodeElementDefault says
     * the format wants default values too. Because the skipped default is null, which matches what
     * the marker constructor assigns for a missing bit, a round trip keeps the same values. index
     * is never written.
     */
    public static final void writeSelf(TransportAssets transportAssets, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = $childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, transportAssets.id);
        // When this test is false the element is left out of the output entirely rather than
        // written as an explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || transportAssets.iconAssets != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, PartnerAssetsTransformer.INSTANCE, transportAssets.iconAssets);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || transportAssets.secondaryIconAssets != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, PartnerAssetsTransformer.INSTANCE, transportAssets.secondaryIconAssets);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || transportAssets.groupAssets != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, PartnerAssetsTransformer.INSTANCE, transportAssets.groupAssets);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || transportAssets.imageAssets != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, PartnerAssetsTransformer.INSTANCE, transportAssets.imageAssets);
        }
        PartnerAssetsTransformer partnerAssetsTransformer = PartnerAssetsTransformer.INSTANCE;
        // Color is required, so it goes through the non-nullable encode call and is always
        // written.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, partnerAssetsTransformer, transportAssets.colorAssets);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || transportAssets.complementaryColor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, partnerAssetsTransformer, transportAssets.complementaryColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || transportAssets.translationKey != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, partnerAssetsTransformer, transportAssets.translationKey);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || transportAssets.type != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, transportAssets.type);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || transportAssets.iconStyle != null) {
            // Icon style and rendering mode use the serializers kept in $childSerializers at slots
            // 9 and 10; the other elements use fixed serializer instances.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, serializers[9], transportAssets.iconStyle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || transportAssets.renderingMode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, serializers[10], transportAssets.renderingMode);
        }
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Fallback example: with id "bus" and no icon, this returns an asset named
     * "icon_transport_bus". The fallback is created fresh on each call and is not stored in the
     * field.
     */
    public final PartnerAssets getIconAssets() {
        PartnerAssets partnerAssets = this.iconAssets;
        return partnerAssets == null ? Companion.createIconAsset(this.id) : partnerAssets;
    }

    public final IconStyle getIconStyle() {
        return this.iconStyle;
    }

    public final RenderingMode getRenderingMode() {
        return this.renderingMode;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Same fallback idea as the icon getter, but under the label prefix. For id "bus" the name
     * becomes "transportation_label.bus".
     */
    public final PartnerAssets getTranslationKey() {
        PartnerAssets partnerAssets = this.translationKey;
        return partnerAssets == null ? Companion.createLabelAsset(this.id) : partnerAssets;
    }

    /**
     * The color asset resolves to a string for the given route, and Android's Color.parseColor
     * turns it into an ARGB int. parseColor throws IllegalArgumentException when that string is
     * not a color it can parse.
     */
    public final int resolveColor(RouteInformation assetGroup) {
        Intrinsics.checkNotNullParameter(assetGroup, "destination");
        return Color.parseColor(this.colorAssets.resolve(assetGroup));
    }

    /**
     * areEqual accepts null, so a missing type gives false here instead of throwing.
     */
    public final boolean isPublic() {
        return Intrinsics.areEqual(this.type, "public");
    }

    public final boolean isIndividual() {
        return Intrinsics.areEqual(this.type, "individual");
    }

    /**
     * A missing group asset falls back to the same icon-name asset that getIconAssets builds, not
     * to a separate group name.
     */
    public final PartnerAssets getGroupAssets() {
        PartnerAssets partnerAssets = this.groupAssets;
        return partnerAssets == null ? Companion.createIconAsset(this.id) : partnerAssets;
    }

    /**
     * id and colorAssets are null-checked just as in the direct constructor, so a copy cannot drop
     * the required values.
     */
    public final TransportAssets copy(String id, PartnerAssets iconAssets, PartnerAssets secondaryIconAssets, PartnerAssets groupAssets, PartnerAssets imageAssets, PartnerAssets colorAssets, PartnerAssets complementaryColor, PartnerAssets translationKey, String type, IconStyle iconStyle, RenderingMode renderingMode, int index) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(colorAssets, "colorAssets");
        return new TransportAssets(id, iconAssets, secondaryIconAssets, groupAssets, imageAssets, colorAssets, complementaryColor, translationKey, type, iconStyle, renderingMode, index);
    }

    // Each set bit of mask keeps the current value of that argument instead of the given one
    public static TransportAssets copy$default(TransportAssets transportAssets, String id, PartnerAssets iconAssets, PartnerAssets secondaryIconAssets, PartnerAssets groupAssets, PartnerAssets imageAssets, PartnerAssets colorAssets, PartnerAssets complementaryColor, PartnerAssets translationKey, String type, IconStyle iconStyle, RenderingMode renderingMode, int index, int mask, Object marker) {
        // Example: mask = 1 | 32 = 33 keeps the current id and colorAssets and takes every other
        // argument as passed; mask = 2048 keeps only the current index.
        return transportAssets.copy((mask & 1) != 0 ? transportAssets.id : id, (mask & 2) != 0 ? transportAssets.iconAssets : iconAssets, (mask & 4) != 0 ? transportAssets.secondaryIconAssets : secondaryIconAssets, (mask & 8) != 0 ? transportAssets.groupAssets : groupAssets, (mask & 16) != 0 ? transportAssets.imageAssets : imageAssets, (mask & 32) != 0 ? transportAssets.colorAssets : colorAssets, (mask & 64) != 0 ? transportAssets.complementaryColor : complementaryColor, (mask & 128) != 0 ? transportAssets.translationKey : translationKey, (mask & 256) != 0 ? transportAssets.type : type, (mask & 512) != 0 ? transportAssets.iconStyle : iconStyle, (mask & 1024) != 0 ? transportAssets.renderingMode : renderingMode, (mask & 2048) != 0 ? transportAssets.index : index);
    }

    @Override
    public String toString() {
        return "TransportAssets(id=" + this.id + ", iconAssets=" + this.iconAssets + ", secondaryIconAssets=" + this.secondaryIconAssets + ", groupAssets=" + this.groupAssets + ", imageAssets=" + this.imageAssets + ", colorAssets=" + this.colorAssets + ", complementaryColor=" + this.complementaryColor + ", translationKey=" + this.translationKey + ", type=" + this.type + ", iconStyle=" + this.iconStyle + ", renderingMode=" + this.renderingMode + ", index=" + this.index + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the raw fields, with nulls adding 0, so two
        // instances whose getters return the same fallback but whose stored fields differ hash
        // differently.
        int result = this.id.hashCode() * 31;
        PartnerAssets iconAssets = this.iconAssets;
        int lastHash = 0;
        result = (result + (iconAssets == null ? 0 : iconAssets.hashCode())) * 31;
        PartnerAssets secondaryIconAssets = this.secondaryIconAssets;
        result = (result + (secondaryIconAssets == null ? 0 : secondaryIconAssets.hashCode())) * 31;
        PartnerAssets groupAssets = this.groupAssets;
        result = (result + (groupAssets == null ? 0 : groupAssets.hashCode())) * 31;
        PartnerAssets imageAssets = this.imageAssets;
        result = (((result + (imageAssets == null ? 0 : imageAssets.hashCode())) * 31) + this.colorAssets.hashCode()) * 31;
        PartnerAssets complementaryColor = this.complementaryColor;
        result = (result + (complementaryColor == null ? 0 : complementaryColor.hashCode())) * 31;
        PartnerAssets translationKey = this.translationKey;
        result = (result + (translationKey == null ? 0 : translationKey.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        IconStyle iconStyle = this.iconStyle;
        result = (result + (iconStyle == null ? 0 : iconStyle.hashCode())) * 31;
        RenderingMode renderingMode = this.renderingMode;
        if (renderingMode != null) {
            lastHash = renderingMode.hashCode();
        }
        // index is hashed last, so instances that differ only in index still tend to hash apart,
        // matching equals.
        return ((result + lastHash) * 31) + Integer.hashCode(this.index);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportAssets)) {
            return false;
        }
        TransportAssets transportAssets = (TransportAssets) obj;
        // Compares the stored fields, not the getter results. Icon style and rendering mode are
        // compared by reference, and the other fields go through areEqual, which treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(this.id, transportAssets.id) || !Intrinsics.areEqual(this.iconAssets, transportAssets.iconAssets) || !Intrinsics.areEqual(this.secondaryIconAssets, transportAssets.secondaryIconAssets) || !Intrinsics.areEqual(this.groupAssets, transportAssets.groupAssets) || !Intrinsics.areEqual(this.imageAssets, transportAssets.imageAssets) || !Intrinsics.areEqual(this.colorAssets, transportAssets.colorAssets) || !Intrinsics.areEqual(this.complementaryColor, transportAssets.complementaryColor) || !Intrinsics.areEqual(this.translationKey, transportAssets.translationKey) || !Intrinsics.areEqual(this.type, transportAssets.type) || this.iconStyle != transportAssets.iconStyle || this.renderingMode != transportAssets.renderingMode || this.index != transportAssets.index) {
            return false;
        }
        return true;
    }

    /**
     * Generated serializer that ties the descriptor, writeSelf and the bit-checking constructor
     * together; Companion.serializer returns the single INSTANCE.
     */
    public static final class TransportAssetsSerializer implements GeneratedSerializer {
        public static final TransportAssetsSerializer INSTANCE = new TransportAssetsSerializer();
        public static final int stableSize;
        private static final SerialDescriptor descriptor;

        /**
         * Opens a structure for the descriptor, lets writeSelf fill it and closes it. Skipping
         * endStructure would leave the encoder mid-object.
         */
        public void writeValue(Encoder encoder, TransportAssets transportAssets) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(transportAssets, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            TransportAssets.writeSelf(transportAssets, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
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
            writeValue(encoder, (TransportAssets) value);
        }

        static {
            stableSize = 8;
            // Eleven elements are registered in field order. The boolean marks an element as
            // optional, and only id and color are registered as required, which lines up with the
            // 33 mask in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.resources.remote.model.TransportAssets", INSTANCE, 11);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("icon", true);
            pluginGeneratedSerialDescriptor.addElement("secondary_icon", true);
            pluginGeneratedSerialDescriptor.addElement("group_icon", true);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("color", false);
            pluginGeneratedSerialDescriptor.addElement("complementary_color", true);
            pluginGeneratedSerialDescriptor.addElement("translation_key", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("icon_style", true);
            pluginGeneratedSerialDescriptor.addElement("rendering_mode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullability here mirrors the descriptor: only the id string and the color asset are
            // non-null; everything else is wrapped with getNullable.
            KSerializer[] serializers = TransportAssets.getSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            PartnerAssetsTransformer partnerAssetsTransformer = PartnerAssetsTransformer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(partnerAssetsTransformer), BuiltinSerializersKt.getNullable(partnerAssetsTransformer), BuiltinSerializersKt.getNullable(partnerAssetsTransformer), BuiltinSerializersKt.getNullable(partnerAssetsTransformer), partnerAssetsTransformer, BuiltinSerializersKt.getNullable(partnerAssetsTransformer), BuiltinSerializersKt.getNullable(partnerAssetsTransformer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[9]), BuiltinSerializersKt.getNullable(serializers[10])};
        }

        /**
         * Either path ends by handing the collected locals and the seen mask to the marker
         * constructor, which does all of the required-field and default handling.
         */
        @Override
        public final TransportAssets deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = TransportAssets.getSerializers();
            int seen = 0;
            String id = null;
            PartnerAssets iconAssets = null;
            PartnerAssets secondaryIconAssets = null;
            PartnerAssets groupAssets = null;
            PartnerAssets imageAssets = null;
            PartnerAssets colorAssets = null;
            PartnerAssets complementaryColor = null;
            PartnerAssets translationKey = null;
            String type = null;
            IconStyle iconStyle = null;
            RenderingMode renderingMode = null;
            // In sequential mode the format guarantees that every element arrives in index order,
            // so each one is read once without asking for indices.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                PartnerAssetsTransformer partnerAssetsTransformer = PartnerAssetsTransformer.INSTANCE;
                iconAssets = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, partnerAssetsTransformer, null);
                secondaryIconAssets = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, partnerAssetsTransformer, null);
                groupAssets = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, partnerAssetsTransformer, null);
                imageAssets = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, partnerAssetsTransformer, null);
                colorAssets = (PartnerAssets) beginStructure.decodeSerializableElement(serialDescriptor, 5, partnerAssetsTransformer, null);
                complementaryColor = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, partnerAssetsTransformer, null);
                translationKey = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, partnerAssetsTransformer, null);
                type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
                iconStyle = (IconStyle) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, serializers[9], null);
                renderingMode = (RenderingMode) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, serializers[10], null);
                // 2047 sets all eleven bits (2^11 - 1), so every value read above, including a
                // decoded null, is kept as is.
                seen = 2047;
            } else {
                // Otherwise elements arrive in any order until decodeElementIndex reports that the
                // structure is done. A repeated element overwrites the earlier value, which is
                // passed in as the previous value.
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 is CompositeDecoder's end-of-structure index and ends the loop.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            id = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            iconAssets = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, PartnerAssetsTransformer.INSTANCE, iconAssets);
                            seen |= 2;
                            break;
                        case 2:
                            secondaryIconAssets = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, PartnerAssetsTransformer.INSTANCE, secondaryIconAssets);
                            seen |= 4;
                            break;
                        case 3:
                            groupAssets = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, PartnerAssetsTransformer.INSTANCE, groupAssets);
                            seen |= 8;
                            break;
                        case 4:
                            imageAssets = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, PartnerAssetsTransformer.INSTANCE, imageAssets);
                            seen |= 16;
                            break;
                        case 5:
                            colorAssets = (PartnerAssets) beginStructure.decodeSerializableElement(serialDescriptor, 5, PartnerAssetsTransformer.INSTANCE, colorAssets);
                            seen |= 32;
                            break;
                        case 6:
                            complementaryColor = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, PartnerAssetsTransformer.INSTANCE, complementaryColor);
                            seen |= 64;
                            break;
                        case 7:
                            translationKey = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, PartnerAssetsTransformer.INSTANCE, translationKey);
                            seen |= 128;
                            break;
                        case 8:
                            type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, type);
                            seen |= 256;
                            break;
                        case 9:
                            iconStyle = (IconStyle) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, serializers[9], iconStyle);
                            seen |= 512;
                            break;
                        case 10:
                            renderingMode = (RenderingMode) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, serializers[10], renderingMode);
                            seen |= 1024;
                            continue;
                        // An index outside 0 to 10 is rejected rather than ignored.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The marker argument is null because it only tells this constructor apart from the
            // direct one.
            return new TransportAssets(seen, id, iconAssets, secondaryIconAssets, groupAssets, imageAssets, colorAssets, complementaryColor, translationKey, type, iconStyle, renderingMode, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the default icon asset name by prefixing the id; getIconAssets and getGroupAssets
         * both use it.
         */
        public final PartnerAssets createIconAsset(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new PartnerAssets("icon_transport_" + id, null, null, null, 8, null);
        }

        /**
         * Builds the default label asset name as "transportation_label." followed by the id;
         * getTranslationKey uses it.
         */
        public final PartnerAssets createLabelAsset(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new PartnerAssets("transportation_label." + id, null, null, null, 8, null);
        }

        public final KSerializer serializer() {
            return TransportAssetsSerializer.INSTANCE;
        }
    }

    /**
     * Exposes the same array as $childSerializers; the serializer reads slots 9 and 10 from it.
     */
    public static final KSerializer[] getSerializers() {
        return $childSerializers;
    }
}
