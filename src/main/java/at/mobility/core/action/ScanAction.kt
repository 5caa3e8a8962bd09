/*
 * Defines a scan partner action that kotlinx.serialization builds from JSON, with field names
 * mapped through SerialName, and that Android can pass between components as a Parcelable.
 * isEnabled is left out of JSON but still travels through the parcel. withData returns a copy
 * whose data combines the given JSON with the action's own. writeToParcel and CREATOR must use the
 * same field order and encoding.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable

import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText

import jsonutil.plus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

import parceljson.parcelableJsonOf

@Serializable
data class ScanAction(
    override val title: UIText,
    @SerialName("asset_id")
    override val assetId: String? = null,
    override val style: Style = Style.PRIMARY,
    @SerialName("tracking_name")
    override val trackingName: String? = null,
    val headline: UIText,
    @SerialName("supported_providers")
    val supportedProviders: List<String>? = null,
    @SerialName("url")
    val recognizeUrl: String,
    val data: ParcelableJson? = null,
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    @Transient
    override var isEnabled: Boolean = true,
) : PartnerAction() {

    override fun withData(data: ParcelableJson): PartnerAction {
        // The given data is merged with this action's own data, if any
        val dataJson = data.jsonObject
        // When this action has no data, an empty object stands in, so the result holds only the
        // given data.
        val selfDataJson = this.data?.jsonObject ?: JsonObject(emptyMap())
        return copy(
            data = parcelableJsonOf(dataJson + selfDataJson)
        )
    }

    // For Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // For Parcelable
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields go out in a fixed order that createFromParcel reads back one by one, so adding,
        // removing or reordering a field here needs the same change there.
        out.writeSerializable(title)
        out.writeString(assetId)
        // The enum is stored by constant name and restored with Style.valueOf, which throws if
        // that name no longer exists.
        out.writeString(style.name)
        out.writeString(trackingName)
        out.writeSerializable(headline)
        out.writeStringList(supportedProviders)
        out.writeString(recognizeUrl)
        // A 0 or 1 marker tells the reader whether a ParcelableJson follows.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        out.writeSerializable(subtitle)
        out.writeString(iconUrl)
        // Stored as 1 or 0, so isEnabled survives parceling even though JSON skips it.
        out.writeInt(if (isEnabled) 1 else 0)
    }

    // For Parcelable
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScanAction> {
            override fun createFromParcel(parcel: Parcel): ScanAction {
                return ScanAction(
                    title = parcel.readSerializable() as UIText,
                    assetId = parcel.readString(),
                    style = Style.valueOf(parcel.readString()!!),
                    trackingName = parcel.readString(),
                    headline = parcel.readSerializable() as UIText,
                    supportedProviders = parcel.createStringArrayList(),
                    recognizeUrl = parcel.readString()!!,
                    data = if (parcel.readInt() == 0) null else ParcelableJson.CREATOR.createFromParcel(parcel),
                    subtitle = parcel.readSerializable() as UIText?,
                    iconUrl = parcel.readString(),
                    isEnabled = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ScanAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
