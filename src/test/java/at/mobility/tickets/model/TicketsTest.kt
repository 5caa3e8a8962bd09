package at.mobility.tickets.model

import org.robolectric.RuntimeEnvironment
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import at.mobility.resources.util.UIText
import java.net.InetAddress
import java.time.OffsetDateTime
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provider.ResourceProvider
import retrofit2.Retrofit
import service.TicketService

/** My tickets: the list as the server sends it, split into active and archived, and the validity text. */
@RunWith(RobolectricTestRunner::class)
class TicketsTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(TicketService::class.java)

    @After
    fun stop() = server.shutdown()

    private fun ticket(id: String, status: String, extra: String = "") =
        """{"id":"$id","status":"$status","abroad":false,"travel_date":"Today","images":[],"payment_options":[]$extra}"""

    @Test
    fun ticketListIsSplitIntoActiveAndArchivedByMonth() = runBlocking {
        val tickets = listOf(
            ticket("a", "active"), ticket("c", "current"), ticket("x", "cancelled"), ticket("u", "unknown"),
            ticket("i1", "inactive", ""","route":{"departure":"2024-03-05T10:00:00Z"}"""),
            ticket("i2", "inactive", ""","route":{},"reservation":{"text":"R","location":"L","expires":"2024-03-28T10:00:00Z"}"""),
            ticket("i3", "inactive", ""","route":{"departure":"2024-01-02T10:00:00Z"}""")
        )
        server.enqueue(MockResponse().setBody("""{"payment_options":[{"hash":"h","name":"Card"}],"tickets":[${tickets.joinToString(",")}]}"""))

        val result = service.getTickets()

        assertEquals(listOf("a", "c", "x"), result.activeTickets.map { it.id })
        assertEquals(listOf("i1", "i2"), result.archivedTickets.getValue(GroupingKey("2024-03")).map { it.id })
        assertEquals(listOf("i3"), result.archivedTickets.getValue(GroupingKey("2024-01")).map { it.id })
        // An unknown status is in neither list, and a missing status is UNKNOWN.
        assertFalse(result.archivedTickets.values.flatten().any { it.id == "u" })
        assertFalse(result.isEmpty())
        assertEquals(TicketStatus.UNKNOWN, JsonUtil.instance.json.decodeFromString(Ticket.serializer(), """{"id":"n","abroad":true,"travel_date":"x","images":[],"payment_options":[]}""").status)
        assertEquals(listOf("a", "c"), result.activeTickets.filter { it.isUsable }.map { it.id })
    }

    @Test
    fun remainingValidityRoundsEachUnitIntoTheNextLarger() {
        val provider = ResourceProvider(RuntimeEnvironment.getApplication())
        val ticket = JsonUtil.instance.json.decodeFromString(Ticket.serializer(), ticket("t", "active"))
        // Below 5 hours both units are shown as they are; from 5 hours on minutes round into hours.
        assertEquals("3 Time format hour 40 Time format minute", ticket.formatValidity(provider, 3.hours + 40.minutes))
        assertEquals("7 Time format hour", ticket.formatValidity(provider, 6.hours + 40.minutes))
        assertEquals("1 Time format day 5 Time format hour", ticket.formatValidity(provider, 1.days + 5.hours))
        // 40 days are one 31-day month and 9 days; 2 months and 16 days round up to 3 months.
        assertEquals("1 Time format month 9 Time format day", ticket.formatValidity(provider, 40.days))
        assertEquals("3 Time format month", ticket.formatValidity(provider, 78.days))
        assertEquals("2 Time format month", ticket.formatValidity(provider, 70.days))
        // 2 months, 30 days and 13 hours round to a 31st day, and so up to 3 months.
        assertEquals("3 Time format month", ticket.formatValidity(provider, 92.days + 13.hours))
        // Without validUntil the server's travel date is shown; with it, the remaining validity.
        assertEquals("Today", (ticket.getDisplayDate(provider, 1.hours) as UIText.Markdown).markdownString)
        val valid = ticket.copy(validUntil = OffsetDateTime.now().plusDays(1))
        assertTrue(valid.getDisplayDate(provider, 1.hours) is UIText.FormattedResource)
    }
}
