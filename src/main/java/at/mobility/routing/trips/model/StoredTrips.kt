package at.mobility.routing.trips.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

import storage.AbstractJsonSerializer

import java.util.Comparator

@Serializable
class StoredTrips(val data: List<Trip>?) {

    fun addTripSorted(trip: Trip): StoredTrips {
        // A null list is treated as empty, so the trip starts a new list.
        return StoredTrips((data.orEmpty() + trip).sortedWith(TripDateComparator()))
    }

    fun removeTrip(id: String): StoredTrips {
        return StoredTrips(data?.filterNot { it.tripId == id })
    }

    // Orders trips descending by the start time of their first ticketed part.
    private class TripDateComparator : Comparator<Trip> {
        /**
         * Arguments are swapped so the newest trip comes first, for example 2000 before 1000.
         */
        override fun compare(a: Trip, b: Trip): Int = compareValues(
            b.route.firstPartWithTicket.fromTime.utcMillis,
            a.route.firstPartWithTicket.fromTime.utcMillis
        )
    }

    class StoredTripsJsonCodec(private val json: Json) : AbstractJsonSerializer<StoredTrips>(json) {
        override val serializer: KSerializer<StoredTrips> = StoredTrips.serializer()

        /**
         * Null data marks the empty value, which removeTrip passes through
         * unchanged.
         */
        override val emptyValue: StoredTrips? = StoredTrips(null)
    }
}
