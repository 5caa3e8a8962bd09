/*
 * Tests the Kotlin Location in three ways. A search result is decoded from JSON and encoded back.
 * Locations are built from SearchPoint values through fromSearchPoint. LocationSearchResult goes
 * through a Parcel with and without a location. The fromSearchPoint cases show the rules relied
 * on: a null point or one with its flag set gives null, the point's own coordinate wins over the
 * address's, otherwise the address supplies coordinate and actions, and a point with neither gives
 * null.
 */
package at.mobility.core.data.model

import action.PartnerActions
import app.model.Address
import app.model.BoundingBox2
import app.model.Coordinate
import app.model.SearchPoint
import android.os.Parcel
import app.device.util.SearchSuggestionType as SearchSource
import at.mobility.core.util.LocationSearchResult
import at.mobility.core.data.remote.AddressType
import at.mobility.core.data.remote.Status
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A search result from the API decodes into the Kotlin Location under its renamed keys, and a
 * route search point turns into a location by the rules of fromSearchPoint.
 */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @Test
    fun searchResultDecodesUnderRenamedKeysAndRoundTrips() {
        // Keys such as transport_types, favorite_id and bbox are read into differently named
        // Kotlin properties.
        val json = """{"id":"st-1","name":"Westbahnhof","type":"station",
            "coordinate":{"latitude":48.19,"longitude":16.33},
            "bbox":[{"latitude":48.2,"longitude":16.3},{"latitude":48.1,"longitude":16.4}],
            "status":"stale","transport_types":["train","tram"],"favorite_id":"fav-9",
            "parts":{"street":"Europaplatz","city":"Wien"},"actions":[]}"""

        val location = Json.decodeFromString(Location.serializer(), json)

        assertEquals("st-1", location.externalId)
        assertEquals(AddressType.STATION, location.type)
        assertEquals(Coordinate(48.19, 16.33), location.coordinate)
        assertEquals(BoundingBox2(Coordinate(48.2, 16.3), Coordinate(48.1, 16.4)), location.boundingBox)
        assertEquals(listOf("train", "tram"), location.transportTypes)
        assertEquals("fav-9", location.favoriteId)
        assertEquals("Wien", location.parts?.city)
        // The status "stale" leaves the location inactive.
        assertFalse(location.isActive)
        // Decoding the encoded form must give an equal location, so the renamed keys are also
        // written back under their wire names.
        assertEquals(location, Json.decodeFromString(Location.serializer(), Json.encodeToString(Location.serializer(), location)))
    }

    @Test
    fun searchPointBecomesLocationByItsCoordinateRules() {
        val actions = PartnerActions(emptyList<Any>())
        // The address's Coordinate(1.0, 2.0) differs from the point's (5.0, 6.0), so each case
        // shows whose coordinate was taken.
        val address = Address("addr-1", "Home", "", AddressType.ADDRESS, null, emptySet<String>(), null, Coordinate(1.0, 2.0), null, actions)

        assertNull(Location.fromSearchPoint(null))
        // With the flag set, the point gives null even though it has a coordinate and an address.
        assertNull(Location.fromSearchPoint(SearchPoint(Coordinate(5.0, 6.0), true, address)))

        val own = Location.fromSearchPoint(SearchPoint(Coordinate(5.0, 6.0), false, address), "Start")!!
        // With its own coordinate, the point gives an ADDRESS location with ACTIVE status and no
        // actions, even though the address has actions.
        assertEquals(Coordinate(5.0, 6.0), own.coordinate)
        assertEquals(AddressType.ADDRESS, own.type)
        assertEquals(Status.ACTIVE, own.status)
        assertNull(own.actions)

        // Without a point coordinate the address's coordinate is used, and its actions object is
        // carried over as the same instance.
        val fromAddress = Location.fromSearchPoint(SearchPoint(null, false, address))!!
        assertEquals(Coordinate(1.0, 2.0), fromAddress.coordinate)
        assertEquals("", fromAddress.name)
        assertSame(actions, fromAddress.actions)

        // An address with only an id and no coordinate gives a GEO_POINT location with a null
        // status, and a null status still counts as active.
        val idOnly = Location.fromSearchPoint(SearchPoint(null, false, Address("addr-2", null, "", AddressType.POI, null, emptySet<String>(), null, null, null, null)))!!
        assertEquals(AddressType.GEO_POINT, idOnly.type)
        assertNull(idOnly.status)
        assertTrue(idOnly.isActive)
        // With neither a coordinate nor an address there is nothing to build a location from.
        assertNull(Location.fromSearchPoint(SearchPoint(null, false, null)))
    }

    @Test
    fun searchResultSurvivesParcelWithAndWithoutLocation() {
        val location = Location("st-1", "Westbahnhof", AddressType.STATION, Coordinate(48.19, 16.33), transportTypes = listOf("train"))
        // One result has a location, a true flag and a QUICK_LINK source, the other null and
        // false, so both a filled and an empty result must round-trip.
        for (result in listOf(LocationSearchResult(location, true, SearchSource.QUICK_LINK), LocationSearchResult(null, false))) {
            val parcel = Parcel.obtain()
            result.writeToParcel(parcel, 0)
            // Rewinds to the start so that CREATOR reads what was just written.
            parcel.setDataPosition(0)
            assertEquals(result, LocationSearchResult.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
