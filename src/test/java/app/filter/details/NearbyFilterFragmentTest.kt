package app.filter.details

import app.filter2.Filter
import app.model.Coordinate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The filter sheet as the map home opens it: the sheet keeps the filter, the sub filter to select, the zoom to
 * the user's location, the place, the station and its deeplink for its view model, and may update sub filters.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyFilterFragmentTest {
    @Test
    fun theMapHomesFilterRequestReachesTheSheetsArguments() {
        val filter = Filter("escooters", "E-Scooters", null, null, "", "", null, null, null, null, null, null)

        val sheet = NearbyFilterFragment.newInstance(
            filter = filter, coordinate = Coordinate(48.2, 16.37), filterId = "tier", longMode = true,
            stationId = "s1", deeplink = "mobility://station/s1", origin = null
        )

        val args = sheet.requireArguments()
        assertSame(filter, args.get("filter"))
        assertEquals(Coordinate(48.2, 16.37), args.get("filter_coordinate_key"))
        assertEquals("tier", args.getString("filter_subfilter_key"))
        assertTrue(args.getBoolean("filter_with_location_zooming_key"))
        assertTrue(args.getBoolean("allow_update_subfilters_key"))
        assertEquals("s1", args.getString("filter_station_id_key"))
        assertEquals("mobility://station/s1", args.getString("filter_station_deeplink_uri_key"))
    }
}
