/*
 * Decodes a route made of two sections from JSON text through the app's shared Json instance, then
 * checks the title taken from the first named stop, the route's single warning and which of the
 * two sections carries section information.
 */
package app.route

import app.ticketing.JsonUtil
import at.mobility.routing.data.api.route.InfoItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A route decodes through the app's Json with its sections, stops, section information and route information. */
class RouteJsonTest {
    /**
     * The information text is inserted before "stops" as it stands, so it must be empty or end
     * with a comma; estimated goes in as a bare boolean.
     */
    private fun section(stopName: String, estimated: Boolean, information: String = "") = """{
        "duration":12,"distance":800,"type":["subway"],$information
        "stops":[{"location":{"type":"station","name":"$stopName"},
                  "departure":{"planned":"2024-03-01T08:15:00+01:00","estimated":$estimated}}]}"""

    @Test
    fun decodesRouteWithSectionsAndInformation() {
        // One section block with one header and one field, which is why the block checked below
        // has one title and one value.
        val info = """"information":{"sections":[{"headers":[{"label":"Line","value":"U1"}],"fields":[{"label":"Platform","value":"2"}]}]},"""
        // Only the second section has a named stop and section information.
        val text = """{"id":"r1","duration":25,
            "sections":[${section("", false)},${section("Karlsplatz", true, info)}],
            "information":[{"type":"warning","text":"Strike"}]}"""
        val route = JsonUtil.instance.json.decodeFromString(RouteJson.Serializer.INSTANCE, text)

        // The first section's stop has an empty name, so the title comes from the second.
        assertEquals("Karlsplatz", route.firstSectionTitle)
        assertEquals(Information(InfoItemType.WARNING, "Strike"), route.information!!.single())

        // The destructuring takes the sections in the order they appear in the JSON.
        val (plain, withInfo) = route.sections
        assertFalse(plain.hasRouteInformationEntries())
        assertFalse(plain.hasFlaggedEndpoint())
        assertTrue(withInfo.hasRouteInformationEntries())
        assertTrue(withInfo.hasFlaggedEndpoint())
        val block = withInfo.routeInformation!!.sections.single()
        assertEquals(1, block.titles.size)
        assertEquals(1, block.values.size)
    }
}
