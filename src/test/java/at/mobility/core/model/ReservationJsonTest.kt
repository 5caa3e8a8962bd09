/*
 * Decodes Reservation and RouteInfo from JSON with kotlinx.serialization and compares dates as
 * OffsetDateTime values, so a lost or changed offset would fail the equality. The reservation also
 * goes through a JSON round trip and a Parcel round trip. The route info checks that departure and
 * arrival fill departureTime and arrivalTime, and that an empty object leaves its fields null.
 */
package at.mobility.core.model

import android.os.Parcel
import java.time.OffsetDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A ticket's reservation and route summary decode from the API's JSON with offset dates, keep
 * their offset through a round trip and a parcel, and a route summary without keys decodes empty.
 */
@RunWith(RobolectricTestRunner::class)
class ReservationJsonTest {

    @Test
    fun reservationDecodesWithItsOffsetAndSurvivesJsonAndParcel() {
        val reservation = Json.decodeFromString(Reservation.serializer(),
            """{"text":"Seat 12","location":"Car 3","expires":"2024-03-01T10:15:00+01:00"}""")

        // OffsetDateTime equality compares the offset too, so +01:00 itself must survive decoding,
        // not just the instant.
        assertEquals(OffsetDateTime.parse("2024-03-01T10:15:00+01:00"), reservation.expires)
        assertEquals(reservation, Json.decodeFromString(Reservation.serializer(), Json.encodeToString(Reservation.serializer(), reservation)))
        val parcel = Parcel.obtain()
        reservation.writeToParcel(parcel, 0)
        // Rewinds to the start so CREATOR reads what writeToParcel wrote.
        parcel.setDataPosition(0)
        assertEquals(reservation, Reservation.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun routeInfoReadsRenamedDateKeysAndDecodesWithoutAny() {
        val info = Json.decodeFromString(RouteInfo.serializer(),
            """{"from":"Wien","to":"Linz","departure":"2024-03-01T10:15:00+01:00","arrival":"2024-03-01T11:30:00+01:00"}""")

        assertEquals(OffsetDateTime.parse("2024-03-01T10:15:00+01:00"), info.departureTime)
        assertEquals(OffsetDateTime.parse("2024-03-01T11:30:00+01:00"), info.arrivalTime)
        // An empty object still decodes, which means every RouteInfo field has a default.
        val empty = Json.decodeFromString(RouteInfo.serializer(), "{}")
        assertNull(empty.from)
        assertNull(empty.departureTime)
    }
}
