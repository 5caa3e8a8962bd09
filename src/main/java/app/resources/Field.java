/*
 * Models one row item with an optional icon, a label text, a value text and an optional
 * description. The generated kotlinx serializer reads and writes it under the serial names
 * asset_id, label, value and description, and treats label and value as required. Parcel support
 * writes the four values in a fixed order, and FieldCreator reads them back in that same order.
 * FieldFactory builds common rows, mostly an empty label with a value; for price, time, date and
 * distance it also adds a tinted icon.
 */
package app.resources;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;

import app.resources2.DrawableIds;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Field implements Parcelable {
    public final UIImage icon;
    public final Text label;
    public final Text value;
    public final String description;
    public static final FieldFactory Companion = new FieldFactory(null);
    public static final Parcelable.Creator<Field> CREATOR = new FieldCreator();


    // Used by the generated serializer; the bits of seen mark which fields were present in the input.
    public Field(int seen, UIImage icon, Text label, Text value, String description, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 2 and 4 mark label and value, and decoding fails unless both are set. Example: seen
        // 13 (binary 1101) has bit 4 but not bit 2, so 13 & 6 is 4 and the missing label is
        // reported.
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, FieldSerializer.INSTANCE.getDescriptor());
        }
        // An absent optional element becomes null whatever argument was passed, so a missing
        // asset_id or description always ends up null.
        if ((seen & 1) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        this.label = label;
        this.value = value;
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    /**
     * label and value must not be null; icon and description may be null.
     */
    public Field(UIImage icon, Text label, Text value, String description) {
        super();
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.description = description;
    }

    /**
     * This is the default-argument bridge. Bit 1 of i replaces icon with null and bit 8 replaces
     * description with null, so the factory's i = 8 keeps the icon it passes and drops
     * description.
     */
    public Field(UIImage uIImage, Text text, Text text2, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uIImage, text, text2, (i & 8) != 0 ? null : str);
    }

    /** A field that shows only the given text as its value, with an empty label. */
    public static Field fromText(Text value) {
        // value is not null-checked here. A null value is stored as given, and hashCode would then
        // throw NullPointerException when it calls value.hashCode.
        return new Field(null, TextViewKt.plainText(""), value, null);
    }

    public final UIImage getIcon() {
        return this.icon;
    }

    public final Text getLabel() {
        return this.label;
    }

    public final Text getValue() {
        return this.value;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // FieldCreator reads icon, label, value and description back in exactly this order, so
        // both sides must change together. A null icon or description is written as null and reads
        // back as null.
        dest.writeParcelable(icon, flags);
        dest.writeParcelable(label, flags);
        dest.writeParcelable(value, flags);
        dest.writeString(description);
    }

    /**
     * Reads and writes Field through kotlinx serialization using the descriptor built in the
     * static block. Element indexes 0 to 3 stand for icon, label, value and description
     * throughout.
     */
    public static final class FieldSerializer implements GeneratedSerializer {
        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the descriptor indexes. Icon and description are wrapped
            // as nullable; label and value use the plain-text serializer for Text.
            KSerializer[] serializers = new KSerializer[]{
                    BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE),
                    PlainTextSerializer.INSTANCE,
                    PlainTextSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
            return serializers;
        }

        @Override
        public final Field deserialize(Decoder decoder) {
            Text label = null;
            int mask = 0;
            String description = null;
            UIImage icon = null;
            Text value = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor target = descriptor;
            CompositeDecoder input = decoder.beginStructure(target);
            boolean reading = true;
            // When the format decodes sequentially, all four elements are read in index order and
            // the mask is set to 15 (every bit) at once. Otherwise elements arrive by index in any
            // order, and each one sets its own bit.
            if (input.decodeSequentially()) {
                icon = (UIImage) input.decodeNullableSerializableElement(target, 0, ImageByNameSerializer.INSTANCE, null);
                label = (Text) input.decodeSerializableElement(target, 1, PlainTextSerializer.INSTANCE, null);
                value = (Text) input.decodeSerializableElement(target, 2, PlainTextSerializer.INSTANCE, null);
                description = (String) input.decodeNullableSerializableElement(target, 3, StringSerializer.INSTANCE, null);
                mask = 15;
            } else {
                while (reading) {
                    // -1 is the decoder's end-of-structure signal. Any index outside 0 to 3 throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(target);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value, so a repeated
                            // element is decoded against it; the bit is set either way.
                            icon = (UIImage) input.decodeNullableSerializableElement(target, 0, ImageByNameSerializer.INSTANCE, icon);
                            mask |= 1;
                            break;
                        case 1:
                            label = (Text) input.decodeSerializableElement(target, 1, PlainTextSerializer.INSTANCE, label);
                            mask |= 2;
                            break;
                        case 2:
                            value = (Text) input.decodeSerializableElement(target, 2, PlainTextSerializer.INSTANCE, value);
                            mask |= 4;
                            break;
                        case 3:
                            description = (String) input.decodeNullableSerializableElement(target, 3, StringSerializer.INSTANCE, description);
                            mask |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(target);
            // The mask goes to the checking constructor. It throws if label or value never
            // appeared, and it nulls icon or description when they did not appear.
            return new Field(mask, icon, label, value, description, null);
        }

        public final void encodeValue(Encoder encoder, Field value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // writeSelf writes the elements between beginStructure and endStructure, and the end
            // call closes the object for the format.
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Field.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (Field) value);
        }

        private static final SerialDescriptor descriptor;
        /**
         * This equals the description bit (index 3); the icon bit, 1, is not included.
         */
        public static final int OPTIONAL_MASK = 8;


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }


        public static final FieldSerializer INSTANCE = new FieldSerializer();

        static {
            // The icon is written under the serial name asset_id. The true flags make asset_id and
            // description optional, which matches the mask-6 check in the constructor.
            PluginGeneratedSerialDescriptor pluginSD = new PluginGeneratedSerialDescriptor("at.mobility.resources.Field", INSTANCE, 4);
            pluginSD.addElement("asset_id", true);
            pluginSD.addElement("label", false);
            pluginSD.addElement("value", false);
            pluginSD.addElement("description", true);

            descriptor = pluginSD;
        }
    }


    public String toString() {
        return "Field(icon=" + this.icon + ", label=" + this.label + ", value=" + this.value + ", description=" + this.description + ")";
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 combination. A null icon or description counts as 0, while
        // label and value are dereferenced directly.
        int result = this.icon == null ? 0 : this.icon.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.value.hashCode();
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Field)) {
            return false;
        } else {
            Field that = (Field) other;
            // Intrinsics.areEqual treats two nulls as equal, so two fields with no icon compare
            // equal on that part.
            if (!Intrinsics.areEqual(this.icon, that.icon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Rebuilds a Field in the order writeToParcel used, loading the nested Parcelables with the
     * class loader of Field.
     */
    public static final class FieldCreator implements Parcelable.Creator<Field> {
        @Override
        public final Field createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable iconParcelable = parcel.readParcelable(Field.class.getClassLoader());
            UIImage uIImage = (UIImage) iconParcelable;
            ClassLoader classLoader = Field.class.getClassLoader();
            Parcelable parcelable2 = parcel.readParcelable(classLoader);
            Text text = (Text) parcelable2;

            ClassLoader classLoaderr = Field.class.getClassLoader();
            Parcelable parcelabel3 = parcel.readParcelable(classLoaderr);
            Text text2 = (Text) parcelabel3;
            String string = parcel.readString();
            // This goes through the checking constructor, so a parcel holding a null label or
            // value throws here.
            return new Field(uIImage, text, text2, string);
        }

        @Override
        public final Field[] newArray(int size) {
            return new Field[size];
        }
    }

    /**
     * Exposed as Field.Companion. It builds Fields for common rows and gives access to the
     * serializer.
     */
    public static final class FieldFactory {
        public FieldFactory() {
        }

        public FieldFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /** A field showing [value] alone (an indicator of a list row), with an empty label. */
        public final Field of(Text value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Passing 8 makes the bridge set description to null; the icon argument is already
            // null.
            return new Field(null, TextViewKt.plainText(""), value, null, 8, null);
        }

        public final Field createPrice(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Tints the price drawable with ColorRes.nearby_blip_provider_action_icon_selector.
            // The string is wrapped as plain text, and the label is left empty.
            UIImage image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_info_price, ColorRes.nearby_blip_provider_action_icon_selector, null, 2, null);
            return new Field(image, TextViewKt.plainText(""), TextViewKt.plainText(value), null, 8, null);
        }

        public final Field createTime(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            UIImage image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_info_time, ColorRes.nearby_blip_provider_action_icon_selector, null, 2, null);
            return new Field(image, TextViewKt.plainText(""), TextViewKt.plainText(value), null, 8, null);
        }

        public final Field createDate(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            UIImage image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_info_date, ColorRes.nearby_blip_provider_action_icon_selector, null, 2, null);
            return new Field(image, TextViewKt.plainText(""), TextViewKt.plainText(value), null, 8, null);
        }

        public final Field createDistance(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            UIImage image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_info_distance, ColorRes.nearby_blip_provider_action_icon_selector, null, 2, null);
            return new Field(image, TextViewKt.plainText(""), TextViewKt.plainText(value), null, 8, null);
        }

        /**
         * Builds exactly what createDistance builds, with the same drawable and tint, so the two
         * give equal Fields for the same string.
         */
        public final Field createDistanceLabel(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            UIImage image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_info_distance, ColorRes.nearby_blip_provider_action_icon_selector, null, 2, null);
            return new Field(image, TextViewKt.plainText(""), TextViewKt.plainText(value), null, 8, null);
        }

        /**
         * Gives the same result as of(Text): an empty label, the given value, and no icon or
         * description.
         */
        public final Field createWithValue(Text value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new Field(null, TextViewKt.plainText(""), value, null, 8, null);
        }

        public final KSerializer serializer() {
            return FieldSerializer.INSTANCE;
        }

        /** A field showing the plain [value] alone (a stop row's distance). */
        public final Field of(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Wraps the string as plain text and hands it to of(Text), which checks the wrapped
            // value for null again.
            return of(TextViewKt.plainText(value));
        }
    }

    public static final void writeSelf(Field self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Optional elements are written only when they are non-null or when the format asks for
        // defaults. With no icon, asset_id is then left out and reads back as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.icon != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, ImageByNameSerializer.INSTANCE, self.icon);
        }
        PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
        // label and value are always written, since the decoder's mask-6 check requires them.
        output.encodeSerializableElement(serialDesc, 1, textSerializer, self.label);
        output.encodeSerializableElement(serialDesc, 2, textSerializer, self.value);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.description != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.description);
        }
    }
}
