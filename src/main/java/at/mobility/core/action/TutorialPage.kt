/*
 * Holds one tutorial page as three optional strings; in JSON the headline is read from the
 * "headline" key. The page is parceled as three strings in a fixed order, which createFromParcel
 * reads back in that order. TutorialAction writes and reads its pages inline through these same
 * methods.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TutorialPage(
    @SerialName("headline")
    val headLine: String? = null,
    val body: String? = null,
    val image: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headLine)
        dest.writeString(body)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialPage> = object : Parcelable.Creator<TutorialPage> {
            override fun createFromParcel(parcel: Parcel): TutorialPage {
                // Named arguments are evaluated in the order written, so the reads run headLine,
                // body, image, matching writeToParcel.
                return TutorialPage(
                    headLine = parcel.readString(),
                    body = parcel.readString(),
                    image = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TutorialPage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
