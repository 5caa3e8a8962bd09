/*
 * Describes a map marker with an optional coordinate, a required list of type strings, an optional
 * z-index read from the z-index key and an optional polyline string. It can be decoded with
 * kotlinx.serialization and passed through a Parcel.
 */
package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Coordinate
import app.promotion.CoordinateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MapMarker(
    @Serializable(CoordinateSerializer::class) val coordinate: Coordinate? = null,
    val type: List<String>,
    @SerialName("z-index") val zIndex: Int? = null,
    val polyline: String? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable non-string field is preceded by a presence int: 0 means null and 1 means
        // the value follows, since a nested Parcelable or an Int has no null of its own here.
        if (coordinate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            coordinate.writeToParcel(out, flags)
        }
        out.writeStringList(type)
        if (zIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(zIndex)
        }
        out.writeString(polyline)
    }

    override fun describeContents(): Int = 0

    class MapMarkerCreator : Parcelable.Creator<MapMarker> {

        /**
         * Reads the fields in write order; the type list is always written from a non-null list,
         * so the !! on it is expected to hold.
         */
        override fun createFromParcel(parcel: Parcel): MapMarker =
            MapMarker(
                parcel.run { if (readInt() == 0) null else Coordinate.CREATOR.createFromParcel(this) },
                parcel.createStringArrayList()!!,
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<MapMarker?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapMarker> = MapMarkerCreator()
    }
}
