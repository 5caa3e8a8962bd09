/*
 * Holds a damage entry's name and description as two non-null strings, serializable and
 * parcelable. The parcel writes the name and then the description.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Damage(
    val name: String,
    val description: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Damage> = object : Parcelable.Creator<Damage> {
            override fun createFromParcel(source: Parcel): Damage {
                // Arguments evaluate left to right, so the first read string becomes the name;
                // either null fails the !! check.
                return Damage(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<Damage?> = arrayOfNulls(size)
        }
    }
}
