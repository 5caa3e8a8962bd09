/*
 * Models one partner location as parsed from snake_case JSON, and turns it into three views: a
 * list row, a map marker and a detail-sheet model. A non-blank listUrl marks the blip as a group,
 * which changes the marker type name, the icon and the sheet type. The class writes its Parcelable
 * form by hand in writeToParcel, and PartnerBlipCreator reads it back. Both must keep the same
 * field order and the same presence and size ints, or every later read picks up the wrong bytes.
 */
package at.mobility.core.data.model.blips

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import at.mobility.core.action.PartnerActions
import at.mobility.core.action.PartnerActionsSerializer
import at.mobility.core.action.ReservationAction
import app.model.Coordinate
import at.mobility.core.data.model.Label
import app.model.Messages
import at.mobility.core.data.model.ZoomLevelMapping
import app.model.ZoomLevelMappingSerializer
import app.promotion.CoordinateSerializer
import at.mobility.core.model.MapMarker
import at.mobility.resources.Field
import at.mobility.resources.util.Availability
import at.mobility.resources.util.UIImage

import blip.Blip
import blip.BlipItem
import blip.ImageResourceHolder
import blip.ImageStyleHolder
import blip.ReservableBlip

import icon.iconContext

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import map.BlipView
import map.createBlipView

import providers.getBackwardsCompatColor
import providers.getLocalizedProviderName

import app.serialization.OffsetDateTimeSerializer

import theme.ColorType

import java.time.OffsetDateTime

import ui.R

/**
 * Only id, coordinate and provider are required when decoding. Most other fields are nullable with
 * a null default. additionalInfo and mapMarkers default to empty lists and are never null, and
 * availability defaults to AVAILABLE when status is absent.
 */
