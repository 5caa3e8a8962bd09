/*
 * Each test writes route JSON inline, decodes it with the shared serializer and passes the route's
 * sections to CalendarIntentFactory, then reads the extras of the intent it returns. The first
 * test covers a two-section route. The other two drop the first stop's departure or the last
 * stop's arrival and expect that time to read as zero, the default getLongExtra falls back to.
 */
package app.route.ui

import android.provider.CalendarContract
import org.robolectric.RuntimeEnvironment
import app.flow2.FlowSettings
import app.route.RouteJson
import app.ticketing.JsonUtil
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A route's sections become the calendar event: begin at the first stop's departure, end at the last stop's arrival. */
@RunWith(RobolectricTestRunner::class)
class CalendarExportTest {
    /**
     * Builds one stop object whose single time sits under the given key, so a stop made here
     * carries either a departure or an arrival, never both. The later tests leave out the time by
     * writing the stop inline.
     */
    private fun stop(name: String, key: String, time: String) =
        """{"location":{"type":"station","name":"$name"},"$key":{"planned":"$time"}}"""

    @Test
    fun calendarIntentCarriesTheRouteTimesAndStops() {
        // The event should span the first section's first departure to the second section's last
        // arrival, 08:15 to 08:55 at +01:00, passing over the 08:35 arrival and 08:36 departure at
        // the stop where the sections meet.
        val text = """{"id":"r1","duration":40,"sections":[
            {"duration":20,"distance":9000,"type":["public"],"transport":{"line":"U1","direction":"Leopoldau"},
             "stops":[${stop("Karlsplatz", "departure", "2024-03-01T08:15:00+01:00")},${stop("Praterstern", "arrival", "2024-03-01T08:35:00+01:00")}]},
            {"duration":20,"distance":400,"type":["public"],"transport":{"line":"","direction":"Nowhere"},
             "stops":[${stop("Praterstern", "departure", "2024-03-01T08:36:00+01:00")},${stop("Messe", "arrival", "2024-03-01T08:55:00+01:00")}]}]}"""
        val route = JsonUtil.instance.json.decodeFromString(RouteJson.Serializer.INSTANCE, text)
        // A dynamic proxy implements FlowSettings with no backing class: the getFlavor getter
        // answers a fixed string and every other method returns null.
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowSettings::class.java)) { _, method, _ ->
            if (method.name == "getFlavor") "https://example.test" else null
        } as FlowSettings

        // The same proxy serves both the factory and the formatter it is given; the route id and
        // the total duration of 40 go in beside the decoded sections.
        val intent = CalendarIntentFactory(RuntimeEnvironment.getApplication(), settings, RouteCalendarFormatter(settings))
            .createCalendarIntent("r1", route.sections, 40)

        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        // The expected begin is the first departure converted to epoch milliseconds with its
        // +01:00 offset applied, so it does not depend on the test machine's time zone.
        assertEquals(OffsetDateTime.parse("2024-03-01T08:15:00+01:00").toInstant().toEpochMilli(), intent.getLongExtra("beginTime", 0))
        assertEquals(OffsetDateTime.parse("2024-03-01T08:55:00+01:00").toInstant().toEpochMilli(), intent.getLongExtra("endTime", 0))
        assertEquals("Karlsplatz", intent.getStringExtra("eventLocation"))
        assertTrue(intent.getStringExtra("title")!!.contains("Karlsplatz Messe"))
        // One change; the public section without a line is left out of the numbered list.
        val description = intent.getStringExtra("description")!!
        // Passing the description as the assertion message prints the whole text whenever the
        // check fails.
        assertTrue(description, description.contains(" 1 ") && description.contains("1) U1 -> Leopoldau"))
        assertTrue(description, !description.contains("2)"))
    }

    @Test
    fun aFirstStopWithoutDepartureTimeGivesAnEventWithNoBegin() {
        val text = """{"id":"r1","duration":20,"sections":[{"duration":20,"distance":9000,"type":["public"],"transport":{"line":"U1","direction":"Leopoldau"},
             "stops":[{"location":{"type":"station","name":"Karlsplatz"}},${stop("Praterstern", "arrival", "2024-03-01T08:35:00+01:00")}]}]}"""
        val route = JsonUtil.instance.json.decodeFromString(RouteJson.Serializer.INSTANCE, text)
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowSettings::class.java)) { _, method, _ ->
            if (method.name == "getFlavor") "https://example.test" else null
        } as FlowSettings

        val intent = CalendarIntentFactory(RuntimeEnvironment.getApplication(), settings, RouteCalendarFormatter(settings))
            .createCalendarIntent("r1", route.sections, 20)

        // With no departure on the first stop the begin extra reads 0, while the title still names
        // both end stops.
        assertEquals(0L, intent.getLongExtra("beginTime", 0))
        assertTrue(intent.getStringExtra("title")!!.contains("Karlsplatz Praterstern"))
    }

    @Test
    fun aLastStopWithoutArrivalTimeGivesAnEventWithNoEnd() {
        val text = """{"id":"r1","duration":20,"sections":[{"duration":20,"distance":9000,"type":["public"],"transport":{"line":"U1","direction":"Leopoldau"},
             "stops":[${stop("Karlsplatz", "departure", "2024-03-01T08:15:00+01:00")},{"location":{"type":"station","name":"Praterstern"}}]}]}"""
        val route = JsonUtil.instance.json.decodeFromString(RouteJson.Serializer.INSTANCE, text)
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowSettings::class.java)) { _, method, _ ->
            if (method.name == "getFlavor") "https://example.test" else null
        } as FlowSettings

        val intent = CalendarIntentFactory(RuntimeEnvironment.getApplication(), settings, RouteCalendarFormatter(settings))
            .createCalendarIntent("r1", route.sections, 20)

        // The missing arrival leaves the end at 0, yet the description still lists the section and
        // the name of its last stop.
        assertEquals(0L, intent.getLongExtra("endTime", 0))
        val description = intent.getStringExtra("description")!!
        assertTrue(description, description.contains("1) U1 -> Leopoldau") && description.contains("Praterstern"))
    }
}
