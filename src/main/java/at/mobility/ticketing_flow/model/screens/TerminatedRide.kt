/*
 * Records a ride's end state: an optional location, return station id, timestamp and reason, each
 * defaulting to null so partial JSON still decodes. JSON maps returnStationId to the
 * return_station key and uses custom serializers for location and timestamp. writeToParcel writes
 * the four fields in order, choosing a Parcelable, Serializable or string encoding per field, and
 * CREATOR reads them back in the same order.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Coordinate
import at.mobility.core.data.remote.CoordinateSerializer2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import s5.d_2
import ut.l_2

@Serializable
data class TerminatedRide(
    @Serializable(with = CoordinateSerializer2::class)
    val location: Coordinate? = null,
    @SerialName("return_station")
    val returnStationId: String? = null,
    @Serializable(with = d_2::class)
    val timestamp: l_2? = null,
    val reason: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(location, flags)
        out.writeString(returnStationId)
        out.writeSerializable(timestamp)
        out.writeString(reason)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TerminatedRide> = object : Parcelable.Creator<TerminatedRide> {
            override fun createFromParcel(parcel: Parcel): TerminatedRide {
                return TerminatedRide(
                    parcel.readParcelable<Coordinate>(TerminatedRide::class.java.classLoader),
                    parcel.readString(),
                    parcel.readSerializable() as l_2?,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TerminatedRide?> {
                return arrayOfNulls(size)
            }
        }
    }
}
