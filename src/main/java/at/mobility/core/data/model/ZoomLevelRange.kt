/*
 * Holds a closed range of zoom levels with an `in` check, value equality and a Parcel form that
 * stores lower and then upper.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable

class ZoomLevelRange(val lower: Int, val upper: Int) : Parcelable {

    /**
     * Both bounds are inclusive. With lower 3 and upper 7, 3 and 7 are contained and 8 is not; if
     * lower exceeds upper, nothing is contained.
     */
    operator fun contains(element: Int): Boolean = element in IntRange(lower, upper)

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is ZoomLevelRange) {
            if (this.lower != other.lower) {
                return false
            } else if (this.upper != other.upper) {
                return false
            }
        } else {
            return false
        }
        return true
    }

    /**
     * For lower 2 and upper 5, the hash is 2*31 + 5 = 67; swapping the bounds gives 5*31 + 2 =
     * 157.
     */
    override fun hashCode(): Int = this.lower.hashCode() * 31 + this.upper.hashCode()

    override fun toString(): String = "ZoomLevelRange(lower=" + lower + ", upper=" + upper + ")"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads in this same order, so swapping these writes would swap the
        // bounds.
        out.writeInt(this.lower)
        out.writeInt(this.upper)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZoomLevelRange> = object: Parcelable.Creator<ZoomLevelRange> {

            override fun createFromParcel(`in`: Parcel): ZoomLevelRange {
                val lower = `in`.readInt()
                val upper = `in`.readInt()
                return ZoomLevelRange(lower, upper)
            }

            override fun newArray(size: Int): Array<ZoomLevelRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
