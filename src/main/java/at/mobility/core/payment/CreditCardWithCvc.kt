/*
 * Carries a card's brand, identifier, expiry and security code across Android component boundaries
 * and through kotlinx serialization. Parceling is hand-written: writeToParcel emits the four
 * strings in constructor order and CREATOR reads them back positionally, so both sides must change
 * together.
 */
package at.mobility.core.payment

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardWithCvc(
    val brand: String,
    val identifier: String,
    val expiry: String,
    val cvc: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardWithCvc> =
            object : Parcelable.Creator<CreditCardWithCvc> {
                // Reads the four strings in the order writeToParcel writes them; each !! throws
                // NullPointerException if a slot holds null.
                override fun createFromParcel(parcel: Parcel): CreditCardWithCvc =
                    CreditCardWithCvc(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<CreditCardWithCvc?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(brand)
            writeString(identifier)
            writeString(expiry)
            writeString(cvc)
        }
    }

    /**
     * Zero means no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int = 0
}
