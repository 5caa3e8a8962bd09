/*
 * Describes a separator-style partner action that can be decoded from JSON, where every field has
 * a default (empty title, TERTIARY style, enabled), and passed between Android components as a
 * Parcelable. writeToParcel and the ParcelCreator in the companion must agree field by field,
 * because the parcel carries no field names, only their order.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable

import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import at.mobility.resources.util.uiText

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/// An action that is shown as a separator
@Serializable
internal data class SeparatorAction(
    @Serializable(with = UITextSerializer::class)
    override val title: UIText = "".uiText,
    override val style: Style = Style.TERTIARY,
    @SerialName("tracking_name")
    override val trackingName: String? = null,
    @Serializable(with = UITextSerializer::class)
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    @SerialName("asset_id")
    override val assetId: String? = null,
    @Transient
    override val isEnabled: Boolean = true,
): PartnerAction() {
    override fun withData(data: ParcelableJson): PartnerAction {
        // ParcelableJson is not used, so the action is returned unchanged
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * isEnabled is transient for JSON, so a decoded action is always enabled, but the parcel keeps
     * its value as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(title)
        // Stored by constant name, such as "TERTIARY" rather than the serial name, because the
        // reader rebuilds it with Style.valueOf.
        out.writeString(style.name)
        out.writeString(trackingName)
        out.writeSerializable(subtitle)
        out.writeString(iconUrl)
        out.writeString(assetId)
        out.writeInt(if(isEnabled) 1 else 0)
    }

    companion object {
        /**
         * Exposed as a static field so the Android runtime can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SeparatorAction> = ParcelCreator()

        class ParcelCreator : Parcelable.Creator<SeparatorAction> {
            override fun createFromParcel(parcel: Parcel): SeparatorAction {
                // Reads back in the writer's order; any nonzero int counts as enabled.
                return SeparatorAction(
                    parcel.readSerializable() as UIText,
                    Style.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readSerializable() as UIText?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SeparatorAction?> {
                return arrayOfNulls(size)
            }

        }
    }
}
