/*
 * Describes the destination for one payment option's details, identified by a
 * PaymentOptionReference and an intro overlay flag. createContent binds a
 * PaymentOptionDetailsFragment to this destination. The reference is written to the Parcel first
 * and the flag second. PaymentOptionDetailsParcelCreator reads them back in that order. equals,
 * hashCode and toString are written out by hand over these same two fields.
 */
package at.mobility.payment.screens.paymentOptions

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import at.mobility.ui.widget.FragmentBinder
import cb.PaymentOptionDetailsFragment
import i7.Destination

class PaymentOptionDetails(
    val ref: PaymentOptionReference,
    val showIntroOverlay: Boolean = false
) : Destination, Parcelable {

    override fun createContent(): Fragment {
        return FragmentBinder.bind(PaymentOptionDetailsFragment(), this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.ref, flags)
        dest.writeInt(if (this.showIntroOverlay) 1 else 0)
    }

    internal class PaymentOptionDetailsParcelCreator : Parcelable.Creator<PaymentOptionDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentOptionDetails {
            // The !! throws if the reference reads back as null. The non-null type of ref means
            // one is always written.
            return PaymentOptionDetails(
                ref = parcel.readParcelable<PaymentOptionReference>(
                    PaymentOptionDetails::class.java.classLoader
                )!!,
                showIntroOverlay = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentOptionDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equality compares only ref and showIntroOverlay. A new field must be added here and in
     * hashCode together, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOptionDetails) return false

        if (ref != other.ref) return false
        if (showIntroOverlay != other.showIntroOverlay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ref.hashCode()
        // Example: for a ref hash of 7, the result is 7 * 31 + 1 = 218 with the overlay on, and
        // 217 with it off.
        result = 31 * result + if (showIntroOverlay) 1 else 0
        return result
    }

    override fun toString(): String {
        return "PaymentOptionDetails(ref=$ref, showIntroOverlay=$showIntroOverlay)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOptionDetails> = PaymentOptionDetailsParcelCreator()
    }
}
