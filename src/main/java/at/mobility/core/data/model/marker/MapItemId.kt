/*
 * Identifies a map item by an id plus a private item type and lets it travel in an Android Parcel.
 * writeToParcel writes id and then itemType, and ParcelCreator reads two strings back in that same
 * order, so both sides must change together. Equality and hashing combine both fields, so the same
 * id with different types counts as distinct.
 */
package at.mobility.core.data.model.marker

import android.os.Parcel
import android.os.Parcelable

class MapItemId(
    val id: String,
    private val itemType: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(itemType)
    }

    companion object {
        @Suppress("unused") // required for Parcelable
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MapItemId> {
        /**
         * The !! throws if the parcel holds a null where a string is expected.
         */
        override fun createFromParcel(parcel: Parcel) = MapItemId(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MapItemId?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapItemId) return false

        if (id != other.id) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + itemType.hashCode()
        return result
    }

    override fun toString(): String =
        "MapItemId(id=$id, itemType=$itemType)"
}
