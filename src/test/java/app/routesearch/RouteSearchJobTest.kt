package app.routesearch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.locationsearch.presenter.MapFragment
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start against the backend stand-in: the map home's route search finds a place by name for its start (an
 * unknown name finds nothing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RouteSearchJobTest {
    private val backend = Start.prepare()

    @After
    fun stop() {
        backend?.close()
        FakeAndroidKeyStore.uninstall()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theRouteSearchFindsItsStartByName() {
        val main = LinkStart.launch()
        val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
        map.onPlaceSelected(null, false)
        LinkStart.await { fragments(main.get().supportFragmentManager).any { it is RouteSearchFragment && it.view != null } }
        val search = fragments(main.get().supportFragmentManager).filterIsInstance<RouteSearchFragment>().single()

        // An unknown name finds nothing.
        search.search("Xyzzy")
        LinkStart.await { backend.requests().any { it.startsWith("GET /routing/api/v2/locations?query=Xyzzy") } }
        repeat(20) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals(emptyList<Any>(), search.places)

        // A street's name finds its address, which becomes the start.
        search.pickingStart = true
        search.search("Lindengasse 3")
        LinkStart.await { search.places.isNotEmpty() }
        search.selectPlace(search.places.single { it.name == "Lindengasse 3" })
        assertTrue(search.currentParameters.start.locationId!!.startsWith("addr:"))
    }
}
