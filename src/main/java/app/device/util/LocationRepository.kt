/*
 * Turns a GPS location source and a reverse geocoder into coordinate and address streams, one-shot
 * lookups and RxJava wrappers around them. One-shot fetches first run ensureGpsReady, which may
 * ask the screen through the two ResponseRelays and then posts a GpsStatusEvent on rxBus;
 * observeLocationStream turns those events into a StateFlow. Readiness and fetch failures surface
 * as LocationError instances: LocationServicesDisabled, MissingPermission or Timeout. A relay that
 * is never answered keeps the calling coroutine suspended, because the timeout covers only the
 * position fetch.
 */
package app.device.util

import app.coordinate.RequestHandler
import kotlinx.coroutines.rx3.rxMaybe
import app.device.DeviceInfo
import app.events.RxBus
import app.fragment.ResponseRelay
import app.loading.Optional as Optional2
import app.location2.GpsLocation
import app.location2.GpsStatusEvent
import app.location2.LocationProvider
import app.model.Coordinate
import app.model.Location2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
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
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx3.rxSingle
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

    /**
     * Asked with Unit only when isGpsEnabled() is false and enabling is allowed; the answer must
     * be a Boolean, because it is cast.
     */
    val pendingStatus = ResponseRelay()
    /**
     * Asked only when requestPermissionIfNeeded is true; otherwise the permission comes from
     * system.hasLocationPermission().
     */
    val systemStatus = ResponseRelay()


    /**
     * timeout bounds only the resolve call in fetchLocation, not the waits on either relay.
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
             * Never asks the screen: disabled services fail at once and the permission already
             * held decides the outcome.
             */
            val MINIMAL = GetLocationConfig(
                10.seconds,
                enableIfNeeded = false,
                requestPermissionIfNeeded = false
            )
        }
    }


    /**
     * switchMap drops the pending geocode of an older coordinate when a new one arrives; rxMaybe
     * completes without a value when handle returns null, so a missing address emits nothing
     * rather than Empty.
     */
    fun observeLocation(): Observable<Optional2<Any>> {
        return getLocationSource()
            .switchMap { maybeCoordinate ->
                when (maybeCoordinate) {
                    Optional2.Empty -> {
                        Observable.just<Optional2<Any>>(Optional2.Empty)
                    }

                    is Optional2.Present -> {
                        rxMaybe { reverseGeocoder.handle(maybeCoordinate.element) }
                            .toObservable()
                            .map { address ->
                                Optional2.FACTORY.ofNullable(address)
                            }
                    }
                }
            }
    }


    /**
     * A null location maps to Empty, so subscribers are told when the fix is lost instead of
     * seeing a gap.
     */
    fun getLocationSource(): Observable<Optional2<Coordinate>> {
        return gpsLocationDataSource.source
            .map { locationOrNull ->
                val latLng = locationOrNull?.toLatLng()
                Optional2.FACTORY.ofNullable(latLng)
            }
            .asObservable()
    }


    // Asks to enable location services if allowed, then checks the permission and posts a status event
    suspend fun ensureGpsReady(enableIfNeeded: Boolean, requestPermissionIfNeeded: Boolean) = withContext(Dispatchers.IO) {
        if (!isGpsEnabled()) {
            if (!enableIfNeeded) {
                throw LocationError.LocationServicesDisabled.INSTANCE
            }
            // Suspends until the pendingStatus relay answers; a false answer fails the same way as
            // when enabling is not allowed.
            val enabled = pendingStatus.getResponseSingle(Unit).await() as Boolean
            if (!enabled) {
                throw LocationError.LocationServicesDisabled.INSTANCE
            }
        }

        // Stops a cancelled caller here, after the enable wait and before any permission prompt.
        ensureActive()

        val granted = if (requestPermissionIfNeeded) systemStatus.getResponseSingle(Unit).await() as Boolean else system.hasLocationPermission()
        // Posted before the permission result is checked, so stream observers refresh even when
        // the call then throws MissingPermission.
        rxBus.post(GpsStatusEvent)
        if (!granted) {
            throw LocationError.MissingPermission.INSTANCE
        }
    }

    /**
     * limit is handed to distinctNearby; geocoder failures and null locations both become null
     * items, so one bad lookup does not end the flow.
     */
    fun fetchLocations(limit: Int = 50): Flow<Location2?> {
        return getGpsLocationFlow()
            .let { ResultFiltersKt.distinctNearby(it, limit) as Flow<GpsLocation?> }
            .map { loc ->
                loc?.let { runCatching { reverseGeocoder.handle(it.toLatLng()) }.getOrNull() }
            }
    }

    // ---------- One-shot + preflight ----------
    suspend fun fetchLocation(config: GetLocationConfig = GetLocationConfig.DEFAULT): Coordinate =
        withContext(Dispatchers.IO) {
            ensureGpsReady(config.enableIfNeeded, config.requestPermissionIfNeeded)
            ensureActive()
            // runCatching catches everything, including the TimeoutCancellationException and any
            // error from resolve, and all of them are reported as Timeout.
            runCatching {
                withTimeout(config.timeout) {
                    gpsLocationDataSource.resolve().toLatLng()
                }
            }.getOrElse {
                // Rethrows cancellation of the caller itself, so it is not reported as a Timeout.
                ensureActive()
                throw LocationError.Timeout.INSTANCE
            }
        }



    /**
     * Yields null unless isBatteryOptimized() and isEmpty() are both true; for example true and
     * false gives null. There is no readiness check or timeout, and a failed resolve also gives
     * null.
     */
    suspend fun getLastKnown(): Coordinate? =
        if (!system.isBatteryOptimized() || !system.isEmpty()) {
            null
        } else {
            runCatching { gpsLocationDataSource.resolve().toLatLng() }.getOrNull()
        }

    fun getGpsLocationFlow(): Flow<GpsLocation?> =
        gpsLocationDataSource.source

    // ---------- Async variants (RxJava) ----------
    fun fetchLocationAsync(
        config: GetLocationConfig = GetLocationConfig.DEFAULT
    ): Single<Coordinate> =
        rxSingle { fetchLocation(config) }

    /**
     * Wraps the last-known coordinate, not a geocoded address, and gives Empty when getLastKnown
     * returns null.
     */
    fun getAddressAsync(): Single<Optional2<Coordinate>> =
        rxSingle { Optional2.FACTORY.ofNullable(getLastKnown()) }



    // ---------- Convenience ----------
    suspend fun getCurrentAddress(): Location2? =
        getLastKnown()?.let { reverseGeocoder.handle(it) }

    /**
     * Nothing is caught: LocationError from fetchLocation and geocoder exceptions reach the
     * caller.
     */
    suspend fun locateAddress(
        config: GetLocationConfig = GetLocationConfig.DEFAULT
    ): Location2 = fetchLocation(config).let { m -> reverseGeocoder.handle(m) }

    // ---------- Status checks ----------
    fun isGpsEnabled(): Boolean = system.isEmpty()

    fun isLocationAvailable(): Boolean = system.isBackgroundRestricted()


    /**
     * Each GpsStatusEvent re-reads isBatteryOptimized(); the rxBus collection runs only while
     * there are collectors, and consecutive equal values are not re-emitted.
     */
    fun observeLocationStream(scope: CoroutineScope): StateFlow<Boolean> {
        val shared = rxBus.events()
            .asSharedFlow()
            .filterIsInstance<GpsStatusEvent>()                     // filter only GPS status events
            .map { _ -> system.isBatteryOptimized() }

        // The initial value is read once, when this method is called.
        return shared.stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            system.isBatteryOptimized()
        )
    }

    /** The address at the last known position, null while there is none (the booking detail's current location). */
    suspend fun currentLocation(): Location2? = getCurrentAddress()

    /**
     * A null config also falls back to DEFAULT even when bit 1 is clear, and marker is never read.
     */
    companion object {
        /**
         * [fetchLocation] as an RxJava 2 Single, with its default-argument mask (bit 1: the default config), as the
         * damages step reads the user's position.
         */
        @JvmStatic
        @JvmName("currentLocation\$default")
        fun currentLocationSingle(repository: LocationRepository, config: GetLocationConfig?, mask: Int, marker: Any?): io.reactivex.Single<Coordinate> =
            kotlinx.coroutines.rx2.rxSingle { repository.fetchLocation(if (mask and 1 != 0 || config == null) GetLocationConfig.DEFAULT else config) }
    }

    /**
     * The relay asking the screen for the location permission (PermissionFlow.registerLocationFlow
     * answers it with whether it was granted).
     */
    fun getLocationSignal(): ResponseRelay = systemStatus

    /** The relay asking the screen to turn the device's location services on (the settings check). */
    fun getPermissionSignal(): ResponseRelay = pendingStatus

    /** Whether the device's location services are on. */
    fun isLocationEnabled(): Boolean = isGpsEnabled()
}
