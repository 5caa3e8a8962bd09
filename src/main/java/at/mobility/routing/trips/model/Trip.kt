package at.mobility.routing.trips.model

import at.mobility.core.data.remote.Status
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serialization.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * Private properties such as owner_id, travel_type and status are still decoded. Missing duration
 * or status fields decode as null, but every other field is required.
 */
@Serializable
class Trip(
    @SerialName("id")
    val tripId: String,
    @SerialName("journey_id")
    val journeyId: String,
    @SerialName("owner_id")
    private val ownerId: String,
    val route: Route,
    val duration: Int? = null,
    @SerialName("travel_type")
    private val travelType: String,
    private val status: Status? = null,

) {
    @Serializable
    class Route(
        val start: Stop,
        val destination: Stop,
        private val label: String
    ) {
        /**
         * datetime is read through OffsetDateTimeSerializer, so its JSON form must match what that
         * serializer accepts.
         */
        @Serializable
        class Stop(
            @Serializable(with = OffsetDateTimeSerializer::class)
            val datetime: OffsetDateTime,
            val name: String
        )
    }

    /**
     * Start time comes from the route's start stop, not from duration.
     */
    fun getStartDateTime() = route.start.datetime

    // A trip is outdated once the current time is past arrival plus 30.
    fun isOutdated(): Boolean {
        return OffsetDateTime.now().isAfter(route.destination.datetime.plusMinutes(30L))
    }
}
