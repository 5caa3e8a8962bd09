/*
 * Models a payment option for a business plan that can be passed between Android components as a
 * Parcel and read or written with kotlinx.serialization. The outer class holds twelve values, the
 * last being a nested PlanDetails made of a type and a Markup. Each class has a Parcelable creator
 * that reads its fields back in the same order writeToParcel wrote them. Each class also has a
 * serializer whose descriptor fixes the element indices that both deserialize and the static write
 * method use. On decoding, a seen1 bit mask records which elements arrived; the mask constructors
 * reject input that lacks a required element and fill absent optional ones with null or UNKNOWN,
 * which matches write leaving those same values out.
 */
package payment;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.TextSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.UnknownFieldException;

import app.assets.Stats;
import content.blocks.ContentBlock;
import content.blocks.Markup;

/**
 * The wire keys are the element names in the Serializer's descriptor, not the Java field names;
 * for example the isDefault field travels as default and fallbackTitle as fallback_title.
 */
@Serializable
public final class B2BPaymentOption extends PaymentOption {
    /**
     * Gives access to serializer(), which returns the single Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds an option from a Parcel in the exact order that writeToParcel writes it.
     */
    public static final Parcelable.Creator<B2BPaymentOption> CREATOR = new B2BPaymentOptionCreator();

    /**
     * Required element 0, returned by both getTypeName and getId, and written through getTypeName.
     */
    public final String id;
    /**
     * Optional element 1, null when absent from input; returned by both getSubtitle and
     * getTicketsFilter.
     */
    public final String hash;
    /**
     * Required element 2, read and written with PlainTextSerializer and returned by getHint.
     */
    public final Text name;
    /**
     * Required element 3, returned by getTitle.
     */
    public final String description;
    /**
     * Optional element 4, returned by getLabel and encoded with PlainTextSerializer.
     */
    public final Text error;
    /**
     * Optional element 5; it is the only Text element encoded with TextSerializer rather than
     * PlainTextSerializer.
     */
    public final Text info;
    /**
     * Optional element 6, encoded with PlainTextSerializer.
     */
    public final Text company;
    /**
     * Required element 7, named default on the wire; returned by both isEnabled and isDefault.
     */
    public final boolean isDefault;
    public final String fallbackTitle;
    /**
     * Boxed so that absence can be told apart from zero, both on the wire and through the presence
     * flag in the parcel.
     */
    public final Integer balance;
    /**
     * Optional element 10; returned by both getFallbackId and getDefaultId.
     */
    public final String fallbackId;
    /**
     * Required element 11; isMobilityBudget reads its type and findFirstMarkupEntry reads its
     * markup.
     */
    public final PlanDetails b2b;

    /**
     * Pairs a PaymentOptionType with a Markup; the type is optional on the wire and defaults to
     * UNKNOWN, while the markup is required.
     */
    @Serializable
    public static final class PlanDetails implements Parcelable {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<PlanDetails> CREATOR = new PlanDetailsCreator();
        /**
         * Index 0 holds the type's own serializer and index 1 is null, so code that needs the
         * Markup serializer uses Markup.MarkupSerializer.INSTANCE directly instead of reading this
         * slot.
         */
        public static final KSerializer[] childSerializers = new KSerializer[]{PaymentOptionType.Companion.serializer(), null};
        public final PaymentOptionType type;
        public final Markup markup;

        /**
         * Both arguments must be non-null; PlanDetailsCreator calls this constructor with values
         * read through the two CREATORs.
         */
        public PlanDetails(PaymentOptionType rawType, Markup markup) {
            Intrinsics.checkNotNullParameter(rawType, "rawType");
            Intrinsics.checkNotNullParameter(markup, "markup");
            this.type = rawType;
            this.markup = markup;
        }

        /**
         * Reads and writes PlanDetails as a two-element structure, with type at index 0 and markup
         * at index 1.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            /**
             * Built once in the static block; its element order must match the indices used in
             * deserialize and write.
             */
            private static final SerialDescriptor descriptor;

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Delegates to the library default, since PlanDetails has no type parameters.
             */
            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Fills the null slot of the shared array with the Markup serializer, so that
                // every element has a serializer.
                return new KSerializer[]{PlanDetails.getChildSerializers()[0], Markup.MarkupSerializer.INSTANCE};
            }

