/*
 * Holds one filter's display data together with its optional partner actions, intro, nearest blip
 * and QR scan settings, and carries it both through kotlinx.serialization and across Android
 * components as a Parcelable. Serialized keys use snake_case names through @SerialName, while the
 * Kotlin properties keep camelCase names. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Each nullable nested object is preceded by an int presence flag.
 * CREATOR is how Android rebuilds instances from a Parcel.
 */
package at.mobility.core.filter

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.action.PartnerActions
import at.mobility.core.data.model.blips.AnyBlip
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serialization.OffsetDateTimeSerializer
import java.time.OffsetDateTime

@Serializable
data class Filter(val id: String,
                  val title: String,
                  @SerialName("short_title")
                  val shortTitle: String? = null,
                  val subtitle: String? = null,
                  @SerialName("empty")
                  val emptyDescription: String,
                  @SerialName("icon_url")
                  val iconUrl: String,
                  @SerialName("image_url")
                  val imageUrl: String?,
                  val actions: PartnerActions? = null,
                  @SerialName("new_until")
                  @Serializable(with = OffsetDateTimeSerializer::class)
                  val newUntil: OffsetDateTime? = null,
                  val intro: Intro? = null,
                  @SerialName("nearest_blip")
                  val nearestBlip: AnyBlip? = null,
                  @SerialName("qr_scan")
                  val qrScan: QrScan? = null) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them, so moving one read shifts every later
     * field. The !! on id, title, emptyDescription and iconUrl throws if a null string was stored
     * there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else PartnerActions.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as OffsetDateTime?,
        if (parcel.readInt() == 0) null else Intro.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AnyBlip.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else QrScan.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeString(subtitle)
        parcel.writeString(emptyDescription)
        parcel.writeString(iconUrl)
        parcel.writeString(imageUrl)
        // For example, a null actions writes only 0, while a present one writes 1 followed by its
        // own fields, which the constructor reads back through PartnerActions.CREATOR.
        if (actions == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            actions.writeToParcel(parcel, flags)
        }
        // writeSerializable accepts null itself, so newUntil gets no presence flag, matching the
        // plain readSerializable cast in the constructor.
        parcel.writeSerializable(newUntil)
        if (intro == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            intro.writeToParcel(parcel, flags)
        }
        if (nearestBlip == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            nearestBlip.writeToParcel(parcel, flags)
        }
        if (qrScan == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            qrScan.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel): Filter {
                return Filter(parcel)
            }

            override fun newArray(size: Int): Array<Filter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
