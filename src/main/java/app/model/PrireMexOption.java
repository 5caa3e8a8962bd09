/*
 * Holds one option: a required id and label plus an optional sublabel and right label, each label
 * a Text. It is carried in the same two ways as PrireMex: through kotlinx.serialization with
 * PrireMexOptionSerializer and write$Self$app_release, where a four-bit presence mask is checked
 * by the mask constructor, and through Parcel with writeToParcel and PrireMexOptionCreator in one
 * fixed order. PrireMex calls its serializer and CREATOR directly when handling skipOption.
 */
package app.model;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

/**
 * Model for one selectable option, such as skipOption in PrireMex. id and label are
 * required; subLabel and rightLabel may be null.
 */
@Serializable
public final class PrireMexOption implements Parcelable {
    public static final int STABILITY = 0;
    public static final Parcelable.Creator<PrireMexOption> CREATOR = new PrireMexOptionCreator();

    /**
     * Reads id, label, subLabel and rightLabel in the order writeToParcel wrote them. A null label
     * reads back as null through readParcelable.
     */
    public static final class PrireMexOptionCreator implements Parcelable.Creator<PrireMexOption> {
        @Override
        public PrireMexOption createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new PrireMexOption(
                    in.readString(),
                    (Text) in.readParcelable(PrireMexOption.class.getClassLoader()),
                    (Text) in.readParcelable(PrireMexOption.class.getClassLoader()),
                    (Text) in.readParcelable(PrireMexOption.class.getClassLoader())
            );
        }

