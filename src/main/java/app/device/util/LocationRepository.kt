package app.device.util

import app.coordinate.RequestHandler
import app.coordinate.fetchByCoordinate
import app.device.DeviceInfo
import app.fragment.ResponseRelay
import app.loading.Optional2
import app.location2.GpsLocation
import app.location2.GpsStatusEvent
import app.location2.LocationProvider
import app.model.Coordinate
import app.model.Location2
import app.events.RxBus
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class LocationRepository(
    private val reverseGeocoder: RequestHandler,
    private val system: DeviceInfo,
    private val rxBus: RxBus,
    private val gpsLocationDataSource: LocationProvider
) {

    val pendingStatus = ResponseRelay()
    val systemStatus = ResponseRelay()


    /**
     * timeout bounds only the location fix in fetchLocation, not the time spent in the enable and
     * permission prompts.
     */
    data class GetLocationConfig(
        val timeout: Duration,
        val enableIfNeeded: Boolean,
        val requestPermissionIfNeeded: Boolean
    ) {
        companion object {
            val DEFAULT = GetLocationConfig(
                10.seconds,
                enableIfNeeded = true,
                requestPermissionIfNeeded = true
            )
            /**
             * Fails fast with an error instead of prompting the user to enable services or grant
             * permission.
             */
            val MINIMAL = GetLocationConfig(
                10.seconds,
                enableIfNeeded = false,
                requestPermissionIfNeeded = false
            )
        }
    }


    fun observeLocation(): Observable<Optional2<*>> {
        return getLocationSource()
            .switchMap { maybeCoordinate ->
                when (maybeCoordinate) {
                    is Optional2.Empty -> {
                        // An empty location passes through as Empty instead of being geocoded.
                        Observable.just<Optional2<*>>(Optional2.Empty.INSTANCE)
                    }

                    else -> {
                        reverseGeocoder.fetchByCoordinate((maybeCoordinate as Optional2.Present<*>).element as Coordinate)
                            .toObservable()
                            .map { address ->
                                Optional2.FACTORY.ofNullable(address)
                            }
                    }
                }
            }
    }


    fun getLocationSource(): Observable<Optional2<*>> {
        return gpsLocationDataSource.source
            .map { locationOrNull ->
                val latLng = locationOrNull?.toLatLng()
                Optional2.FACTORY.ofNullable(latLng)
            }
            .asObservable()
    }


    // Asks to enable location services if allowed, then checks the permission and posts a status event
    suspend fun ensureGpsReady(enableIfNeeded: Boolean) = withContext(Dispatchers.IO) {
        if (!isGpsEnabled()) {
            if (!enableIfNeeded) {
                throw LocationError.LocationServicesDisabled.INSTANCE
            }
            // Suspends until the systemStatus relay answers; a false answer fails the same way as
            // when enabling is not allowed.
            val enabled = systemStatus.getResponseSingle(Unit).await() as Boolean
            if (!enabled) {
                throw LocationError.LocationServicesDisabled.INSTANCE
            }
        }

        // Enabling location services suspends on a user answer; stopping here keeps a cancelled
        // caller from also being asked for the permission.
        ensureActive()

        val granted = pendingStatus.getResponseSingle(Unit).await() as Boolean
        // The status event is posted whether or not permission was granted, so observers of
        // observeLocationStream re-read their state after every check.
        rxBus.post(GpsStatusEvent)
        if (!granted) {
            throw LocationError.MissingPermission.INSTANCE
        }
    }

    fun fetchLocations(limit: Int = 50): Flow<Location2?> {
        return getGpsLocationFlow()
            .distinctNearby(limit)
            .map { loc ->
                loc?.let { runCatching { reverseGeocoder.handle(it.toLatLng()) as Location2? }.getOrNull() }
            }
    }

    // ---------- One-shot + preflight ----------
    suspend fun fetchLocation(config: GetLocationConfig = GetLocationConfig.DEFAULT): Coordinate =
        withContext(Dispatchers.IO) {
            ensureGpsReady(config.enableIfNeeded)
            ensureActive()
            runCatching {
                // A failure inside the timeout block, not only the timeout itself, is rethrown as
                // LocationError.Timeout, so callers cannot tell a provider error from an expired
                // wait.
                withTimeout(config.timeout) {
                    gpsLocationDataSource.resolve().toLatLng()
                }
            }.getOrElse {
                throw LocationError.Timeout.INSTANCE
            }
        }



    suspend fun getLastKnown(): Coordinate? =
        if (!system.isBatteryOptimized() || !system.isEmpty()) {
            null
        } else {
            // Any failure of resolve turns into null, so this call never throws for a provider
            // error.
            runCatching { gpsLocationDataSource.resolve().toLatLng() }.getOrNull()
        }

    fun getGpsLocationFlow(): Flow<GpsLocation?> =
        gpsLocationDataSource.source

    // ---------- Async variants (RxJava) ----------
    fun fetchLocationAsync(
        config: GetLocationConfig = GetLocationConfig.DEFAULT
    ): Single<Coordinate> =
        rxSingle { fetchLocation(config) }

    fun getAddressAsync(): Single<Optional2<*>> =
        rxSingle { Optional2.FACTORY.ofNullable(getLastKnown()) }



    // ---------- Convenience ----------
    suspend fun getCurrentAddress(): Location2? =
        getLastKnown()?.let { reverseGeocoder.handle(it) as Location2? }

    suspend fun locateAddress(
        config: GetLocationConfig = GetLocationConfig.DEFAULT
    ): Location2 = fetchLocation(config).let { m -> reverseGeocoder.handle(m) as Location2 }

    // ---------- Status checks ----------
    fun isGpsEnabled(): Boolean = system.isEmpty()

    fun isLocationAvailable(): Boolean = system.isBackgroundRestricted()


    fun observeLocationStream(scope: CoroutineScope): StateFlow<Boolean> {
        val shared = rxBus.eventsOf(GpsStatusEvent::class.java).asFlow()
            .filterIsInstance<GpsStatusEvent>()                     // filter only GPS status events
            .map { _ -> system.isBatteryOptimized() }

        // The initial value is read once now; later values come only when a GpsStatusEvent
        // arrives, and collection upstream stops when there are no subscribers.
        return shared.stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            system.isBatteryOptimized()
        )
    }

}
