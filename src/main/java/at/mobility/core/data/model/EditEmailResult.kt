/*
 * Carries an edited email address and an optional payment id between Android components as a
 * Parcelable, with equality and hashing based on both fields.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable

class EditEmailResult(
    val email: String,
    val paymentId: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order, email then paymentId, and createFromParcel reads them
     * back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(paymentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditEmailResult> = object : Parcelable.Creator<EditEmailResult> {
            // A null email in the parcel makes the !! throw, so only parcels whose email slot is
            // non-null, as writeToParcel produces, can be read.
            override fun createFromParcel(parcel: Parcel) = EditEmailResult(
                email = parcel.readString()!!,
                paymentId = parcel.readString(),
            )

            override fun newArray(size: Int) =
                arrayOfNulls<EditEmailResult>(size)
        }
    }

    override fun toString() =
        "EditEmailResult(email=$email, paymentId=$paymentId)"

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditEmailResult) return false
        if (email != other.email) return false
        if (paymentId != other.paymentId) return false
        return true
    }
}
