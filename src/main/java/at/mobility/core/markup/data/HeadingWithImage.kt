/*
 * Carries a required heading text and an image address taken from the JSON key image. The class
 * implements Parcelable by hand, and equals and hashCode compare these two fields by value.
 */
package at.mobility.core.markup.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HeadingWithImage(
    val text: String,
    @SerialName("image")
    val imageUrl: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadingWithImage) return false

        if (text != other.text) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeadingWithImage(text=$text, imageUrl=$imageUrl)"
    }

    /**
     * Text is written first and imageUrl second. Creator reads them back in the same order, so
     * swapping these lines would exchange the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<HeadingWithImage> {
        override fun createFromParcel(parcel: Parcel): HeadingWithImage {
            // Both reads are forced non-null to match the non-null constructor, so a parcel with a
            // null string here throws instead of producing a partial heading.
            return HeadingWithImage(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HeadingWithImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeadingWithImage> = Creator()
    }
}
