/*
 * Defines the one payment option list destination. It makes a new PaymentOptionListFragment on
 * each call and writes only a single int to a Parcel.
 */
package at.mobility.payment.screens.paymentOptions

import android.os.Parcel
import android.os.Parcelable
import db.PaymentOptionListFragment
import i7.Destination

object List : Destination, Parcelable {

    override fun createContent(): PaymentOptionListFragment {
        return PaymentOptionListFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 1 carries no data. ListParcelCreator reads and discards it, then returns this same
        // object, so there is still one instance after a round trip.
        dest.writeInt(1)
    }

    internal class ListParcelCreator : Parcelable.Creator<List> {
        override fun createFromParcel(parcel: Parcel): List {
            parcel.readInt()
            return List
        }

        override fun newArray(size: Int): Array<List?> {
            return arrayOfNulls(size)
        }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<List> = ListParcelCreator()
}
