/*
 * Pairs an image url with an ImageSize, decodable by kotlinx.serialization and passable through an
 * Android Parcel as two strings read back in the order written.
 */
package at.mobility.core.support

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
public data class Image(
    val url: String,
    val size: ImageSize
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(url)
            writeString(size.name)
        }
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }

    public class ImageCreator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return parcel.run {
                // Both reads use !!, so a missing string throws, and valueOf throws on a size name
                // other than SMALL or LARGE.
                Image(
                    url = readString()!!,
                    size = ImageSize.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
