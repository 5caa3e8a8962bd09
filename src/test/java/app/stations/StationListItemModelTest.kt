/*
 * Checks StationListItemModel's derived properties from the departures it is given, with no
 * Android runtime. The departure helper makes a bus line from a name, with the line id l- plus
 * that name. It marks the line starred by giving its favourite an id, for example fav-U6.
 */
package app.stations

import app.cache.LoadedResource
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Line
import app.model.Station
import app.resources2.StringResourceIds
import app.station2.Departure
import app.ticketing.Text
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** A nearby station's list item: the line summary under its name and its starred departures. */
class StationListItemModelTest {
    private val station = Favorite(Station("st-1", "Westbahnhof", null, null, null, null, null), FavoriteInfo(null, false, null, null))

    private fun departure(line: String, destination: String, starred: Boolean) = DepartureItemModel(
        "st-1",
        Favorite(Line("l-$line", line, null, listOf("bus"), null, 20, null), FavoriteInfo(if (starred) "fav-$line" else null, false, null, null)),
        Departure("d", destination, Line("l-$line", line, null, listOf("bus"), null, 20, null), OffsetDateTime.now(), "", null, null, false, false, 96, null)
    )

    private fun summary(departures: LoadedResource<List<DepartureItemModel>>?) = StationListItemModel(station, departures).departuresSummary

    @Test
    fun summaryShowsAPlaceholderWhileLoadingNoDeparturesWhenEmptyAndElseEachLineOnceByName() {
        // Null departures, and a still-loading resource with no data, both give the placeholder
        // resource; an empty loaded list gives the no-departures one.
        assertEquals(StringResourceIds.lines_information_placeholder, (summary(null) as Text.ResourceTitle).stringRes)
        assertEquals(StringResourceIds.lines_information_placeholder, (summary(LoadedResource(null, true)) as Text.ResourceTitle).stringRes)
        assertEquals(StringResourceIds.nearby_header_no_departures, (summary(LoadedResource(emptyList<DepartureItemModel>(), false)) as Text.ResourceTitle).stringRes)

        val lines = listOf(departure("U6", "Siebenhirten", false), departure("5", "Praterstern", false), departure("U6", "Floridsdorf", false))
        // U6, 5, U6 gives 5 | U6: each line once, ordered by name, joined by a spaced bar.
        assertEquals("5 | U6", (summary(LoadedResource(lines, false)) as Text.Plain).value)
    }

    @Test
    fun uniqueDeparturesKeepOnlyStarredLinesOncePerDestination() {
        val first = departure("U6", "Siebenhirten", true)
        val departures = listOf(first, departure("U6", "Siebenhirten", true), departure("U6", "Floridsdorf", true), departure("5", "Praterstern", false))

        val unique = StationListItemModel(station, LoadedResource(departures, false)).uniqueDepartures!!

        assertEquals(listOf("Siebenhirten", "Floridsdorf"), unique.map { it.destinationName })
        // Each call builds its departure at OffsetDateTime.now(), so the two Siebenhirten items
        // can differ in time; this checks that the earlier one is the one kept.
        assertEquals(first, unique[0])
    }
}
