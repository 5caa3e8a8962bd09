/*
 * Holds one route search (start point, destination and a time choice) and converts it to and from
 * a query-parameter map, an Android Parcel and a Direction. toQueryParams hands each point to
 * SearchPoint.toQueryParams under the prefixes "start" and "destination" and adds one time key
 * named after the mode; fromQueryParams reads the same keys back. The Parcel layout is an int
 * presence flag before each nullable point, then the mode's name, then dateTime as a serializable,
 * and every CREATOR reads in that same order. The companion factories start at the user's location
 * and set the time to now.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.remote.AddressType
import at.mobility.core.util.LocationSearchResult
import mapping.toSearchPoint
import java.time.ZonedDateTime

data class RouteSearchParameters(
    val start: SearchPoint?,
    val destination: SearchPoint?,
    val timeMode: TimeMode,
    val dateTime: ZonedDateTime?
) : Parcelable {

    /**
     * Built anew on each access from the current timeMode and dateTime.
     */
    val timeOptions get() = TimeOptions(timeMode, dateTime)

    fun toDirection(): Direction {
        return Direction(Location.fromSearchPoint(start), Location.fromSearchPoint(destination))
    }

    // Replaces every point that stands for the user's location with the given location
    fun withLocation(location: Location): RouteSearchParameters {
        // One point is built and reused for whichever ends are replaced.
        val label = LocationSearchResult(location, true).toSearchPoint()
        // A null start stays null, because null?.isUserLocation == true is false.
        val currentLocationParameters = if ((start?.isUserLocation == true)) {
            label
        } else {
            start
        }
        val destination = if (destination?.isUserLocation == true) {
            label
        } else {
            // The explicit receiver is needed because the local destination shadows the property
            // from here on; the copy below uses the locals.
            this.destination
        }
        return copy(
            start = currentLocationParameters,
            destination = destination
        )
    }

    fun toQueryParams(): MutableMap<String, String> {
        val params: MutableMap<String, String> = HashMap()

        // A null point adds no keys, and a point with neither location id nor coordinate adds none
        // either.
        params.putAll(start?.toQueryParams("start") ?: emptyMap())
        params.putAll(destination?.toQueryParams("destination") ?: emptyMap())
        if (dateTime != null) {
            // Example: ARRIVAL with a time gives the key "arrival" with ZonedDateTime.toString()
            // as its value, which ZonedDateTime.parse in fromQueryParams reads back; with a null
            // time no time key is written at all.
            params[timeMode.name.lowercase()] = dateTime.toString()
        }
        return params
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flags 1 and 0 mark whether each point follows; CREATOR reads them in this exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        start?.let {
            out.writeInt(1)
            start.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        destination?.let {
            out.writeInt(1)
            destination.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        timeMode.writeToParcel(out, flags)
        // A null dateTime is written as a null serializable and read back as null.
        out.writeSerializable(dateTime)
    }

    companion object {
        /**
         * Starts at the user's location with no destination and no time.
         */
        private val currentLocationDefault = RouteSearchParameters(
            SearchPoint(null, true, null),
            null,
            TimeMode.DEPARTURE,
            null
        )

        private val emptyParameters = RouteSearchParameters(
            null, null,
            TimeMode.DEPARTURE,
            null
        )
        /**
         * Returns the same shared instance on every access.
         */
        val default: RouteSearchParameters
            get() = currentLocationDefault

        val empty: RouteSearchParameters
            get() = emptyParameters


        /**
         * Throws IllegalArgumentException when no key besides "pk_" ones remains. An absent time
         * falls back to ZonedDateTime.now() with DEPARTURE, and "arrival" wins when both time keys are given.
         */
        fun fromQueryParams(params: Map<String, String>): RouteSearchParameters {
            // Keys starting with "pk_" are not part of the route search
            val filteredParams = params.filterKeys { key -> !key.startsWith("pk_") }
            require(filteredParams.isNotEmpty())
            // SearchPoint.fromQueryParams yields a user-location point when the prefix has none of
            // its four keys, so a map holding only "departure" gives a user-location start here.
            val start = SearchPoint.fromQueryParams(filteredParams, "start")
            val destination =
                SearchPoint.fromQueryParams(filteredParams, "destination")
            // A present but malformed time value makes parse throw instead of falling back to the
            // next key or to now.
            val timeOptions = filteredParams["arrival"]
                ?.let { ZonedDateTime.parse(it) to TimeMode.ARRIVAL }
                ?: filteredParams["departure"]
                    ?.let { ZonedDateTime.parse(it) to TimeMode.DEPARTURE }
                ?: (ZonedDateTime.now() to TimeMode.DEPARTURE)

            return RouteSearchParameters(
                start,
                if (start?.isUserLocation == true
                    && destination?.isUserLocation == true
                ) {
                    null
                } else {
                    destination
                },
                timeOptions.second,
                timeOptions.first
            )
        }

        fun fromCoordinate(location: Coordinate, addressLine: String?): RouteSearchParameters? {
            // Only the exact pair 0.0, 0.0 is rejected with null; 0.0, 15.0 still builds
            // parameters.
            return if (location.latitude != 0.0 || location.longitude != 0.0) {
                RouteSearchParameters(
                    SearchPoint(null, true, null),
                    SearchPoint(
                        location, isUserLocation = false,
                        Address(title = addressLine, type = AddressType.ADDRESS)
                    ),
                    TimeMode.DEPARTURE,
                    ZonedDateTime.now()
                )
            } else {
                null
            }
        }

        fun fromWhat3Words(w3w: String): RouteSearchParameters {
            // Example: "///a.b.c" becomes "w3w:a.b.c" as the first Address argument, with the raw
            // string as the second; every "///" is removed, not only a leading one.
            return RouteSearchParameters(
                SearchPoint(null, true, null),
                SearchPoint(
                    null, isUserLocation = false,
                    Address("w3w:${w3w.replace("///", "")}", w3w)
                ),
                TimeMode.DEPARTURE,
                ZonedDateTime.now()
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RouteSearchParameters> =
            object : Parcelable.Creator<RouteSearchParameters> {
                // Reads in the order writeToParcel writes: start flag and point, destination flag
                // and point, mode, time.
                override fun createFromParcel(parcel: Parcel): RouteSearchParameters {
                    return RouteSearchParameters(
                        if (parcel.readInt() != 0) {
                            SearchPoint.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) {
                            SearchPoint.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        TimeMode.CREATOR.createFromParcel(parcel),
                        parcel.readSerializable() as ZonedDateTime?
                    )
                }

                override fun newArray(size: Int): Array<RouteSearchParameters?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Pairs the mode with its time; its Parcel layout matches the tail of RouteSearchParameters'
     * layout.
     */
    data class TimeOptions(
        val timeMode: TimeMode,
        val dateTime: ZonedDateTime?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            timeMode.writeToParcel(out, flags)
            out.writeSerializable(dateTime)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<TimeOptions> =
                object : Parcelable.Creator<TimeOptions> {
                    override fun createFromParcel(parcel: Parcel): TimeOptions {
                        return TimeOptions(
                            TimeMode.CREATOR.createFromParcel(parcel),
                            parcel.readSerializable() as ZonedDateTime?
                        )
                    }

                    override fun newArray(size: Int): Array<TimeOptions?> {
                        return arrayOfNulls(size)
                    }
                }

            private val defaultOptions = TimeOptions(TimeMode.DEPARTURE, null)
        }

    }

    /**
     * Parcels itself as its name.
     */
    enum class TimeMode : Parcelable {
        ARRIVAL, DEPARTURE;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TimeMode> = object : Parcelable.Creator<TimeMode> {
                override fun createFromParcel(parcel: Parcel): TimeMode {
                    // valueOf throws for a name that is not a constant, and a null string fails
                    // the non-null assertion.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TimeMode?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Accepts only the lowercase names used as time keys in toQueryParams; "Arrival" or an
             * empty string throws IllegalStateException.
             */
            fun parse(value: String): TimeMode {
                return when (value) {
                    ARRIVAL.name.lowercase() -> ARRIVAL
                    DEPARTURE.name.lowercase() -> DEPARTURE
                    else -> throw IllegalStateException("Unknown TimeMode $value")
                }
            }
        }

    }
}
