/*
 * Holds optional promoted products and an optional list of promoted cities, with value equality
 * and a hand-written Parcel format. Each field starts with an int flag: 0 means null and 1 means
 * present. The city list then adds a count, followed by each city in order. createFromParcel reads
 * these back in the same sequence.
 */
package at.mobility.monitor.data

import android.os.Parcel
import android.os.Parcelable

@kotlinx.serialization.Serializable
class Promoted(
    val promoted: PromotedProducts? = null,
    val cities: List<PromotedCity>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promoted> = object : Parcelable.Creator<Promoted> {
            // Example: with promoted null and two cities, the ints are 0, 1, 2, followed by two
            // city records. Kotlin evaluates the constructor arguments left to right, so products
            // are read before cities.
            override fun createFromParcel(parcel: Parcel): Promoted = Promoted(
                if (parcel.readInt() == 0) null else PromotedProducts.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // This count came from cities.size in writeToParcel, so an empty list reads
                    // back as an empty list, not null.
                    val loadedCount = parcel.readInt()
                    val list = ArrayList<PromotedCity>(loadedCount)
                    repeat(loadedCount) {
                        list.add(PromotedCity.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
            )

            override fun newArray(size: Int): Array<Promoted?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Promoted)
            return false
        if (this.promoted != other.promoted) return false
        if (this.cities != other.cities) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0 to the hash, and the running result is multiplied by 31
        // before the next field is added.
        var result = promoted?.hashCode() ?: 0
        result = 31 * result + (cities?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Promoted(promoted=$promoted, promotedCities=$cities)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (promoted == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            promoted.writeToParcel(out, flags)
        }
        if (cities == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(cities.size)
            cities.forEach { it.writeToParcel(out, flags) }
        }
    }
}
