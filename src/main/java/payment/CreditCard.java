/*
 * A payment card value with brand, identifier, expiry and optional redirect info, carried two
 * ways: kotlinx.serialization through the nested serializer, and Android parcels through the
 * creator. deserialize gathers fields into locals plus a bitmask of the elements it saw, then
 * hands them to the marker constructor, which rejects input lacking brand, identifier or expiry.
 * serialize delegates to write$Self, which emits elements in descriptor order 0 to 3.
 * writeToParcel and createFromParcel must keep the same field order, with an int flag ahead of the
 * optional redirect info. Logo getters map the brand string through CardUtils to drawable ids, and
 * the trailing getters forward to the logo and expiry methods.
 */
package payment;

import app.resources2.DrawableIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import app.resources.DrawableResources;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CreditCard implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_FLAGS = 8;
    /**
     * Android rebuilds cards from parcels through this creator, so its read order is tied to
     * writeToParcel.
     */
    public static final Parcelable.Creator<CreditCard> CREATOR = new CreditCardCreator();
    public final String brand;
    public final String identifier;
    public final CreditCardExpiry expiry;
    /**
     * Null when the serialized input has no "redirect" element, or when the parcel flag written
     * before it is 0.
     */
    public final RedirectInfo redirectInfo;

    public static final class CreditCardSerializer implements GeneratedSerializer {
        public static final CreditCardSerializer INSTANCE = new CreditCardSerializer();
        public static final int DEFAULT_FLAGS = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // The array order must match the descriptor indices: two strings, the expiry, then
            // redirect info wrapped as nullable so an explicit null is accepted.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, ((KSerializer) BuiltinSerializersKt.getNullable(RedirectInfo.RedirectInfoSerializer.INSTANCE))};
        }

        static {
            // Element indices follow the order of addElement calls and are the indices every
            // encode and decode call uses. The boolean marks an element optional; only "redirect"
            // is, which is why the marker constructor requires bits 0 to 2 only.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.CreditCard", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("brand", false);
            pluginGeneratedSerialDescriptor.addElement("identifier", false);
            pluginGeneratedSerialDescriptor.addElement("expiry", false);
            // Formats see the serial name "redirect", not the field name redirectInfo.
            pluginGeneratedSerialDescriptor.addElement("redirect", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // fails the cast.
            serialize(encoder, (CreditCard) value);
        }

        @Override
        public CreditCard deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptorDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptorDescriptor);
            String brand = null;
            RedirectInfo redirectInfo;
            CreditCardExpiry expiry;
            String identifier;
            int i;
            // In sequential mode the format hands over all elements in index order, so all four
            // are read directly and the mask is set to 15, every bit 0 to 3.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                brand = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorDescriptor, 0);
                identifier = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorDescriptor, 1);
                expiry = (CreditCardExpiry) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptorDescriptor, 2, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, null);
                redirectInfo = (RedirectInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorDescriptor, 3, RedirectInfo.RedirectInfoSerializer.INSTANCE, null);
                i = 15;
            } else {
                // Otherwise element indices arrive in any order until -1 ends the structure, and
                // each branch sets its own bit. Input with brand, identifier and expiry only ends
                // with i = 1|2|4 = 7, and redirectInfo stays null.
                boolean z2 = true;
                i = 0;
                identifier = null;
                expiry = null;
                redirectInfo = null;
                while (z2) {
                    int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorDescriptor);
                    if (elementIndex == -1) {
                        z2 = false;
                    } else if (elementIndex == 0) {
                        brand = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorDescriptor, 0);
                        i |= 1;
                    } else if (elementIndex == 1) {
                        identifier = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorDescriptor, 1);
                        i |= 2;
                    } else if (elementIndex == 2) {
                        // The expiry read so far is passed as the old value, so a repeated key
                        // decodes again over it.
                        expiry = (CreditCardExpiry) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptorDescriptor, 2, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, expiry);
                        i |= 4;
                    } else if (elementIndex != 3) {
                        // Any index outside 0 to 3 aborts decoding.
                        throw new UnknownFieldException(elementIndex);
                    } else {
                        redirectInfo = (RedirectInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorDescriptor, 3, RedirectInfo.RedirectInfoSerializer.INSTANCE, redirectInfo);
                        i |= 8;
                    }
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // by the constructor after decoding finishes.
            compositeDecoderBeginStructure.endStructure(serialDescriptorDescriptor);
            return new CreditCard(i, brand, identifier, expiry, redirectInfo, null);
        }

        public void serialize(Encoder encoder, CreditCard value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptorDescriptor = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptorDescriptor);
            CreditCard.write$Self(value, compositeEncoderBeginStructure, serialDescriptorDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptorDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return CreditCardSerializer.INSTANCE;
        }
    }

    public static final class CreditCardCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final CreditCard createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads brand, identifier, the expiry's own parcel data, then the int flag; redirect
            // info follows only when the flag is non-zero, the same order writeToParcel writes.
            return new CreditCard(parcel.readString(), parcel.readString(), CreditCardExpiry.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? RedirectInfo.CREATOR.createFromParcel(parcel) : null);
        }

        @Override // android.os.Parcelable.Creator
        public final CreditCard[] newArray(int i) {
            return new CreditCard[i];
        }
    }

    // Used by the deserializer; bits 0-2 of seen mark the required fields, bit 3 the redirect info.
    public CreditCard(int seen, String brand, String identifier, CreditCardExpiry expiry, RedirectInfo redirectInfo, SerializationConstructorMarker marker) {
        // Worked case: seen = 5 (brand and expiry) gives 5 & 7 = 5, not 7, so a missing-field
        // exception is thrown that names identifier.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CreditCardSerializer.INSTANCE.getDescriptor());
        }
        this.brand = brand;
        this.identifier = identifier;
        this.expiry = expiry;
        // Without bit 3 the redirect parameter is ignored and the field stays null.
        if ((seen & 8) == 0) {
            this.redirectInfo = null;
        } else {
            this.redirectInfo = redirectInfo;
        }
    }

    /**
     * Brand, identifier and expiry are checked for null; redirectInfo may be null.
     */
    public CreditCard(String brand, String identifier, CreditCardExpiry expiry, RedirectInfo redirectInfo) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(expiry, "expiry");
        this.brand = brand;
        this.identifier = identifier;
        this.expiry = expiry;
        this.redirectInfo = redirectInfo;
    }

    /**
     * Elements 0 to 2 are written every time; element 3 depends on the check below, so an absent
     * redirect is left out unless the encoder asks for defaults.
     */
    public static final void write$Self(CreditCard self, CompositeEncoder compositeEncoderBeginStructure, SerialDescriptor serialDescriptor) {
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, self.brand);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, self.identifier);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, self.expiry);
        // the redirect info is optional and only written when present or when defaults are encoded
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || self.redirectInfo != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, RedirectInfo.RedirectInfoSerializer.INSTANCE, self.redirectInfo);
        }
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final CreditCardExpiry getExpiry() {
        return this.expiry;
    }

    public final RedirectInfo getRedirectInfo() {
        return this.redirectInfo;
    }

    public final Integer getSmallLogo() {
        // fromType maps the brand string to a CardUtils brand; VISA and MASTERCARD get their small
        // drawables and UNKNOWN gets null. Any other constant throws NoWhenBranchMatchedException,
        // so a new brand constant needs a branch here.
        CardUtils.CardBrand cardBrand = CardUtils.CardBrand.Companion.fromType(this.brand);
        if (cardBrand == CardUtils.CardBrand.VISA) {
            return Integer.valueOf(DrawableResources.visac_small);
        }
        if (cardBrand != CardUtils.CardBrand.MASTERCARD) {
            if (cardBrand == CardUtils.CardBrand.UNKNOWN) {
                return null;
            }
            throw new NoWhenBranchMatchedException();
        }
        return Integer.valueOf(DrawableResources.masterc_small);
    }

    public final Integer getBigLogo() {
        // Same mapping as the small logo, but the drawables come from DrawableIds instead of
        // DrawableResources.
        CardUtils.CardBrand cardBrand = CardUtils.CardBrand.Companion.fromType(this.brand);
        if (cardBrand == CardUtils.CardBrand.VISA) {
            return Integer.valueOf(DrawableIds.credit_card_big_visa);
        }
        if (cardBrand != CardUtils.CardBrand.MASTERCARD) {
            if (cardBrand == CardUtils.CardBrand.UNKNOWN) {
                return null;
            }
            throw new NoWhenBranchMatchedException();
        }
        return Integer.valueOf(DrawableIds.credit_card_big_mastercard);
    }

    public final String getFormattedExpiry() {
        // The expiry is stored year first, so a stored "2712" displays as "12/27".
        return this.expiry.formatForDisplay();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    /**
     * All four fields count; areEqual lets two null redirect infos compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditCard)) {
            return false;
        }
        CreditCard other = (CreditCard) o;
        if (!Intrinsics.areEqual(this.brand, other.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, other.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiry, other.expiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectInfo, other.redirectInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same fields as equals; a null redirect contributes
        // 0, so equal cards hash alike.
        int result = ((this.brand.hashCode() * 31 + this.identifier.hashCode()) * 31 + this.expiry.hashCode()) * 31;
        RedirectInfo redirectInfo = this.redirectInfo;
        return result + (redirectInfo == null ? 0 : redirectInfo.hashCode());
    }

    @Override
    public String toString() {
        return "CreditCard(brand=" + this.brand + ", identifier=" + this.identifier + ", expiry=" + this.expiry + ", redirectInfo=" + this.redirectInfo + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.brand);
        dest.writeString(this.identifier);
        // The expiry writes its own data inline, right after the two strings.
        this.expiry.writeToParcel(dest, i);
        RedirectInfo redirectInfo = this.redirectInfo;
        // The 0/1 flag tells createFromParcel whether redirect data follows; dropping it would
        // misalign the read.
        if (redirectInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            redirectInfo.writeToParcel(dest, i);
        }
    }

    /** The brand's big logo (a drawable), or null for an unknown brand. */
    public final Integer getBrandImage() {
        return getBigLogo();
    }

    /** The card number as the service gives it (masked). */
    public final String getNumber() {
        return this.identifier;
    }

    /** The expiry as shown (MM/YY). */
    public final String getExpiryDate() {
        return getFormattedExpiry();
    }

    /** The brand's small logo (a drawable), as a payment row shows it; null for an unknown brand. */
    public final Integer getIconRes() {
        return getSmallLogo();
    }

    /** The expiry as shown (MM/YY), as the payment rows format it into their texts. */
    public final String getExpiryText() {
        return getFormattedExpiry();
    }
}
