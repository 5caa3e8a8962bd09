/*
 * Holds a text field's allowed type and validation rule and converts it both to Android Parcels,
 * through writeToParcel and the nested Creator, and to kotlinx.serialization, through
 * TextTypeSerializer. Both channels handle the type first and the rule second, and each reader
 * must mirror its writer's order. serialize hands encoding to write$Self. deserialize collects the
 * two elements plus a bit mask of which ones arrived and passes all three to the mask-taking
 * constructor, which rejects input lacking either element. Companion and the nested Serializer
 * class both expose the single TextTypeSerializer instance.
 */
package discounts.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import app.model.AllowedTypes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TextType extends FieldType implements Parcelable {
    public final AllowedTypes type;

    public final String validationRule;

    public final AllowedTypes getType() {
        return this.type;
    }

    public final String getValidationRule() {
        return this.validationRule;
    }

    public TextType(AllowedTypes type, String validationRule) {
        super(null);
        // Both arguments are null-checked before assignment, so a TextType built here never holds
        // a null type or rule.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(validationRule, "validationRule");
        this.type = type;
        this.validationRule = validationRule;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The type writes itself first and the rule string follows; createFromParcel reads them
        // back in exactly this order, so reordering either side breaks decoding.
        type.writeToParcel(dest, flags);
        dest.writeString(validationRule);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TextType> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<TextType> {
        @Override
        public final TextType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order fixes the read order: the type is read before the string, mirroring
            // writeToParcel, and a null string from the parcel fails the constructor's null check.
            return new TextType(AllowedTypes.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final TextType[] newArray(int size) {
            return new TextType[size];
        }
    }

    public static final Companion Companion = new Companion(null);

    // Index 1 (validation_rule) uses the built-in string serializer, so only index 0 is stored here.
    public static final KSerializer[] childSerializers = {AllowedTypes.Companion.serializer(), null};

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * The parent's properties are written before this class's own. Element 0 then goes through the
     * stored AllowedTypes serializer and element 1 is written as a plain string; both indexes must
     * match the order of the addElement calls in the descriptor.
     */
    public static final void write$Self(TextType self, CompositeEncoder output, SerialDescriptor serialDesc) {
        FieldType.write$Self(self, output, serialDesc);
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.type);
        output.encodeStringElement(serialDesc, 1, self.validationRule);
    }

    public String toString() {
        return "TextType(type=" + this.type + ", validationRule=" + this.validationRule + ')';
    }

    public int hashCode() {
        int result = type.hashCode();
        // Combines the two field hashes with the usual factor of 31, using the same two fields
        // that equals compares.
        return (result * 31) + validationRule.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextType)) {
            return false;
        }
        TextType it = (TextType) other;
        // The type is compared by reference while the rule is compared by value, so equal strings
        // with distinct AllowedTypes objects make two instances unequal.
        if (this.type != it.type) {
            return false;
        }
        return Intrinsics.areEqual(this.validationRule, it.validationRule);
    }

    /**
     * Called by deserialize with i as the bit mask of elements present. Input with only a type
     * gives i = 1, and 1 & 3 = 1 differs from 3, so a missing-field exception naming the
     * descriptor is thrown. With both elements present, i = 3 and the fields are assigned with no
     * null check.
     */
    public TextType(int i, AllowedTypes allowedTypes, String str, SerializationConstructorMarker marker) {
        super(i, marker);
        // Both fields are required: bit 0 is "type", bit 1 is "validation_rule".
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, TextTypeSerializer.INSTANCE.getDescriptor());
        }
        this.type = allowedTypes;
        this.validationRule = str;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<TextType> serializer() {
            return TextTypeSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /** The name the field serializers read TextTypeSerializer under. */
    public static final class Serializer {
        public static final TextTypeSerializer INSTANCE = TextTypeSerializer.INSTANCE;
    }

    public static final class TextTypeSerializer implements GeneratedSerializer<TextType> {
        public static final TextTypeSerializer INSTANCE = new TextTypeSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.discounts.model.TextType", INSTANCE, 2);
            // Both elements are declared non-optional, which is why the constructor demands mask
            // value 3.
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("validation_rule", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The string serializer fills slot 1 here because the stored array leaves that slot
            // null.
            return new KSerializer[] { TextType.getChildSerializers()[0], StringSerializer.INSTANCE };
        }

        @Override
        public final TextType deserialize(Decoder decoder) {
            int i;
            AllowedTypes allowedTypes;
            String str;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = TextType.getChildSerializers();
            // When the decoder will deliver elements in declared order, both are read directly and
            // the mask is set to 3 without tracking.
            if (compositeDecoder.decodeSequentially()) {
                AllowedTypes decodedType = (AllowedTypes) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                String decodedRule = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                i = 3;
                allowedTypes = decodedType;
                str = decodedRule;
            } else {
                boolean loop = true;
                int seenMask = 0;
                AllowedTypes type = null;
                String validationRule = null;
                // Otherwise the decoder names each element by index until it returns -1 for the
                // end of the structure. Each index sets its bit, a repeated index overwrites the
                // earlier value, and any index other than 0 or 1 throws UnknownFieldException.
                while (loop) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            type = (AllowedTypes) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], type);
                            seenMask |= 1;
                            break;
                        case 1:
                            validationRule = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                i = seenMask;
                allowedTypes = type;
                str = validationRule;
            }
            // The structure is closed before construction, so a missing element is reported only
            // after the whole input has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new TextType(i, allowedTypes, str, null);
        }

        @Override
        public final void serialize(Encoder encoder, TextType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TextType.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
