/*
 * Pairs a city label with a coordinate, with value equality and Parcel support. writeToParcel
 * stores the label as a Serializable and then the coordinate as a Parcelable, and CREATOR reads
 * them back in that order.
 */
package at.mobility.monitor.data

import android.os.Parcel
import android.os.Parcelable
import app.model.Coordinate
import at.mobility.resources.util.UIText

@kotlinx.serialization.Serializable
class PromotedCity(
    val label: UIText,
    val coordinate: Coordinate,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotedCity> = object : Parcelable.Creator<PromotedCity> {
            override fun createFromParcel(parcel: Parcel): PromotedCity = PromotedCity(
                parcel.readSerializable() as UIText,
                parcel.readParcelable<Coordinate>(PromotedCity::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<PromotedCity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotedCity) return false
        if (this.label != other.label) return false
        if (this.coordinate != other.coordinate) return false
        return true
    }

    override fun hashCode(): Int {
        // The label hash is multiplied by 31 and the coordinate hash is added, so equal label and
        // coordinate pairs give equal hashes.
        var result = label.hashCode()
        result = 31 * result + coordinate.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromotedCity(label=$label, coordinate=$coordinate)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(label)
        out.writeParcelable(coordinate, flags)
    }
}
