/*
 * Checks the order in which LocationRepository.fetchLocation verifies location services and then
 * the location permission before returning the provider's fix. With the MINIMAL config it fails
 * instead of asking for the permission. The provider yields one fixed GpsLocation, the grid
 * handler returns null, and Robolectric's LocationManager shadow switches providers. The
 * permission and settings prompts go through the repository's systemStatus and pendingStatus
 * relays, which the tests answer synchronously.
 */
package app.device.util

import android.Manifest
import android.app.Application
import android.location.LocationManager
import app.coordinate.RequestHandler
import app.device.DeviceInfo
import app.events.RxBus
import app.location2.GpsLocation
import app.location2.GpsStatusEvent
import app.location2.LocationProvider
import app.model.Coordinate
import app.model.Location2
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationRepositoryTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val fix = GpsLocation(48.2, 16.37, 5f)
    private val bus = RxBus()
    private val repo = LocationRepository(
        object : RequestHandler {
            override suspend fun handle(grid: Coordinate): Location2? = null
        },
        DeviceInfo(context, AppPreferences(PrefsStore(context), JsonUtil.instance) { null }),
        bus,
        object : LocationProvider {
            override val source: Flow<GpsLocation?> = flowOf(fix)
            override suspend fun resolve() = fix
        },
    )

    @Before
    fun relayHandlersRunInline() {
        // Trampoline runs main-thread Rx work on the calling thread, so relay handlers answer
        // within fetchLocation's call; resetPlugins undoes it after each test.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetPlugins() = RxAndroidPlugins.reset()

    /**
     * GPS and network are switched together, so services count as fully on or off.
     */
    private fun locationServices(on: Boolean) {
        val manager = shadowOf(context.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, on)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
    }

    @Test
    fun fetchLocationNeedsServicesAndThePermissionBeforeItGivesTheFix() = runBlocking {
        locationServices(false)
        val minimal = LocationRepository.GetLocationConfig.MINIMAL
        // With services off, MINIMAL fails with LocationServicesDisabled.
        assertSame(LocationError.LocationServicesDisabled.INSTANCE, runCatching { repo.fetchLocation(minimal) }.exceptionOrNull())
        locationServices(true)
        var granted = false
        // Answers each permission prompt with the current value of granted, so one subscription
        // serves both the denied and the granted fetch below.
        repo.systemStatus.subscribeWithHandler { repo.systemStatus.onResponse(granted); Unit }
        // The settings check, were it asked with services on, would come back with them off.
        repo.pendingStatus.subscribeWithHandler { repo.pendingStatus.onResponse(false); Unit }
        // Subscribed after the MINIMAL call, so only events from the two later default fetches are
        // counted; they must total two.
        val statusEvents = bus.eventsOf(GpsStatusEvent::class.java).test()
        // With the default config and the permission denied, the fetch fails with
        // MissingPermission.
        assertSame(LocationError.MissingPermission.INSTANCE, runCatching { repo.fetchLocation() }.exceptionOrNull())
        granted = true
        assertEquals(fix.toLatLng(), repo.fetchLocation())
        statusEvents.assertValueCount(2)
        Unit
    }

    @Test
    fun theMinimalFetchFailsWithoutThePermissionInsteadOfAskingForIt() = runBlocking {
        locationServices(true)
        var asked = 0
        // Counts permission prompts; the handler would grant if asked.
        repo.systemStatus.subscribeWithHandler { asked++; repo.systemStatus.onResponse(true); Unit }
        val minimal = LocationRepository.GetLocationConfig.MINIMAL
        assertSame(LocationError.MissingPermission.INSTANCE, runCatching { repo.fetchLocation(minimal) }.exceptionOrNull())
        // Granting through the shadow application is the only way MINIMAL can get the permission.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(fix.toLatLng(), repo.fetchLocation(minimal))
        // MINIMAL never raised the prompt, neither while denied nor once granted.
        assertEquals(0, asked)
        Unit
    }
}
