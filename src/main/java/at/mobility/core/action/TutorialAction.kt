/*
 * Describes a partner action with a title, optional styling and tracking fields, and an ordered
 * list of tutorial pages. It can be decoded from JSON through kotlinx.serialization and passed
 * between Android components in a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: title, assetId, page count, each page, trackingName, style name,
 * subtitle, iconUrl and the enabled flag. Each page is written inline through TutorialPage's own
 * parcel methods.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable

import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TutorialAction(
    @Serializable(with = UITextSerializer::class)
    override val title: UIText,
    @SerialName("asset_id")
    override val assetId: String? = null,
    val pages: List<TutorialPage>,
    @SerialName("tracking_name")
    override val trackingName: String? = null,
    override val style: Style = Style.TERTIARY,
    @Serializable(with = UITextSerializer::class)
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    // Not part of the serialized form; decoded actions are always enabled.
    @Transient
    override val isEnabled: Boolean = true,
) : PartnerAction() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeString(assetId)
        // The count goes first so the creator knows how many pages to read back; for example, an
        // empty list writes 0 and reads back no pages.
        dest.writeInt(pages.size)
        pages.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(trackingName)
        // The style is stored by its enum name, and valueOf resolves it on read, so renaming a
        // Style constant breaks reading parcels written under the old name.
        dest.writeString(style.name)
        dest.writeSerializable(subtitle)
        dest.writeString(iconUrl)
        // The boolean is stored as an int: 1 for true, and on read any nonzero value counts as
        // true.
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    override fun withData(data: ParcelableJson): PartnerAction {
        // The same instance is returned unchanged, and the given data is ignored.
        return this
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialAction> = object : Parcelable.Creator<TutorialAction> {
            override fun createFromParcel(parcel: Parcel): TutorialAction {
                val title = parcel.readSerializable() as UIText
                val assetId = parcel.readString()
                val pagesSize = parcel.readInt()
                val pages = mutableListOf<TutorialPage>()
                repeat(pagesSize) {
                    pages.add(TutorialPage.CREATOR.createFromParcel(parcel))
                }
                val trackingName = parcel.readString()
                // The non-null assertion holds because writeToParcel writes the name of a non-null
                // style.
                val style = Style.valueOf(parcel.readString()!!)
                val subtitle = parcel.readSerializable() as UIText?
                val iconUrl = parcel.readString()
                val isEnabled = parcel.readInt() != 0
                return TutorialAction(
                    title = title,
                    assetId = assetId,
                    pages = pages,
                    trackingName = trackingName,
                    style = style,
                    subtitle = subtitle,
                    iconUrl = iconUrl,
                    isEnabled = isEnabled
                )
            }

            override fun newArray(size: Int): Array<TutorialAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
