/*
 * Carries a scanned card number with its expiry month and year between Android components by
 * flattening them into a Parcel and rebuilding them through CREATOR.
 */
package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable

data class CreditCardScannerResult(
    val cardNumber: String,
    val expiryMonth: Int,
    val expiryYear: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the number, then the month, then the year; createFromParcel reads them in the same
     * order, so changing the order on one side only would mix up the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.cardNumber)
        out.writeInt(this.expiryMonth)
        out.writeInt(this.expiryYear)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardScannerResult> = CreditCardScannerResultCreator()
    }

    /**
     * Creator for class CreditCardScannerResult
     */
    class CreditCardScannerResultCreator : Parcelable.Creator<CreditCardScannerResult> {

        override fun createFromParcel(parcel: Parcel): CreditCardScannerResult {
            return CreditCardScannerResult(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CreditCardScannerResult?> {
            return arrayOfNulls(size)
        }
    }
}
