/*
 * These tests build a LocationDataSource from real preferences and device info and a coroutine
 * scope. The first test reads the GPS stream while no location permission is granted. The second
 * test calls the success listener directly with a suspended continuation and checks what it
 * returns and what it stores as the first known location in the preferences.
 */
package app.location2

import android.app.Application
import android.location.Location
import app.coroutine.Action
import app.device.DeviceInfo
import app.events.RxBus
import app.loading.Optional
import app.model.Coordinate
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationDataSourceTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val scope = object : Action {
        // With the Unconfined dispatcher, launched work runs on the calling thread until it first
        // suspends. The SupervisorJob keeps one failing child from cancelling the rest of the
        // scope.
        override val coroutineContext = SupervisorJob() + Dispatchers.Unconfined
    }
    private val dataSource = LocationDataSource(RxBus(), context, prefs, DeviceInfo(context, prefs), scope)

    /** Without the location permission the GPS stream asks the fused provider for nothing and gives no fix. */
    @Test
    fun withoutThePermissionTheGpsStreamHasNoFix() = runBlocking {
        // take(2) stops the collection after two values, and the 5 s timeout bounds the wait; both
        // values must be null.
        assertEquals(listOf<GpsLocation?>(null, null), withTimeout(5_000) { dataSource.source.take(2).toList() })
    }

    /** A resolved fix is handed on and published as the first known location once; a missing fix fails the call. */
    @Test
    fun onlyTheFirstResolvedFixIsPublishedAndAMissingFixFails() = runBlocking {
        // runCatching turns a continuation resumed with an exception into a failed Result instead
        // of a thrown error.
        suspend fun resolveWith(location: Location?) = runCatching {
            suspendCancellableCoroutine { LocationDataSource.LocationSuccessListener(it, dataSource).invoke(location) }
        }
        val vienna = Location("fused").apply { latitude = 48.2; longitude = 16.37; accuracy = 5f }
        assertEquals(GpsLocation(48.2, 16.37, 5f), resolveWith(vienna).getOrThrow())
        // A second, different fix is resolved; its result is ignored because only the stored
        // coordinate is checked next.
        resolveWith(Location("fused").apply { latitude = 47.07; longitude = 15.44 })
        // The stored coordinate is still the first fix, without its accuracy.
        assertEquals(Optional.of(Coordinate(48.2, 16.37)), prefs.keyFirstKnownLocationPublished.get())
        // A null location resumes the call with a NullPointerException.
        assertTrue(resolveWith(null).exceptionOrNull() is NullPointerException)
    }
}
