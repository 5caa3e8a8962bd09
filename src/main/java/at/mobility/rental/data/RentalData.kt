/*
 * Carries an optional string-to-string map as a Parcelable. A leading flag of 0 means null.
 * Otherwise a flag of 1 is followed by the entry count and then alternating key and value strings,
 * which the Parcel constructor reads back in the same order.
 */
package at.mobility.rental.data

import android.os.Parcel
import android.os.Parcelable

data class RentalData(
    val data: Map<String, String>?
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    protected constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The map is filled with nullable types because readString can return null, and it is
            // then cast to the declared non-null type.
            mutableMapOf<String?, String?>().apply {
                repeat(size) {
                    put(
                        parcel.readString(),
                        parcel.readString()
                    )
                }
            } as Map<String, String>
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            // Each entry is written as its key followed by its value, in the map's iteration
            // order.
            data.forEach { (key, value) ->
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives it a static CREATOR field that the Parcelable framework
     * can find.
     */
    companion object CREATOR : Parcelable.Creator<RentalData> {
        override fun createFromParcel(parcel: Parcel): RentalData = RentalData(parcel)

        override fun newArray(size: Int): Array<RentalData?> = arrayOfNulls(size)
    }
}
