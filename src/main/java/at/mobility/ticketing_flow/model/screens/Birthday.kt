/*
 * Holds a maximum date and an error text, read from the JSON keys "maximum_date" and "error" and
 * carried through a Parcel. The date goes in as a Serializable and the text as a string, and
 * CREATOR reads them back in that order.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ut.g_2

@Serializable
data class Birthday(
    @SerialName("maximum_date")
    val maximumDate: g_2,
    @SerialName("error")
    val errorString: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(maximumDate)
        dest.writeString(errorString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Birthday> = object : Parcelable.Creator<Birthday> {
            override fun createFromParcel(source: Parcel): Birthday {
                // The cast throws if the serialized object is not a g_2, and a null string fails
                // the !! check.
                return Birthday(source.readSerializable() as g_2, source.readString()!!)
            }

            override fun newArray(size: Int): Array<Birthday?> = arrayOfNulls(size)
        }
    }
}
