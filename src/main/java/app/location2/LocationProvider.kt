package app.location2

import kotlinx.coroutines.flow.Flow

/**
 * The device's GPS position: a stream of fixes (null while none can be had) and a one-shot fix.
 */
interface LocationProvider {
    val source: Flow<GpsLocation?>

    suspend fun resolve(): GpsLocation
}
