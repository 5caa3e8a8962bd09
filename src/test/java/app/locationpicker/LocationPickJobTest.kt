package app.locationpicker

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.flow.provider.ProviderSelectionFragment
import app.locationsearch.presenter.MapFragment
import app.model.Coordinate
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the start against the backend stand-in: the map's taxi filter opens the location picker at the device's place,
 * its pin moved to another place picks that place's address, and the picker's button offers the taxi services there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class LocationPickJobTest {
    @After
    fun clearPosition() {
        System.clearProperty("start.location")
    }

    private fun View.tap(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(this)!!.performClick()
    }

    @Test
    fun thePinPicksAPlaceAndItsTaxiServices() {
        System.setProperty("start.location", "48.2,16.37")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            // The start settled: its welcome accepted and gone, and the map home showing its sheet and its filters (the
            // bundled list is empty; the server's follows), which the taxi filter's link is looked up in
            LinkStart.acceptWelcome(main.get())
            LinkStart.await {
                LinkStart.fragments(main.get().supportFragmentManager).none { it is welcome.WelcomeFragment } &&
                    (main.get().supportFragmentManager.findFragmentByTag("root") as? MapFragment)?.let { it.sheet != null && it.viewModel.getFilters()?.isNotEmpty() == true } == true
            }
            LinkStart.open(main, "https://app.example/nearby/filter/taxi")
            fun shown(): Fragment? = LinkStart.fragments(main.get().supportFragmentManager).lastOrNull()
            fun picker() = LinkStart.fragments(main.get().supportFragmentManager).filterIsInstance<LocationPickerFragment>().single()
            // The picked place's address, once the services at the pin came
            fun address(): String? = picker().viewModel.state.value.let { if (it.loadingActive) null else it.subline?.resolve(app)?.toString() }
            LinkStart.await { LinkStart.fragments(main.get().supportFragmentManager).any { it is LocationPickerFragment } && address() != null }
            val first = address()!!
            // The picker's provider is selected on the map: its tariff zones are asked for (MapStateViewModel)
            LinkStart.await { "GET /v1/zones" in backend.requests() }
            assertTrue(backend.requests().toString(), "GET /v1/zones" in backend.requests())

            // The map moved under the pin: the map home hands the pin's coordinate to the picker (MapFragment.updateBoundsFromMap;
            // the map draws nothing under Robolectric, so its coordinate is given here).
            val asked = backend.requests().count { it == "GET /v2/services" }
            picker().updateCoordinate(Coordinate(48.21, 16.38))
            LinkStart.await { backend.requests().count { it == "GET /v2/services" } > asked && address() != null && address() != first }
            val picked = address()!!
            assertNotEquals(first, picked)
            LinkStart.await { picked in LinkStart.texts(main.get().window.decorView) }
            assertTrue(LinkStart.texts(main.get().window.decorView).toString(), picked in LinkStart.texts(main.get().window.decorView))
            assertEquals("Location picker title", picker().viewModel.state.value.heading?.resolve(app)?.toString())

            // The picker's button offers the taxi services at the picked place.
            picker().requireView().tap("Location picker primary btn")
            LinkStart.await { shown() is ProviderSelectionFragment && "Van Taxi" in LinkStart.texts(shown()?.view) }
            val providers = LinkStart.texts(shown()?.view)
            assertTrue(providers.toString(), picked in providers && "City Taxi" in providers)
            println("picker: $first, then $picked; providers: $providers")
        }
    }
}
