/*
 * Describes one labelled value, such as a distance or price, that can pass through kotlinx
 * serialization and Android parcels. Label and value use a custom serializer for UIText. The icon
 * is computed from the asset id, and it falls back to a drawable picked from the id. Parceling
 * writes and reads the five properties in a fixed order, so writeToParcel and CREATOR must change
 * together.
 */
package at.mobility.resources

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import at.mobility.resources.util.UIImage
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextFactory
import at.mobility.resources.util.PlainUITextSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@kotlinx.serialization.Serializable
data class Field(
    val id: String? = null,
    @SerialName("asset_id")
    val assetId: String? = null,
    @Serializable(with = PlainUITextSerializer::class)
    val label: UIText,
    @Serializable(with = PlainUITextSerializer::class)
    val value: UIText,
    val description: String? = null,
) : Parcelable {

    /**
     * This is recomputed on every access. The fallback is null when the id has no mapped drawable,
     * so ByName then gets only the asset name.
     */
    val icon: UIImage
        get() {
            return UIImage.ByName(
                name = assetId,
                fallback = tertiaryIconId()?.let { UIImage.Resource(it) },
                tintColor = R.color.nearby_blip_provider_action_icon_selector,
                tintMode = UIImage.TintMode.AUTO_PREFER_TINT
            )
        }

    // Fallback drawable for the field id, used when no asset is available
    @DrawableRes
    private fun tertiaryIconId(): Int? {
        // Several ids share a drawable, for example "time" and "open". A null or unknown id yields
        // null.
        return when (id) {
            "parking" -> R.drawable.ic_parking
            "car" -> R.drawable.tertiary_car_features
            "time", "open" -> R.drawable.tertiary_info_time
            "price" -> R.drawable.tertiary_info_price
            "battery" -> R.drawable.tertiary_info_battery
            "battery_fuel_level", "plug_info" -> R.drawable.tertiary_info_plug
            "kw_info" -> R.drawable.tertiary_info_kw_info
            "free_bikes" -> R.drawable.tertiary_info_bike
            "fuel_level" -> R.drawable.tertiary_info_gas
            "distance", "routing_distance" -> R.drawable.tertiary_info_distance
            else -> null
        }
    }

    companion object {
        /**
         * Each of these factories leaves the label empty and uses an id that tertiaryIconId maps,
         * so the icon gets a fallback drawable.
         */
        fun createDistance(value: String) = Field(
            label = UITextFactory.of(""),
            value = UITextFactory.of(value),
            id = "distance"
        )

        fun createRoutingDistance(value: String) = Field(
            label = UITextFactory.of(""),
            value = UITextFactory.of(value),
            id = "routing_distance"
        )

        fun createPrice(value: String) = Field(
            label = UITextFactory.of(""),
            value = UITextFactory.of(value),
            id = "price"
        )

        fun createOpen(value: String) = Field(
            label = UITextFactory.of(""),
            value = UITextFactory.of(value),
            id = "open"
        )

        /**
         * The empty id matches no branch in tertiaryIconId, so this field's icon has no fallback
         * drawable.
         */
        fun createWithValue(value: UIText) = Field(
            label = UITextFactory.of(""),
            value = value,
            id = ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Field> = object : Parcelable.Creator<Field> {
            override fun createFromParcel(parcel: Parcel): Field {
                // This reads in the same order writeToParcel writes: id, assetId, label, value,
                // description.
                return Field(
                    id = parcel.readString(),
                    assetId = parcel.readString(),
                    label = parcel.readSerializable() as UIText,
                    value = parcel.readSerializable() as UIText,
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Field>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(assetId)
        out.writeSerializable(label)
        out.writeSerializable(value)
        out.writeString(description)
    }

}
