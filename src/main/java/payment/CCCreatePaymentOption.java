/*
 * Wraps a single CreateCreditCard so it can travel both as a kotlinx.serialization structure and
 * through an Android Parcel. The nested Serializer describes one required element, credit_card,
 * and hands its content to CreateCreditCard.Serializer. Encoding goes through writeSelf, and
 * decoding rebuilds the object through the mask-checking constructor. The Parcel path writes the
 * inner card's fields inline with no type header, so Creator must read them back with
 * CreateCreditCard.CREATOR in the same order. Equality, hashing and toString depend only on the
 * wrapped card.
 */
package payment;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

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
public final class CCCreatePaymentOption implements Parcelable {
    /**
     * The public constructor enforces non-null here; the serializer path only checks that the
     * element was read.
     */
    public final CreateCreditCard creditCard;
    public static final Parcelable.Creator<CCCreatePaymentOption> CREATOR;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton, so every caller works with the same descriptor instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;
        public static final Serializer INSTANCE = new Serializer();

        static {
            // Relies on INSTANCE being assigned on the line above, because static initializers run
            // in textual order; this way the descriptor receives the live serializer rather than
            // null. The element count 1 must match the number of addElement calls.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.CCCreatePaymentOption", Serializer.INSTANCE, 1);
            // false marks the element as required, which is why the mask constructor demands bit
            // 1.
            descriptor2.addElement("credit_card", false);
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
            serialize(encoder, (CCCreatePaymentOption) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per descriptor element, in index order.
            return new KSerializer[]{CreateCreditCard.Serializer.INSTANCE};
        }

        @Override
        public final CCCreatePaymentOption deserialize(Decoder decoder) {
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decoderBeginStructure = decoder.beginStructure(descriptor2);
            Object object = null;
            // When the format promises elements in declaration order, the single element is read
            // directly and the mask is set without a loop.
            if (decoderBeginStructure.decodeSequentially()) {
                object = decoderBeginStructure.decodeSerializableElement(descriptor2, 0, CreateCreditCard.Serializer.INSTANCE, null);
                mask = 1;
            } else {
                boolean reading = true;
                mask = 0;
                while (reading) {
                    // Returns -1 once the input has no more elements; any index other than 0
                    // cannot belong to this one-element descriptor.
                    int index = decoderBeginStructure.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // Passing the previous value lets the decoder resolve a repeated
                        // credit_card key; the mask bit is set either way.
                        object = decoderBeginStructure.decodeSerializableElement(descriptor2, 0, CreateCreditCard.Serializer.INSTANCE, object);
                        mask |= 1;
                    }
                }
            }
            decoderBeginStructure.endStructure(descriptor2);
            // If the loop never saw index 0, for example on an empty object, mask stays 0 and the
            // constructor throws a missing-field error.
            return new CCCreatePaymentOption(mask, (CreateCreditCard) object, null);
        }

        public final void serialize(Encoder encoder, CCCreatePaymentOption value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder encoderBeginStructure = encoder.beginStructure(descriptor2);
            // writeSelf must run between beginStructure and endStructure so the element lands
            // inside this object's structure.
            CCCreatePaymentOption.writeSelf(value, encoderBeginStructure, descriptor2);
            encoderBeginStructure.endStructure(descriptor2);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final CCCreatePaymentOption createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the card fields that writeToParcel wrote without a header, so both sides must
            // stay in step.
            return new CCCreatePaymentOption(CreateCreditCard.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CCCreatePaymentOption[] newArray(int i2) {
            return new CCCreatePaymentOption[i2];
        }
    }

    static {
        CREATOR = new Creator();
    }

    // Used by the generated serializer; fails when the required field was not read.
    public CCCreatePaymentOption(int seenFields, CreateCreditCard creditCard, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 of seenFields stands for the credit_card element. With seenFields 0, 1 & 0 = 0, so
        // the check fails and the exception names the missing element from the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.creditCard = creditCard;
    }

    public CCCreatePaymentOption(CreateCreditCard creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        this.creditCard = creditCard;
    }

    public static final void writeSelf(CCCreatePaymentOption cCCreatePaymentOption, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, CreateCreditCard.Serializer.INSTANCE, cCCreatePaymentOption.creditCard);
    }

    public final CreateCreditCard getCreditCard() {
        return this.creditCard;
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
        if (!(obj instanceof CCCreatePaymentOption)) {
            return false;
        }
        CCCreatePaymentOption cCCreatePaymentOption = (CCCreatePaymentOption) obj;
        return Intrinsics.areEqual(this.creditCard, cCCreatePaymentOption.creditCard);
    }

    @Override
    public int hashCode() {
        return this.creditCard.hashCode();
    }

    @Override
    public String toString() {
        return "CCCreatePaymentOption(creditCard=" + this.creditCard + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the card inline rather than through writeParcelable, which matches Creator
        // reading it with CreateCreditCard.CREATOR.
        this.creditCard.writeToParcel(parcel, i2);
    }
}
