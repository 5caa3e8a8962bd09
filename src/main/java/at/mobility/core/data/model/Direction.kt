/*
 * Pairs an optional origin and destination Location into a direction that can be stored with
 * kotlinx serialization, passed through Android Parcels and identified by a text label. A null end
 * is labelled <current> and flagged as current in the route search parameters built from it. When
 * parcelled, each end is written as an int presence flag followed by the Location, origin first,
 * and CREATOR reads them back in that order.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.util.LocationSearchResult
import identity.Identified
import kotlinx.serialization.Serializable

@Serializable
data class Direction(
    val from: Location?,
    val to: Location?
) : Parcelable, Identified {

    /**
     * For example, a from with externalId "A" and a null to give "A-<current>"; identifier()
     * returns this label, so two directions with the same ids count as the same.
     */
    val label: String
        get() = formatLabel(
            fromStationId = from?.externalId,
            toStationId = to?.externalId,
        )

    private val isFromCurrent get() = from == null

    /**
     * Unlike isFromCurrent, the destination also counts as current when it exists but has no
     * externalId.
     */
    private val isToCurrent get() = to?.externalId == null

    override fun identifier() = label

    fun toRouteSearchParameters(): RouteSearchParameters = RouteSearchParameters.emptyParameters.copyWith(
        from = listOf(LocationSearchResult(location = from, isCurrent = isFromCurrent)),
        to = listOf(LocationSearchResult(location = to, isCurrent = isToCurrent))
    )

    companion object {
        // A missing station id stands for the current location
        fun formatLabel(fromStationId: String?, toStationId: String?) = "${fromStationId ?: "<current>"}-${toStationId ?: "<current>"}"

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Direction> = object : Parcelable.Creator<Direction> {

            override fun createFromParcel(parcel: Parcel) = Direction(
                from = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                to = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Direction?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (from == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            from.writeToParcel(out, flags)
        }
        if (to == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            to.writeToParcel(out, flags)
        }
    }
}
