/*
 * Holds a service group entry that is decoded from JSON through kotlinx.serialization and can be
 * passed between Android components as a Parcelable. It has no coordinate and no map view of its
 * own, so it is shown only as a list row (toBlipItem) and a detail sheet (getDetails).
 * withReservation returns a copy whose actions carry the reservation. writeToParcel and
 * createFromParcel must read and write the same values in the same order, with the same presence
 * flags.
 */
package at.mobility.core.data.model.blips

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.action.PartnerActions
import at.mobility.core.action.ReservationAction
import app.model.Coordinate
import at.mobility.core.data.model.Label
import at.mobility.resources.Field
import at.mobility.resources.util.UIImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import v5.Blip
import blips.BlipItem
import v5.ImageStyleHolder
import v5.ReservableBlip
import w5.BlipView

@Serializable
data class ServiceGroupBlip(
    val id: String,
    val provider: String,
    val heading: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("subtitle_fields")
    val subtitleFields: List<Field>? = null,
    val fields: List<Field>? = null,
    @SerialName("image_url")
    val imageURL: String? = null,
    @SerialName("image_style")
    val imageStyle: ImageStyle? = null,
    val actions: PartnerActions? = null,
    val address: String? = null,
    @SerialName("list_heading")
    val listHeading: String? = null,
    @SerialName("list_subtitle")
    val listSubtitle: String? = null,
    @SerialName("list_fields")
    val listFields: List<Field>? = null,
    val available: Boolean? = null,
    val labels: List<Label>,
) : Blip, ReservableBlip, Parcelable {

    /**
     * Returns no position, so nothing places this entry by location.
     */
    override fun getCoordinate(): Coordinate? = null

    // List-specific values take precedence over the detail values.
    override fun toBlipItem() = BlipItem(
        id,
        null,
        title,
        listHeading ?: heading,
        listFields ?: subtitleFields,
        listSubtitle ?: subtitle,
        imageURL?.let { UIImage.BlipImageInfo(it, ImageStyleHolder(imageStyle)) },
        labels,
        actions,
    )

    /**
     * Returns no custom view; the entry is drawn only through the BlipItem and BlipDetails built
     * here.
     */
    override fun toBlipView(context: Context, selected: Boolean, decorated: Boolean): BlipView? = null

    /**
     * Uses only the detail values and ignores the list_ ones. With listHeading "A" and heading
     * "B", the list row shows "A" and the sheet shows "B". subtitleFields appear as the sheet's
     * fields, and fields appear as prices.
     */
    override fun getDetails() = BlipDetails(
        id = id,
        provider = provider,
        sheetType = SheetFragmentType.BLIP_DETAILS,
        title = title,
        heading = heading,
        address = address,
        fields = subtitleFields,
        subtitle = subtitle,
        image = imageURL?.let { UIImage.BlipImageInfo(it, ImageStyleHolder(imageStyle)) },
        actions = actions,
        extras = BlipDetails.PartnerBlipDetailsExtras(
            prices = fields,
        ),
    )

    /**
     * If actions is null, the copy still has null actions, and the reservation is not stored.
     */
    override fun withReservation(action: ReservationAction): ReservableBlip =
        copy(actions = actions?.withReservation(action))

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly, because writeString accepts null. Every other nullable value
     * is preceded by an int flag, 1 for present and 0 for null, and createFromParcel checks that
     * flag before reading the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(provider)
        dest.writeString(heading)
        dest.writeString(title)
        dest.writeString(subtitle)
        // A null list writes only 0. A list of two fields writes 1, then 2, then the two Field
        // parcelables.
        if (subtitleFields != null) {
            dest.writeInt(1)
            dest.writeInt(subtitleFields.size)
            subtitleFields.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
        if (fields != null) {
            dest.writeInt(1)
            dest.writeInt(fields.size)
            fields.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(imageURL)
        // The enum is written by constant name. Reading it back uses valueOf, which throws if the
        // name matches no ImageStyle constant.
        if (imageStyle != null) {
            dest.writeInt(1)
            dest.writeString(imageStyle.name)
        } else {
            dest.writeInt(0)
        }
        // Actions are written inline without a class name, so the reader must build them with
        // PartnerActions.CREATOR rather than readParcelable.
        if (actions != null) {
            dest.writeInt(1)
            actions.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(address)
        dest.writeString(listHeading)
        dest.writeString(listSubtitle)
        if (listFields != null) {
            dest.writeInt(1)
            dest.writeInt(listFields.size)
            listFields.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
        // A nullable Boolean takes up to two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (available != null) {
            dest.writeInt(1)
            dest.writeInt(if (available) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // labels is non-null, so it gets a count but no presence flag. Each label is written
        // inline and read back with Label.CREATOR.
        dest.writeInt(labels.size)
        labels.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * The Parcelable framework finds this creator through the companion object named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ServiceGroupBlip> {
        override fun createFromParcel(parcel: Parcel): ServiceGroupBlip {
            // The !! is there because the writer always stores non-null id and provider strings.
            // Each read below must match the write order exactly, or every later value is read
            // from the wrong position.
            val id = parcel.readString()!!
            val provider = parcel.readString()!!
            val heading = parcel.readString()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val subtitleFields = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val fields = ArrayList<Field>(size)
                repeat(size) {
                    // Fields are resolved with this class's class loader. A null entry throws
                    // here, although the writer never writes one.
                    fields.add(parcel.readParcelable(ServiceGroupBlip::class.java.classLoader)!!)
                }
                fields
            } else {
                null
            }
            val fields = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val fields = ArrayList<Field>(size)
                repeat(size) {
                    fields.add(parcel.readParcelable(ServiceGroupBlip::class.java.classLoader)!!)
                }
                fields
            } else {
                null
            }
            val imageURL = parcel.readString()
            val imageStyle = if (parcel.readInt() != 0) {
                ImageStyle.valueOf(parcel.readString()!!)
            } else {
                null
            }
            val actions = if (parcel.readInt() != 0) {
                PartnerActions.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val address = parcel.readString()
            val listHeading = parcel.readString()
            val listSubtitle = parcel.readString()
            val listFields = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val fields = ArrayList<Field>(size)
                repeat(size) {
                    fields.add(parcel.readParcelable(ServiceGroupBlip::class.java.classLoader)!!)
                }
                fields
            } else {
                null
            }
            // The outer int is the presence flag, and the inner int carries the value.
            val available = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            // List(n) calls the lambda n times in order, so the labels come back in the order they
            // were written.
            val labels = List(parcel.readInt()) { Label.CREATOR.createFromParcel(parcel) }
            return ServiceGroupBlip(
                id = id,
                provider = provider,
                heading = heading,
                title = title,
                subtitle = subtitle,
                subtitleFields = subtitleFields,
                fields = fields,
                imageURL = imageURL,
                imageStyle = imageStyle,
                actions = actions,
                address = address,
                listHeading = listHeading,
                listSubtitle = listSubtitle,
                listFields = listFields,
                available = available,
                labels = labels,
            )
        }

        /**
         * Required by Parcelable.Creator for creating typed arrays. The slots start out null.
         */
        override fun newArray(size: Int): Array<ServiceGroupBlip?> {
            return arrayOfNulls(size)
        }
    }
}
