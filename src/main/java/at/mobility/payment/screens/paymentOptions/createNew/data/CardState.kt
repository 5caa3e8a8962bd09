/*
 * Gathers the whole card form: the detected brand, the four CardProperty fields, and flags for the
 * expiry date, the action button and scanning. writeToParcel appends the brand, then each
 * CardProperty by calling its own writeToParcel directly, then five flags as ints.
 * CardStateCreator reads the same sequence back, so the two lists must stay in step.
 */
package at.mobility.payment.screens.paymentOptions.createNew.data

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.payment.CreditCardUtil

data class CardState(var cardBrand: CreditCardUtil.Brand = CreditCardUtil.Brand.UNKNOWN,
                     var cardNumber: CardProperty = CardProperty(),
                     var expiryMonth: CardProperty = CardProperty(),
                     var expiryYear: CardProperty = CardProperty(),
                     var cvc: CardProperty = CardProperty(),
                     var isExpiryDateValid: Boolean = true,
                     var isExpiryDateComplete: Boolean = false,
                     var isExpiryPeriodSufficient: Boolean = false,
                     var isActionButtonEnabled: Boolean = false,
                     val isScanEnabled: Boolean = true): Parcelable {

    /**
     * True only when the card number, expiry month, expiry year and CVC are all marked valid; the
     * brand and the expiry flags play no part.
     */
    fun areAllPropertiesValid() = cardNumber.isValid && expiryMonth.isValid && expiryYear.isValid && cvc.isValid

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(cardBrand, flags)
        // Written inline without a class marker, so reading must go through CardProperty.CREATOR
        // rather than readParcelable.
        cardNumber.writeToParcel(out, flags)
        expiryMonth.writeToParcel(out, flags)
        expiryYear.writeToParcel(out, flags)
        cvc.writeToParcel(out, flags)
        out.writeInt(if (isExpiryDateValid) 1 else 0)
        out.writeInt(if (isExpiryDateComplete) 1 else 0)
        out.writeInt(if (isExpiryPeriodSufficient) 1 else 0)
        out.writeInt(if (isActionButtonEnabled) 1 else 0)
        out.writeInt(if (isScanEnabled) 1 else 0)
    }

    class CardStateCreator: Parcelable.Creator<CardState> {
        override fun createFromParcel(parcel: Parcel): CardState {
            // Argument order matches the constructor: brand, number, month, year, cvc, then the
            // five booleans in write order. A null brand read fails the !! check.
            return CardState(
                parcel.readParcelable<CreditCardUtil.Brand>(CardState::class.java.classLoader)!!,
                CardProperty.CREATOR.createFromParcel(parcel),
                CardProperty.CREATOR.createFromParcel(parcel),
                CardProperty.CREATOR.createFromParcel(parcel),
                CardProperty.CREATOR.createFromParcel(parcel),
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<out CardState?> {
            return arrayOfNulls<CardState>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardState> = CardStateCreator()
    }

}
