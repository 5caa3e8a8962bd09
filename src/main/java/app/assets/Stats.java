/*
 * Holds one labelled statistic: a required label plus an optional sub-label, numeric value, icon,
 * color and description, and moves it through Android parcels and kotlinx.serialization. The
 * parcel format writes the fields in declaration order, with an int presence flag before the float
 * value, and createFromParcel reads them back in exactly that order. StatsSerializer maps
 * serialized keys to fields, including "asset_id" onto icon through ImageByNameSerializer, records
 * which keys appeared in a bit mask, and builds the object through the mask constructor, which
 * requires the label and sets anything absent to null. writeSelf always encodes the label, and
 * encodes the other fields only when they are set or when the encoder writes defaults.
 */
package app.assets;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.UIImage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable(with = Stats.StatsSerializer.class)
public final class Stats implements Parcelable {
    /**
     * Never null: it is required in serialized input and checked by the public constructor, and
     * hashCode relies on that.
     */
    public final String label;
    public final String subLabel;
    /**
     * Boxed so that absence can be null; parcels carry it as a presence flag plus a raw float.
     */
    public final Float value;
    /**
     * Serialized under the key "asset_id" and decoded by ImageByNameSerializer, not under a key
     * named icon.
     */
    public final UIImage icon;
    public final String color;
    public final String description;

    // region Parcelable
    public static final Parcelable.Creator<Stats> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Stats createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes: label, sub-label, value flag and float,
            // icon, color, description. Any mismatch would shift every later field.
            return new Stats(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readFloat(),
                    (UIImage) parcel.readParcelable(Stats.class.getClassLoader()),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Stats[] newArray(int i) {
            return new Stats[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.label);
        parcel.writeString(this.subLabel);
        // A 0 marks a null value with no float after it; a 1 is followed by the unboxed float.
        if (this.value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(this.value);
        }
        // The icon is written as a parcelable and read back with this class's class loader.
        parcel.writeParcelable(this.icon, i);
        parcel.writeString(this.color);
        parcel.writeString(this.description);
    }
    // endregion

    public static final StatsCompanion Companion = new StatsCompanion(null);

    // Used by the generated serializer; the mask records which fields were present.
    public Stats(int seen, String label, String sublabel, Float value, UIImage icon, String color, String description, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits of seen: 1 label, 2 sublabel, 4 value, 8 asset_id, 16 color, 32 description. Only
        // bit 1 is required, so input without a label throws a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, StatsSerializer.INSTANCE.getDescriptor());
        }
        this.label = label;
        // Each optional field whose bit is clear is set to null, which is the value writeSelf
        // leaves out.
        if ((seen & 2) == 0) {
            this.subLabel = null;
        } else {
            this.subLabel = sublabel;
        }
        if ((seen & 4) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((seen & 8) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen & 16) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seen & 32) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    public Stats(String label, String sublabel, Float value, UIImage icon, String color, String description) {
        // Only the label is checked; every other argument may be null.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.subLabel = sublabel;
        this.value = value;
        this.icon = icon;
        this.color = color;
        this.description = description;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSubLabel() {
        return this.subLabel;
    }

    public final UIImage getIcon() {
        return this.icon;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Singleton serializer whose descriptor, built once in the static block, is shared by
     * deserialize and writeSelf.
     */
    public static final class StatsSerializer implements GeneratedSerializer<Stats> {
        public static final StatsSerializer INSTANCE;
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            StatsSerializer statsSerializer = new StatsSerializer();
            INSTANCE = statsSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.data.Stats", statsSerializer, 6);
            // The false flag makes "label" the only required element, and the other five are
            // optional. Element indices 0 to 5 follow this order everywhere the serializer reads
            // or writes.
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("sublabel", true);
            pluginGeneratedSerialDescriptor.addElement("value", true);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("color", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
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

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor: a plain string for the label, then nullable
            // serializers, so explicit nulls in the input are accepted for each optional element.
            StringSerializer string = StringSerializer.INSTANCE;
            KSerializer subLabelSerializer = BuiltinSerializersKt.getNullable(string);
            KSerializer valueSerializer = BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE);
            KSerializer iconSerializer = BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE);
            KSerializer colorSerializer = BuiltinSerializersKt.getNullable(string);
            return new KSerializer[]{string, subLabelSerializer, valueSerializer, iconSerializer, colorSerializer, BuiltinSerializersKt.getNullable(string)};
        }

        @Override
        public final Stats deserialize(Decoder decoder) {
            String label;
            String subLabel;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder output = decoder.beginStructure(serialDesc);
            String decodedSubLabel = null;
            Float value = null;
            UIImage image = null;
            String color = null;
            String description = null;

            boolean running;
            int seen;
            boolean canDecodeSequentially = output.decodeSequentially();

            // Sequential decoding reads all six elements in order and marks them all present with
            // 63, which sets every bit from 1 to 32.
            if (canDecodeSequentially) {
                // The label uses decodeStringElement, which yields a non-null string, while the
                // other five are decoded as nullable.
                label = output.decodeStringElement(serialDesc, 0);
                subLabel = (String) output.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                value = (Float) output.decodeNullableSerializableElement(serialDesc, 2, FloatSerializer.INSTANCE, null);
                image = (UIImage) output.decodeNullableSerializableElement(serialDesc, 3, ImageByNameSerializer.INSTANCE, null);
                color = (String) output.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                description = (String) output.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                seen = 63;
            } else {
                running = true;
                // Starts with no bits set, and each decoded index ORs in its own bit. For example,
                // input with label, value and color gives 1|4|16 = 21, so sub-label, icon and
                // description become null in the constructor.
                seen = 0;
                String decodedLabel = null;
                while (running) {
                    int decodeElementIndexState = output.decodeElementIndex(serialDesc);
                    switch (decodeElementIndexState) {
                        case -1:
                            running = false;
                            break;
                        case 0:
                            seen |= 1;
                            // If the label key never appears, decodedLabel stays null and the
                            // missing bit 1 makes the constructor throw before storing it.
                            decodedLabel = output.decodeStringElement(serialDesc, 0);
                            break;
                        case 1:
                            // The prior value is passed as the previous one, so a repeated key
                            // receives what was decoded before.
                            decodedSubLabel = (String) output.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, decodedSubLabel);
                            seen |= 2;
                            break;
                        case 2:
                            value = (Float) output.decodeNullableSerializableElement(serialDesc, 2, FloatSerializer.INSTANCE, value);
                            seen |= 4;
                            break;
                        case 3:
                            image = (UIImage) output.decodeNullableSerializableElement(serialDesc, 3, ImageByNameSerializer.INSTANCE, image);
                            seen |= 8;
                            break;
                        case 4:
                            color = (String) output.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, color);
                            seen |= 16;
                            break;
                        case 5:
                            description = (String) output.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, description);
                            seen |= 32;
                            break;
                        default:
                            // Any index beyond 5 has no matching field and stops decoding.
                            throw new UnknownFieldException(decodeElementIndexState);
                    }
                }
                label = decodedLabel;
                subLabel = decodedSubLabel;
            }