@Serializable
data class PartnerBlip(
    val id: String,
    @Serializable(with = CoordinateSerializer::class)
    override val coordinate: Coordinate,
    val provider: String,
    val heading: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("subtitle_fields")
    val subtitleFields: List<Field>? = null,
    val fields: List<Field>? = null,
    @SerialName("image_url")
    val imageURL: String? = null,
    @SerialName("list_image_url")
    val listImageURL: String? = null,
    @SerialName("image_style")
    val imageStyle: ImageStyle? = null,
    @SerialName("actions_headline")
    val actionsHeadline: String? = null,
    @Serializable(with = PartnerActionsSerializer::class)
    val actions: PartnerActions? = null,
    @SerialName("additional_info")
    val additionalInfo: List<Field> = emptyList(),
    val address: String? = null,
    @SerialName("list_heading")
    val listHeading: String? = null,
    @SerialName("list_subtitle")
    val listSubtitle: String? = null,
    @SerialName("list_fields")
    val listFields: List<Field>? = null,
    @SerialName("list_url")
    val listUrl: String? = null,
    @SerialName("item_groups")
    val itemGroups: List<GroupItemSection>? = null,
    @Serializable(with = ZoomLevelMappingSerializer::class)
    val zoom: ZoomLevelMapping? = null,
    val messages: Messages? = null,
    @SerialName("zones_url")
    val zonesUrl: String? = null,
    @SerialName("nearby_url")
    val nearbyUrl: String? = null,
    val labels: List<Label>? = null,
    @SerialName("refresh_after")
    @Serializable(with = OffsetDateTimeSerializer::class)
    val refreshAfter: OffsetDateTime? = null,
    @SerialName("status")
    val availability: Availability = Availability.AVAILABLE,
    val details: List<BlipDetails>? = null,
    @SerialName("map_markers")
    val mapMarkers: List<MapMarker> = emptyList()
) : Blip, ReservableBlip, Parcelable {

    // Each list-row value prefers a list_* field and falls back to its detail counterpart. For
    // example, with listHeading null and heading "Station A", the title is "Station A". The row's
    // subtitle is always title. The image has no fallback: a null listImageURL gives no image even
    // when imageURL is set.
    override fun toListItem(): BlipItem {
        return BlipItem(
            id = id,
            coordinates = coordinate,
            title = listHeading ?: heading,
            subtitle = title,
            infoFields = listFields ?: subtitleFields,
            rightText = listSubtitle ?: subtitle,
            image = listImageURL?.let { UIImage.BlipImageInfo(imageId = it, style = ImageStyleHolder(type = imageStyle)) },
            labels = labels,
            actions = actions
        )
    }

    // The isSelected argument only picks the favour variant of the icon, while isHighlighted is
    // what the view receives as isSelected. Map filtering groups markers by the localized provider
    // name.
    override fun toMapBlip(context: Context, isSelected: Boolean, isHighlighted: Boolean): BlipView {
        // The location is rebuilt from latitude and longitude alone. locationId joins the
        // localized provider name and title with a comma.
        return createBlipView(
            id = id,
            typeName = typeName,
            location = Coordinate(coordinate.latitude, coordinate.longitude),
            locationId = "${provider.getLocalizedProviderName(context)}, $title",
            color = if (availability == Availability.NOT_BOOKABLE || availability == Availability.UNAVAILABLE) {
                // NOT_BOOKABLE and UNAVAILABLE both get the shared unavailable colour, passing a
                // null theme. Any other status uses the provider's own NEARBY colour.
                context.resources.getColor(R.color.unavailable_blip, null)
            } else {
                provider.getBackwardsCompatColor(context, ColorType.NEARBY)
            },
            icon = createIcon(context, isSelected, availability),
            zoomLevelMapping = zoom,
            itemData = this,
            filterProperty = provider.getLocalizedProviderName(context),
            isSelected = isHighlighted,
        )
    }

    // The detail sheet uses the non-list fields: heading becomes the subheading, subtitleFields
    // the info fields and imageURL the image. The sheet type switches to GROUP_BLIP_DETAILS when
    // listUrl is non-blank. details are passed on as secondaryActions. refreshAfter, availability
    // and mapMarkers are not carried into this model.
    override fun toBlipDetails() = BlipDetails2(
        id = id,
        providerId = provider,
        coordinate = coordinate,
        type = if (isGroup) SheetFragmentType.GROUP_BLIP_DETAILS else SheetFragmentType.BLIP_DETAILS,
        title = title,
        subheading = heading,
        address = address,
        infoFields = subtitleFields,
        rightText = subtitle,
        image = imageURL?.let { UIImage.BlipImageInfo(imageId = it, style = ImageStyleHolder(type = imageStyle)) },
        actionsHeadline = actionsHeadline,
        actions = actions,
        additionalInfo = additionalInfo,
        itemGroups = itemGroups,
        zonesUrl = zonesUrl,
        nearbyUrl = nearbyUrl,
        partnerBlipDetailsExtras = BlipDetails2.PartnerBlipDetailsExtras(
            listUrl = listUrl,
            fields = fields,
            messages = messages,
            labels = labels,
        ),
        secondaryActions = details,
    )

    // Only actions changes in the copy. If actions is null, the copy still has null actions and
    // the reservation is dropped.
    override fun withReservation(action: ReservationAction): ReservableBlip {
        return copy(actions = actions?.withReservation(action))
    }

    override fun describeContents() = 0

    // The layout follows the property order. Each nullable member writes 0 when absent, or 1 and
    // then its content. A list also writes its size before its elements. For example, two
    // subtitleFields write 1, 2, field, field, while null writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        coordinate.writeToParcel(this, flags)
        writeString(provider)
        writeString(heading)
        writeString(title)
        writeString(subtitle)
        if (subtitleFields == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subtitleFields.size)
            subtitleFields.forEach { writeParcelable(it, flags) }
        }
        if (fields == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fields.size)
            fields.forEach { writeParcelable(it, flags) }
        }
        writeString(imageURL)
        writeString(listImageURL)
        if (imageStyle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum is stored by name and restored with valueOf, so the reading side must know
            // every constant name.
            writeString(imageStyle.name)
        }
        writeString(actionsHeadline)
        if (actions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            actions.writeToParcel(this, flags)
        }
        // additionalInfo cannot be null, so it has no presence flag: just its size, then each
        // Field.
        writeInt(additionalInfo.size).run { additionalInfo.forEach { writeParcelable(it, flags) } }
        writeString(address)
        writeString(listHeading)
        writeString(listSubtitle)
        if (listFields == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(listFields.size)
            listFields.forEach { writeParcelable(it, flags) }
        }
        writeString(listUrl)
        if (itemGroups == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(itemGroups.size)
            // GroupItemSection and Label elements write themselves inline rather than through
            // writeParcelable, so the reader must use their CREATORs directly.
            itemGroups.forEach { it.writeToParcel(this, flags) }
        }
        if (zoom == null) {
            writeInt(0)
        } else {
            writeInt(1)
            zoom.writeToParcel(this, flags)
        }
        if (messages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            messages.writeToParcel(this, flags)
        }
        writeString(zonesUrl)
        writeString(nearbyUrl)
        if (labels == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(labels.size)
            labels.forEach { it.writeToParcel(this, flags) }
        }
        // refreshAfter goes through Java serialization, which also encodes null, so no presence
        // flag is written.
        writeSerializable(refreshAfter)
        // availability is stored by enum name and is read back with valueOf.
        writeString(availability.name)
        if (details == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(details.size)
            details.forEach { it.writeToParcel(this, flags) }
        }
        // mapMarkers, like additionalInfo, is never null: it writes a size and then each marker
        // inline, with no presence flag.
        writeInt(mapMarkers.size).run {
            mapMarkers.forEach { marker ->
                marker.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PartnerBlip> = PartnerBlipCreator
    }

    // This name is handed to createBlipView as the marker's type, and it follows the same isGroup
    // check as the icon and the sheet type.
    private val typeName get() = if (isGroup) "GroupBlip" else "PartnerBlip"

    // Blips with a list URL are shown as groups
    private val isGroup get() = !listUrl.isNullOrBlank()

    // Group blips get a group icon keyed by the provider string. Single blips get a partner icon
    // from a one-element provider set with isApiLoaded set to false. The availability argument is
    // passed through unchanged to both.
    fun createIcon(context: Context, favorMarker: Boolean, availability: Availability) =
        when {
            isGroup -> ImageResourceHolder.createGroupIcon(
                context = iconContext(context),
                resourceName = provider,
                favorMarker = favorMarker,
                availability = availability,
            )

            else -> ImageResourceHolder.createPartnerIcon(
                context = iconContext(context),
                resourceName = setOf(provider),
                favorMarker = favorMarker,
                isApiLoaded = false,
                availability = availability
            )
        }
}

