/*
 * Immutable offer feature line: required Text plus an optional UIImage icon and colour string,
 * exposed through the OfferFeature getters. It is encoded with kotlinx.serialization, where text
 * goes through TextSerializer and the icon goes through ImageByNameSerializer under the key
 * "asset_id". It is also sent over Android Parcel, where text and icon are written as nested
 * Parcelables. copy and copy$default build modified copies, and the nested SimpleFeature holds the
 * same three values with neither serialization nor Parcel support.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.features.OfferFeature;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.Text;
import app.ticketing.TextSerializer;
import app.ticketing.UIImage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Feature implements Parcelable, OfferFeature {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Public static CREATOR that Android uses to rebuild Feature from a Parcel via FeatureCreator.
     */
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    public final String color;
    public final UIImage icon;
    public final Text text;

    /**
     * Only text is required; icon and color may be null, and the null-aware members handle that.
     */
    public Feature(Text text, UIImage icon, String color) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.icon = icon;
        this.color = color;
    }

    // Bits 2 and 4 of mask leave icon and color at their default of null.
    public Feature(Text text, UIImage icon, String color, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is never read, since text has no default and must always be supplied.
        this(text, (mask & 2) != 0 ? null : icon, (mask & 4) != 0 ? null : color);
    }

    public final Text getText() {
        return this.text;
    }

    public final UIImage getIcon() {
        return this.icon;
    }

    public final String getColor() {
        return this.color;
    }

    /**
     * Builds a new Feature from the given values; text is checked for null again here.
     */
    public final Feature copy(Text text, UIImage icon, String color) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new Feature(text, icon, color);
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument. Example: mask 6 with a
     * new text calls copy(newText, feature.icon, feature.color), and mask 7 produces an equal
     * copy. The last parameter is not read.
     */
    public static Feature copy$default(Feature feature, Text text, UIImage icon, String color, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            text = feature.text;
        }
        if ((mask & 2) != 0) {
            icon = feature.icon;
        }
        if ((mask & 4) != 0) {
            color = feature.color;
        }
        return feature.copy(text, icon, color);
    }

    public String toString() {
        return "Feature(text=" + this.text + ", icon=" + this.icon + ", color=" + this.color + ")";
    }

    public int hashCode() {
        // Multiplier-31 combination matching equals; a null icon or color hashes as 0.
        return (((this.text.hashCode() * 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31) + (this.color != null ? this.color.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Feature)) {
            return false;
        }
        Feature feature = (Feature) obj;
        // Value equality over all three fields; Intrinsics.areEqual treats two nulls as equal, so
        // two features without icons can still match.
        return Intrinsics.areEqual(this.text, feature.text) && Intrinsics.areEqual(this.icon, feature.icon) && Intrinsics.areEqual(this.color, feature.color);
    }

    public static final class FeatureSerializer implements GeneratedSerializer {
        public static final FeatureSerializer INSTANCE = new FeatureSerializer();

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Three elements: text is required, while "asset_id" (the wire key for icon) and
            // "color" are flagged optional, so either may be absent from input and omitted from
            // output.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.model.Feature", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("color", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Feature) value);
        }

        public final void serialize(Encoder encoder, Feature value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output$iv = encoder.beginStructure(descriptor2);
            // Writing happens inside beginStructure and endStructure, with writeSelf choosing
            // which optional elements to emit.
            Feature.writeSelf(value, output$iv, descriptor2);
            output$iv.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order follows the descriptor; the icon and colour serializers are wrapped as
            // nullable so explicit nulls decode as null.
            return new KSerializer[]{TextSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public Feature deserialize(Decoder decoder) {
            UIImage icon;
            String color;
            Text text;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input$iv = decoder.beginStructure(descriptor2);
            Text text2 = null;
            // Sequential formats deliver all three elements in order, so seen is 7.
            if (input$iv.decodeSequentially()) {
                text = (Text) input$iv.decodeSerializableElement(descriptor2, 0, TextSerializer.INSTANCE, null);
                icon = (UIImage) input$iv.decodeNullableSerializableElement(descriptor2, 1, ImageByNameSerializer.INSTANCE, null);
                color = (String) input$iv.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                seen = 0;
                UIImage iconAssetId = null;
                String colorValue = null;
                boolean done$iv = true;
                while (done$iv) {
                    // Elements arrive in any order: each index present sets its bit, -1 ends the
                    // loop and an unknown index throws. Example: input with only text and color
                    // gives seen 1|4 = 5.
                    int index = input$iv.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        done$iv = false;
                    } else if (index == 0) {
                        text2 = (Text) input$iv.decodeSerializableElement(descriptor2, 0, TextSerializer.INSTANCE, text2);
                        seen |= 1;
                    } else if (index == 1) {
                        iconAssetId = (UIImage) input$iv.decodeNullableSerializableElement(descriptor2, 1, ImageByNameSerializer.INSTANCE, iconAssetId);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        colorValue = (String) input$iv.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, colorValue);
                        seen |= 4;
                    }
                }
                icon = iconAssetId;
                color = colorValue;
                text = text2;
            }
            input$iv.endStructure(descriptor2);
            // The mask decides which optional fields take decoded values, as checked in the seen1
            // constructor.
            return new Feature(seen, text, icon, color, (SerializationConstructorMarker) null);
        }
    }

    public static final void writeSelf(Feature self, CompositeEncoder output$iv, SerialDescriptor serialDesc$iv) {
        output$iv.encodeSerializableElement(serialDesc$iv, 0, TextSerializer.INSTANCE, self.text);
        // Optional elements are written only when non-null or when the encoder asks for defaults,
        // so a Feature with just text normally encodes one key.
        if (output$iv.shouldEncodeElementDefault(serialDesc$iv, 1) || self.icon != null) {
            output$iv.encodeNullableSerializableElement(serialDesc$iv, 1, ImageByNameSerializer.INSTANCE, self.icon);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc$iv, 2) || self.color != null) {
            output$iv.encodeNullableSerializableElement(serialDesc$iv, 2, StringSerializer.INSTANCE, self.color);
        }
    }

    // Each bit of seen1 marks a field that was present in the decoded input; only text is required.
    public Feature(int seen1, Text text, UIImage iconAssetId, String color, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 1 is required. Example: seen1 = 5 passes, keeps the decoded color and sets icon
        // to null; seen1 = 6 throws because text is missing.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, FeatureSerializer.INSTANCE.getDescriptor());
        }
        this.text = text;
        // A clear bit stores null regardless of the argument, matching the declared defaults.
        if ((seen1 & 2) == 0) {
            this.icon = null;
        } else {
            this.icon = iconAssetId;
        }
        if ((seen1 & 4) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // text and icon are written with class info so readParcelable can rebuild them; a null
        // icon is written as a null marker and read back as null. The order text, icon, color must
        // match createFromParcel.
        dest.writeParcelable(this.text, flags);
        dest.writeParcelable(this.icon, flags);
        dest.writeString(this.color);
    }

    public static final class FeatureCreator implements Parcelable.Creator<Feature> {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads text, icon and color in written order, resolving the Parcelable classes
            // through Feature's class loader.
            return new Feature((Text) parcel.readParcelable(Feature.class.getClassLoader()),
                    (UIImage) parcel.readParcelable(Feature.class.getClassLoader()), parcel.readString());
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer instance used for encoding and decoding Feature.
         */
        public final KSerializer<Feature> serializer() {
            return FeatureSerializer.INSTANCE;
        }
    }

    /** The stability flags of Feature (the offer choice list's name for {@link #$stable}). */
    public static final int stableCount = $stable;

    /**
     * A feature line given only by its text, icon and colour (the offer summary card's previews list these).
     */
    public static final class SimpleFeature implements OfferFeature {
        public static final int $stable = 0;
        public final Text text;
        public final UIImage icon;
        public final String color;

        /**
         * Same null rules as Feature: text is required, icon and color are optional. With no
         * equals or hashCode override, two SimpleFeatures compare by identity.
         */
        public SimpleFeature(Text text, UIImage icon, String color) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.icon = icon;
            this.color = color;
        }

        // Bits 2 and 4 of mask leave icon and color at their default of null.
        public SimpleFeature(Text text, UIImage icon, String color, int mask, DefaultConstructorMarker marker) {
            // As in Feature, bit 1 is not read because text has no default.
            this(text, (mask & 2) != 0 ? null : icon, (mask & 4) != 0 ? null : color);
        }

        /**
         * These getters implement OfferFeature, so callers typed to that interface can use Feature
         * and SimpleFeature alike.
         */
        @Override
        public Text getText() {
            return this.text;
        }

        @Override
        public UIImage getIcon() {
            return this.icon;
        }

        @Override
        public String getColor() {
            return this.color;
        }
    }
}
