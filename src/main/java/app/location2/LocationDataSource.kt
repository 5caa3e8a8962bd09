/*
 * Turns fused location services into coroutine flows: a shared stream of GPS fixes that starts and
 * stops with a device check, and a one-shot suspending lookup. The availability flow reacts to
 * GpsStatusEvent on the bus, re-reads isBatteryOptimized, and either runs the update flow or emits
 * a single null. The update flow replays the last known location until a real update arrives and
 * stores each fix in preferences. The nested classes bridge Play Services callbacks to the
 * continuation and the callbackFlow producer.
 */
package app.location2

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Looper
import app.events.RxBus
import app.coroutine.Action
import app.device.DeviceInfo
import app.loading.Optional as Optional2
import logging.Logger
import app.prefs.AppPreferences
import app.prefs.BrandingLocation
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import java.time.OffsetDateTime
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LocationDataSource(private val rxBus: RxBus,
                         private val application: Application,
                         private val keyValueDao: AppPreferences,
                         private val system: DeviceInfo,
                         private val externalScope: Action
) : LocationProvider {

    private val logger = Logger.tag("LOCATION")

    private val fusedClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)


    @SuppressLint("MissingPermission")
    override val source: Flow<GpsLocation?> = createAvailabilityFlow().shareIn(externalScope, SharingStarted.WhileSubscribed(500), replay = 1)

    @SuppressLint("MissingPermission")
    override suspend fun resolve(): GpsLocation = suspendCancellableCoroutine { continuation ->
        val cancellationTokenSource = CancellationTokenSource()
        fusedClient
            .getCurrentLocation(100, cancellationTokenSource.token)
            .addOnSuccessListener(SuccessListenerAdapter(LocationSuccessListener(continuation, this)))
            .addOnFailureListener(LocationFailureListener(continuation))
        continuation.invokeOnCancellation(LocationCancelHandler(cancellationTokenSource))
    }

    @SuppressLint("MissingPermission")
    private fun createLocationUpdates(): Flow<GpsLocation> = callbackFlow<Location> {
        logger.debug("STARTING")

        // Fails the flow with IllegalStateException when false; the availability flow only starts
        // this after the same check returned true, but the value may have changed since.
        check(system.isBatteryOptimized())

        // Updates come at most every second, normally every 10 seconds, and only after moving at
        // least 5 metres.
        val request = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setSmallestDisplacement(5f)
            .setFastestInterval(1_000)
            .setInterval(10_000)

        val locationCallback = LocationUpdateCallback(this@LocationDataSource, this)

        // replay the last known location until the first real update arrives
        fusedClient
            .lastLocation
            .addOnSuccessListener { location ->
                if (location != null && !locationCallback.enabled) {
                    logger.debug("REPLAYED")
                    // trySend does not suspend; a value the channel cannot take is dropped.
                    trySend(location)
                }
            }

        // Updates arrive on the main thread; a failed request closes the flow with its error,
        // which reaches every collector of source.
        fusedClient
            .requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper(),
            )
            .addOnFailureListener {
                logger.e(it, "ERROR")
                close(it)
            }

        // Runs when collection is cancelled, such as when transformLatest switches away or shareIn
        // stops, and unregisters the callback.
        awaitClose {
            logger.debug("ENDING")
            fusedClient.removeLocationUpdates(locationCallback)
        }
    }.map { location ->
        GpsLocation(location.latitude, location.longitude, location.accuracy)
    }.onEach { gps ->
        if (system.isEmpty()) {
            // The plain last known location is written only when system.isEmpty() is true; the
            // timestamped branding location is written for every fix.
            keyValueDao.lastKnownLocation.set(Optional2.of(gps.toLatLng()))
        }
        keyValueDao.lastKnownBrandingLocation.set(Optional2.of(BrandingLocation(gps.toLatLng(), OffsetDateTime.now())))
    }

    private fun createAvailabilityFlow(): Flow<GpsLocation?> {


        // onStart seeds the current check result before any event, and distinctUntilChanged keeps
        // equal repeats from restarting updates.
        val typeFilter = rxBus.events().asSharedFlow()
            .filterIsInstance<GpsStatusEvent>()
            .map { system.isBatteryOptimized() }
            .onStart { emit(system.isBatteryOptimized()) }
            .distinctUntilChanged()
            .transformLatest {
                // transformLatest cancels the previous inner flow on each new value, so a true to
                // false change stops updates and emits one null.
                val flow: Flow<GpsLocation?> = if (it) createLocationUpdates() else flowOf(null)
                //use flow function to emit an entire flow
                emitAll(flow)
            }
            .onStart { emit(null) }


        return typeFilter
    }

    class SuccessListenerAdapter(private val function: (Location?) -> Unit): OnSuccessListener<Location?> {
        override fun onSuccess(o: Location?) {
            function(o)
        }
    }

    class LocationSuccessListener(private val cont: CancellableContinuation<GpsLocation>, private val owner: LocationDataSource) : (Location?) -> Unit {
        override fun invoke(location: Location?) {
            if (location != null) {
                val gps = GpsLocation(location.latitude, location.longitude, location.accuracy)

                // Only the first fix resolved while nothing is stored is kept; later calls leave
                // it unchanged.
                if ((owner.keyValueDao.keyFirstKnownLocationPublished.get() as Optional2<*>).orNull() == null) {
                    owner.keyValueDao.keyFirstKnownLocationPublished.set(Optional2.of(gps.toLatLng()))
                }

                cont.resume(gps)
            } else {
                cont.resumeWithException(NullPointerException("location was null"))
            }
        }
    }

    class LocationFailureListener(private val cont: CancellableContinuation<GpsLocation>) : OnFailureListener {
        override fun onFailure(it: Exception) {
            cont.resumeWithException(it)
        }
    }

    /**
     * The cause is ignored; any cancellation of the continuation cancels the token.
     */
    class LocationCancelHandler(private val source: CancellationTokenSource): Function1<Throwable?,Unit> {
        override operator fun invoke(throwable: Throwable?) {
            source.cancel()
        }
    }

    /**
     * Forwards only the newest fix of each result and skips results without one.
     */
    class LocationUpdateCallback(
        private val owner: LocationDataSource,
        private val producer: ProducerScope<Location>) : LocationCallback() {
        // set once a real update has been delivered, so the last known location is no longer replayed
        var enabled = false

        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation
            if (location != null) {
                owner.logger.debug("UPDATED")
                enabled = true
                producer.trySend(location)
            }
        }

    }

}