            @Override
            public final PlanDetails deserialize(Decoder decoder) {
                // Bit mask of the elements seen: 1 for type and 2 for markup.
                int i;
                Markup markup;
                PaymentOptionType rawType;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = descriptor;
                // beginStructure must be paired with the endStructure below before the result is
                // built.
                CompositeDecoder input = decoder.beginStructure(descriptor2);
                KSerializer[] serializers = PlanDetails.getChildSerializers();
                // Stays null unless a type element is read; if none is read, the constructor sees
                // bit 1 clear and stores UNKNOWN instead.
                PaymentOptionType paymentOptionType = null;
                // A sequential decoder supplies every element in index order, so both elements are
                // read straight through and marked present with mask 3.
                if (input.decodeSequentially()) {
                    PaymentOptionType rawType2 = (PaymentOptionType) input.decodeSerializableElement(descriptor2, 0, serializers[0], null);
                    Markup markup2 = (Markup) input.decodeSerializableElement(descriptor2, 1, Markup.MarkupSerializer.INSTANCE, null);
                    rawType = rawType2;
                    markup = markup2;
                    i = 3;
                } else {
                    Markup markup3 = null;
                    i = 0;
                    boolean readNext = true;
                    // Otherwise elements may arrive in any order or be missing; the loop ends when
                    // decodeElementIndex returns -1.
                    while (readNext) {
                        int index = input.decodeElementIndex(descriptor2);
                        if (index == -1) {
                            readNext = false;
                        } else if (index == 0) {
                            // A repeated type element is given the earlier value as previousValue
                            // and sets the same bit again.
                            paymentOptionType = (PaymentOptionType) input.decodeSerializableElement(descriptor2, 0, serializers[0], paymentOptionType);
                            i |= 1;
                        } else if (index == 1) {
                            markup3 = (Markup) input.decodeSerializableElement(descriptor2, 1, Markup.MarkupSerializer.INSTANCE, markup3);
                            i |= 2;
                        } else {
                            // Any index other than 0 or 1 stops decoding with an exception.
                            throw new UnknownFieldException(index);
                        }
                    }
                    rawType = paymentOptionType;
                    markup = markup3;
                }
                input.endStructure(descriptor2);
                // The mask constructor checks that markup was present; for example, input with
                // only a type gives mask 1, and 1 & 2 is 0, so a missing-field error is thrown.
                return new PlanDetails(i, rawType, markup, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridges the untyped interface method to the typed overload; a value of any other
                // class fails the cast.
                serialize(encoder, (PlanDetails) value);
            }

            public final void serialize(Encoder encoder, PlanDetails value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor2);
                // The element writes live in the static write method, so their order follows the
                // descriptor.
                PlanDetails.write(value, output, descriptor2);
                output.endStructure(descriptor2);
            }

            static {
                // The boolean on each addElement marks whether that element is optional, so type
                // may be omitted and markup may not.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.B2BPaymentOption.PlanDetails", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("type", true);
                pluginGeneratedSerialDescriptor.addElement("markup", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final KSerializer<PlanDetails> serializer() {
                return Serializer.INSTANCE;
            }
        }

        // The type is only written when it differs from UNKNOWN, unless defaults must be encoded.
        public static final void write(
            PlanDetails self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
        ) {
            // Skipping UNKNOWN loses nothing, because the mask constructor stores UNKNOWN whenever
            // bit 1 is absent.
            KSerializer[] kSerializerArr = childSerializers;
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.type != PaymentOptionType.UNKNOWN) {
                output.encodeSerializableElement(serialDesc, 0, kSerializerArr[0], self.type);
            }
            // Markup is always written, which matches its required flag in the descriptor.
            output.encodeSerializableElement(serialDesc, 1, Markup.MarkupSerializer.INSTANCE, self.markup);
        }

