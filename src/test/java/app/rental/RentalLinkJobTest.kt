package app.rental

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.device.util.LocationSearchResult
import app.device.util.SearchSuggestionType
import app.flow.datepicker.FlowDateRangeFragment
import app.model.Coordinate
import app.model.Location2
import at.mobility.core.data.remote.AddressType
import at.mobility.imobility.LinkStart
import at.mobility.locationsearch.ui.LocationSearchFragment
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Renting from the rental location link, from the start against the backend stand-in: the link opens the location
 * search; a station the server has no rental at is refused with its message; a known one opens the rental's dates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RentalLinkJobTest {
    private fun all(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun messages() = ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>()
        .map { shadowOf(it).message?.toString().orEmpty() }

    private fun station(id: String, name: String) =
        LocationSearchResult(Location2(id, name, AddressType.STATION, Coordinate(48.2187, 16.3924), null, null, null, null, null, null), true, SearchSuggestionType.DEFAULT)

    @Test
    fun theLinkRefusesAnUnknownStationAndOpensTheDatesOfAKnownOne() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            LinkStart.open(main, "https://app.example/rental_location_picker?query=Praterstern")
            LinkStart.await { all(main.get().supportFragmentManager).any { it is LocationSearchFragment } }
            val search = all(main.get().supportFragmentManager).filterIsInstance<LocationSearchFragment>().singleOrNull()
                ?: throw AssertionError("${all(main.get().supportFragmentManager)}")

            search.viewModel.navigate(station("nowhere", "Nowhere"), false)
            LinkStart.await { messages().any { "No rental at this location" in it } }
            assertTrue("${messages()} ${backend.requests()}", messages().any { "No rental at this location" in it })

            search.viewModel.navigate(station("st:48.2187:16.3924", "Praterstern"), false)
            LinkStart.await { all(main.get().supportFragmentManager).any { it is FlowDateRangeFragment } }
            val dates = all(main.get().supportFragmentManager).filterIsInstance<FlowDateRangeFragment>().singleOrNull()
                ?: throw AssertionError("${all(main.get().supportFragmentManager)} ${backend.requests()}")
            assertTrue(dates.isResumed)
        }
    }
}
