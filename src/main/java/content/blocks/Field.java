/*
 * Holds a label plus an optional value and optional info text, all strings, and carries them
 * through kotlinx.serialization and Android parcels. The descriptor marks label as required and
 * value and info_text as optional. deserialize sets one seen-field bit per element, and the marker
 * constructor uses those bits to demand the label and to null out optional elements that were not
 * read. write omits a null optional element unless the encoder asks for defaults, and decoding
 * such input restores the same null. Parcels hold the three strings in a fixed order that
 * FieldCreator reads back.
 */
package content.blocks;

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

@Serializable
public final class Field implements Parcelable {
    public static final Companion Companion;
    /**
     * Element 0, keyed label. It is never null when built through the public constructor.
     */
    public final String label;
    /**
     * Element 1, keyed value; null when absent.
     */
    public final String value;
    /**
     * Element 2, keyed info_text; null when absent.
     */
    public final String infoText;
    public static final Parcelable.Creator<Field> CREATOR;

    static {
        Companion = new Field.Companion(null);
        CREATOR = new Field.FieldCreator();
    }

    /**
     * Bits of seenFields: 1 = label, 2 = value, 4 = info_text.
     */
    public Field(int seenFields, String label, String value, String infoText, SerializationConstructorMarker marker) {
        // Only the label is required; absent optional fields become null.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Field.FieldSerializer.INSTANCE.getDescriptor());
        }
        this.label = label;
        // Example: input with label and info_text only gives seenFields 5. 5 & 1 passes the check,
        // 5 & 2 is 0 so value becomes null, and 5 & 4 is 4 so infoText keeps the decoded string.
        if ((seenFields & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }

        if ((seenFields & 4) == 0) {
            this.infoText = null;
        } else {
            this.infoText = infoText;
        }
    }

    /**
     * Only label is null-checked; value and infoText may be null.
     */
    public Field(String label, String value, String infoText) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.value = value;
        this.infoText = infoText;
    }

    public static final void write(Field self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The label is always written, as a plain string element.
        output.encodeStringElement(serialDesc, 0, self.label);
        // A null value is skipped unless the encoder's shouldEncodeElementDefault asks for default
        // elements, in which case it goes out as an explicit null. A non-null value is always
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.value != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.value);
        }

        // Applies the same rule to the info text at index 2.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.infoText != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.infoText);
        }

    }

    public final String getInfoText() {
        return this.infoText;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Field)) {
            return false;
        } else {
            Field field = (Field) other;
            if (!Intrinsics.areEqual(this.label, field.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, field.value)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.infoText, field.infoText);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.label.hashCode() * 31;
        String value = this.value;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        String infoText = this.infoText;
        return result + (infoText != null ? infoText.hashCode() : 0);
    }

    @Override
    public String toString() {
        String label = this.label;
        String value = this.value;
        String infoText = this.infoText;
        return "Field(label=" + label + ", value=" + value + ", infoText=" + infoText + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order label, value, infoText must match FieldCreator. writeString accepts null, so
        // absent optional strings survive the trip.
        dest.writeString(this.label);
        dest.writeString(this.value);
        dest.writeString(this.infoText);
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Field.FieldSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class FieldSerializer implements GeneratedSerializer {
        public static final int stability;
        public static final Field.FieldSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Field.FieldSerializer();
            stability = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.model.Field", INSTANCE, 3);
            serialDescriptor.addElement("label", false);
            // true marks value and info_text as optional, which pairs with the null fallback in
            // the marker constructor.
            serialDescriptor.addElement("value", true);
            serialDescriptor.addElement("info_text", true);
            descriptor = serialDescriptor;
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
            this.serializeValue(encoder, (Field) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The label uses the plain string serializer. The two optional elements use its
            // nullable wrapper, so they may decode as null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Field deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            boolean sequential = composite.decodeSequentially();
            // label starts as null, so it stays null if its key never arrives; the constructor
            // then throws on the clear bit 1.
            String label = null;
            String infoText;
            String value;
            int seenFields;
            // Sequential mode reads all three elements in order and marks every bit: 7 = 1 | 2 |
            // 4.
            if (sequential) {
                label = composite.decodeStringElement(serialDesc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                value = (String) composite.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                infoText = (String) composite.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                seenFields = 7;
            } else {
                boolean reading = true;
                seenFields = 0;
                value = null;
                infoText = null;

                // Loops until -1. Each element ORs in its own bit, and a repeated key is decoded
                // again with the earlier value passed in.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            label = composite.decodeStringElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            value = (String) composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value);
                            seenFields |= 2;
                            break;
                        case 2:
                            infoText = (String) composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, infoText);
                            seenFields |= 4;
                            break;
                        default:
                            // Indexes beyond 2 are not in the descriptor.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDesc);
            // The constructor applies the mask: it throws without bit 1 and nulls any optional
            // element whose bit is clear.
            return new Field(seenFields, label, value, infoText, null);
        }

        public final void serializeValue(Encoder encoder, Field value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Field.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class FieldCreator implements Parcelable.Creator {
        @Override
        public final Field createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads three strings in write order. A null label read back fails the public
            // constructor's check.
            return new Field(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Field[] newArray(int size) {
            return new Field[size];
        }
    }
}
