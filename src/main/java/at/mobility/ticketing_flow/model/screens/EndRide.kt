/*
 * Carries the title, text and image URL of the end-of-ride step, decoded by kotlinx.serialization
 * and passed between Android components as a Parcelable; unlike the other screens shown, it does
 * not extend BaseScreen.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EndRide(val title: String, val text: String, @SerialName("image") val imageUrl: String) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<EndRide> =
            object : Parcelable.Creator<EndRide> {
                // Reads the three strings in the order writeToParcel wrote them; all are required,
                // so a null in any one throws at its !! check.
                override fun createFromParcel(parcel: Parcel): EndRide {
                    return EndRide(
                        title = parcel.readString()!!, text = parcel.readString()!!,
                        imageUrl = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<EndRide?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
