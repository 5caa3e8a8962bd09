/*
 * Holds a list of rental offers that is both kotlinx-serializable and Android-Parcelable, using a
 * hand-written parcel format. writeToParcel emits the fields in a fixed order, and CREATOR reads
 * them back in exactly that order. Any added, removed or reordered field must change both sides
 * together.
 */
package at.mobility.rental.data

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.action.PartnerActions
import at.mobility.core.data.model.Messages
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RentalOffers(
    val title: String,
    @SerialName("hide_additional_groups")
    val hideAdditionalGroups: Boolean,
    val messages: Messages,
    val others: PartnerActions,
    val groups: List<Group>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // Booleans travel as an int: 1 for true, 0 for false. Reading treats any nonzero value as
        // true.
        out.writeInt(if (hideAdditionalGroups) 1 else 0)
        out.writeParcelable(messages, flags)
        out.writeParcelable(others, flags)
        // The count prefix lets the reader size the list. For 3 groups it writes 3, then three
        // group payloads back to back.
        out.writeInt(groups.size)
        groups.forEach { group ->
            group.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RentalOffers> = object : Parcelable.Creator<RentalOffers> {
            override fun createFromParcel(parcel: Parcel): RentalOffers {
                val title = parcel.readString()
                val hideAdditionalGroups = parcel.readInt() != 0
                val messages = parcel.readParcelable<Messages>(RentalOffers::class.java.classLoader)
                val others = parcel.readParcelable<PartnerActions>(RentalOffers::class.java.classLoader)
                val groupsSize = parcel.readInt()
                val groups = ArrayList<Group>(groupsSize)
                for (i in 0 until groupsSize) {
                    groups.add(Group.CREATOR.createFromParcel(parcel))
                }
                // A null title, messages or others read from the parcel throws
                // NullPointerException here.
                return RentalOffers(title!!, hideAdditionalGroups, messages!!, others!!, groups)
            }

            override fun newArray(size: Int): Array<RentalOffers?> {
                return arrayOfNulls(size)
            }
        }
    }
}
