package app.departures2

import app.api.TransportApi
import departures.data.DepartureResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspending form of [TransportApi.departures] (routing/api/v2/departures) that
 * [StationRepository] calls: the Java interface takes the continuation as its last parameter, and
 * [TransportApi.TransportApiDefaults] gives includePreviousStops its default, true.
 */
suspend fun TransportApi.getDepartures(stations: String, extendLines: String, includePreviousStops: Boolean = true): DepartureResponse =
    suspendCoroutineUninterceptedOrReturn { TransportApi.TransportApiDefaults.getDepartures(this, stations, extendLines, includePreviousStops, it, 0, null) }
