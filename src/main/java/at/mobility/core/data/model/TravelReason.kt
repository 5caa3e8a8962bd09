/*
 * Pairs a reason text with a Long timestamp. It is JSON-serializable through kotlinx and can pass
 * through a Parcel, where both sides keep the order string then long.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TravelReason(val reason: String, val timestamp: Long) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.reason)
        out.writeLong(this.timestamp)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TravelReason> = object: Parcelable.Creator<TravelReason> {

            override fun createFromParcel(`in`: Parcel): TravelReason {
                // Throws if the parcel holds null at this position, since reason cannot be null.
                val reason = `in`.readString()!!
                val timestamp = `in`.readLong()
                return TravelReason(reason, timestamp)
            }

            override fun newArray(size: Int): Array<TravelReason?> {
                return arrayOfNulls(size)
            }
        }
    }
}
