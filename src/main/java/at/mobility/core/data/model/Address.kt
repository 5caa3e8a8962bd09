/*
 * Models a place with mutable, mostly nullable fields and hand-written Parcelable support.
 * writeToParcel and AddressCreator.createFromParcel must mirror each other field by field. First
 * come three raw strings. Then each nullable field is written as an int flag (1 present, 0 absent)
 * followed by its payload. Adding or reordering a property means changing both sides at the same
 * position, or every later field is read from the wrong place in the parcel.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.action.PartnerActions
import at.mobility.core.data.remote.AddressType
import java.util.LinkedHashSet

data class Address(
    var externalId: String? = "", // TODO: make not nullable
    var title: String? = null,
    var subtitle: String? = "", // TODO: make not nullable
    var type: AddressType? = null,
    var subType: AddressType? = null,
    var transportationTypes: Set<String>? = emptySet(), // TODO: make not nullable
    var distance: Int? = null,
    var coordinate: Coordinate? = null,
    var bbox: BoundingBox? = null,
    var actions: PartnerActions? = null,
) : Parcelable {

    fun hasCoordinate(): Boolean = coordinate != null

    fun isFavorite() = type == AddressType.FAVORITE

    /**
     * && binds tighter than ||, so a STATION always matches, while a FAVORITE matches only when
     * isThreshold is true; e.g. FAVORITE with isThreshold=false gives false.
     */
    fun isStationOrFavorite(isThreshold: Boolean) = type == AddressType.STATION || isThreshold && isFavorite()

    fun setCoordinateFromLatLng(lat: Double, lng: Double) {
        coordinate = Coordinate(lat, lng)
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; each read call consumes the
     * next value in the parcel.
     */
    internal class AddressCreator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel) = Address(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) AddressType.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) AddressType.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) parcel.readInt().let {
                LinkedHashSet<String>(it).apply {
                    repeat(it) { add(parcel.readString()!!) }
                }
            } else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) Coordinate.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) BoundingBox.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) PartnerActions.CREATOR.createFromParcel(parcel) else null,
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Each branch writes either 1 plus a payload or a lone 0, so a null field costs one int and
     * keeps the reader aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(externalId)
        writeString(title)
        writeString(subtitle)
        if (type != null) {
            writeInt(1)
            writeString(type!!.name)
        } else {
            writeInt(0)
        }
        if (subType != null) {
            writeInt(1)
            writeString(subType!!.name)
        } else {
            writeInt(0)
        }
        if (transportationTypes != null) {
            writeInt(1)
            // The size goes before the elements because the reader needs it to know how many
            // strings to consume.
            writeInt(transportationTypes!!.size)
            transportationTypes!!.forEach {
                writeString(it)
            }
        } else {
            writeInt(0)
        }
        if (distance != null) {
            writeInt(1)
            writeInt(distance!!)
        } else {
            writeInt(0)
        }
        if (coordinate != null) {
            writeInt(1)
            // Nested objects are written inline rather than with writeParcelable, so the reader
            // must call Coordinate.CREATOR directly instead of reading a class name first.
            coordinate!!.writeToParcel(parcel, flags)
        } else {
            writeInt(0)
        }
        if (bbox != null) {
            writeInt(1)
            bbox!!.writeToParcel(parcel, flags)
        } else {
            writeInt(0)
        }
        if (actions != null) {
            writeInt(1)
            actions!!.writeToParcel(parcel, flags)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressCreator()
    }
}
