/*
 * Describes a partner action that sends an HTTP request. It is decoded from JSON through kotlinx
 * serialization and passed between Android components as a Parcelable. writeToParcel and
 * ParcelCreator move the same twelve fields in one fixed order, so the two must change together.
 * The coordinate getter turns the raw start_location list into a Coordinate. equals and hashCode
 * cover those same fields.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Alert
import app.model.Coordinate
import app.model.RequestMethod
import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

@Serializable
class RequestAction(
    @Serializable(with = UITextSerializer::class)
    override val title: UIText,
    override val style: Style = Style.TERTIARY,
    @SerialName("tracking_name")
    override val trackingName: String? = null,
    val method: RequestMethod = RequestMethod.GET,
    val url: String,
    @SerialName("asset_id")
    override val assetId: String? = null,
    @SerialName("start_location")
    private val location: List<Double>? = null,
    @SerialName("max_distance")
    val maxDistance: Int,
    val alert: Alert? = null,
    @Serializable(with = UITextSerializer::class)
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    @Transient
    override val isEnabled: Boolean = true
) : PartnerAction() {

    /**
     * Ignores the given data and returns this same instance unchanged.
     */
    override fun withData(data: ParcelableJson): PartnerAction = this

    override fun describeContents(): Int = 0

    /**
     * Coordinate built from a two-element [location], with its entries in reversed order;
     * null if the location is missing or has another size.
     */
    val coordinate: Coordinate?
        get() {
            // The local copy of the property lets the compiler smart-cast it to non-null for the
            // checks below.
            val location = location
            if (location != null && location.size == 2) {
                // For example, a list [1.0, 2.0] yields Coordinate(2.0, 1.0), while a list with
                // one or three entries falls through to null.
                return Coordinate(location[1], location[0])
            }
            return null
        }

    override fun toString(): String {
        return "RequestAction(title=$title, style=$style, trackingName=$trackingName, method=$method, url=$url, assetId=$assetId, location=$location, maxDistance=$maxDistance, alert=$alert, subtitle=$subtitle, iconUrl=$iconUrl, isEnabled=$isEnabled)"
    }

    /**
     * Each value written here is read back by ParcelCreator.createFromParcel in the same position.
     * A field added or moved on one side only shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(title)
        out.writeString(style.name)
        out.writeString(trackingName)
        out.writeString(method.name)
        out.writeString(url)
        out.writeString(assetId)
        // The nullable list is written as a presence flag, then its size, then each double. An
        // empty list writes 1 then 0 and comes back as an empty list, not null.
        if (location == null) out.writeInt(0) else {
            out.writeInt(1)
            val siz = location.size
            out.writeInt(siz)
            for (i in 0 until siz) {
                out.writeDouble(location[i])
            }
        }
        out.writeInt(maxDistance)
        // The presence flag comes first, then Alert writes its own fields. Reading mirrors this
        // through Alert.CREATOR.
        if (alert == null) out.writeInt(0) else {
            out.writeInt(1)
            alert.writeToParcel(out, flags)
        }
        out.writeSerializable(subtitle)
        out.writeString(iconUrl)
        // The Boolean is stored as the int 1 or 0.
        out.writeInt(if (!isEnabled) 0 else 1)
    }

    class ParcelCreator : Parcelable.Creator<RequestAction> {
        override fun createFromParcel(parcel: Parcel): RequestAction {
            val title = parcel.readSerializable() as UIText
            // The enum is rebuilt from the name written by writeToParcel. An unknown name makes
            // valueOf throw IllegalArgumentException.
            val style = Style.valueOf(parcel.readString()!!)
            val trackingName = parcel.readString()
            val method = RequestMethod.valueOf(parcel.readString()!!)
            // url is written from a non-null property, so the non-null assertion holds for parcels
            // written by this class.
            val url = parcel.readString()!!
            val assetId = parcel.readString()
            val location = if (parcel.readInt() == 0) null else {
                val siz = parcel.readInt()
                val arr = ArrayList<Double>(siz)
                for (i in 0 until siz) {
                    arr.add(parcel.readDouble())
                }
                arr
            }
            val maxDistance = parcel.readInt()
            val alert = if (parcel.readInt() == 0) null else Alert.CREATOR.createFromParcel(parcel)
            val subtitle = parcel.readSerializable() as UIText?
            val iconUrl = parcel.readString()
            // Any nonzero int counts as enabled, matching the 1 written for true.
            val isEnabled = parcel.readInt() != 0

            return RequestAction(
                title,
                style,
                trackingName,
                method,
                url,
                assetId,
                location,
                maxDistance,
                alert,
                subtitle,
                iconUrl,
                isEnabled
            )
        }

        override fun newArray(size: Int): Array<RequestAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31. Null fields add 0 and isEnabled adds 1 or 0,
        // so objects that equals treats as equal hash the same.
        var result = title.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + (trackingName?.hashCode() ?: 0)
        result = 31 * result + method.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (assetId?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + maxDistance
        result = 31 * result + (alert?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (if (isEnabled) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestAction) return false

        if (title != other.title) return false
        if (style != other.style) return false
        if (trackingName != other.trackingName) return false
        if (method != other.method) return false
        if (url != other.url) return false
        if (assetId != other.assetId) return false
        if (location != other.location) return false
        if (maxDistance != other.maxDistance) return false
        if (alert != other.alert) return false
        if (subtitle != other.subtitle) return false
        if (iconUrl != other.iconUrl) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestAction> = ParcelCreator()
    }
}
