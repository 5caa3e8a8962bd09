/*
 * Carries a single yes/no result through a Parcel as one int, 1 for true and 0 for false.
 */
package at.mobility.api.flow

import android.os.Parcel
import android.os.Parcelable

class DrivingLicenseFlowResult(val allowed: Boolean) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (allowed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrivingLicenseFlowResult> {
        override fun createFromParcel(parcel: Parcel): DrivingLicenseFlowResult {
            // Any nonzero int reads back as true, so only 0 gives false.
            return DrivingLicenseFlowResult(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DrivingLicenseFlowResult?> {
            return arrayOfNulls(size)
        }
    }
}
