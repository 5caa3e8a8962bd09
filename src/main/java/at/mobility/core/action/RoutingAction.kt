/*
 * Defines a partner action that points at a location, read from JSON through kotlinx.serialization
 * and passed between Android components as a Parcelable. The parcel carries no field names, so
 * writeToParcel and ParcelCreator must handle the same nine values in the same order.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Location
import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class RoutingAction(
    override val title: UIText,
    @SerialName("asset_id")
    override val assetId: String? = null,
    override val style: PartnerAction.Style = PartnerAction.Style.TERTIARY,
    @SerialName("tracking_name")
    override val trackingName: String? = null,
    val location: Location,
    private val external: Boolean,
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    @Transient
    override var isEnabled: Boolean = true
) : PartnerAction() {

    val isExternal: Boolean
        get() = external

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns this same instance and ignores the supplied data.
     */
    override fun withData(data: ParcelableJson): PartnerAction {
        return this
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(title)
        out.writeString(assetId)
        // Style is stored by enum name, and valueOf on the read side throws if that name matches
        // no constant.
        out.writeString(style.name)
        out.writeString(trackingName)
        location.writeToParcel(out, flags)
        // Booleans are written as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (isExternal) 1 else 0)
        out.writeSerializable(subtitle)
        out.writeString(iconUrl)
        out.writeInt(if (isEnabled) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<RoutingAction> {
        override fun createFromParcel(parcel: Parcel): RoutingAction {
            // Arguments are read in the order writeToParcel wrote them, and Location's creator
            // consumes just what Location wrote, so the next int is the external flag.
            return RoutingAction(
                parcel.readSerializable() as UIText,
                parcel.readString(),
                PartnerAction.Style.valueOf(parcel.readString()!!),
                parcel.readString(),
                Location.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readSerializable() as UIText?,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RoutingAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoutingAction> = ParcelCreator()
    }
}
