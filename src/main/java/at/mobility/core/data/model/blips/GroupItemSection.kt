/*
 * Holds a titled list of GroupItem entries that kotlinx.serialization can serialize and that can
 * be passed through an Android Parcel, where the write and read sides must keep the same field
 * order.
 */
package at.mobility.core.data.model.blips

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class GroupItemSection(
    val title: String,
    val items: List<GroupItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupItemSection> = object : Parcelable.Creator<GroupItemSection> {
            override fun createFromParcel(parcel: Parcel) = GroupItemSection(
                title = parcel.readString()!!,
                items = parcel.readInt().let { size ->
                    ArrayList<GroupItem>(size).apply {
                        repeat(size) {
                            add(GroupItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<GroupItemSection>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }
}
