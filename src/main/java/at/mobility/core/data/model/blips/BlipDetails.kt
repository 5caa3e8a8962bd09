/*
 * Holds the texts and optional icon shown for a blip. It is decoded from JSON with snake_case keys
 * through kotlinx.serialization and passed between Android components as a Parcelable, with five
 * strings written and read back in one fixed order.
 */
package at.mobility.core.data.model.blips

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlipDetails(
    val icon: String? = null,
    @SerialName("left_text")
    val leftText: String,
    @SerialName("right_text")
    val rightText: String? = null,
    @SerialName("left_subtitle")
    val leftSubtitle: String? = null,
    @SerialName("right_subtitle")
    val rightSubtitle: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order has to match the positional reads in createFromParcel. Swapping two lines
     * would silently move texts into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(leftText)
        dest.writeString(rightText)
        dest.writeString(leftSubtitle)
        dest.writeString(rightSubtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlipDetails> = object : Parcelable.Creator<BlipDetails> {
            override fun createFromParcel(parcel: Parcel): BlipDetails {
                // leftText is the only non-null field, so its read is asserted with !!. A parcel
                // holding null in that second slot throws a NullPointerException.
                return BlipDetails(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BlipDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
