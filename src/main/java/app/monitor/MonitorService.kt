package app.monitor

import blips.AnyBlip
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The departure monitor of one line at one station (the nearby screen opens a monitor link with
 * it). The tree does not hold the path: it is written after the departures endpoint.
 */
interface MonitorService {
    @GET("routing/api/v2/monitor")
    suspend fun loadMonitor(
        @Query("station") stationId: String,
        @Query("line") lineId: String,
        @Query("direction") direction: String?,
    ): MonitorResponse
}

/** A monitor: the station's blip, which the map shows. */
@Serializable
class MonitorResponse(@SerialName("blip") @Serializable(with = AnyBlip.AnyBlipSerializer::class) val blip: AnyBlip? = null) {
    /** Where the monitor's station is; null when the monitor has no located blip. */
    val mapLocation get() = blip?.firstBlip
}
