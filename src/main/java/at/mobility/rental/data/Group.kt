/*
 * Holds a titled group of rental offers with an optional travel-time URL, decoded from JSON by
 * kotlinx.serialization and passed between Android components as a Parcelable. writeToParcel
 * writes the title, the URL, the offer count and then each offer in turn. The Parcel constructor
 * reads them back in that same order and hands each offer to Offer.CREATOR, so both sides must
 * change together.
 */
package at.mobility.rental.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Group(
    val title: String,
    @SerialName("traveltime_url")
    val travelTimeUrl: String? = null,
    val offers: List<Offer>
) : Parcelable {
    protected constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString(),
        run {
            // The count written by writeToParcel sets how many Offer records follow. For example,
            // a count of 2 reads two consecutive offers, and a count of 0 gives an empty list.
            val size = parcel.readInt()
            val list = ArrayList<Offer>(size)
            repeat(size) { list.add(Offer.CREATOR.createFromParcel(parcel)) }
            list
        },
    )

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(travelTimeUrl)
        parcel.writeInt(offers.size)
        for (offer in offers) {
            // Offers are written inline without type information, so reading them relies on
            // Offer.CREATOR consuming exactly what Offer.writeToParcel wrote.
            offer.writeToParcel(parcel, i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = object : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                return Group(parcel)
            }

            override fun newArray(i: Int): Array<Group?> {
                return arrayOfNulls(i)
            }
        }
    }
}
