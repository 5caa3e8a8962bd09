/*
 * Holds one consent entry as an immutable value that moves three ways: through
 * kotlinx.serialization via the nested Serializer, between Android components as a Parcelable, and
 * into altered copies through copy and copy$default. Decoding gathers the fields into locals plus
 * a bit mask of which keys appeared. The mask-taking constructor then rejects input that lacks a
 * required field and fills absent optional fields with defaults. writeSelf leaves out optional
 * fields that still hold those same defaults unless the encoder asks for them, so a round trip
 * restores equal values. The stored answer is value, and when it is null defaultValue stands in,
 * as getEffectiveValue and getStatus report.
 */
package app.consent.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Consent implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this creator, which must read the fields in
     * exactly the order writeToParcel writes them or every later field is misread.
     */
    public static final Parcelable.Creator<Consent> CREATOR = new Creator();
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed like the descriptor's 12 elements. Only slots 4 (type), 9 (defaultValue) and 10
     * (value) hold serializers, for the two enums; the null slots are string, int or boolean
     * fields that are encoded directly with primitive calls.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, Type.Companion.serializer(), null, null, null, null, Value.Companion.serializer(), Value.Companion.serializer(), null};
    public final String description;
    /**
     * Fallback answer used whenever value is null; the public constructor and copy reject null
     * here, and decoding puts OTHER in when the key is absent.
     */
    public final Value defaultValue;
    public final boolean explicitRequired;
    public final String id;
    public final boolean mutable;
    public final int revision;
    public final boolean registerRequired;
    public final String subtitle;
    public final String title;
    public final String toggleText;
    public final Type type;
    /**
     * The stored answer, or null when none was given; callers wanting the answer with the fallback
     * applied should use getEffectiveValue.
     */
    public final Value value;

    @Serializable
    public enum Type {
        BOOLEAN,
        UNKNOWN;

        /**
         * The enum serializer is built on first use and then reused; with PUBLICATION mode,
         * concurrent first calls may each build one, but all callers end up seeing a single stored
         * instance.
         */
        private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
            public final Object invoke() {
                return Consent.Type.$cachedSerializer$delegate$lambda$0();
            }
        });
        public static final Companion Companion = new Companion(null);
        /**
         * Entry list built once from values(), in declaration order: BOOLEAN, then UNKNOWN.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Returns the lazily built serializer; serializer() below simply forwards here.
             */
            public final KSerializer getCachedSerializer() {
                return (KSerializer) $cachedSerializer$delegate.getValue();
            }

            public final KSerializer serializer() {
                return getCachedSerializer();
            }
        }

        private static final KSerializer $cachedSerializer$delegate$lambda$0() {
            // BOOLEAN is read and written under the serial name "boolean", while the null entry
            // leaves UNKNOWN under its own constant name; neither constant carries extra
            // annotations.
            return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.remote.consents.Consent.Type", values(), new String[]{"boolean", null}, new Annotation[][]{null, null}, null);
        }
    }

    @Serializable
    public enum Value {
        GRANTED,
        DENIED,
        OTHER;

        private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
            public final Object invoke() {
                return Consent.Value.$cachedSerializer$delegate$lambda$0();
            }
        });
        public static final Companion Companion = new Companion(null);
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        /**
         * Flips a yes/no answer: GRANTED gives DENIED and DENIED gives GRANTED, while OTHER maps
         * to itself since it is neither side.
         */
        public final Value not() {
            switch (this) {
                case GRANTED:
                    return DENIED;
                case DENIED:
                    return GRANTED;
                default:
                    return OTHER;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final KSerializer getCachedSerializer() {
                return (KSerializer) $cachedSerializer$delegate.getValue();
            }

            public final KSerializer serializer() {
                return getCachedSerializer();
            }
        }

        private static final KSerializer $cachedSerializer$delegate$lambda$0() {
            // GRANTED and DENIED are written under their own constant names, and the null entry
            // leaves OTHER under its own name too.
            return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.remote.consents.Consent.Value", values(), new String[]{"GRANTED", "DENIED", null}, new Annotation[][]{null, null, null}, null);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Consent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments follow writeToParcel's order. Each boolean comes back from an int where
            // any nonzero means true, and value's name is read only when the flag int before it is
            // nonzero, so a written 0 restores null without consuming a string.
            return new Consent(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), Type.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), Value.valueOf(parcel.readString()), parcel.readInt() != 0 ? Value.valueOf(parcel.readString()) : null, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Consent[] newArray(int size) {
            return new Consent[size];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    // Bits in seen mark which fields were present in the decoded input.
    public Consent(int seen, String id, int revision, String title, String subtitle, Type type, boolean mutable, boolean explicitRequired, boolean registerRequired, String description, Value defaultValue, Value value, String toggleText, SerializationConstructorMarker serializationConstructorMarker) {
        // 231 is bits 0, 1, 2, 5, 6 and 7 (1+2+4+32+64+128), that is id, revision, title, mutable,
        // explicitRequired and registerRequired; if any is missing, decoding throws a
        // missing-field error carrying the descriptor. Example: seen 247 (231 plus 16) passes and
        // keeps the decoded type, while the checks below set subtitle, description, value and
        // toggleText to null and defaultValue to OTHER.
        if (231 != (seen & 231)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 231, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.revision = revision;
        this.title = title;
        // Each optional field takes its decoded argument only when its bit is set; otherwise the
        // default applies, the same default that writeSelf skips on output.
        if ((seen & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 16) == 0) {
            this.type = Type.UNKNOWN;
        } else {
            this.type = type;
        }
        this.mutable = mutable;
        this.explicitRequired = explicitRequired;
        this.registerRequired = registerRequired;
        if ((seen & 256) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 512) == 0) {
            this.defaultValue = Value.OTHER;
        } else {
            this.defaultValue = defaultValue;
        }
        if ((seen & 1024) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((seen & 2048) == 0) {
            this.toggleText = null;
        } else {
            this.toggleText = toggleText;
        }
    }

    /**
     * Id, title, type and defaultValue must be non-null, while subtitle, description, value and
     * toggleText may be null.
     */
    public Consent(String id, int revision, String title, String subtitle, Type type, boolean mutable, boolean explicitRequired, boolean registerRequired, String description, Value defaultValue, Value value, String toggleText) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.id = id;
        this.revision = revision;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.mutable = mutable;
        this.explicitRequired = explicitRequired;
        this.registerRequired = registerRequired;
        this.description = description;
        this.defaultValue = defaultValue;
        this.value = value;
        this.toggleText = toggleText;
    }

    // Bits in mask mark the arguments to take from the given consent instead.
    public static Consent copy$default(Consent consent, String id, int revision, String title, String subtitle, Type type, boolean mutable, boolean explicitRequired, boolean registerRequired, String description, Value defaultValue, Value value, String toggleText, int mask, Object marker) {
        // Example: mask 0xBFF sets every bit except 0x400, so only value is taken from the
        // arguments and the other eleven fields are copied from consent; mask 0 takes all twelve
        // from the arguments.
        return consent.copy((mask & 1) != 0 ? consent.id : id, (mask & 2) != 0 ? consent.revision : revision, (mask & 4) != 0 ? consent.title : title,
                (mask & 8) != 0 ? consent.subtitle : subtitle, (mask & 0x10) != 0 ? consent.type : type, (mask & 0x20) != 0 ? consent.mutable : mutable,
                (mask & 0x40) != 0 ? consent.explicitRequired : explicitRequired, (mask & 0x80) != 0 ? consent.registerRequired : registerRequired, (mask & 0x100) != 0 ? consent.description : description,
                (mask & 0x200) != 0 ? consent.defaultValue : defaultValue, (mask & 0x400) != 0 ? consent.value : value, (mask & 0x800) != 0 ? consent.toggleText : toggleText);
    }

    public final String getId() {
        return this.id;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final Value getValue() {
        return this.value;
    }

    public final boolean isRegisterRequired() {
        return this.registerRequired;
    }

    /**
     * Returns the stored answer, or defaultValue when none is stored, so the result is never null
     * as long as defaultValue is non-null.
     */
    public final Value getEffectiveValue() {
        Value value = this.value;
        return value == null ? this.defaultValue : value;
    }

    /**
     * Builds a new instance instead of changing this one, with the same null checks as the public
     * constructor.
     */
    public final Consent copy(String id, int revision, String title, String subtitle, Type type, boolean mutable, boolean explicitRequired, boolean registerRequired, String description, Value defaultValue, Value value, String toggleText) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new Consent(id, revision, title, subtitle, type, mutable, explicitRequired, registerRequired, description, defaultValue, value, toggleText);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Consent)) {
            return false;
        }
        Consent consent = (Consent) other;
        // Equal only when all 12 fields match; strings compare by content with two nulls counting
        // as equal, while enums, ints and booleans compare by value.
        if (!Intrinsics.areEqual(this.id, consent.id) || this.revision != consent.revision || !Intrinsics.areEqual(this.title, consent.title) || !Intrinsics.areEqual(this.subtitle, consent.subtitle) || this.type != consent.type || this.mutable != consent.mutable || this.explicitRequired != consent.explicitRequired || this.registerRequired != consent.registerRequired || !Intrinsics.areEqual(this.description, consent.description) || this.defaultValue != consent.defaultValue || this.value != consent.value || !Intrinsics.areEqual(this.toggleText, consent.toggleText)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, counting each null field as 0,
        // so equal instances per equals always hash alike.
        int result = ((((((this.id.hashCode() * 31) + Integer.hashCode(this.revision)) * 31) + this.title.hashCode()) * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        Type type = this.type;
        int result2 = (((((((result + type.hashCode()) * 31) + Boolean.hashCode(this.mutable)) * 31) + Boolean.hashCode(this.explicitRequired)) * 31) + Boolean.hashCode(this.registerRequired)) * 31;
        String description = this.description;
        int result3 = (((result2 + (description == null ? 0 : description.hashCode())) * 31) + this.defaultValue.hashCode()) * 31;
        Value value = this.value;
        int result4 = (result3 + (value == null ? 0 : value.hashCode())) * 31;
        String toggleText = this.toggleText;
        return result4 + (toggleText != null ? toggleText.hashCode() : 0);
    }

    public String toString() {
        String id = this.id;
        int revision = this.revision;
        String title = this.title;
        String subtitle = this.subtitle;
        Type type = this.type;
        boolean mutable = this.mutable;
        boolean explicitRequired = this.explicitRequired;
        boolean registerRequired = this.registerRequired;
        String description = this.description;
        Value defaultValue = this.defaultValue;
        // Lists every field, printing null for absent optional ones.
        return "Consent(id=" + id + ", revision=" + revision + ", title=" + title + ", subtitle=" + subtitle + ", type=" + type + ", mutable=" + mutable + ", explicitRequired=" + explicitRequired + ", registerRequired=" + registerRequired + ", description=" + description + ", defaultValue=" + defaultValue + ", value=" + this.value + ", toggleText=" + this.toggleText + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Always returns the single Serializer instance rather than building a new one.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Converts Consent to and from a 12-element structure whose element indexes match the bit
     * positions used by the seen mask and by copy$default.
     */
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;
        public static final int maskSlots;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element order fixes each field's index, and the boolean marks it optional. The six
            // non-optional elements are exactly the fields the 231 check demands. Multi-word
            // fields use snake_case keys, so explicitRequired travels as explicit_required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.consents.Consent", serializer, 12);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("revision", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("mutable", false);
            pluginGeneratedSerialDescriptor.addElement("explicit_required", false);
            pluginGeneratedSerialDescriptor.addElement("register_required", false);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("default_value", true);
            pluginGeneratedSerialDescriptor.addElement("value", true);
            pluginGeneratedSerialDescriptor.addElement("toggle_text", true);
            descriptor = pluginGeneratedSerialDescriptor;
            maskSlots = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] children = Consent.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializer per element index; the nullable wrappers at 3, 8, 10 and 11 allow an
            // explicit null there, while type (4) and defaultValue (9) must decode to a non-null
            // enum.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), children[4], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), children[9], BuiltinSerializersKt.getNullable(children[10]), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Consent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] children = Consent.getChildSerializers();
            String id = null;
            String title = null;
            String subtitle = null;
            Type type = null;
            String description = null;
            Value defaultValue = null;
            Value value = null;
            String toggleText = null;
            int revision = 0;
            int mask = 0;
            boolean mutable = false;
            boolean explicitRequired = false;
            boolean registerRequired = false;
            // In sequential mode the format supplies every element in index order, so each field
            // is read exactly once and mask becomes 4095, all 12 bits set.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                revision = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subtitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                type = (Type) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, children[4], null);
                mutable = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                explicitRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                registerRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                defaultValue = (Value) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, children[9], null);
                value = (Value) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, children[10], null);
                toggleText = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
                mask = 4095;
            } else {
                // Otherwise elements arrive in any order. Each index read sets its own bit (1
                // shifted left by the index), -1 ends the loop, and any index outside 0 to 11
                // throws UnknownFieldException. When a key repeats, the later read replaces the
                // earlier value.
                boolean decoding = true;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            revision = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            // The current value is passed in as the previous one, which the
                            // decoder may draw on when the same key appears again.
                            subtitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
                            mask |= 8;
                            break;
                        case 4:
                            type = (Type) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, children[4], type);
                            mask |= 16;
                            break;
                        case 5:
                            mutable = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            explicitRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                            mask |= 64;
                            break;
                        case 7:
                            registerRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                            mask |= 128;
                            break;
                        case 8:
                            description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, description);
                            mask |= 256;
                            break;
                        case 9:
                            defaultValue = (Value) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, children[9], defaultValue);
                            mask |= 512;
                            break;
                        case 10:
                            value = (Value) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, children[10], value);
                            mask |= 1024;
                            break;
                        case 11:
                            toggleText = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, toggleText);
                            mask |= 2048;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction. The constructor then checks the
            // required bits and replaces fields whose bit is unset with defaults, so locals left
            // null or false for absent keys never reach the object.
            compositeDecoder.endStructure(serialDescriptor);
            return new Consent(mask, id, revision, title, subtitle, type, mutable, explicitRequired, registerRequired, description, defaultValue, value, toggleText, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeConsent(encoder, (Consent) value);
        }

        /**
         * Opens the structure, writes the fields through writeSelf and closes it; the open and
         * close calls must bracket the writes.
         */
        public final void serializeConsent(Encoder encoder, Consent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Consent.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Writes the required fields always and each optional one only when the encoder wants defaults
     * or the field differs from its decode default (null, UNKNOWN or OTHER). Example: with
     * defaults off, a consent whose type is UNKNOWN and value null writes no type or value key,
     * and decoding restores both.
     */
    public static final void writeSelf(Consent value, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] children = childSerializers;
        output.encodeStringElement(serialDesc, 0, value.id);
        output.encodeIntElement(serialDesc, 1, value.revision);
        output.encodeStringElement(serialDesc, 2, value.title);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.subtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.subtitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.type != Type.UNKNOWN) {
            output.encodeSerializableElement(serialDesc, 4, children[4], value.type);
        }
        output.encodeBooleanElement(serialDesc, 5, value.mutable);
        output.encodeBooleanElement(serialDesc, 6, value.explicitRequired);
        output.encodeBooleanElement(serialDesc, 7, value.registerRequired);
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.description != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.description);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.defaultValue != Value.OTHER) {
            output.encodeSerializableElement(serialDesc, 9, children[9], value.defaultValue);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || value.value != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, children[10], value.value);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || value.toggleText != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, value.toggleText);
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeInt(this.revision);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.type.name());
        dest.writeInt(this.mutable ? 1 : 0);
        dest.writeInt(this.explicitRequired ? 1 : 0);
        dest.writeInt(this.registerRequired ? 1 : 0);
        dest.writeString(this.description);
        dest.writeString(this.defaultValue.name());
        Value value = this.value;
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(value.name());
        }
        dest.writeString(this.toggleText);
    }

    /** The consent's answer as the permission settings read it: the user's, or the default. */
    public final Value getStatus() {
        // Delegates to getEffectiveValue, so it returns null only if defaultValue is null.
        return getEffectiveValue();
    }

    /** The id the consents are keyed by. */
    public final String getKey() {
        return this.id;
    }

    /** A consent that needs a registered user: only a signed-in user may change it. */
    public final boolean isLocked() {
        return this.registerRequired;
    }
}
