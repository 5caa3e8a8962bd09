package app.nav.args

import at.mobility.locationsearch.ui.LocationSearchFragment
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The car rental's location step: it opens the location search, tracked as the rental location picker
 * and titled with the partner's location (empty without one).
 */
@RunWith(RobolectricTestRunner::class)
class RentalLocationSearchArgsTest {
    @Test
    fun theRentalLocationStepOpensTheLocationSearch() {
        val from = Date(1_700_000_000_000)
        val step = LocationSearchArgs(from, Date(from.time + 86_400_000), null, "Wien Hbf", null, true)

        assertTrue(step.fragment is LocationSearchFragment)
        assertEquals("car_rental/location_picker", step.locationStore.screen.name)
        assertEquals("Wien Hbf", step.title)
        assertEquals("", LocationSearchArgs(from, from, null, null, null, false).title)
    }
}
