/*
 * Checks that AnyBlip's serializer, used through the app's shared Json, decodes each entry by its
 * key into the matching blip slot and leaves the other slots null. It also checks that a station
 * blip written without a name comes back named after its station. A separate test maps a favourite
 * station to a station location through StationMapper, keeping the id, name, coordinate, favourite
 * id and transport types.
 */
package blips

import app.model.Coordinate
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Station
import app.model.StationMapper
import app.ticketing.JsonUtil
import at.mobility.core.data.remote.AddressType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Blips decode through the app's Json: each key of an AnyBlip picks its blip type. */
class AnyBlipTest {
    /**
     * The serializer is reached as a singleton instance and cast to the typed form that the decode
     * and encode calls need.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = AnyBlip.AnyBlipSerializer.INSTANCE as KSerializer<AnyBlip>
    private val json = JsonUtil.instance.json

    @Test
    fun decodesStationAndPartnerBlips() {
        val text = """[
            {"station":{"id":"s1","name":"Karlsplatz","coordinate":{"latitude":48.2,"longitude":16.37},"transport_types":["subway"]}},
            {"partner":{"id":"p1","provider":"citybike","title":"Bike","coordinate":{"latitude":48.1,"longitude":16.3}}}
        ]"""
        // The list holds exactly two entries, destructured in order: the station entry first, then
        // the partner entry.
        val (stationEntry, partnerEntry) = json.decodeFromString(ListSerializer(serializer), text)

        val station = stationEntry.station!!
        assertNull(stationEntry.partner)
        assertTrue(stationEntry.firstBlip is StationBlip)
        assertEquals("Karlsplatz", station.name) // no title: the name is the blip's title
        assertEquals("Karlsplatz", station.station.stationName)
        assertEquals(setOf("subway"), station.station.transportTypes)
        assertNotNull(stationEntry.responseTimestamp) // absent timestamp: the time of decoding

        assertNull(partnerEntry.station)
        assertTrue(partnerEntry.firstBlip is PartnerBlip)
        assertEquals("p1", partnerEntry.partner!!.id)
        // For a partner blip, blipType reads as the blip class's simple name.
        assertEquals("PartnerBlip", partnerEntry.partner!!.blipType)
    }

    @Test
    fun stationBlipWithoutNameIsWrittenWithTheStationName() {
        val coordinate = Coordinate(48.2, 16.37)
        val station = Station("s1", "Karlsplatz", coordinate, setOf("subway"), null, null, null)
        // The StationBlip is built with a null name, so the round trip shows that encoding takes
        // the name from the wrapped station.
        val blip = AnyBlip(null, null, StationBlip("s1", null, coordinate, station, null), null, null, null, null, null)

        val decoded = json.decodeFromString(serializer, json.encodeToString(serializer, blip))

        assertEquals("Karlsplatz", decoded.station!!.name)
        assertEquals("s1", decoded.station!!.station.id)
    }

    @Test
    fun favoriteStationMapsToStationLocation() {
        val coordinate = Coordinate(48.2, 16.37)
        val station = Station("s1", "Karlsplatz", coordinate, setOf("subway"), null, null, null)
        val favorite = Favorite(station, FavoriteInfo("fav-7", false, null, null))

        // Mapping the favourite gives the station as a location of type STATION, and the location
        // carries the favourite's id.
        val location = StationMapper.toStationInfo(favorite)

        assertEquals("s1", location.externalId)
        assertEquals("Karlsplatz", location.name)
        assertEquals(AddressType.STATION, location.type)
        assertEquals(coordinate, location.coordinate)
        assertEquals("fav-7", location.favoriteId)
        assertEquals(setOf("subway"), location.transportTypes)
    }
}