        // Used by the generated serializer; bits of seen1 mark the fields present in the input.
        public PlanDetails(int seen1, PaymentOptionType rawType, Markup markup, SerializationConstructorMarker serializationConstructorMarker) {
            // Mask 2 is the markup bit; without it, throwMissingFieldException reports the gap
            // against this descriptor and construction stops.
            if (2 != (seen1 & 2)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 2, Serializer.INSTANCE.getDescriptor());
            }
            // When the type is absent from input, rawType is ignored and UNKNOWN is stored.
            if ((seen1 & 1) == 0) {
                this.type = PaymentOptionType.UNKNOWN;
            } else {
                this.type = rawType;
            }
            // Unlike the public constructor, no not-null check runs here.
            this.markup = markup;
        }

        public final Markup getMarkup() {
            return this.markup;
        }

        /** The plan's budget type, whose artwork a payment row shows. */
        public final PaymentOptionType getBudgetType() {
            return this.type;
        }

        /**
         * Returns the same value as getBudgetType; isMobilityBudget reads the type through this
         * getter.
         */
        public final PaymentOptionType getType() {
            return this.type;
        }

        /**
         * Returns 0 because no file descriptors or other special objects are written.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes type and then markup directly, with no class header, so PlanDetailsCreator
            // must read them back in this order through their CREATORs.
            this.type.writeToParcel(dest, flags);
            this.markup.writeToParcel(dest, flags);
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        public static final class PlanDetailsCreator implements Parcelable.Creator<PlanDetails> {
            @Override
            public final PlanDetails createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads type first and then markup, matching writeToParcel; a change to either
                // order must be made in the other as well.
                return new PlanDetails(PaymentOptionType.CREATOR.createFromParcel(parcel), Markup.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final PlanDetails[] newArray(int size) {
                return new PlanDetails[size];
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlanDetails)) {
                return false;
            }
            PlanDetails planDetails = (PlanDetails) other;
            // The type is compared with != by reference; the markup is compared with
            // Intrinsics.areEqual, which tolerates null.
            if (this.type != planDetails.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.markup, planDetails.markup)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two fields with the 31 multiplier, consistent with equals.
            return (this.type.hashCode() * 31) + this.markup.hashCode();
        }

        @Override
        public String toString() {
            // Labels the type field as rawType, the constructor parameter name.
            return "PlanDetails(rawType=" + this.type + ", markup=" + this.markup + ")";
        }
    }

    /**
     * Returns the id field, the same value as getId.
     */
    @Override
    public String getTypeName() {
        return this.id;
    }

    /**
     * Returns the name field.
     */
    @Override
    public Text getHint() {
        return this.name;
    }

    /**
     * Returns the description field.
     */
    @Override
    public String getTitle() {
        return this.description;
    }

    /**
     * Returns the error field, which may be null.
     */
    @Override
    public Text getLabel() {
        return this.error;
    }

    /**
     * Returns hash, which may be null; getTicketsFilter returns the same field.
     */
    @Override
    public String getSubtitle() {
        return this.hash;
    }

    public Text getInfo() {
        return this.info;
    }

    public Text getCompany() {
        return this.company;
    }

    /**
     * Returns the isDefault field, the same value as isDefault().
     */
    @Override
    public boolean isEnabled() {
        return this.isDefault;
    }

    public final String getFallbackTitle() {
        return this.fallbackTitle;
    }

    public final String getFallbackId() {
        return this.fallbackId;
    }

    public final PlanDetails getB2b() {
        return this.b2b;
    }

    /**
     * Only id, name, description and b2b are null-checked; the other reference fields may be null.
     */
    public B2BPaymentOption(String id2, String hash2, Text name2, String description2, Text error2, Text info2, Text company2, boolean isDefault2, String fallbackTitle2, Integer balance2, String fallbackId2, PlanDetails b2b2) {
        super(null);
        Intrinsics.checkNotNullParameter(id2, "id");
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(description2, "description");
        Intrinsics.checkNotNullParameter(b2b2, "b2b");
        this.id = id2;
        this.hash = hash2;
        this.name = name2;
        this.description = description2;
        this.error = error2;
        this.info = info2;
        this.company = company2;
        this.isDefault = isDefault2;
        this.fallbackTitle = fallbackTitle2;
        this.balance = balance2;
        this.fallbackId = fallbackId2;
        this.b2b = b2b2;
    }

    public static final class B2BPaymentOptionCreator implements Parcelable.Creator<B2BPaymentOption> {
        @Override
        public final B2BPaymentOption createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads arguments in the same sequence that writeToParcel writes them. A null id, name
            // or description read here fails the constructor's not-null checks. For balance, a
            // leading 0 gives null; otherwise the next int is the value, so 1 followed by 42 reads
            // back as 42.
            return new B2BPaymentOption(
                    parcel.readString(),
                    parcel.readString(),
                    (Text) parcel.readParcelable(B2BPaymentOption.class.getClassLoader()),
                    parcel.readString(),
                    (Text) parcel.readParcelable(B2BPaymentOption.class.getClassLoader()),
                    (Text) parcel.readParcelable(B2BPaymentOption.class.getClassLoader()),
                    (Text) parcel.readParcelable(B2BPaymentOption.class.getClassLoader()),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(),
                    PlanDetails.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public final B2BPaymentOption[] newArray(int size) {
            return new B2BPaymentOption[size];
        }
    }

    /**
     * Encodes an option as a twelve-element structure whose indices 0 to 11 follow the order of
     * the fields.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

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
            // Lists one serializer per element in index order; the nullable wrappers mark the
            // optional elements that may decode to null, while id, name, description, default and
            // b2b use non-null serializers.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), PlainTextSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), PlanDetails.Serializer.INSTANCE};
        }

        @Override
        public final B2BPaymentOption deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // The locals start at null or false and keep whatever is read; the bits in i record
            // which of them are real.
            String id = null;
            String hash = null;
            Text name = null;
            String description = null;
            Text error = null;
            Text info = null;
            Text company = null;
            boolean isDefault = false;
            String fallbackTitle = null;
            Integer balance = null;
            String fallbackId = null;
            PlanDetails planDetails = null;
            int i;
            // Sequential decoding reads all twelve elements in order, so the mask is 4095, with
            // all twelve bits set.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor2, 0);
                hash = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                name = (Text) input.decodeSerializableElement(descriptor2, 2, PlainTextSerializer.INSTANCE, null);
                description = input.decodeStringElement(descriptor2, 3);
                error = (Text) input.decodeNullableSerializableElement(descriptor2, 4, PlainTextSerializer.INSTANCE, null);
                info = (Text) input.decodeNullableSerializableElement(descriptor2, 5, TextSerializer.INSTANCE, null);
                company = (Text) input.decodeNullableSerializableElement(descriptor2, 6, PlainTextSerializer.INSTANCE, null);
                isDefault = input.decodeBooleanElement(descriptor2, 7);
                fallbackTitle = (String) input.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, null);
                balance = (Integer) input.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, null);
                fallbackId = (String) input.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, null);
                planDetails = (PlanDetails) input.decodeSerializableElement(descriptor2, 11, PlanDetails.Serializer.INSTANCE, null);
                i = 4095;
            } else {
                i = 0;
                boolean readNext = true;
                // Each decoded index sets bit 1 shifted left by that index; for example, index 9
                // (balance) sets 512. The loop stops on -1.
                while (readNext) {
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            readNext = false;
                            continue;
                        case 0:
                            id = input.decodeStringElement(descriptor2, 0);
                            i |= 1;
                            continue;
                        case 1:
                            // Passes the current local as previousValue, so a repeated key sees
                            // the value read earlier.
                            hash = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, hash);
                            i |= 2;
                            continue;
                        case 2:
                            name = (Text) input.decodeSerializableElement(descriptor2, 2, PlainTextSerializer.INSTANCE, name);
                            i |= 4;
                            continue;
                        case 3:
                            description = input.decodeStringElement(descriptor2, 3);
                            i |= 8;
                            continue;
                        case 4:
                            error = (Text) input.decodeNullableSerializableElement(descriptor2, 4, PlainTextSerializer.INSTANCE, error);
                            i |= 16;
                            continue;
                        case 5:
                            info = (Text) input.decodeNullableSerializableElement(descriptor2, 5, TextSerializer.INSTANCE, info);
                            i |= 32;
                            continue;
                        case 6:
                            company = (Text) input.decodeNullableSerializableElement(descriptor2, 6, PlainTextSerializer.INSTANCE, company);
                            i |= 64;
                            continue;
                        case 7:
                            isDefault = input.decodeBooleanElement(descriptor2, 7);
                            i |= 128;
                            continue;
                        case 8:
                            fallbackTitle = (String) input.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, fallbackTitle);
                            i |= 256;
                            continue;
                        case 9:
                            balance = (Integer) input.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, balance);
                            i |= 512;
                            continue;
                        case 10:
                            fallbackId = (String) input.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, fallbackId);
                            i |= 1024;
                            continue;
                        case 11:
                            planDetails = (PlanDetails) input.decodeSerializableElement(descriptor2, 11, PlanDetails.Serializer.INSTANCE, planDetails);
                            i |= 2048;
                            continue;
                        // Any index beyond 11 stops decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // Missing required elements are caught by the mask check in the constructor, not here.
            return new B2BPaymentOption(i, id, hash, name, description, error, info, company, isDefault, fallbackTitle, balance, fallbackId, planDetails, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (B2BPaymentOption) value);
        }

        public final void serialize(Encoder encoder, B2BPaymentOption value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            B2BPaymentOption.write(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        static {
            // The true flags mark exactly the elements that the mask constructor sets to null when
            // absent; id, name, description, default and b2b are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.B2BPaymentOption", INSTANCE, 12);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("hash", true);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("info", true);
            pluginGeneratedSerialDescriptor.addElement("company", true);
            pluginGeneratedSerialDescriptor.addElement("default", false);
            pluginGeneratedSerialDescriptor.addElement("fallback_title", true);
            pluginGeneratedSerialDescriptor.addElement("balance", true);
            pluginGeneratedSerialDescriptor.addElement("fallback_id", true);
            pluginGeneratedSerialDescriptor.addElement("b2b", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Optional fields are only written when set, unless defaults must be encoded.
    public static final void write(
            B2BPaymentOption self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        // Required elements 0, 2, 3, 7 and 11 are always written; index 0 takes getTypeName, which
        // returns the id.
        output.encodeStringElement(serialDesc, 0, self.getTypeName());
        // Leaving out a null is lossless because the mask constructor stores null for any absent
        // optional element; the same pairing holds for indices 1, 4, 5, 6, 8, 9 and 10.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.getSubtitle());
        }
        PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 2, plainTextSerializer, self.getHint());
        output.encodeStringElement(serialDesc, 3, self.getTitle());
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, plainTextSerializer, self.getLabel());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getInfo() != null) {
            // Encodes info with TextSerializer, matching its decode call, while the other Text
            // elements use PlainTextSerializer.
            output.encodeNullableSerializableElement(serialDesc, 5, TextSerializer.INSTANCE, self.getInfo());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.getCompany() != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, plainTextSerializer, self.getCompany());
        }
        output.encodeBooleanElement(serialDesc, 7, self.isEnabled());
        // The last three optional elements are read from the fields directly rather than through
        // accessors.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.fallbackTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.fallbackTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.balance != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, self.balance);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.fallbackId != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.fallbackId);
        }

        output.encodeSerializableElement(serialDesc, 11, PlanDetails.Serializer.INSTANCE, self.b2b);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<B2BPaymentOption> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; bits of seen1 mark the fields present in the input.
    public B2BPaymentOption(int seen1, String id2, String hash2, Text name2, String description2, Text error2, Text info2, Text text, boolean isDefault2, String fallbackTitle2, Integer balance2, String fallbackId2, PlanDetails b2b2, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // The mask 2189 is 1+4+8+128+2048, the bits for id, name, description, default and b2b.
        // For example, input without description gives 2181, and 2181 & 2189 is 2181, so a
        // missing-field error is thrown.
        if (2189 != (seen1 & 2189)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 2189, Serializer.INSTANCE.getDescriptor());
        }
        // Required values are assigned as read, because the mask check above has already confirmed
        // that they arrived.
        this.id = id2;
        // Each optional field takes the decoded value only when its bit is set, and is null
        // otherwise; the bits are 2 for hash, 16 error, 32 info, 64 company, 256 fallbackTitle,
        // 512 balance and 1024 fallbackId.
        if ((seen1 & 2) == 0) {
            this.hash = null;
        } else {
            this.hash = hash2;
        }
        this.name = name2;
        this.description = description2;
        if ((seen1 & 16) == 0) {
            this.error = null;
        } else {
            this.error = error2;
        }
        if ((seen1 & 32) == 0) {
            this.info = null;
        } else {
            this.info = info2;
        }
        if ((seen1 & 64) == 0) {
            this.company = null;
        } else {
            this.company = text;
        }
        // No fallback is needed here because bit 128 is required.
        this.isDefault = isDefault2;
        if ((seen1 & 256) == 0) {
            this.fallbackTitle = null;
        } else {
            this.fallbackTitle = fallbackTitle2;
        }
        if ((seen1 & 512) == 0) {
            this.balance = null;
        } else {
            this.balance = balance2;
        }
        if ((seen1 & 1024) == 0) {
            this.fallbackId = null;
        } else {
            this.fallbackId = fallbackId2;
        }
        this.b2b = b2b2;
    }

    public final boolean isMobilityBudget() {
        // True only when the plan type is MOBILITY_BUDGET; UNKNOWN and every other type give
        // false.
        return this.b2b.getType() == PaymentOptionType.MOBILITY_BUDGET;
    }

    // Returns the value of the first stats block in the plan's markup, or null if there is none.
    public final Stats findFirstMarkupEntry() {
        Object obj;
        // Collects every MarkupStats section into a new list before taking the first, so the whole
        // section list is scanned even when an early section matches.
        ArrayList arrayList = new ArrayList();
        for (Object next : this.b2b.getMarkup().getSections()) {
            if (next instanceof ContentBlock.MarkupStats) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        // An empty list, from no sections or no stats sections, leaves obj null, and the method
        // then returns null.
        if (it.hasNext()) {
            obj = it.next();
        } else {
            obj = null;
        }
        ContentBlock.MarkupStats markupStats = (ContentBlock.MarkupStats) obj;
        if (markupStats != null) {
            return markupStats.getValue();
        }
        return null;
    }

    @Override
    public final int describeContents() {
        // Returns 0, as in PlanDetails, because no special objects are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order is the contract with B2BPaymentOptionCreator; null strings and null
        // Parcelables are written in the Parcel's null form.
        dest.writeString(this.id);
        dest.writeString(this.hash);
        dest.writeParcelable(this.name, flags);
        dest.writeString(this.description);
        dest.writeParcelable(this.error, flags);
        dest.writeParcelable(this.info, flags);
        dest.writeParcelable(this.company, flags);
        // Writes the boolean as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(this.isDefault ? 1 : 0);
        dest.writeString(this.fallbackTitle);
        Integer num = this.balance;
        // A presence flag comes before balance so that null and 0 stay distinct: null writes 0,
        // while 5 writes 1 and then 5.
        if (num == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(num.intValue());
        }
        dest.writeString(this.fallbackId);
        // Writes the plan details inline after the last string, with no class header, so the
        // creator reads them with PlanDetails.CREATOR.
        this.b2b.writeToParcel(dest, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof B2BPaymentOption)) {
            return false;
        }
        B2BPaymentOption b2BPaymentOption = (B2BPaymentOption) other;
        // Compares fields in declaration order with Intrinsics.areEqual, which tolerates null, and
        // compares the boolean with !=.
        if (!Intrinsics.areEqual(this.id, b2BPaymentOption.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, b2BPaymentOption.hash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, b2BPaymentOption.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, b2BPaymentOption.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, b2BPaymentOption.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, b2BPaymentOption.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, b2BPaymentOption.company)) {
            return false;
        }
        if (this.isDefault != b2BPaymentOption.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackTitle, b2BPaymentOption.fallbackTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, b2BPaymentOption.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackId, b2BPaymentOption.fallbackId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.b2b, b2BPaymentOption.b2b)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains all twelve fields with the 31 multiplier and uses 0 for each null; a null balance
        // and a balance of 0 both add 0, so those options can hash alike while equals still tells
        // them apart.
        int result = this.id.hashCode() * 31;
        String str = this.hash;
        result = ((((result + (str == null ? 0 : str.hashCode())) * 31) + this.name.hashCode()) * 31 + this.description.hashCode()) * 31;
        Text text = this.error;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Text text2 = this.info;
        result = (result + (text2 == null ? 0 : text2.hashCode())) * 31;
        Text text3 = this.company;
        result = ((result + (text3 == null ? 0 : text3.hashCode())) * 31 + Boolean.hashCode(this.isDefault)) * 31;
        String str2 = this.fallbackTitle;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.balance;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.fallbackId;
        return ((result + (str3 == null ? 0 : str3.hashCode())) * 31) + this.b2b.hashCode();
    }

    @Override
    public String toString() {
        // Prints the isDefault field under its wire name, default.
        return "B2BPaymentOption(id=" + this.id + ", hash=" + this.hash + ", name=" + this.name + ", description=" + this.description + ", error=" + this.error + ", info=" + this.info + ", company=" + this.company + ", default=" + this.isDefault + ", fallbackTitle=" + this.fallbackTitle + ", balance=" + this.balance + ", fallbackId=" + this.fallbackId + ", b2b=" + this.b2b + ")";
    }

    @Override
    public String getId() {
        // Returns the same field as getTypeName.
        return this.id;
    }

    @Override
    public boolean isDefault() {
        return this.isDefault;
    }

    @Override
    public String getTicketsFilter() {
        // Returns hash, the same field as getSubtitle.
        return this.hash;
    }

    /** The card the B2B plan falls back to (its fallback id). */
    public final String getDefaultId() {
        return this.fallbackId;
    }

    /** The plan's details (type and markup). */
    public final PlanDetails getDetails() {
        return this.b2b;
    }
}
