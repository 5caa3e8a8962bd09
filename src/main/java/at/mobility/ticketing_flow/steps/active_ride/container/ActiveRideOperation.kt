/*
 * Defines the four ride operations and makes them Parcelable by writing each constant's name and
 * restoring it with valueOf.
 */
package at.mobility.ticketing_flow.steps.active_ride.container

import android.os.Parcel
import android.os.Parcelable

enum class ActiveRideOperation : Parcelable {

    START,
    PAUSE,
    RESUME,
    END;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class OperationCreator : Parcelable.Creator<ActiveRideOperation> {
        override fun createFromParcel(parcel: Parcel): ActiveRideOperation {
            // Throws if the string is null or names no constant, so renaming a constant breaks any
            // parcel written under the old name.
            return ActiveRideOperation.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<ActiveRideOperation>(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ActiveRideOperation> = OperationCreator()
    }
}
