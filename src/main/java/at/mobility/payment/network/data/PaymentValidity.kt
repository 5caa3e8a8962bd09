/*
 * Holds a payment validity result that kotlinx.serialization decodes from snake_case keys. It also
 * crosses Android components as a Parcelable, and its creator reads the two strings back in the
 * order writeToParcel wrote them.
 */
package at.mobility.payment.network.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentValidity(
    @SerialName("min_expiration_date")
    val minExpirationDate: String,
    @SerialName("error_message")
    val errorMessage: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(minExpirationDate)
        parcel.writeString(errorMessage)
    }

    class PaymentValidityCreator : Parcelable.Creator<PaymentValidity> {
        /**
         * Throws NullPointerException if either string is absent, and it relies on the read order
         * matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentValidity(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentValidity>(size)
    }

    companion object {
        @JvmField
        val CREATOR = PaymentValidityCreator()
    }
}
