/*
 * Decodes trip JSON with kotlinx.serialization's default Json and checks the values the models
 * derive: the start time, whether a trip is outdated, the order of days in a trips list with their
 * archive links, and which stop time is used. envelope builds one trip body with its start and
 * arrival times filled in. The list test cuts the inner trip object back out of that text, so both
 * tests share one JSON shape.
 */
package at.mobility.routing.trips.model

import at.mobility.routing.data.api.compose.DaysResponseEnvelopeJson
import at.mobility.routing.data.api.route.StopTimeInfo
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TripJsonTest {

    /**
     * Only the datetimes vary; every other field is fixed, so each decoded trip has the same ids
     * and route.
     */
    private fun envelope(start: String, arrival: String) = """
        {"data": {"id": "t1", "journey_id": "j1", "owner_id": "o1", "travel_type": "single",
          "status": "active",
          "route": {"label": "Home",
            "start": {"datetime": "$start", "name": "Wien Hbf"},
            "destination": {"datetime": "$arrival", "name": "Linz Hbf"}}}}
    """.trimIndent()

    @Test
    fun tripResponseDecodesAndIsOutdatedHalfAnHourAfterArrival() {
        val trip = Json.decodeFromString(TripEnvelopeJson.serializer(), envelope("2020-03-01T08:15:00+01:00", "2020-03-01T09:45:00+01:00")).data

        assertEquals("t1", trip.tripId)
        assertEquals("j1", trip.journeyId)
        assertEquals(OffsetDateTime.parse("2020-03-01T08:15:00+01:00"), trip.getStartDateTime())
        // An arrival long in the past counts as outdated.
        assertTrue(trip.isOutdated())

        // Both times ten minutes before now is still too soon after arrival to count as outdated;
        // this check reads the clock.
        val arrivedTenMinutesAgo = OffsetDateTime.now().minusMinutes(10).toString()
        val recent = Json.decodeFromString(TripEnvelopeJson.serializer(), envelope(arrivedTenMinutesAgo, arrivedTenMinutesAgo)).data
        assertFalse(recent.isOutdated())
    }

    @Test
    fun tripsListDecodesDaysInOrderWithTheirTripsAndArchiveLinks() {
        // Strips the {"data": prefix and one closing brace, leaving the trip object to embed as an
        // item's data.
        val trip = envelope("2020-03-01T08:15:00+01:00", "2020-03-01T09:45:00+01:00").substringAfter("{\"data\": ").trim().removeSuffix("}")
        val body = """{"data": {"days": [{"date": "2020-03-02", "items": []},
            {"date": "2020-03-01", "items": [{"type": "trip", "data": $trip}]}]},
            "list": {"earlier_url": "https://example.test/earlier"}}"""
        val response = Json.decodeFromString(DaysResponseEnvelopeJson.serializer(), body)

        // Days keep the order of the JSON, not date order: the later date comes first.
        assertEquals(listOf(LocalDate.of(2020, 3, 2), LocalDate.of(2020, 3, 1)), response.data.days.map { it.date })
        assertEquals("t1", response.data.days[1].items.single().trip.tripId)
        assertEquals("https://example.test/earlier", response.archive.earlierUrl)
        // A missing later_url decodes to null.
        assertEquals(null, response.archive.laterUrl)
    }

    @Test
    fun stopTimeReadsLiveTimeWhenPresentElsePlanned() {
        val planned = "2020-03-01T08:15:00+01:00"
        val withLive = Json.decodeFromString(StopTimeInfo.serializer(), """{"planned": "$planned", "live": "2020-03-01T08:19:00+01:00"}""")
        val plannedOnly = Json.decodeFromString(StopTimeInfo.serializer(), """{"planned": "$planned"}""")

        // A live time, when present, wins over the planned time; with planned only, liveOrPlanned
        // falls back to it.
        assertEquals(OffsetDateTime.parse("2020-03-01T08:19:00+01:00"), withLive.liveOrPlanned)
        assertEquals(OffsetDateTime.parse(planned), plannedOnly.liveOrPlanned)
    }
}
