/*
 * Holds an image reference with an optional width and height, decoded from serialized data where
 * the image comes from the "url" key, and passed between Android components as a Parcelable. The
 * parcel constructor must read values in exactly the order writeToParcel writes them: the image,
 * then a flag and the width, then a flag and the height.
 */
package at.mobility.core.markup.data

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIImage
import at.mobility.resources.util.UIImageSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.assets.DimensionSerializer

@Serializable
data class Image(
    @Serializable(with = UIImageSerializer::class)
    @SerialName("url")
    val image: UIImage,
    @Serializable(with = DimensionSerializer::class)
    val width: Dimension? = null,
    @Serializable(with = DimensionSerializer::class)
    val height: Dimension? = null,
) : Parcelable {
    /**
     * Each dimension is preceded by an int flag, where 0 means null, so reading out of order would
     * misread every later value.
     */
    constructor(parcel: Parcel) : this(
        image = parcel.readSerializable() as UIImage,
        width = if (parcel.readInt() == 0) null else Dimension.CREATOR.createFromParcel(parcel),
        height = if (parcel.readInt() == 0) null else Dimension.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(image)
        // Writes 0 for an absent width, or 1 followed by the dimension's own parcel data; for
        // example, a null width and a set height write 0, then 1, then the height's data.
        when (width) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                width.writeToParcel(parcel, flags)
            }
        }
        when (height) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                height.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel) = Image(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Image?>(size)
        }
    }
}
