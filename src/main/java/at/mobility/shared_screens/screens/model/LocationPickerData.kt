/*
 * Holds the data for a location picker: a required start coordinate, an optional end coordinate,
 * and whether the start is the device's current location. Both coordinates are written as nested
 * Parcelables, followed by the flag. The creator reads them back in the same order.
 */
package at.mobility.shared_screens.screens.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Coordinate

data class LocationPickerData(
    val startLocation: Coordinate,
    val endLocation: Coordinate? = null,
    val isStartCoordinateCurrentLocation: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(startLocation, flags)
        // endLocation may be null. writeParcelable records the null, so the matching read gives
        // back null.
        out.writeParcelable(endLocation, flags)
        // The boolean is stored as 1 or 0, and the read turns it back by testing != 0.
        out.writeInt(if (isStartCoordinateCurrentLocation) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = LocationPickerDataCreator()
    }

    class LocationPickerDataCreator : Parcelable.Creator<LocationPickerData> {
        override fun createFromParcel(parcel: Parcel): LocationPickerData {
            // This class's class loader is used to find Coordinate when the parcel is read.
            val startLocation = parcel.readParcelable<Coordinate>(
                LocationPickerData::class.java.classLoader
            )
            val destination = parcel.readParcelable<Coordinate>(
                LocationPickerData::class.java.classLoader
            )

            // A null start in the parcel throws a NullPointerException here, because a start
            // location is required.
            return LocationPickerData(
                startLocation = startLocation!!,
                endLocation = destination,
                isStartCoordinateCurrentLocation = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LocationPickerData?> {
            return arrayOfNulls(size)
        }
    }
}
