/*
 * Holds an intro category and a count, serializable by kotlinx under the lower-case wire names and
 * passable through an Android Parcel. The Parcel is written as the enum constant name, then the
 * count. The Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package at.mobility.core.filter

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Intro(val id:ID = ID.UNKNOWN, val times:Int): Parcelable {
    @Serializable
    enum class ID{
        @SerialName("carsharing") CARSHARING,
        @SerialName("escooters") ESCOOTERS,
        @SerialName("taxi") TAXI,
        @SerialName("bikes") BIKES,
        @SerialName("unknown") UNKNOWN;

        companion object {
            // keyed by the lower-case constant name
            private val map = values().associateBy { it.name.lowercase() }
            private val ordinalMap = values().associateBy(ID::ordinal)

            /**
             * Returns null for any ordinal outside 0..4; for example, 5 finds no entry.
             */
            fun fromOrdinal(type: Int) = ordinalMap[type]
            /**
             * Exact, case-sensitive lookup: "taxi" gives TAXI, but "Taxi" gives null.
             */
            fun fromType(type: String) = map[type]
        }
    }

    /**
     * valueOf throws if the stored name matches no constant, and the !! throws if a null string
     * was read.
     */
    constructor(parcel: Parcel) : this(
        ID.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id.name)
        parcel.writeInt(times)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Intro> {
            override fun createFromParcel(parcel: Parcel): Intro {
                return Intro(parcel)
            }

            override fun newArray(size: Int): Array<Intro?> {
                return arrayOfNulls(size)
            }
        }
    }
}
