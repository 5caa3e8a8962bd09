/*
 * Checks which single action TicketActionHandler takes for a tapped ticket, given the ticket's
 * Link. The handler gets recording collaborators: the stash keeps the ids it is asked to restore,
 * the booking-details lambda keeps url-and-id pairs, and the last lambda keeps PdfViewArgs. After
 * each handleTicket call, the test reads these lists to see which path ran. Message links go a
 * different way: they are checked through the handler's event queue. The same handler and lists
 * serve every call in one test, so later assertions also see what earlier calls recorded.
 */
package app.tickets.actions

import android.os.Parcelable
import app.device.DeviceInfo
import app.filter2.Intro
import app.flow.FlowProvider
import app.flow5.ViewEvent
import app.model2.PdfViewArgs
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import at.mobility.resources.util.UIText
import at.mobility.tickets.model.Link
import at.mobility.tickets.model.Ticket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stash.StashedFlow

/** Tapping a ticket in the wallet: its link picks exactly one action, in the handler's order. */
@RunWith(RobolectricTestRunner::class)
class TicketActionHandlerTest {
    /**
     * Ids passed to unstash, in call order.
     */
    private val restored = mutableListOf<String>()
    /**
     * Each booking-details call as the pair (url, ticket id).
     */
    private val bookings = mutableListOf<Pair<String, String>>()
    private val pdfs = mutableListOf<PdfViewArgs>()
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val stash = object : StashedFlow {
        override fun removeStashed(flowId: String?) = Unit
        override fun unstash(id: String) { restored += id }
        override suspend fun stashActiveFlow() = Unit
        override fun refresh() = Unit
    }
    /**
     * Every FlowProvider method throws AssertionError. A ticket that gets routed into a flow fails
     * the test instead of passing unnoticed.
     */
    private val flows = object : FlowProvider {
        override fun tutorialStep(id: Intro.IntroId, previousCard: Parcelable) = throw AssertionError()
        override fun screenListFlow(screenList: List<*>) = throw AssertionError()
        override fun loginFlow(isChange: Boolean) = throw AssertionError()
        override fun registrationFlow(isChange: Boolean) = throw AssertionError()
        override fun locationSearch(initialQuery: String?, forResult: Boolean, trackingScreenName: String) = throw AssertionError()
        override fun ticketRoute(errorMessage: app.ticketing.Text?, location: app.model.Coordinate?, startName: String?, endName: String?) = throw AssertionError()
        override fun referenceRoute(errorMessage: app.ticketing.Text?, reference: String?) = throw AssertionError()
        override fun createStep(origin: String, isEmailRequired: Boolean, endpoint: String?, extras: Map<String, String>?,
            messages: app.model.Messages?, body: app.ticketing.Text?, title: app.ticketing.Text?) = throw AssertionError()
        override fun filteredTicketsStep(filter: String?) = throw AssertionError()
        override fun linkCompanyStep(origin: String?) = throw AssertionError()
        override fun getDateRange(startDate: java.util.Date?, endDate: java.util.Date?, label: app.flow.LabelOption?, additionalData: Map<*, *>?,
            now: java.time.Instant) = throw AssertionError()
        override fun confirmationStep(target: String?, token: String?) = throw AssertionError()
        override fun completionStep(state: app.user.status.CompletionState, user: app.user.model.User, isChange: Boolean) = throw AssertionError()
        override fun profileStep(isRequired: Boolean) = throw AssertionError()
        override fun createFlowStep(isChange: Boolean) = throw AssertionError()
        override fun favoritePlacesStep() = throw AssertionError()
        override fun createStep(title: app.ticketing.Text, step: content.blocks.Markup?) = throw AssertionError()
        override fun login(useSubFlow: Boolean) = throw AssertionError()
        override fun register(useSubFlow: Boolean) = throw AssertionError()
        override fun verify(step: app.model.Email, user: app.user.model.User, forwardResult: Boolean) = throw AssertionError()
    }
    /**
     * The second argument records booking calls and the last records PDF requests. The string is
     * passed through as it stands.
     */
    private val handler = TicketActionHandler(prefs, { url, id -> bookings += url to id }, stash, "tickets",
        DeviceInfo(context, prefs), flows, { pdfs += it })

    /**
     * Every ticket gets id t1, so booking pairs and restores can be matched against that id.
     */
    private fun ticket(link: Link) = Ticket(id = "t1", abroad = false, travelDate = UIText.Plain("today"),
        images = emptyList(), link = link, paymentOptions = emptySet())

    @Test
    fun stashedFlowWinsThenBookingDetailsThenPdf() {
        // The link carries both a PDF url and a booking url. Only the handler's order decides
        // which one is used.
        val link = Link("open", url = "https://host/files/ticket.pdf", bookingDetailsUrl = "https://host/booking")
        // With stashed set, the flow is restored, and neither the booking lambda nor the PDF
        // lambda is called.
        handler.handleTicket(ticket(link.copy(stashed = "flow-7")), false)
        assertEquals(listOf("flow-7"), restored)
        assertTrue(bookings.isEmpty() && pdfs.isEmpty())

        // With no stashed flow and false as the flag, the booking-details url is used together
        // with the ticket id.
        handler.handleTicket(ticket(link), false)
        assertEquals(listOf("https://host/booking" to "t1"), bookings)
        assertTrue(pdfs.isEmpty())

        // The same link with the flag set to true opens the PDF instead. The bookings list is not
        // checked again here.
        handler.handleTicket(ticket(link), true)
        assertEquals("https://host/files/ticket.pdf", pdfs.single().url)
        // The display name is the url's last path segment: …/files/ticket.pdf gives ticket.pdf.
        assertEquals("ticket.pdf", pdfs.single().displayName)
    }

    @Test
    fun messageLinkQueuesAMessageDialog() {
        handler.handleTicket(ticket(Link("info", message = "Show it to the driver")), false)
        // tryReceive does not suspend, and getOrNull yields null on an empty queue. The cast fails
        // if the first event is of another type.
        val event = handler.eventQueue.events.tryReceive().getOrNull() as ViewEvent.ShowMessageDialog
        assertEquals("Show it to the driver", event.message.toCharSequence(context).toString())
        // A second, empty receive shows that exactly one event was queued.
        assertNull(handler.eventQueue.events.tryReceive().getOrNull())
        assertTrue(restored.isEmpty() && bookings.isEmpty() && pdfs.isEmpty())
    }
}
