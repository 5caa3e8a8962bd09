/*
 * Checks that the region repository names the region of the stored last known location from the
 * region list bundled in the app's assets, and reports the unknown location once that location
 * lies outside every bundled region. Each wait polls getLocation for up to five seconds, draining
 * the main looper and sleeping 10 ms between tries, so a result the repository produces after
 * construction is still seen.
 */
package app.region

import android.os.Looper
import app.area.RegionTypeJsonParser
import app.coroutine.Action
import app.loading.Optional
import app.model.Coordinate
import app.prefs.AppPreferences
import app.prefs.BrandingLocation
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bundled regions (assets/at_regions.json) name the region of the last known location. */
@RunWith(RobolectricTestRunner::class)
class RegionRepositoryTest {
    @Test
    fun theBundledRegionAroundTheLastKnownLocationIsTheUsersRegion() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
        prefs.lastKnownBrandingLocation.set(Optional.of(BrandingLocation(Coordinate(48.2, 16.37), OffsetDateTime.now())))
        // Unconfined dispatcher with a SupervisorJob, so work the repository launches runs in the
        // thread that starts it and one failure doesn't cancel the scope.
        val scope = object : Action { override val coroutineContext = SupervisorJob() + Dispatchers.Unconfined }
        val repository = RegionRepository(RegionTypeJsonParser(JsonUtil.instance), context, prefs, scope)

        // The loop ends as soon as a ValueLocation appears or the deadline passes; if none came,
        // the cast in the assertion below fails.
        val deadline = System.currentTimeMillis() + 5000
        while (repository.getLocation() !is Location2.ValueLocation && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Vienna", (repository.getLocation() as Location2.ValueLocation).value)
    }

    @Test
    fun aLocationOutsideEveryBundledRegionLeavesNoRegion() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
        prefs.lastKnownBrandingLocation.set(Optional.of(BrandingLocation(Coordinate(48.2, 16.37), OffsetDateTime.now())))
        val scope = object : Action { override val coroutineContext = SupervisorJob() + Dispatchers.Unconfined }
        val repository = RegionRepository(RegionTypeJsonParser(JsonUtil.instance), context, prefs, scope)
        // A var, because the same deadline is reset for the second wait.
        var deadline = System.currentTimeMillis() + 5000
        while (repository.getLocation() !is Location2.ValueLocation && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Vienna", (repository.getLocation() as Location2.ValueLocation).value)

        // Munich lies outside Austria's regions.
        prefs.lastKnownBrandingLocation.set(Optional.of(BrandingLocation(Coordinate(48.14, 11.58), OffsetDateTime.now())))
        // The second wait runs the other way: it polls until the location stops being a
        // ValueLocation after the stored coordinate changed.
        deadline = System.currentTimeMillis() + 5000
        while (repository.getLocation() is Location2.ValueLocation && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Compared with the UnknownLocation singleton, not with a null value.
        assertEquals(Location2.UnknownLocation.INSTANCE, repository.getLocation())
    }
}
