/*
 * Refers to a payment option either by its id alone or by the resolved option itself, and both
 * forms can be parcelled. Each subclass has its own CREATOR, which reads back exactly what that
 * subclass writes.
 */
package at.mobility.payment.screens.paymentOptions

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.payment.PaymentOption

sealed class PaymentOptionReference : Parcelable {

    class ID(val paymentId: String) : PaymentOptionReference() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(paymentId)

        class IdCreator : Parcelable.Creator<ID> {
            // Throws NullPointerException if the parcel holds no string.
            override fun createFromParcel(parcel: Parcel) = ID(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ID>(size)
        }

        companion object {
            @JvmField
            val CREATOR = IdCreator()
        }
    }

    class Resolved(val paymentOption: PaymentOption) : PaymentOptionReference() {
        override fun describeContents(): Int = 0
        /**
         * Writing the option with writeParcelable also stores its class name, so readParcelable
         * can rebuild the right type later.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeParcelable(paymentOption, flags)

        class ResolvedCreator : Parcelable.Creator<Resolved> {
            override fun createFromParcel(parcel: Parcel): Resolved
                    = Resolved(parcel.readParcelable<PaymentOption>(Resolved::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<Resolved>(size)
        }

        companion object {
            @JvmField
            val CREATOR = ResolvedCreator()
        }
    }
}
