/*
 * Pairs a Text with a LabelType and supports both kotlinx.serialization and Android parcelling. In
 * serialized form text is required and encoded with PlainTextSerializer. Type is optional: it is
 * omitted when it is UNKNOWN and restored as UNKNOWN when absent. In a parcel, text travels as a
 * Parcelable and type as its enum constant name.
 */
package app.model;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Label implements android.os.Parcelable {

    public final Text text;
    /**
     * Never null through the public constructor. It falls back to UNKNOWN when the serialized
     * input has no "type" key.
     */
    public final LabelType type;

    public static final int STABLE = 0;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<Label> CREATOR = new Creator();
    /**
     * Indexed by element. Slot 0 stays null because text is always encoded with
     * PlainTextSerializer directly, and slot 1 serves the type element.
     */
    public static final KSerializer[] childSerializers = {null, LabelType.Companion.serializer()};

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * The text element is always written. The type element is written only when it differs from
     * UNKNOWN, or when the encoder asks for defaults, because deserialization rebuilds UNKNOWN
     * from an absent key.
     */
    public static final void writeSelf(Label label, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, label.text);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || label.type != LabelType.UNKNOWN) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], label.type);
        }
    }

    public final Text getText() {
        return this.text;
    }

    public final LabelType getType() {
        return this.type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label label = (Label) obj;
        if (!Intrinsics.areEqual(this.text, label.text)) {
            return false;
        }
        if (this.type != label.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the 31 multiplier, consistent with equals. It dereferences
        // text, so a null text would throw here.
        return (this.text.hashCode() * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "Label(text=" + this.text + ", type=" + this.type + ")";
    }

    /**
     * Used only by deserialization. Bit 1 of seenMask marks text as read and bit 2 marks type. A
     * mask without bit 1 throws a missing-field exception, and a mask without bit 2 yields
     * UNKNOWN. For example, mask 1 gives the decoded text with type UNKNOWN.
     */
    public Label(int seenMask, Text text, LabelType labelType, SerializationConstructorMarker serializationConstructorMarker) {
        // text (bit 0) is required
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.text = text;
        if ((seenMask & 2) == 0) {
            this.type = LabelType.UNKNOWN;
        } else {
            this.type = labelType;
        }
    }

    /**
     * Rejects null arguments up front, which the hashCode and parcel paths rely on.
     */
    public Label(Text text, LabelType labelType) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(labelType, "type");
        this.text = text;
        this.type = labelType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.text, flags);
        // Storing the constant name makes the parcel depend on the LabelType constant names:
        // renaming one breaks reading parcels written earlier.
        parcel.writeString(this.type.name());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABLE = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count of 2 must match the two addElement calls. Their order fixes index 0 for
            // "text" and index 1 for "type".
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.Label", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            // True makes "type" optional, which pairs with the UNKNOWN default in the
            // serialization constructor.
            pluginGeneratedSerialDescriptor.addElement("type", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 0 of the shared array is null, so text's serializer is supplied explicitly here
            // instead.
            KSerializer typeSerializer = Label.getChildSerializers()[1];
            return new KSerializer[]{PlainTextSerializer.INSTANCE, typeSerializer};
        }

        @Override
        public Label deserialize(Decoder decoder) {
            Text text;
            LabelType type;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = Label.getChildSerializers();
            // A decoder that promises in-order delivery gets both elements read directly, and the
            // mask is set to 3 since both are present.
            if (beginStructure.decodeSequentially()) {
                text = (Text) beginStructure.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, null);
                type = (LabelType) beginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                seenMask = 3;
            } else {
                boolean decodeIt = true;
                seenMask = 0;
                type = null;
                text = null;
                while (decodeIt) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decodeIt = false;
                    } else if (decodeElementIndex == 0) {
                        text = (Text) beginStructure.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, text);
                        seenMask |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 is rejected.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        type = (LabelType) beginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], type);
                        seenMask |= 2;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor, not this method, enforces that text was present.
            return new Label(seenMask, text, type, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public Serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; passing a non-Label object fails with a
            // cast exception.
            serialize(encoder, (Label) value);
        }

        public void serialize(Encoder encoder, Label label) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(label, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Label.writeSelf(label, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<Label> {
        @Override
        public final Label createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order writeToParcel writes: text first, then the type name.
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no LabelType
            // constant.
            return new Label((Text) parcel.readParcelable(Label.class.getClassLoader()), LabelType.valueOf(parcel.readString()));
        }

        @Override
        public final Label[] newArray(int size) {
            return new Label[size];
        }
    }

    /** Compose stability bits of the class (Label.$stable in the decompiled composables that take one). */
    public static final int $stable = 0;
}
