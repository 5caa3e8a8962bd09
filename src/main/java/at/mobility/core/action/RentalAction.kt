/*
 * Models a rental action with an optional location, a predefined-locations URL, a string map and a
 * date picker setup, serialized with snake_case names and parcelled by hand. writeToParcel and
 * createFromParcel handle the fields in one fixed order, and each nullable location or map is
 * preceded by a 0/1 presence flag, so any field change must be made in both places. isEnabled is
 * left out of JSON but kept in the parcel, so a parcelled copy keeps a disabled state. withData
 * returns the instance unchanged.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Location
import at.mobility.core.model.DatePickerConfiguration
import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.LinkedHashMap

@Serializable
data class RentalAction(
    override val title: UIText,
    override val style: Style = Style.TERTIARY,
    @SerialName("tracking_name")
    override val trackingName: String? = null,
    /**
     * Optionally specifies the location to find the product at when rented.
     */
    val location: Location? = null,
    /**
     * An optional redirection for choosing a location at, instead of providing a location with
     * [RentalAction.location].
     */
    @SerialName("predefined_locations_url")
    val predefinedLocationsUrl: String? = null,
    val data: Map<String, String>? = null,
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    @SerialName("asset_id")
    override val assetId: String? = null,
    @SerialName("datepicker")
    val datePicker: DatePickerConfiguration = DatePickerConfiguration.DEFAULT,
    // Not serialized; a decoded action is always enabled.
    @Transient
    override var isEnabled: Boolean = true,
) : PartnerAction() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalAction> =
            object : Parcelable.Creator<RentalAction> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) =
                    RentalAction(
                        title = parcel.readSerializable() as UIText,
                        style = Style.valueOf(parcel.readString()!!),
                        trackingName = parcel.readString(),
                        location =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                Location.CREATOR.createFromParcel(parcel)
                            },
                        predefinedLocationsUrl = parcel.readString(),
                        data =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                // The map layout is a size followed by alternating key and value
                                // strings, e.g. {"a":"1"} is read as flag 1, size 1, "a", "1".
                                val size = parcel.readInt()
                                // LinkedHashMap keeps the entries in the order they were written.
                                val map = LinkedHashMap<String?, String?>(size)
                                repeat(size) {
                                    map.put(parcel.readString(), parcel.readString())
                                }
                                map as Map<String, String>
                            },
                        subtitle = parcel.readSerializable() as UIText?,
                        iconUrl = parcel.readString(),
                        assetId = parcel.readString(),
                        datePicker = DatePickerConfiguration.CREATOR.createFromParcel(parcel),
                        isEnabled = parcel.readInt() != 0
                    )

                override fun newArray(size: Int) = arrayOfNulls<RentalAction?>(size)
            }
    }

    /**
     * The supplied data is not stored; this action is returned as it is.
     */
    override fun withData(data: ParcelableJson): PartnerAction = this

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeSerializable(title)
        // The style is written by name so the reader's Style.valueOf can restore it.
        out.writeString(style.name)
        out.writeString(trackingName)
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        out.writeString(predefinedLocationsUrl)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            // Each entry writes its key and then its value, the same order the reader uses in its
            // put call.
            for ((key, value) in data) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        out.writeSerializable(subtitle)
        out.writeString(iconUrl)
        out.writeString(assetId)
        datePicker.writeToParcel(out, flags)
        // isEnabled is written last, even though it is left out of JSON, so a parcelled copy keeps
        // its disabled state.
        out.writeInt(if (isEnabled) 1 else 0)
    }
}