        @Override
        public PrireMexOption[] newArray(int size) {
            return new PrireMexOption[size];
        }
    }

    public final String id;
    public final Text label;
    /**
     * Fields are declared as label, rightLabel, subLabel, but the constructor, Parcel and serial
     * order is label, subLabel, rightLabel; keep to that order when adding a field.
     */
    public final Text rightLabel;
    public final Text subLabel;

    /**
     * Static entry point to serializer(). The null argument goes to the marker overload, which
     * ignores it.
     */
    public static final PrireMexOptionCompanion Companion = new PrireMexOptionCompanion(null);

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Companion that hands out the single PrireMexOptionSerializer instance.
     */
    public static final class PrireMexOptionCompanion {
        public PrireMexOptionCompanion() {
        }

        public PrireMexOptionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PrireMexOption> serializer() {
            return PrireMexOptionSerializer.INSTANCE;
        }
    }

    public final String getId() {
        return this.id;
    }

    public final Text getLabel() {
        return this.label;
    }

    public final Text getSubLabel() {
        return this.subLabel;
    }

    public final Text getRightLabel() {
        return this.rightLabel;
    }

    /**
     * id and label are checked for null first. subLabel and rightLabel are stored as given, null
     * included.
     */
    public PrireMexOption(String str, Text text, Text text2, Text text3) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(text, "label");
        this.id = str;
        this.label = text;
        this.subLabel = text2;
        this.rightLabel = text3;
    }

    /**
     * 3 is bits 0 and 1, for id and label. For example, input with only id gives i = 1, and 1 & 3
     * = 1, which is not 3, so the constructor throws.
     */
    public PrireMexOption(int i, String str, Text text, Text text2, Text text3, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, PrireMexOptionSerializer.INSTANCE.getDescriptor());
        }
        this.id = str;
        this.label = text;
        // A clear bit means the element was absent, so the field becomes null whatever was passed
        // in.
        if ((i & 4) == 0) {
            this.subLabel = null;
        } else {
            this.subLabel = text2;
        }
        if ((i & 8) == 0) {
            this.rightLabel = null;
        } else {
            this.rightLabel = text3;
        }
    }

    /**
     * Implements GeneratedSerializer without a type argument, so serialize receives Object and
     * casts it to PrireMexOption.
     */
    public static final class PrireMexOptionSerializer implements GeneratedSerializer {
        public static final int STABILITY = 8;
        public static final PrireMexOptionSerializer INSTANCE = new PrireMexOptionSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices 0 to 3 fix the order used by childSerializers, deserialize,
            // write$Self$app_release and the mask bits. Only sublabel and right_label are
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "at.mobility.core.data.model.PrireMexOption", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("sublabel", true);
            pluginGeneratedSerialDescriptor.addElement("right_label", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The wrappers at 2 and 3 are nullable, matching the two optional labels.
            return new KSerializer<?>[]{
                    StringSerializer.INSTANCE,
                    PlainTextSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE)
            };
        }

        /**
         * Same two-mode decode as PrireMex. The mask constructor enforces the required
         * fields.
         */
        @Override
        public final PrireMexOption deserialize(Decoder decoder) {
            int i;
            String str;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int i2=0;

            Text text=null;
            Text text2=null;
            Text text3=null;
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                Text text4 = (Text) beginStructure.decodeSerializableElement(descriptor2, 1, PlainTextSerializer.INSTANCE, null);
                Text text5 = (Text) beginStructure.decodeNullableSerializableElement(descriptor2, 2, PlainTextSerializer.INSTANCE, null);
                Text text6 = (Text) beginStructure.decodeNullableSerializableElement(descriptor2, 3, PlainTextSerializer.INSTANCE, null);
                // 15 sets all four bits, so every element counts as present in sequential mode.
                i = 15;
                text = text4;
                text2 = text5;
                text3 = text6;
            } else {

                boolean z = true;
                String str2 = null;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            // Only this branch sets the id. If index 0 never arrives, str stays
                            // null and bit 0 stays clear, so the constructor rejects the input.
                            str2 = beginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                        } else if (decodeElementIndex == 1) {
                            text = (Text) beginStructure.decodeSerializableElement(
                                    descriptor2, 1, PlainTextSerializer.INSTANCE, text);
                            i2 |= 2;
                        } else if (decodeElementIndex == 2) {
                            text2 = (Text) beginStructure.decodeNullableSerializableElement(
                                    descriptor2, 2, PlainTextSerializer.INSTANCE, text2);
                            i2 |= 4;
                        } else if (decodeElementIndex == 3) {
                            text3 = (Text) beginStructure.decodeNullableSerializableElement(
                                    descriptor2, 3, PlainTextSerializer.INSTANCE, text3);
                            i2 |= 8;
                        } else {
                            // An index outside 0 to 3 cannot be mapped to a field, so decoding
                            // stops with an exception.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        z = false;
                    }
                }
                str = str2;
                i = i2;
            }
            beginStructure.endStructure(descriptor2);
            // The mask goes in first and the constructor applies the required-field check.
            return new PrireMexOption(i, str, text, text2, text3, null);
        }


        @Override
        public void serialize(Encoder encoder, Object obj) {
            // An argument that is not a PrireMexOption fails at this cast with a
            // ClassCastException.
            encode(encoder, (PrireMexOption) obj);
        }

        public final void encode(Encoder encoder, PrireMexOption prireMexOption) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(prireMexOption, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            PrireMexOption.write$Self$app_release(prireMexOption, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

    }

    /**
     * id and label are always written. Each optional label is written only when it is non-null or
     * the encoder asks for defaults.
     */
    public static final void write$Self$app_release(PrireMexOption prireMexOption, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, prireMexOption.id);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, PlainTextSerializer.INSTANCE, prireMexOption.label);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || prireMexOption.subLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor, 2, PlainTextSerializer.INSTANCE, prireMexOption.subLabel);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || prireMexOption.rightLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor, 3, PlainTextSerializer.INSTANCE, prireMexOption.rightLabel);
        }
    }

    /**
     * Prints the labels in the order subLabel then rightLabel, and prints null values as "null".
     */
    public String toString() {
        String str = this.id;
        Text text = this.label;
        Text text2 = this.subLabel;
        Text text3 = this.rightLabel;
        return "PrireMexOption(id=" + str + ", label=" + text + ", subLabel=" + text2 + ", rightLabel=" + text3 + ")";
    }

    /**
     * Starts from id and folds in label, subLabel and rightLabel with the multiplier 31. A null
     * label adds 0, which stays consistent with equals.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + (this.subLabel == null ? 0 : this.subLabel.hashCode());
        result = result * 31 + (this.rightLabel == null ? 0 : this.rightLabel.hashCode());
        return result;
    }



    /**
     * Checks id, label, subLabel and rightLabel in the same order as hashCode, using null-safe
     * Intrinsics.areEqual for each.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrireMexOption)) {
            return false;
        } else {
            PrireMexOption prireMexOption = (PrireMexOption) other;
            if (!Intrinsics.areEqual(this.id, prireMexOption.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, prireMexOption.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subLabel, prireMexOption.subLabel)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.rightLabel, prireMexOption.rightLabel);
            }
        }
    }

    /**
     * writeParcelable handles null labels without a flag. The order must match
     * PrireMexOptionCreator.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeParcelable(this.label, flags);
        dest.writeParcelable(this.subLabel, flags);
        dest.writeParcelable(this.rightLabel, flags);
    }

    /** Compose's stability flags of this class (the compiler's $stable), as composables pass them. */
    public static final int $stable = 0;
}
