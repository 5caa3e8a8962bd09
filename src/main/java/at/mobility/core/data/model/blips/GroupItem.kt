/*
 * Describes one entry of a group: a title, an optional subtitle and info, and an image URL. It is
 * decoded from JSON and parcelled as four strings in a fixed order.
 */
package at.mobility.core.data.model.blips

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupItem(
    val title: String,
    val subtitle: String? = null,
    val info: String? = null,
    @SerialName("image_url")
    val imageUrl: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These writes must stay in step with the positional reads in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(info)
        parcel.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupItem> = object : Parcelable.Creator<GroupItem> {
            override fun createFromParcel(parcel: Parcel): GroupItem {
                // title and imageUrl are required, so their reads use !!. A null in the first or
                // fourth slot throws a NullPointerException instead of building an item.
                return GroupItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GroupItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
