package app.ride.steps

import android.content.Context
import app.area.MapFeature
import app.area.ZoneType
import app.device.DeviceInfo
import app.loading.Optional2
import app.mapkit.zone.ZoneProperties
import app.prefs.AppPreferences
import app.prefs.PreferenceFile
import app.prefs.SharedPreferencesManager
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ticketing.screens.Banner
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonPoint
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The active ride shows one banner, the one with the smallest priority: a paused-ride state
 * banner hides the ride controls until a no-parking zone with reduced speed brings the restriction
 * banner (priority 3) to the front; a zone's own banner text decides the controls by whether the
 * ride may end there.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveRideBannerViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val files = object : SharedPreferencesManager {
        override fun getPreferences(file: PreferenceFile) = context.getSharedPreferences(file.fileName, Context.MODE_PRIVATE)
    }
    private val viewModel = ActiveRideBannerViewModel()

    // The connectivity and GPS poll never ticks, so both keep their seeded "fine" values.
    @Before
    fun holdThePoll() {
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        viewModel.bind(DeviceInfo(context, AppPreferences(files, JsonUtil.instance, { null })))
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun aRestrictedZoneOutranksThePausedBannerAndShowsTheControls() {
        val paused = Banner("paused", false, null, Text.Plain("Paused"), 5)
        viewModel.state.onNext(Optional2.FACTORY.ofNullable(paused))
        assertSame(paused, banner())
        assertEquals(false, viewModel.visible.value)

        viewModel.zones.onNext(listOf(zone(ZoneType.NO_PARKING, ""), zone(ZoneType.REDUCED_SPEED, "")))

        assertEquals("zone_restrictions", (banner() as Banner).id)
        assertEquals(true, viewModel.visible.value)
    }

    @Test
    fun theFirstZonesBannerHidesTheControlsWhereTheRideCannotEnd() {
        viewModel.zones.onNext(listOf(zone(ZoneType.UNKNOWN, "No parking here", canEndRide = false)))

        assertEquals("zone_specific_banner", (banner() as Banner).id)
        assertEquals(false, viewModel.visible.value)

        viewModel.zones.onNext(emptyList<MapFeature>())
        assertEquals(null, banner())
        assertEquals(true, viewModel.visible.value)
    }

    private fun banner(): Any? = (viewModel.banner.value as Optional2<*>).getOrNull()

    private fun zone(type: ZoneType, banner: String, canEndRide: Boolean = true): MapFeature {
        val properties = ZoneProperties(3 or 4 or 64, "zone", banner, canEndRide, true, null, null, type, null, null, null)
        return MapFeature(properties, GeoJsonFeature(GeoJsonPoint(LatLng(48.2, 16.37)), "zone", HashMap(), null))
    }
}
