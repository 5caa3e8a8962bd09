package discounts.model;

import androidx.compose.ui.autofill.AutofillType;

import app.model.AllowedTypes;

import app.model2.CharFilter;
import app.model2.FeatureSource;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.Regex;

@Serializable
public final class Field implements Parcelable,
FeatureSource {
    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;
    public final String fieldId;

    public final Text label;
    public final TextType text;
    public final DateType date;
    public final String mask;
    public final Text placeholder;
    public final boolean required;
    public final List autofillTypes;
    public static final Parcelable.Creator<Field> CREATOR;
    public static final KSerializer[] childSerializers;

    static {
        CREATOR = new Creator();
        childSerializers = new KSerializer[]{null, null, null, null, null, null, null,
                new ArrayListSerializer(EnumsKt.createSimpleEnumSerializer("androidx.compose.ui.autofill.AutofillType", AutofillType.values()))};
    }

    // Serialization constructor; the bits of seen mark the properties read from the input.
    public Field(int seen, String id, Text label, String mask, Text placeholder, boolean required, TextType text, DateType date, List autofillTypes, SerializationConstructorMarker marker) {
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.fieldId = id;
        this.label = label;
        this.mask = mask;
        this.placeholder = placeholder;
        if ((seen & 0x10) == 0) {
            this.required = true;
        } else {
            this.required = required;
        }
        if ((seen & 0x20) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 0x40) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((seen & 0x80) == 0) {
            this.autofillTypes = CollectionsKt.emptyList();
        } else {
            this.autofillTypes = autofillTypes;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(Field self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.fieldId);
        PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 1, textSerializer, self.getLabel());
        output.encodeStringElement(serialDesc, 2, self.mask);
        output.encodeSerializableElement(serialDesc, 3, textSerializer, self.getTitle());
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !self.required) {
            output.encodeBooleanElement(serialDesc, 4, self.required);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.text != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, TextType.Serializer.INSTANCE, self.text);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.date != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, DateType.Serializer.INSTANCE, self.date);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.getEntries(), CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 7, serializers[7], self.getEntries());
        }
    }

    public Text getLabel() {
        return this.label;
    }

    @Override
    public Text getTitle() {
        return this.placeholder;
    }

    @Override
    public List getEntries() {
        return this.autofillTypes;
    }

    @Override
    public boolean hasFeature(String value) {
        boolean rv;
        Intrinsics.checkNotNullParameter(value, "value");
        FieldType inputSpec = this.getInputSpec();
        if (inputSpec instanceof TextType) {
            Regex regexMatcher;
            regexMatcher = new Regex(((TextType)inputSpec).getValidationRule());
            rv = regexMatcher.matches(value);
        } else {
            if (!(inputSpec instanceof DateType)) {
                throw new NoWhenBranchMatchedException();
            }
            // A date is valid when it parses with the configured pattern.
            try {
                DateTimeFormatter.ofPattern(((DateType)inputSpec).getPattern()).parse(value);
                rv = true;
            } catch (Throwable e) {
                rv = false;
            }
        }
        return rv;
    }

    @Override
    public CharFilter getState() {
        String mask = this.mask;
        FieldType inputSpec = this.getInputSpec();
        AllowedTypes allowedTypes;
        if (inputSpec instanceof TextType) {
            allowedTypes = ((TextType)inputSpec).getType();
        } else {
            if (!(inputSpec instanceof DateType)) {
                throw new NoWhenBranchMatchedException();
            }
            allowedTypes = AllowedTypes.DIGITS;
        }
        return new CharFilter(mask, allowedTypes, '\u0000', 4, null);
    }

    public Field(String id, Text label, String _mask, Text placeholder, boolean required, TextType text, DateType date) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(_mask, "_mask");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.fieldId = id;
        this.label = label;
        this.mask = _mask;
        this.placeholder = placeholder;
        this.required = required;
        this.text = text;
        this.date = date;
        this.autofillTypes = CollectionsKt.emptyList();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Field)) {
            return false;
        }
        Field field = (Field) other;
        if (!Intrinsics.areEqual(this.fieldId, field.fieldId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, field.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mask, field.mask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholder, field.placeholder)) {
            return false;
        }
        if (this.required != field.required) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, field.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, field.date)) {
            return false;
        }
        return true;
    }

    public final FieldType getInputSpec() {
        FieldType serializable = this.text;
        if (serializable == null) {
            serializable = this.date;
        }
        if (serializable == null) {
            throw new IllegalArgumentException("either text or date must be defined".toString());
        }
        return serializable;
    }

    @Override
    public int hashCode() {
        int result = ((((this.fieldId.hashCode() * 31 + this.label.hashCode()) * 31 + this.mask.hashCode()) * 31 + this.placeholder.hashCode()) * 31
                + Boolean.hashCode(this.required)) * 31;
        TextType text = this.text;
        int withText = (result + (text == null ? 0 : text.hashCode())) * 31;
        DateType date = this.date;
        return withText + (date != null ? date.hashCode() : 0);
    }

    public final String getFieldId() {
        return this.fieldId;
    }

    public final boolean isRequired() {
        return this.required;
    }

    @Override
    public String toString() {
        return "Field(id=" + this.fieldId + ", label=" + this.label + ", _mask=" + this.mask + ", placeholder=" + this.placeholder + ", required=" + this.required
                + ", text=" + this.text + ", date=" + this.date + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.fieldId);
        dest.writeParcelable(this.label, flags);
        dest.writeString(this.mask);
        dest.writeParcelable(this.placeholder, flags);
        dest.writeInt(this.required ? 1 : 0);
        TextType text = this.text;
        if (text == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            text.writeToParcel(dest, flags);
        }
        DateType date = this.date;
        if (date == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            date.writeToParcel(dest, flags);
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Serializer();
            stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.discounts.model.Field", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("mask", false);
            pluginGeneratedSerialDescriptor.addElement("placeholder", false);
            pluginGeneratedSerialDescriptor.addElement("required", true);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("date", true);
            pluginGeneratedSerialDescriptor.addElement("autofillTypes", true);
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
        public void serialize(Encoder encoder, Object value) {
            this.write(encoder, (Field)value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerArray;
            serializerArray = Field.getChildSerializers();
            KSerializer kSerializer = BuiltinSerializersKt.getNullable(TextType.Serializer.INSTANCE);
            KSerializer kSerializer2 = BuiltinSerializersKt.getNullable(DateType.Serializer.INSTANCE);
            KSerializer kSerializer3 = serializerArray[7];
            KSerializer[] result = new KSerializer[8];
            result[0] = StringSerializer.INSTANCE;
            result[1] = PlainTextSerializer.INSTANCE;
            result[2] = StringSerializer.INSTANCE;
            result[3] = PlainTextSerializer.INSTANCE;
            result[4] = BooleanSerializer.INSTANCE;
            result[5] = kSerializer;
            result[6] = kSerializer2;
            result[7] = kSerializer3;
            return result;
        }

        @Override
        public final Field deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArray = Field.getChildSerializers();
            List list;
            String id;
            DateType dateType;
            TextType textType;
            Text placeholder;
            boolean required;
            String mask;
            int seen;
            Text label;
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
                label = (Text)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, textSerializer, null);
                mask = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                placeholder = (Text)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, textSerializer, null);
                required = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                textType = (TextType)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, TextType.Serializer.INSTANCE, null);
                dateType = (DateType)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, DateType.Serializer.INSTANCE, null);
                list = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 7, serializerArray[7], null);
                seen = 255;
            } else {
                boolean reading = true;
                required = false;
                list = null;
                dateType = null;
                textType = null;
                id = null;
                label = null;
                mask = null;
                placeholder = null;
                seen = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            label = (Text)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PlainTextSerializer.INSTANCE, label);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            mask = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            placeholder = (Text)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, placeholder);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            required = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                            seen |= 0x10;
                            break;
                        }
                        case 5: {
                            textType = (TextType)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, TextType.Serializer.INSTANCE, textType);
                            seen |= 0x20;
                            break;
                        }
                        case 6: {
                            dateType = (DateType)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, DateType.Serializer.INSTANCE, dateType);
                            seen |= 0x40;
                            break;
                        }
                        case 7: {
                            list = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 7, serializerArray[7], list);
                            seen |= 0x80;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new Field(seen, id, label, mask, placeholder, required, textType, dateType, list, null);
        }

        public final void write(Encoder encoder, Field value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Field.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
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

    public static final class Creator
    implements Parcelable.Creator {
        @Override
        public final Field createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            Text text = (Text)parcel.readParcelable(Field.class.getClassLoader());
            String mask = parcel.readString();
            Text text2 = (Text)parcel.readParcelable(Field.class.getClassLoader());
            boolean required = parcel.readInt() != 0;
            TextType textType = (TextType)(parcel.readInt() == 0 ? null : TextType.CREATOR.createFromParcel(parcel));
            DateType dateType = (DateType)(parcel.readInt() != 0 ? DateType.CREATOR.createFromParcel(parcel) : null);
            return new Field(id, text, mask, text2, required, textType, dateType);
        }

        @Override
        public final Field[] newArray(int n2) {
            return new Field[n2];
        }
    }

    /** Compose's stability flags of this class (the compiler's $stable): unstable, it holds a list. */
    public static final int $stable = 8;
}
