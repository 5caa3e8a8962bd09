/*
 * Holds one departure of a line with its direction, scheduled time, route request URL and optional
 * live data, read from JSON through kotlinx.serialization and passed between Android components as
 * a Parcelable. writeToParcel and DepartureCreator.createFromParcel must handle the fields in the
 * same order: direction, directionName, line, time, URL, then a presence flag for live. The live
 * part is written by calling Live.writeToParcel inline and read back with Live.CREATOR, so both
 * classes share that nested layout.
 */
package at.mobility.monitor.data.station

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Line
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import s5.TimestampSerializer
import ut.Timestamp

/**
 * Departure information.
 *
 * @property direction destination of the train/route.
 * @property directionName destination of the train/route.
 * @property line line name of the train/route.
 * @property departureDateTime departure date-time of this departure.
 * @property routeRequestUrl URL to request the route for this [Departure].
 * @property live optional information about the live status of the departure.
 *
 */
@Serializable
public data class Departure(
    val direction: String,
    @SerialName("direction_name") val directionName: String? = null,
    val line: Line,
    @SerialName("departure_time")
    @Serializable(with = TimestampSerializer::class)
    val departureDateTime: Timestamp,
    @SerialName("route_request_url") val routeRequestUrl: String,
    val live: Live? = null,
) : Parcelable {

    @Suppress("MagicNumber")
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(direction)
            writeString(directionName)
            writeParcelable(line, flags)
            writeSerializable(departureDateTime)
            writeString(routeRequestUrl)

            // A leading int marks whether live data follows; DepartureCreator treats 0 as absent
            // and any other value as present.
            if (live == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Written inline without a class name, so it can only be read back by calling
                // Live.CREATOR directly, as DepartureCreator does.
                live.writeToParcel(this, flags)
            }
        }
    }

    override fun toString(): String {
        return "Departure(direction=$direction, directionName=$directionName, line=$line, departureDateTime=$departureDateTime, routeRequestUrl=$routeRequestUrl, liveData=$live)"
    }

    @Suppress("CompanionObjectInExtension")
    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<Departure> = DepartureCreator()
    }

    private class DepartureCreator : Parcelable.Creator<Departure> {
        override fun createFromParcel(parcel: Parcel): Departure = with(parcel) {
            // Reads in exactly the order writeToParcel wrote; the !! on direction, line and
            // routeRequestUrl throws if the parcel holds null there.
            Departure(
                direction = readString()!!,
                directionName = readString(),
                line = readParcelable(Departure::class.java.classLoader)!!,
                departureDateTime = readSerializable() as Timestamp,
                routeRequestUrl = readString()!!,
                live = when (readInt()) {
                    0 -> null
                    else -> Live.CREATOR.createFromParcel(this)
                },
            )
        }

        override fun newArray(size: Int): Array<Departure?> = arrayOfNulls(size)
    }
}
