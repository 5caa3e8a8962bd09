/*
 * Pairs a credit-card payment option with a flag that is true when the card was reached through a
 * B2B option's fallback rather than picked directly. It can be encoded with kotlinx.serialization,
 * where both the "credit_card" and "is_fallback" keys must be present. It can also be passed
 * between Android components as a Parcelable, with the card written first and the flag after it as
 * an int. Equality, hash code and text form all cover both fields.
 */
package payment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PrimaryCreditCard implements Parcelable {
    /**
     * Exposes the generated serializer through serializer(), the entry point kotlinx.serialization
     * looks up for this type.
     */
    public static final Companion Companion = new Companion(null);
    public final CCPaymentOption creditCard;
    public final boolean isFallback;

    /**
     * Android reads instances back from a parcel through this static creator.
     */
    public static final Parcelable.Creator<PrimaryCreditCard> CREATOR = new Creator();
    public static final int $stable = 8;

    public static final class PrimaryCreditCardSerializer implements GeneratedSerializer<PrimaryCreditCard> {
        public static final PrimaryCreditCardSerializer INSTANCE = new PrimaryCreditCardSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order here must match the descriptor's element indices: index 0 is the card and
            // index 1 is the flag.
            return new KSerializer[]{CCPaymentOption.Serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        static {
            $stable = 8;
            // The element names are the JSON keys, and the false argument marks each element as
            // not optional. Element order fixes the indices used when decoding and encoding.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.PrimaryCreditCard", INSTANCE, 2);
            serialDescriptor.addElement("credit_card", false);
            serialDescriptor.addElement("is_fallback", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, PrimaryCreditCard value) {
            encodeValue(encoder, value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PrimaryCreditCard deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // seen is a bitmask of the elements decoded so far: bit value 1 for the card and 2 for
            // the flag, so 3 means both.
            int seen = 0;
            CCPaymentOption creditCard = null;
            boolean isFallback = false;
            boolean readAll = true;
            // In sequential mode the format guarantees that every element arrives in order. Both
            // are therefore read directly, and seen is set to 3 without tracking each one.
            if (composite.decodeSequentially()) {
                creditCard = (CCPaymentOption) composite.decodeSerializableElement(desc, 0, CCPaymentOption.Serializer.INSTANCE, null);
                isFallback = composite.decodeBooleanElement(desc, 1);
                seen = 3;
            } else {
                // Otherwise elements may arrive in any order until the decoder returns -1. A
                // repeated card key passes the earlier value in as the previous one.
                while (readAll) {
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            readAll = false;
                            break;
                        case 0:
                            creditCard = (CCPaymentOption) composite.decodeSerializableElement(desc, 0, CCPaymentOption.Serializer.INSTANCE, creditCard);
                            seen |= 1;
                            break;
                        case 1:
                            isFallback = composite.decodeBooleanElement(desc, 1);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 is rejected.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // The constructor checks seen, so a missing element fails there rather than producing
            // a half-filled card.
            return new PrimaryCreditCard(seen, creditCard, isFallback, null);
        }

        public final void encodeValue(Encoder encoder, PrimaryCreditCard value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            PrimaryCreditCard.write$Self$core_release(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    // Used by the generated serializer; both elements are required
    public PrimaryCreditCard(int seen, CCPaymentOption creditCard, boolean isFallback, SerializationConstructorMarker marker) {
        // For example, JSON holding only "credit_card" gives seen = 1. Since 1 & 3 = 1, not 3, a
        // missing-field exception is thrown naming the absent "is_fallback" key.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PrimaryCreditCardSerializer.INSTANCE.getDescriptor());
        }
        this.creditCard = creditCard;
        this.isFallback = isFallback;
    }

    public PrimaryCreditCard(CCPaymentOption creditCard, boolean isFallback) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        this.creditCard = creditCard;
        this.isFallback = isFallback;
    }

    public static final void write$Self$core_release(PrimaryCreditCard self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Elements are written in index order, card then flag, matching the descriptor.
        output.encodeSerializableElement(serialDesc, 0, CCPaymentOption.Serializer.INSTANCE, self.creditCard);
        output.encodeBooleanElement(serialDesc, 1, self.isFallback);
    }

    public final CCPaymentOption getCreditCard() {
        return this.creditCard;
    }

    public final boolean isFallback() {
        return this.isFallback;
    }

    /** Kotlin destructures the primary card as (creditCard, isFallback). */
    public final CCPaymentOption component1() {
        return this.creditCard;
    }

    public final boolean component2() {
        return this.isFallback;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<PrimaryCreditCard> serializer() {
            return PrimaryCreditCardSerializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator<PrimaryCreditCard> {
        @Override
        public final PrimaryCreditCard createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the card and then the flag in the same order writeToParcel wrote them; any
            // nonzero int means true.
            return new PrimaryCreditCard(CCPaymentOption.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public final PrimaryCreditCard[] newArray(int size) {
            return new PrimaryCreditCard[size];
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The card must be written before the flag because createFromParcel reads them in that
        // order.
        this.creditCard.writeToParcel(dest, flags);
        dest.writeInt(this.isFallback ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryCreditCard)) {
            return false;
        }
        PrimaryCreditCard primaryCreditCard = (PrimaryCreditCard) other;
        return Intrinsics.areEqual(this.creditCard, primaryCreditCard.creditCard) && this.isFallback == primaryCreditCard.isFallback;
    }

    @Override
    public int hashCode() {
        // Combines the card's hash with the flag's hash using the usual 31 multiplier, consistent
        // with equals comparing the same two fields.
        return (this.creditCard.hashCode() * 31) + Boolean.hashCode(this.isFallback);
    }

    @Override
    public String toString() {
        return "PrimaryCreditCard(creditCard=" + this.creditCard + ", isFallback=" + this.isFallback + ")";
    }
}
