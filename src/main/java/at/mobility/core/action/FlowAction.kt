package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import jsonparcel.toParcelableJson
import app.ticketing.JsonMerger.merge
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A data class for flow action. The data is represents an action will eventually be converted into.
 *
 * @property title Title of the action
 * @property data Data represented by this action.
 * @property subtitle Subtitle of the action
 * @property style Style of the action
 * @property iconUrl Icon URL for the button
 * @property trackingName Action name for analytical purposes
 * @property assetId Identifier of the corresponding flow action asset
 * @property rawPrerequisites Prerequisites for this action.
 */
@Serializable
data class FlowAction(
    override val title: UIText,
    override val style: Style = Style.PRIMARY,
    @SerialName("tracking_name")
    override val trackingName: String = "",
    @SerialName("prerequisites")
    private val rawPrerequisites: List<String>? = null,
    val data: ParcelableJson,
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    @SerialName("asset_id")
    override val assetId: String? = null,
    @Transient
    override val isEnabled: Boolean = true,
) : PartnerAction() {

    /**
     * A missing prerequisite list yields an empty result rather than null.
     */
    fun getPrerequisites(): List<FlowActionCreator> =
        (rawPrerequisites ?: emptyList()).map { FlowActionCreator.fromString(it) }

    override fun describeContents() = 0

    /**
     * The write order here is the contract that CREATOR reads back.
     */
    override fun writeToParcel(writeTo: Parcel, flags: Int) {
        writeTo.writeSerializable(title)
        writeTo.writeString(style.name)
        writeTo.writeString(trackingName)
        // A null prerequisite list is written as a null marker and comes back as null, not as an
        // empty list.
        writeTo.writeStringList(rawPrerequisites)
        data.writeToParcel(writeTo, flags)
        writeTo.writeSerializable(subtitle)
        writeTo.writeString(iconUrl)
        writeTo.writeString(assetId)
        // isEnabled is skipped by JSON serialization but kept across parcelling, written as 1 or
        // 0.
        writeTo.writeInt(if (isEnabled) 1 else 0)
    }

    /**
     * merge receives the new data first and the held data second, so which side wins on a shared
     * key is decided by merge's own rule, not by this method; the result is a copy and this action
     * is left unchanged.
     */
    override fun withData(data: ParcelableJson): PartnerAction {
        // Combines the given data with the data this action already holds
        return this.copy(data = toParcelableJson(merge(data.toJsonObject(), this.data.toJsonObject())))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowAction> = object :
            Parcelable.Creator<FlowAction> {
            // Fields must be read in exactly the order writeToParcel writes them; reordering
            // either side shifts every later field. Style is restored by name, so renaming an enum
            // constant breaks actions parcelled before the rename.
            override fun createFromParcel(source: Parcel): FlowAction {
                return FlowAction(
                    source.readSerializable() as UIText,
                    Style.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.createStringArrayList(),
                    ParcelableJson.CREATOR.createFromParcel(source),
                    source.readSerializable() as UIText?,
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FlowAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
