/*
 * Describes one stashed flow: its id, asset id, provider, title and image. JSON field names come
 * from the SerialName values, and the image uses UIImageSerializer. For Parcel transport, the four
 * strings are written first and the image is Java-serialized last.
 */
package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIImage
import at.mobility.resources.util.UIImageSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Stashed(
    @SerialName("id")
    val flowId: String,
    @SerialName("asset_id")
    val assetId: String,
    @SerialName("provider")
    val provider: String,
    @SerialName("title")
    val title: String,
    @SerialName("image_url")
    @Serializable(with = UIImageSerializer::class)
    val image: UIImage
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Stashed> {
        override fun createFromParcel(parcel: Parcel): Stashed {
            // The strings are read in the same order writeToParcel writes them. All four fields
            // are non-null, so each read asserts not-null. The image is cast back from
            // readSerializable.
            return Stashed(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as UIImage,
            )
        }

        override fun newArray(size: Int): Array<Stashed?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flowId)
        parcel.writeString(assetId)
        parcel.writeString(provider)
        parcel.writeString(title)
        // The image travels by Java serialization here, not through the UIImageSerializer used for
        // JSON.
        parcel.writeSerializable(image)
    }
}
