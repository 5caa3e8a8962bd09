/*
 * Wraps one required reason string so it can be decoded from JSON and passed as a Parcelable with
 * a single-string Parcel layout.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TravelReason(
    val reason: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reason)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelReason> = object : Parcelable.Creator<TravelReason> {
            override fun createFromParcel(parcel: Parcel): TravelReason {
                // readString() returns String?, and the !! holds because writeToParcel always
                // writes the non-null reason; a null entry would throw here.
                return TravelReason(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TravelReason?> {
                return arrayOfNulls(size)
            }
        }
    }
}
