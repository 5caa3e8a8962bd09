/*
 * Holds an optional coordinate, name and type for one place. kotlinx.serialization writes the
 * coordinate under the key "coordinate" through CoordinateSerializer, and the Parcelable methods
 * let the value travel in Android Parcels. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: coordinates, then name, then type.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Coordinate
import at.mobility.core.data.remote.CoordinateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationData(
    @SerialName("coordinate")
    @Serializable(with = CoordinateSerializer::class)
    val coordinates: Coordinate? = null,
    val name: String? = null,
    val type: String? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(this.coordinates, flags)
        out.writeString(this.name)
        out.writeString(this.type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationData> = object : Parcelable.Creator<LocationData> {
            override fun createFromParcel(parcel: Parcel): LocationData {
                // Passing this class's loader lets the parcel find the Coordinate creator by name;
                // the reads mirror the write order exactly.
                val coordinates = parcel.readParcelable<Coordinate>(LocationData::class.java.classLoader)
                val name = parcel.readString()
                val type = parcel.readString()
                return LocationData(coordinates, name, type)
            }

            override fun newArray(size: Int): Array<LocationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
