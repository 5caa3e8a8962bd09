/*
 * Holds a payment option backed by a CreditCard, with twelve serialized elements: five are
 * required (id, name, description, default, credit_card) and seven are nullable and optional. The
 * nested Serializer decodes either in order or by element index, and records each element it sees
 * as one bit in a mask. The mask-taking constructor then rejects input that lacks a required bit
 * and sets unseen optional fields to null. writeSelf encodes through the overridden PaymentOption
 * getters, which map onto fields: getTypeName to id, getSubtitle to hash, getHint to name,
 * getTitle to description, isEnabled to defaultOption and getLabel to error. The Parcel path
 * writes and reads the same twelve values in one fixed order.
 */
package payment;

import app.ticketing.Text;
import app.ticketing.TextSerializer;
import app.ticketing.PlainTextSerializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CCPaymentOption extends PaymentOption {
    /**
     * Serialized under the name default; both isEnabled() and isDefault() return it.
     */
    public final boolean defaultOption;
    public final String description;
    public final CreditCard creditCard;
    public final Text error;
    /**
     * Optional; both getSubtitle() and getTicketsFilter() return it.
     */
    public final String hash;
    /**
     * Required; returned by getId() and getTypeName(), and writeSelf encodes the latter as element
     * 0.
     */
    public final String id;
    public final Text name;
    /**
     * Unlike error and company, this field is encoded and decoded with TextSerializer rather than
     * PlainTextSerializer.
     */
    public final Text info;
    public final Text company;
    /**
     * Nullable flags, where null differs from false in both forms: the serial form omits the
     * element unless defaults are requested, and the Parcel form writes a single 0 int.
     */
    public final Boolean initialized;
    public final Boolean failed;
    public final Boolean verificationFailed;
    public static final int STABILITY;
    public static final Parcelable.Creator<CCPaymentOption> CREATOR;
    public static final Companion Companion = new Companion(null);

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
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;
        public static final Serializer INSTANCE = new Serializer();

        static {
            // The count 12 must match the addElement calls below. Their order fixes the element
            // indices 0 to 11 that the decoder, writeSelf and the mask bits all use.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.CCPaymentOption", Serializer.INSTANCE, 12);
            // The second argument true marks an element optional. The false ones are exactly the
            // bits in the required mask 61.
            descriptor2.addElement("id", false);
            descriptor2.addElement("hash", true);
            descriptor2.addElement("name", false);
            descriptor2.addElement("description", false);
            descriptor2.addElement("default", false);
            descriptor2.addElement("credit_card", false);
            descriptor2.addElement("error", true);
            descriptor2.addElement("info", true);
            descriptor2.addElement("company", true);
            descriptor2.addElement("initialized", true);
            descriptor2.addElement("failed", true);
            descriptor2.addElement("verification_failed", true);
            descriptor = descriptor2;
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
            serialize(encoder, (CCPaymentOption) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Entries follow element indices 0 to 11, and optional elements get nullable wrappers.
            // Index 7 uses TextSerializer, while 6 and 8 use PlainTextSerializer.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), plainTextSerializer, stringSerializer, booleanSerializer, CreditCard.CreditCardSerializer.INSTANCE, BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(TextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
        }

        @Override
        public final CCPaymentOption deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decoderBeginStructure = decoder.beginStructure(descriptor2);
            String id = null;
            String hash;
            Text name;
            String description;
            boolean defaultOption;
            CreditCard creditCard;
            Text error;
            Text info;
            Text company;
            Boolean initialized;
            Boolean failed;
            Boolean verificationFailed;
            int mask;
            // In sequential mode every element is read in index order, so the mask is set to 4095,
            // which has all twelve bits set.
            if (decoderBeginStructure.decodeSequentially()) {
                id = decoderBeginStructure.decodeStringElement(descriptor2, 0);
                hash = (String) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                name = (Text) decoderBeginStructure.decodeSerializableElement(descriptor2, 2, plainTextSerializer, null);
                description = decoderBeginStructure.decodeStringElement(descriptor2, 3);
                defaultOption = decoderBeginStructure.decodeBooleanElement(descriptor2, 4);
                creditCard = (CreditCard) decoderBeginStructure.decodeSerializableElement(descriptor2, 5, CreditCard.CreditCardSerializer.INSTANCE, null);
                error = (Text) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, plainTextSerializer, null);
                info = (Text) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, TextSerializer.INSTANCE, null);
                company = (Text) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, plainTextSerializer, null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                initialized = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, booleanSerializer, null);
                failed = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 10, booleanSerializer, null);
                verificationFailed = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 11, booleanSerializer, null);
                mask = 4095;
            } else {
                // Locals start as null or false so that elements absent from the input reach the
                // constructor as defaults; the mask tells the constructor which ones were actually
                // read.
                boolean z = true;
                defaultOption = false;
                mask = 0;
                hash = null;
                name = null;
                description = null;
                creditCard = null;
                error = null;
                info = null;
                company = null;
                initialized = null;
                failed = null;
                verificationFailed = null;
                while (z) {
                    // Elements may arrive in any order. -1 ends the object, and an index above 11
                    // throws UnknownFieldException.
                    int index = decoderBeginStructure.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            id = decoderBeginStructure.decodeStringElement(descriptor2, 0);
                            // Each case sets bit 2^index; for example, index 5 (credit_card) sets
                            // 32.
                            mask |= 1;
                            break;
                        case 1:
                            // The previous value is passed so that the decoder resolves a repeated
                            // key.
                            hash = (String) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, hash);
                            mask |= 2;
                            break;
                        case 2:
                            name = (Text) decoderBeginStructure.decodeSerializableElement(descriptor2, 2, PlainTextSerializer.INSTANCE, name);
                            mask |= 4;
                            break;
                        case 3:
                            description = decoderBeginStructure.decodeStringElement(descriptor2, 3);
                            mask |= 8;
                            break;
                        case 4:
                            defaultOption = decoderBeginStructure.decodeBooleanElement(descriptor2, 4);
                            mask |= 16;
                            break;
                        case 5:
                            creditCard = (CreditCard) decoderBeginStructure.decodeSerializableElement(descriptor2, 5, CreditCard.CreditCardSerializer.INSTANCE, creditCard);
                            mask |= 32;
                            break;
                        case 6:
                            error = (Text) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, PlainTextSerializer.INSTANCE, error);
                            mask |= 64;
                            break;
                        case 7:
                            info = (Text) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, TextSerializer.INSTANCE, info);
                            mask |= 128;
                            break;
                        case 8:
                            company = (Text) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, PlainTextSerializer.INSTANCE, company);
                            mask |= 256;
                            break;
                        case 9:
                            initialized = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, BooleanSerializer.INSTANCE, initialized);
                            mask |= 512;
                            break;
                        case 10:
                            failed = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 10, BooleanSerializer.INSTANCE, failed);
                            mask |= 1024;
                            break;
                        case 11:
                            verificationFailed = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(descriptor2, 11, BooleanSerializer.INSTANCE, verificationFailed);
                            mask |= 2048;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // only after the whole object has been consumed.
            decoderBeginStructure.endStructure(descriptor2);
            // Example: input with only id, name, description, default and credit_card gives mask
            // 1+4+8+16+32 = 61, which passes the required check while the seven optional fields
            // become null.
            return new CCPaymentOption(mask, id, hash, name, description, defaultOption, creditCard, error, info, company, initialized, failed, verificationFailed, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, CCPaymentOption value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder encoderBeginStructure = encoder.beginStructure(descriptor2);
            CCPaymentOption.writeSelf(value, encoderBeginStructure, descriptor2);
            encoderBeginStructure.endStructure(descriptor2);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final CCPaymentOption createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: id, hash, name, description,
            // default, card, error, info, company, then three flagged Booleans.
            String string = parcel.readString();
            String string2 = parcel.readString();
            // Text values are restored with this class's loader. A null name, or a null id or
            // description string, fails the public constructor's null checks.
            Text text = (Text) parcel.readParcelable(CCPaymentOption.class.getClassLoader());
            String string3 = parcel.readString();
            // default was written as 1 or 0; any non-zero int reads as true.
            boolean z2 = parcel.readInt() != 0;
            // The card is stored inline without a header, so it is read with CreditCard.CREATOR
            // rather than readParcelable.
            CreditCard creditCard = CreditCard.CREATOR.createFromParcel(parcel);
            Parcelable parcelable3 = parcel.readParcelable(CCPaymentOption.class.getClassLoader());
            Parcelable parcelable4 = parcel.readParcelable(CCPaymentOption.class.getClassLoader());
            Parcelable parcelable5 = parcel.readParcelable(CCPaymentOption.class.getClassLoader());
            // Each nullable Boolean is a presence int, followed by a value int only when the
            // presence int is non-zero. For example, ints 1,0 give false and a single 0 gives
            // null.
            Boolean initialized = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean failed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean verificationFailed;
            if (parcel.readInt() == 0) {
                verificationFailed = null;
            } else {
                verificationFailed = Boolean.valueOf(parcel.readInt() != 0);
            }
            return new CCPaymentOption(string, string2, text, string3, z2, (CreditCard) creditCard, (Text) parcelable3, (Text) parcelable4, (Text) parcelable5, (Boolean) initialized, (Boolean) failed, (Boolean) verificationFailed);
        }

        @Override
        public final CCPaymentOption[] newArray(int i2) {
            return new CCPaymentOption[i2];
        }
    }

    static {
        STABILITY = 8;
        CREATOR = new Creator();
    }

    // Used by the generated serializer; fails when a required field was not read.
    public CCPaymentOption(int seenFields, String id, String hash, Text name, String description, boolean defaultOption, CreditCard creditCard, Text error, Text info, Text company, Boolean initialized, Boolean failed, Boolean verificationFailed, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // 0x3d = 61 = bits 1, 4, 8, 16 and 32, the required id, name, description, default and
        // credit_card. Example: seenFields 59 lacks bit 4 (name), and 59 & 61 = 57, so this
        // throws.
        if (61 != (seenFields & 0x3d)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 61, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // An optional field is taken from its argument only when its bit was set; otherwise it is
        // forced to null, whatever was passed.
        if ((seenFields & 2) == 0) {
            this.hash = null;
        } else {
            this.hash = hash;
        }
        // Required fields are assigned without checks because the mask test above has already
        // passed.
        this.name = name;
        this.description = description;
        this.defaultOption = defaultOption;
        this.creditCard = creditCard;
        if ((seenFields & 0x40) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seenFields & 0x80) == 0) {
            this.info = null;
        } else {
            this.info = info;
        }
        if ((seenFields & 0x100) == 0) {
            this.company = null;
        } else {
            this.company = company;
        }
        if ((seenFields & 0x200) == 0) {
            this.initialized = null;
        } else {
            this.initialized = initialized;
        }
        if ((seenFields & 0x400) == 0) {
            this.failed = null;
        } else {
            this.failed = failed;
        }
        if ((seenFields & 0x800) == 0) {
            this.verificationFailed = null;
        } else {
            this.verificationFailed = verificationFailed;
        }
    }

    /**
     * id, name, description and creditCard must be non-null; every other reference may be null.
     */
    public CCPaymentOption(String id, String hash, Text name, String description, boolean defaultOption, CreditCard creditCard, Text error, Text info, Text company, Boolean initialized, Boolean failed, Boolean verificationFailed) {
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        this.id = id;
        this.hash = hash;
        this.name = name;
        this.description = description;
        this.defaultOption = defaultOption;
        this.creditCard = creditCard;
        this.error = error;
        this.info = info;
        this.company = company;
        this.initialized = initialized;
        this.failed = failed;
        this.verificationFailed = verificationFailed;
    }

    public static final void writeSelf(CCPaymentOption cCPaymentOption, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Element values come from the getters, which return the matching fields, so the written
        // form follows those overrides.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, cCPaymentOption.getTypeName());
        // An optional element is skipped when null unless the encoder asks for defaults. A skipped
        // element leaves its mask bit clear on decode, so the value comes back as null and
        // equality survives the round trip.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || cCPaymentOption.getSubtitle() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, cCPaymentOption.getSubtitle());
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, PlainTextSerializer.INSTANCE, cCPaymentOption.getHint());
        compositeEncoder.encodeStringElement(serialDescriptor, 3, cCPaymentOption.getTitle());
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, cCPaymentOption.isEnabled());
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, CreditCard.CreditCardSerializer.INSTANCE, cCPaymentOption.creditCard);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || cCPaymentOption.getLabel() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, PlainTextSerializer.INSTANCE, cCPaymentOption.getLabel());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || cCPaymentOption.getInfo() != null) {
            // Element 7 pairs with TextSerializer both here and in the decoder; the two sides must
            // use the same serializer.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, TextSerializer.INSTANCE, cCPaymentOption.getInfo());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || cCPaymentOption.getCompany() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, PlainTextSerializer.INSTANCE, cCPaymentOption.getCompany());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || cCPaymentOption.initialized != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, cCPaymentOption.initialized);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || cCPaymentOption.failed != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, cCPaymentOption.failed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || cCPaymentOption.verificationFailed != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, cCPaymentOption.verificationFailed);
        }
    }

    @Override
    public boolean isEnabled() {
        // Returns defaultOption, the field written as element 4 (default).
        return this.defaultOption;
    }

    @Override
    public String getTitle() {
        // Returns description, which writeSelf encodes as element 3.
        return this.description;
    }

    @Override
    public Text getLabel() {
        // Returns error, which writeSelf encodes as element 6.
        return this.error;
    }

    @Override
    public String getSubtitle() {
        // Returns hash, which writeSelf encodes as element 1.
        return this.hash;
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
        if (!(other instanceof CCPaymentOption)) {
            return false;
        }
        CCPaymentOption cCPaymentOption = (CCPaymentOption) other;
        // Compares all twelve fields; Intrinsics.areEqual treats two nulls as equal.
        if (Intrinsics.areEqual(this.id, cCPaymentOption.id) && Intrinsics.areEqual(this.hash, cCPaymentOption.hash) && Intrinsics.areEqual(this.name, cCPaymentOption.name) && Intrinsics.areEqual(this.description, cCPaymentOption.description) && this.defaultOption == cCPaymentOption.defaultOption && Intrinsics.areEqual(this.creditCard, cCPaymentOption.creditCard) && Intrinsics.areEqual(this.error, cCPaymentOption.error) && Intrinsics.areEqual(this.info, cCPaymentOption.info) && Intrinsics.areEqual(this.company, cCPaymentOption.company) && Intrinsics.areEqual(this.initialized, cCPaymentOption.initialized) && Intrinsics.areEqual(this.failed, cCPaymentOption.failed) && Intrinsics.areEqual(this.verificationFailed, cCPaymentOption.verificationFailed)) {
            return true;
        }
        return false;
    }

    @Override
    public String getTypeName() {
        // Returns id; writeSelf uses this getter for element 0.
        return this.id;
    }

    @Override
    public Text getHint() {
        // Returns name; writeSelf uses this getter for element 2.
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields that equals compares, in declaration order, multiplying by
        // 31 at each step. A null optional field contributes 0, so the hashes agree whenever
        // equals does.
        int iHashCode = this.id.hashCode() * 31;
        String str = this.hash;
        int iHashCode2 = (((((iHashCode + (str == null ? 0 : str.hashCode())) * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31 + Boolean.hashCode(this.defaultOption)) * 31 + this.creditCard.hashCode()) * 31;
        Text text = this.error;
        int iHashCode3 = (iHashCode2 + (text == null ? 0 : text.hashCode())) * 31;
        Text text2 = this.info;
        int iHashCode4 = (iHashCode3 + (text2 == null ? 0 : text2.hashCode())) * 31;
        Text text3 = this.company;
        int iHashCode5 = (iHashCode4 + (text3 == null ? 0 : text3.hashCode())) * 31;
        Boolean bool = this.initialized;
        int iHashCode6 = (iHashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.failed;
        int iHashCode7 = (iHashCode6 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.verificationFailed;
        return iHashCode7 + (bool3 != null ? bool3.hashCode() : 0);
    }

    public Text getCompany() {
        return this.company;
    }

    public final CreditCard getCreditCard() {
        return this.creditCard;
    }

    public final Boolean getFailed() {
        return this.failed;
    }

    public Text getInfo() {
        return this.info;
    }

    public final Boolean getInitialized() {
        return this.initialized;
    }

    public final Boolean getVerificationFailed() {
        return this.verificationFailed;
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.hash;
        Text text = this.name;
        String str3 = this.description;
        boolean z = this.defaultOption;
        CreditCard creditCard = this.creditCard;
        Text text2 = this.error;
        Text text3 = this.info;
        Text text4 = this.company;
        Boolean bool = this.initialized;
        Boolean bool2 = this.failed;
        Boolean bool3 = this.verificationFailed;
        // Labels use the field names, except defaultOption, which is shown as default like its
        // serial name.
        StringBuilder sb = new StringBuilder("CCPaymentOption(id=");
        sb.append(str);
        sb.append(", hash=");
        sb.append(str2);
        sb.append(", name=");
        sb.append(text);
        sb.append(", description=");
        sb.append(str3);
        sb.append(", default=");
        sb.append(z);
        sb.append(", creditCard=");
        sb.append(creditCard);
        sb.append(", error=");
        sb.append(text2);
        sb.append(", info=");
        sb.append(text3);
        sb.append(", company=");
        sb.append(text4);
        sb.append(", initialized=");
        sb.append(bool);
        sb.append(", failed=");
        sb.append(bool2);
        sb.append(", verificationFailed=");
        sb.append(bool3);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.hash);
        // writeParcelable records the Text's class, so Creator can restore it with readParcelable.
        parcel.writeParcelable(this.name, i2);
        parcel.writeString(this.description);
        parcel.writeInt(this.defaultOption ? 1 : 0);
        // Card fields are written inline, without a class header, to match Creator's read through
        // CreditCard.CREATOR.
        this.creditCard.writeToParcel(parcel, i2);
        parcel.writeParcelable(this.error, i2);
        parcel.writeParcelable(this.info, i2);
        parcel.writeParcelable(this.company, i2);
        Boolean bool = this.initialized;
        // A nullable Boolean takes one int when null (0) and two when present (1, then 1 or 0);
        // Creator decodes it with the same branching.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.failed;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        Boolean bool3 = this.verificationFailed;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool3.booleanValue() ? 1 : 0);
        }
    }

    @Override
    public String getId() {
        // Returns the same field as getTypeName().
        return this.id;
    }

    @Override
    public boolean isDefault() {
        // Returns the same field as isEnabled().
        return this.defaultOption;
    }

    @Override
    public String getTicketsFilter() {
        // Returns the same field as getSubtitle().
        return this.hash;
    }

    /** The card of this option. */
    public final CreditCard getCard() {
        return this.creditCard;
    }

    /** The card's details (number, brand, expiry), as the card list shows them. */
    public final CreditCard getCardDetails() {
        return this.creditCard;
    }
}
