/*
 * Describes a feature as a UI text with an optional type, asset id and color. It can be decoded
 * with kotlinx.serialization, where the asset id comes from the asset_id key. It can also be
 * passed as a Parcelable whose creator reads the fields in the order they were written.
 */
package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Feature(
    @Serializable(with = UITextSerializer::class)
    val text: UIText,
    val type: String? = null,
    @SerialName("asset_id") val assetId: String? = null,
    val color: String? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeSerializable requires UIText to be java.io.Serializable; the creator casts the
        // value it reads back to UIText, and a value that is not a UIText makes the cast throw.
        out.writeSerializable(text)
        out.writeString(type)
        out.writeString(assetId)
        out.writeString(color)
    }

    override fun describeContents(): Int = 0

    class FeatureCreator : Parcelable.Creator<Feature> {

        override fun createFromParcel(parcel: Parcel): Feature =
            Feature(
                parcel.readSerializable() as UIText,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<Feature?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feature> = FeatureCreator()
    }
}