            // Closes the structure after the last element is read and before the object is built.
            output.endStructure(serialDesc);
            return new Stats(seen, label, subLabel, value, image, color, description, null);

        }

        public final void encodeValue(Encoder encoder, Stats value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf writes the elements; this method only opens and closes the structure.
            Stats.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Stats value) {
            encodeValue(encoder, (Stats) value);
        }
    }

    public static final void writeSelf(Stats self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The label is always written, as the one required element.
        output.encodeStringElement(serialDesc, 0, self.label);
        // Each optional field is skipped when null unless the encoder writes defaults, and a
        // non-null value is always written. The same rule repeats for value, icon, color and
        // description.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.subLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.subLabel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.value != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, FloatSerializer.INSTANCE, self.value);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.icon != null) {
            // The icon is written back under "asset_id" with ImageByNameSerializer, the same
            // serializer that decoding uses.
            output.encodeNullableSerializableElement(serialDesc, 3, ImageByNameSerializer.INSTANCE, self.icon);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.color != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.color);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.description != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.description);
        }
    }

    public static final class StatsCompanion {
        public StatsCompanion() {
        }

        public StatsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the single shared StatsSerializer, the one named in this class's
            // @Serializable annotation.
            return StatsSerializer.INSTANCE;
        }
    }

    // region ---------- Equality ----------
    /**
     * Hash Code Implementation
     * Equality Implementation
     * toString implementation
     */

    @Override
    public int hashCode() {
        // Starts from the label's hash with no null check, since the label is required. Each later
        // field multiplies by 31 and adds its own hash, or 0 when null, in declaration order.
        int hash = this.label.hashCode();
        hash = 31 * hash + (this.subLabel == null ? 0 : this.subLabel.hashCode());
        hash = 31 * hash + (this.value == null ? 0 : this.value.hashCode());
        hash = 31 * hash + (this.icon == null ? 0 : this.icon.hashCode());
        hash = 31 * hash + (this.color == null ? 0 : this.color.hashCode());
        hash = 31 * hash + (this.description == null ? 0 : this.description.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stats)) return false;

        Stats that = (Stats) other;

        // Compares the same six fields that hashCode combines, treating two nulls as equal.
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (!Intrinsics.areEqual(this.subLabel, that.subLabel)) return false;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        if (!Intrinsics.areEqual(this.color, that.color)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Stats(label=" + this.label + ", subLabel=" + this.subLabel + ", value=" + this.value + ", icon=" + this.icon + ", color=" + this.color + ", description=" + this.description + ")";
    }
// endregion
}
