/*
 * Wraps the list of icon addresses found under the JSON key images and makes it Parcelable.
 * Equality and hashing come from the list itself, so two Icons match only when they hold equal
 * strings in the same order.
 */
package at.mobility.core.markup.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Icons(
    @SerialName("images")
    val iconUrls: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Icons) return false

        if (iconUrls != other.iconUrls) return false

        return true
    }

    override fun hashCode(): Int {
        return iconUrls.hashCode()
    }

    override fun toString(): String {
        return "Icons(iconUrls=$iconUrls)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(iconUrls)
    }

    class Creator : Parcelable.Creator<Icons> {
        override fun createFromParcel(parcel: Parcel): Icons {
            // Reads back the list stored by writeStringList in writeToParcel. The !! makes a null
            // result fail here rather than later, when the list is used.
            return Icons(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<Icons?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icons> = Creator()
    }
}
