/*
 * Holds an email address (possibly null) with an editable flag, a required title text and an
 * optional subline, and moves it both through Android parcels and through kotlinx.serialization.
 * EmailSerializer encodes through writeSelf and decodes into the seen-mask constructor, which
 * demands that value, editable and title were present and defaults subline to null. Parcel writing
 * and EmailCreator share a fixed field order. The four-argument constructor and copy reject a null
 * title, and the DefaultConstructorMarker constructor lets callers omit value and subLine.
 */
package app.model;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Email implements Parcelable {
    /**
     * Backs both $stable and stable; as compile-time constants, their value is copied into the
     * code of any class that reads them.
     */
    public static final int STABLE = 0;

    /**
     * Entry point for kotlinx.serialization lookups; serializer() always hands back the one
     * EmailSerializer instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Rebuilds an Email from a parcel in the order writeToParcel writes it.
     */
    public static final Parcelable.Creator<Email> CREATOR = new EmailCreator();
    public final boolean editable;

    /**
     * The four-argument constructor, and through it copy and the DefaultConstructorMarker
     * constructor, reject null here; serialization treats it as a mandatory element.
     */
    public final Text title;

    /**
     * Optional; serialized under the name subline and left out of output while null.
     */
    public final Text subLine;

    /**
     * May be null; the serializer encodes it as a nullable string, yet the element must still
     * appear in decoded input.
     */
    public final String value;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Email> serializer() {
            return EmailSerializer.INSTANCE;
        }
    }

    public static final class EmailSerializer implements GeneratedSerializer {

        /**
         * Stateless singleton shared by Companion.serializer(); its descriptor is built once in
         * the static block below.
         */
        public static final EmailSerializer INSTANCE = new EmailSerializer();

        public static final int FLAGS = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Element indexes 0 to 3 set here are the positions childSerializers, deserialize and
            // writeSelf all rely on; reordering them would misroute fields. The boolean marks an
            // element optional, so only subline may be absent.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.Email", INSTANCE, 4);
            descriptorBuilder.addElement("value", false);
            descriptorBuilder.addElement("editable", false);
            descriptorBuilder.addElement("title", false);
            descriptorBuilder.addElement("subline", true);
            descriptor = descriptorBuilder;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge from the SerializationStrategy interface to the typed overload below.
            serialize(encoder, (Email) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Array order follows the descriptor: nullable string, boolean, title text, nullable
            // subline text.
            KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            KSerializer nullableText = BuiltinSerializersKt.getNullable(plainTextSerializer);
            return new KSerializer[]{nullableString, BooleanSerializer.INSTANCE, plainTextSerializer, nullableText};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Email deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str;
            Text subLine2;
            Text title2;
            boolean editable2;
            int i;
            // Formats that promise every element in declared order are read straight through, and
            // all four bits are set at once: 15 = 1|2|4|8.
            if (beginStructure.decodeSequentially()) {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                editable2 = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                title2 = (Text) beginStructure.decodeSerializableElement(serialDescriptor, 2, plainTextSerializer, null);
                subLine2 = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, plainTextSerializer, null);
                i = 15;
            } else {
                boolean decoding = true;
                editable2 = false;
                str = null;
                title2 = null;
                subLine2 = null;
                i = 0;
                while (decoding) {
                    // -1 is the end-of-structure marker; any other index sets its bit in i so the
                    // constructor can tell what arrived. The earlier value is passed back so a
                    // repeated key goes through the decoder again.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        editable2 = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        title2 = (Text) beginStructure.decodeSerializableElement(serialDescriptor, 2, PlainTextSerializer.INSTANCE, title2);
                        i |= 4;
                    } else if (decodeElementIndex != 3) {
                        // Indexes beyond 3 have no matching element and abort decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        subLine2 = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, subLine2);
                        i |= 8;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // For input with value, editable and title but no subline, i is 1|2|4 = 7 and subLine
            // ends up null.
            return new Email(i, str, editable2, title2, subLine2, null);
        }

        public final void serialize(Encoder encoder, Email value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Email.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Each set mask bit keeps the current field instead of the argument: bit 1 value, 2 editable,
     * 4 title, 8 subLine. For instance mask 11 (1|2|8) swaps only the title.
     */
    public static Email copy$default(Email email, String str, boolean z, Text text, Text text2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = email.value;
        }
        return email.copy(str, (i & 2) != 0 ? email.editable : z, (i & 4) != 0 ? email.title : text, (i & 8) != 0 ? email.subLine : text2);
    }

    public final Email copy(String str, boolean z, Text text, Text text2) {
        Intrinsics.checkNotNullParameter(text, "title");
        return new Email(str, z, text, text2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Email)) {
            return false;
        }
        Email email = (Email) obj;
        // Intrinsics.areEqual treats two nulls as equal, which covers the nullable value and
        // subLine.
        if (!Intrinsics.areEqual(this.value, email.value) || this.editable != email.editable || !Intrinsics.areEqual(this.title, email.title) || !Intrinsics.areEqual(this.subLine, email.subLine)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        String str = this.value;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // 31-multiplier fold over all four fields in declaration order; a null value or subLine
        // adds 0.
        int hashCode2 = ((((hashCode * 31) + Boolean.hashCode(this.editable)) * 31) + this.title.hashCode()) * 31;
        Text text = this.subLine;
        if (text != null) {
            i = text.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "Email(value=" + this.value + ", editable=" + this.editable + ", title=" + this.title + ", subLine=" + this.subLine + ")";
    }

    // Each bit of seen1 marks an element that was present in the decoded input.
    public Email(int seen1, String value2, boolean editable2, Text title2, Text subLine2, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 7 covers value, editable and title; e.g. seen1 = 5 (editable absent) fails with a
        // missing-field exception built from the descriptor.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, EmailSerializer.INSTANCE.getDescriptor());
        }
        this.value = value2;
        this.editable = editable2;
        this.title = title2;
        // Bit 8 unset means subline was not in the input, so it takes its default of null.
        if ((seen1 & 8) == 0) {
            this.subLine = null;
        } else {
            this.subLine = subLine2;
        }
    }

    public Email(String value2, boolean editable2, Text title2, Text subLine2) {
        Intrinsics.checkNotNullParameter(title2, "title");
        this.value = value2;
        this.editable = editable2;
        this.title = title2;
        this.subLine = subLine2;
    }

    public Email(String str, boolean z, Text text, Text text2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces str with null and bit 8 replaces text2 with null; editable and title have
        // no default and always come from the arguments. createEmail passes 8, so its subLine is
        // null.
        this((i & 1) != 0 ? null : str, z, text, (i & 8) != 0 ? null : text2);
    }

    public static final void writeSelf(Email self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.value);
        output.encodeBooleanElement(serialDesc, 1, self.editable);
        PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 2, plainTextSerializer, self.title);
        // subline is skipped while null unless the encoder is configured to write default values;
        // the other three elements are always written.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.subLine != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, plainTextSerializer, self.subLine);
        }
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final Text getTitle() {
        return this.title;
    }

    public final Text getSubLine() {
        return this.subLine;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.value);
        // Stored as an int; EmailCreator treats any nonzero value as true.
        dest.writeInt(this.editable ? 1 : 0);
        // writeParcelable records the concrete Text class, which is why the creator reads with
        // Email's class loader; a null subLine is written and read back as null.
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.subLine, flags);
    }

    public static final class EmailCreator implements Parcelable.Creator<Email> {
        @Override // android.os.Parcelable.Creator
        public final Email createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order value,
            // editable, title, subLine.
            return new Email(parcel.readString(), parcel.readInt() != 0, (Text) parcel.readParcelable(Email.class.getClassLoader()), (Text) parcel.readParcelable(Email.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final Email[] newArray(int size) {
            return new Email[size];
        }
    }

    /**
     * Same value as STABLE, exposed under a second name.
     */
    public static final int $stable = STABLE;

    /** {@link #STABLE} under the name the routes (EmailEditRoute) read it by. */
    public static final int stable = STABLE;
}
