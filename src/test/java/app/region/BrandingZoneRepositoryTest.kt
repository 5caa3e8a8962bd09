/*
 * Checks that the branding zone repository fetches the served zones, brands the app with the one
 * around the stored last known location, and reports the unknown location once that location is 31
 * days old. The repository gets an unconfined coroutine scope and a loader that returns null; the
 * test reads the zones request with takeRequest, which waits for it, before it queries the
 * repository.
 */
package app.region

import app.area.BrandingZoneProperties
import app.area.BrandingZonePropertiesParser
import app.coroutine.Action
import app.filter.Loader
import app.loading.Optional
import app.loading.SubjectHolder
import app.model.Coordinate
import app.network.routing.BrandingZonesApi
import app.prefs.AppPreferences
import app.prefs.BrandingLocation
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@RunWith(RobolectricTestRunner::class)
class BrandingZoneRepositoryTest {

    /**
     * Builds a GeoJSON Polygon feature whose closed ring spans half a degree east from west and
     * latitude 48.0 to 48.5. West 16.1 gives longitudes 16.1 to 16.6, which hold the stored
     * coordinate (48.2, 16.3); west 15.2 gives 15.2 to 15.7, which don't.
     */
    private fun zone(id: String, west: Double) = """{"type":"Feature","geometry":{"type":"Polygon","coordinates":""" +
        "[[[$west,48.0],[${west + 0.5},48.0],[${west + 0.5},48.5],[$west,48.5],[$west,48.0]]]}," +
        """"properties":{"id":"$id","background_url":"bg","nearby_headline":"Around you","routing_headline":"Where to?","lockup_logo":"l"}}"""

    /** The served zone around the last known location brands the app, until that location is stale. */
    @Test
    fun theZoneAroundTheLastKnownLocationBrandsTheAppUntilTheLocationIsStale() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
        prefs.lastKnownBrandingLocation.set(Optional.of(BrandingLocation(Coordinate(48.2, 16.3), OffsetDateTime.now())))
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"type":"FeatureCollection","features":[${zone("graz", 15.2)},${zone("vienna", 16.1)}]}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/")).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(BrandingZonesApi::class.java)
        // Dispatchers.Unconfined runs launched work in the calling thread until its first
        // suspension, and the SupervisorJob keeps one failing child from cancelling the rest.
        val scope = object : Action { override val coroutineContext = SupervisorJob() + Dispatchers.Unconfined }
        val repository = BrandingZoneRepository(prefs, api, context, scope, SubjectHolder(),
            BrandingZonePropertiesParser(JsonUtil.instance), object : Loader { override suspend fun load(): Any? = null })

        assertEquals("/v1/branding_zones", server.takeRequest().path)
        // Of the two served zones only vienna contains the stored coordinate.
        assertEquals("vienna", repository.getBrandingLocation()?.value)
        // The asked bounds, 48.1 to 48.4 and 16.2 to 16.5, lie inside the vienna polygon.
        assertEquals("vienna", (repository.getZoneBounds(Coordinate(48.1, 16.2), Coordinate(48.4, 16.5))?.properties as BrandingZoneProperties).id)

        // Same coordinate, but stamped 31 days back; the repository must then return the
        // UnknownLocation singleton itself, which assertSame checks by identity.
        prefs.lastKnownBrandingLocation.set(Optional.of(BrandingLocation(Coordinate(48.2, 16.3), OffsetDateTime.now().minusDays(31))))
        assertSame(Location2.UnknownLocation.INSTANCE, repository.getBrandingLocation())
        server.shutdown()
    }
}
