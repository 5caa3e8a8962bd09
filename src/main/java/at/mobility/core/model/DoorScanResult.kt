/*
 * Carries two flags, updated and skipped, through an Android Parcel as ints in a fixed order,
 * which the nested creator reads back in that order when reached through the CREATOR field.
 */
package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable

data class DoorScanResult(
    val updated: Boolean = false,
    val skipped: Boolean = false,
    ) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each flag is written as 1 or 0; the creator treats any nonzero int as true, so the write
        // order here must match its reads.
        out.writeInt(if (updated) 1 else 0)
        out.writeInt(if (skipped) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class DoorScanResultCreator : Parcelable.Creator<DoorScanResult> {
        override fun createFromParcel(parcel: Parcel): DoorScanResult {
            return DoorScanResult(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<DoorScanResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoorScanResult> = DoorScanResultCreator()
    }
}
