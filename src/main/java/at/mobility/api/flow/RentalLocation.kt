/*
 * A sealed location with three Parcelable cases, each writing only its own single value and
 * reading it back through its own CREATOR. The written data holds no marker of the case, so it
 * must be read with the CREATOR that matches the case that was written.
 */
package at.mobility.api.flow

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Location

sealed class RentalLocation : Parcelable {
    class PredefinedList(val url: String) : RentalLocation() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PredefinedList> {
            override fun createFromParcel(parcel: Parcel): PredefinedList {
                // The !! throws if the parcel holds a null string at this position, so this read
                // must line up with the writeString call above.
                return PredefinedList(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PredefinedList?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ResolvedLocation(val value: Location) : RentalLocation() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the value's class along with its contents, so the read side
            // can rebuild the right Location type.
            out.writeParcelable(value, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResolvedLocation> {
            override fun createFromParcel(parcel: Parcel): ResolvedLocation {
                // The class loader of the companion's class is used to resolve the stored class,
                // and the !! throws if a null was written.
                return ResolvedLocation(parcel.readParcelable(javaClass.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ResolvedLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Query(val value: String) : RentalLocation() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Query> {
            override fun createFromParcel(parcel: Parcel): Query {
                // Like PredefinedList, this reads back the single string that was written, and a
                // null there fails at the !!.
                return Query(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Query?> {
                return arrayOfNulls(size)
            }
        }
    }
}
