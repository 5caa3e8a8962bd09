/*
 * Describes a saved quick link, a labelled location with an icon, which can be stored as JSON,
 * passed through a Parcel and turned into route search parameters with its location as the
 * destination. In JSON, externalId and iconType use the keys id and icon, and iconType falls back
 * to PLACE when the key is missing. The parcel form writes the fields in a fixed order, and
 * QuickLinkCreator reads them back one by one in that order.
 */
package at.mobility.quicklinks.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Location
import at.mobility.core.data.model.RouteSearchParameters
import at.mobility.core.util.LocationSearchResult
import at.mobility.resources.quicklink.IconType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import common.LocationSource
import location.destinationOf
import app.serialization.DateSerializer
import java.util.Date

@Serializable
class QuickLink(
    @Serializable(with = DateSerializer::class)
    private val updated: Date,
    @Serializable(with = DateSerializer::class)
    private val created: Date,
    val label: String,
    val location: Location,
    @SerialName("id")
    val externalId: String,
    @SerialName("icon")
    val iconType: IconType = IconType.PLACE,
) : Parcelable {

    val isLocationValid: Boolean
        get() = location.isActive

    fun toRouteSearchParameters(): RouteSearchParameters =
        RouteSearchParameters.empty().copyWith(
            destination = destinationOf(LocationSearchResult(location, false, LocationSource.QUICK_LINK))
        )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the read order in QuickLinkCreator, and the icon is stored
        // by its enum name.
        dest.writeSerializable(updated)
        dest.writeSerializable(created)
        dest.writeString(label)
        dest.writeParcelable(location, flags)
        dest.writeString(externalId)
        dest.writeString(iconType.name)
    }

    override fun describeContents(): Int = 0

    class QuickLinkCreator : Parcelable.Creator<QuickLink> {
        /**
         * Each !! throws if a string or the location comes back null, and IconType.valueOf throws
         * IllegalArgumentException for a name that matches no constant.
         */
        override fun createFromParcel(source: Parcel): QuickLink =
            QuickLink(
                updated = source.readSerializable() as Date,
                created = source.readSerializable() as Date,
                label = source.readString()!!,
                location = source.readParcelable(QuickLink::class.java.classLoader)!!,
                externalId = source.readString()!!,
                iconType = IconType.valueOf(source.readString()!!),
            )

        override fun newArray(size: Int): Array<QuickLink?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = QuickLinkCreator()
    }
}