/**
 * Rebuilds a PartnerBlip by reading the parcel in exactly the order writeToParcel wrote it.
 */
object PartnerBlipCreator : Parcelable.Creator<PartnerBlip> {
    override fun createFromParcel(parcel: Parcel) = parcel.run {
        // Named arguments are evaluated in the order written, which keeps the reads in sequence.
        // For nullable lists, the first readInt is the presence flag and the second is the element
        // count. id, provider and every list element are non-null asserted, so a null there
        // throws.
        PartnerBlip(
            id = readString()!!,
            coordinate = Coordinate.CREATOR.createFromParcel(this),
            provider = readString()!!,
            heading = readString(),
            title = readString(),
            subtitle = readString(),
            subtitleFields = if (readInt() == 0) null else MutableList(readInt()) {
                // This runs once per element, with the class's own loader resolving the Field
                // type.
                readParcelable<Field>(PartnerBlip::class.java.classLoader)!!
            },
            fields = if (readInt() == 0) null else MutableList(readInt()) {
                readParcelable<Field>(PartnerBlip::class.java.classLoader)!!
            },
            imageURL = readString(),
            listImageURL = readString(),
            imageStyle = if (readInt() == 0) null else ImageStyle.valueOf(readString()!!),
            actionsHeadline = readString(),
            actions = if (readInt() == 0) null else PartnerActions.CREATOR.createFromParcel(this),
            additionalInfo = readInt().run { MutableList(this) { readParcelable<Field>(PartnerBlip::class.java.classLoader)!! } },
            address = readString(),
            listHeading = readString(),
            listSubtitle = readString(),
            listFields = if (readInt() == 0) null else MutableList(readInt()) {
                readParcelable<Field>(PartnerBlip::class.java.classLoader)!!
            },
            listUrl = readString(),
            itemGroups = if (readInt() == 0) null else MutableList(readInt()) {
                // The sections were written inline, so they are read with GroupItemSection.CREATOR
                // instead of readParcelable.
                GroupItemSection.CREATOR.createFromParcel(this)
            },
            zoom = if (readInt() == 0) null else ZoomLevelMapping.CREATOR.createFromParcel(this),
            messages = if (readInt() == 0) null else Messages.CREATOR.createFromParcel(this),
            zonesUrl = readString(),
            nearbyUrl = readString(),
            labels = if (readInt() == 0) null else MutableList(readInt()) {
                Label.CREATOR.createFromParcel(this)
            },
            refreshAfter = readSerializable() as OffsetDateTime?,
            availability = readString()!!.let { Availability.valueOf(it) },
            details = if (readInt() == 0) null else MutableList(readInt()) {
                // These entries were written by their own writeToParcel and are rebuilt through
                // BlipDetails.CREATOR.
                BlipDetails.CREATOR.createFromParcel(this)
            },
            mapMarkers =
                readInt().run {
                    // The count comes first with no presence flag, matching the write side, so
                    // zero markers gives an empty list.
                    MutableList(this) {
                        MapMarker.CREATOR.createFromParcel(parcel)
                    }
                }
        )
    }

    /**
     * The array is filled with nulls, as the Parcelable.Creator contract expects for array
     * creation.
     */
    override fun newArray(size: Int) = arrayOfNulls<PartnerBlip>(size)
}
