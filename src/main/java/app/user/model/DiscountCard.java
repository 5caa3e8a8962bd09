/*
 * Holds a user's discount card: a required id and an optional validation, with value equality over
 * both. It is carried through kotlinx.serialization by the nested Serializer and through Android
 * parcels by ParcelCreator and writeToParcel. deserialize records in a bit mask which fields it
 * saw and hands the mask to the mask constructor, where a missing id fails and a missing
 * validation becomes null. Encoding runs the other way through encodeDiscountCard and writeSelf,
 * which leave out a null validation unless the encoder asks for defaults.
 */
package app.user.model;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DiscountCard implements Parcelable, UserCard {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;
    public static final Creator<DiscountCard> CREATOR;
    public final String id;
    public final DiscountValidation validation;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int STABLE_FIELD_COUNT = 8;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Serializer();
            // Two elements are declared; the boolean marks whether an element may be absent from
            // input, so id is required and validation is optional. Element indexes 0 and 1 are the
            // ones deserialize and writeSelf use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.DiscountCard", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("validation", true);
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
            encodeDiscountCard(encoder, (DiscountCard) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor indexes; validation's serializer is wrapped as
            // nullable because the field may hold null.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DiscountValidation.Serializer.INSTANCE)};
        }

        @Override
        public final DiscountCard deserialize(Decoder decoder) {
            String id;
            DiscountValidation validation;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential decoding is the decoder's promise that every element arrives in index
            // order, so both are read once and the mask is set to 3 (bits 1 and 2) without
            // counting.
            if (compositeDecoder.decodeSequentially()) {
                String string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                validation = (DiscountValidation) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DiscountValidation.Serializer.INSTANCE, null);
                mask = 3;
                id = string;
            } else {
                boolean reading = true;
                int readMask = 0;
                String readId = null;
                DiscountValidation readValidation = null;
                while (reading) {
                    // Keys may arrive in any order or not at all; each read sets its bit, and -1
                    // means the input has no more elements.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else {
                        if (index != 1) {
                            // An index outside the two declared elements fails decoding rather
                            // than being skipped.
                            throw new UnknownFieldException(index);
                        }
                        // The value read so far is passed as the previous value, so a repeated key
                        // is given what the earlier one produced.
                        readValidation = (DiscountValidation) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DiscountValidation.Serializer.INSTANCE, readValidation);
                        readMask |= 2;
                    }
                }
                id = readId;
                mask = readMask;
                validation = readValidation;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor, not this method, decides whether the fields seen are enough;
            // endStructure runs first so the decoder closes the object before construction.
            return new DiscountCard(mask, id, validation, null);
        }

        public final void encodeDiscountCard(Encoder encoder, DiscountCard value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            DiscountCard.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DiscountCard> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final DiscountCard createFromParcel(Parcel parcel) {
            DiscountValidation validation;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the id, the presence flag and the validation in the order writeToParcel wrote
            // them; a null id string fails the constructor's null check.
            String string = parcel.readString();
            if (parcel.readInt() == 0) {
                validation = null;
            } else {
                validation = DiscountValidation.CREATOR.createFromParcel(parcel);
            }
            return new DiscountCard(string, validation);
        }

        @Override
        public final DiscountCard[] newArray(int size) {
            return new DiscountCard[size];
        }
    }

    static {
        STABILITY = 8;
        CREATOR = new ParcelCreator();
    }

    public DiscountCard(int mask, String str, DiscountValidation discountValidation, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 marks the id as read: input holding only validation gives mask 2, 2 & 1 is 0, and
        // a missing-field error is thrown.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.id = str;
        // An absent validation (bit 2 clear) is stored as null whatever value was passed, so input
        // with only an id yields mask 1 and a null validation.
        if ((mask & 2) == 0) {
            this.validation = null;
        } else {
            this.validation = discountValidation;
        }
    }

    public DiscountCard(String id, DiscountValidation discountValidation) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.validation = discountValidation;
    }

    /**
     * Bit 2 of defaultsMask asks for validation's default: defaultsMask 2 gives null, and
     * defaultsMask 0 keeps the passed value.
     */
    public DiscountCard(String str, DiscountValidation discountValidation, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (defaultsMask & 2) != 0 ? null : discountValidation);
    }

    public static final void writeSelf(DiscountCard self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        // id is always written; validation is skipped when null unless the encoder asks for
        // defaults to be written, which keeps output shorter and still decodes back to null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.validation != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, DiscountValidation.Serializer.INSTANCE, self.validation);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final DiscountValidation getValidation() {
        return this.validation;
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
        if (!(other instanceof DiscountCard)) {
            return false;
        }
        DiscountCard discountCard = (DiscountCard) other;
        if (!Intrinsics.areEqual(this.id, discountCard.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validation, discountCard.validation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-based combination: an id hash h with a null validation gives h * 31 + 0.
        int hash = this.id.hashCode() * 31;
        DiscountValidation discountValidation = this.validation;
        return hash + (discountValidation == null ? 0 : discountValidation.hashCode());
    }

    @Override
    public String toString() {
        return "DiscountCard(id=" + this.id + ", validation=" + this.validation + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        DiscountValidation discountValidation = this.validation;
        // A 0 or 1 int precedes the optional validation so that createFromParcel knows whether to
        // read it; the order of string, flag and validation must match createFromParcel exactly.
        if (discountValidation == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            discountValidation.writeToParcel(dest, flags);
        }
    }

    /** The card's validity as the discounts overview shows it (null while it is not validated). */
    @Override
    public final CardValidity getValidity() {
        // Builds a new CardValidity from the current validation on each call.
        return validation != null ? new CardValidity(validation) : null;
    }
}
