/*
 * Checks LineStopModelBinder against a station favourite built in place: whether it offers a
 * favourite action, what distance it reports and which icon it uses. binder() wraps one fixed
 * station with two modes in a StationListItemModel and varies only the favourite id and the
 * in-progress flag. The location and the click listener are set on the binder afterwards and
 * change its later answers.
 */
package epoxy.filters

import app.model.Coordinate
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Station
import app.resources.Field
import app.stations.StationListItemModel
import app.ticketing.Text
import app.ticketing.UIImage
import app.ui.models.IconState
import assets.RouteInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nearby list's station row: its favourite star, its distance and its transport icon. */
@RunWith(RobolectricTestRunner::class)
class LineStopModelBinderTest {
    private val here = Coordinate(48.1967, 16.3378)

    private fun binder(favoriteId: String?, inProgress: Boolean) = LineStopModelBinder(
        StationListItemModel(
            Favorite(Station("st-1", "Westbahnhof", Coordinate(48.2100, 16.3400), linkedSetOf("subway", "tram"), null, null, null), FavoriteInfo(favoriteId, inProgress, null, null)),
            null
        )
    )

    @Test
    fun theStarShowsOnlyWithAListenerAndWaitsWhileTheFavouriteChanges() {
        // Without a click listener no action is returned, even for a favourite that already has a
        // server id.
        assertNull(binder("fav-1", false).favoriteAction())

        // While the favourite is changing, the action exists but is disabled; with no id and
        // nothing pending it is enabled.
        val changing = binder("fav-1", true).apply { setFavoriteClickListener {} }.favoriteAction()!!
        assertFalse(changing.isEnabled)
        assertTrue(binder(null, false).apply { setFavoriteClickListener {} }.favoriteAction()!!.isEnabled)
    }

    @Test
    fun theDistanceIsShownFromTheUsersPlaceOnlyAndTheIconIsTheStationsModes() {
        val row = binder(null, false)
        // Before setLocation there is no distance field at all, rather than a zero distance.
        assertEquals(emptyList<Field>(), row.distanceIndicators())

        row.setLocation(here)
        // With a location set there is exactly one field, and its single format argument is
        // expected to end in kilometres.
        val distance = (row.distanceIndicators().single() as Field).value as Text.Formatted
        assertTrue(distance.args.single().toString().endsWith(" km"))

        val icon = (row.nearbyStops() as IconState.Image).image as UIImage.TransportType
        // The icon lists the station's modes in the order of the linkedSetOf they came from.
        assertEquals(listOf("subway", "tram"), icon.types)
        assertEquals(RouteInformation.NEARBY, icon.destination)
        assertTrue(icon.isStation)
    }
}
