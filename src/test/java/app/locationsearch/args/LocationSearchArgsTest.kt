package app.locationsearch.args

import androidx.fragment.app.Fragment
import app.resources2.StringResourceIds
import app.ticketing.Text
import at.mobility.locationsearch.ui.LocationSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The location search step: it opens the location search fragment, which tracks the search under the
 * caller's screen name and, with no router, hands the chosen location back to the opener.
 */
@RunWith(RobolectricTestRunner::class)
class LocationSearchArgsTest {
    @Test
    fun theSearchStepOpensTheLocationSearchUnderTheCallersScreen() {
        val step = LocationSearchArgs("Wien Hbf", true, "route_search")

        assertTrue(step.fragment is LocationSearchFragment)
        assertEquals("route_search", step.locationStore.screen.name)
        assertNull(step.createRouter(Fragment()))
        assertEquals(Text.Resource(StringResourceIds.location_search_hint_searchbar), step.state)
        assertEquals("Wien Hbf", step.title)
    }
}
