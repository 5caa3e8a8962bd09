/*
 * Robolectric tests that build SummaryScreenViewModel over a presenter preloaded from the summary
 * JSON, with FlowTestBackend's mock server behind the repository. Rows come from running the view
 * model's own model building inside a throwaway EpoxyController and idling the main looper. Clicks
 * and confirmations go through the presenter, which POSTs the flow to save a change or PUTs it to
 * submit it. Each test enqueues the server's reply before the action that sends the request, then
 * waits with idleUntil before reading what was sent. The server is shut down after every test.
 */
package ticketing.summary

import android.app.Application
import android.os.Looper
import app.flow5.FlowEvent
import app.ticketing.JsonUtil
import app.product.BundleOffer
import app.pushnotifications.SeatReservation
import app.resources2.ResourceIds
import app.ticketing.screens.PendingScreen
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import com.airbnb.epoxy.EpoxyController
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import ticketing.FlowTestBackend
import ticketing.flow.ui.FlowModelSerializer
import ui.TextRowModel

/**
 * The ticketing flow's summary (SummaryScreenViewModel over the flow's SummaryScreen): it lists what is booked at
 * the selected offer's price, the route and who travels, and its book button submits the flow on a local server,
 * after the screen's confirmation when it has one.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryScreenViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = FlowTestBackend(app)
    private val server = backend.server
    private val repository = backend.repository

    private val summaryJson = """{"id": "flow-1", "summary": {"title": "Your trip",
        "item": {"title": {"text": "Vienna - Linz"}, "offers": [{"id": "o1", "name": "Flex", "price": "39,90 €"},
            {"id": "o2", "name": "Standard", "price": "29,90 €", "selected": true,
            "upgrades": [{"options": [{"id": "u1", "name": "Seat", "price": "3,00 €", "selected": true, "more_options": {"title": "Choose seats", "messages": {}, "trains": [{"items": [{"title": "Car 5", "choices": [{"id": "w", "label": "Window"}, {"id": "a", "label": "Aisle"}]}]}]}}]}]}]},
        "passengers": {"default": {"people": [
            {"id": "t1", "first_name": "Ann", "last_name": "Lee", "discount_cards": [], "travelling": true, "wheelchair": false},
            {"id": "t2", "first_name": "Bob", "last_name": "Lee", "discount_cards": [], "travelling": false, "wheelchair": false}],
            "pets": 0, "bikes": 1}},
        "route": {"from": "Wien Hbf", "to": "Linz Hbf"},
        "email": {"value": "ann@example.com", "editable": true, "title": "E-mail"},
        "next_step": "Buy for 29,90 €", "next_step_enabled": true,
        "next_step_warning": {"text": "Tickets cannot be refunded.", "confirm": "Buy", "cancel": "Back", "reason": "no_refund"},
        "actions": []}}"""
    private val pendingJson = """{"id": "flow-1", "pending": {"message": "Booking your ticket", "cancelled": false,
        "support": {"info": "Call us"}}}"""

    private val presenter = TicketingFlowPresenter(
        TicketingFlowArgs.Preloaded(JsonUtil.instance.json.decodeFromString(FlowModelSerializer, summaryJson)), repository,
    )
    /**
     * A dynamic proxy that answers every PartnerActionExecutor call with null, so the view model
     * gets an executor with no behaviour of its own.
     */
    private val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null }
        as PartnerActionExecutor
    /**
     * Built over the presenter's own summary screen, so changes the view model makes can be
     * checked through presenter.flowModel.
     */
    private val model = SummaryScreenViewModel(presenter.flowModel!!.summaryScreen, presenter, executor)

    @After
    fun stop() = server.shutdown()

    /**
     * Defaults to the shared model; the payment test passes view models built from other flows.
     */
    private fun rows(summary: SummaryScreenViewModel = model): List<TextRowModel> {
        val controller = object : EpoxyController() {
            override fun buildModels() {
                // Inside with(summary), this refers to the view model, so the controller is
                // captured first and passed as the receiver of the view model's buildModels
                // extension.
                val controller: EpoxyController = this
                with(summary) { controller.buildModels() }
            }
        }
        controller.requestModelBuild()
        // requestModelBuild posts the build to the main looper, and the adapter's models only
        // exist once the looper has been idled.
        shadowOf(Looper.getMainLooper()).idle()
        // Model types other than text rows are dropped.
        return controller.adapter.copyOfModels.filterIsInstance<TextRowModel>()
    }

    /**
     * Joins a row's non-null lines, so a name line and a price line give "Standard | 29,90 €".
     */
    private fun TextRowModel.text() = lines.filterNotNull().joinToString(" | ") { it.toPlainString(app) }

    @Test
    fun theSummaryListsTheSelectedOfferAtItsPriceTheOtherOffersItsSeatsTheRouteAndWhoTravels() {
        // Bob does not travel; the bike is counted under the travellers.
        val bikes = app.resources.getQuantityString(ResourceIds.passengers_summary_bikes, 1, 1)
        // o2 comes first because it is the selected offer, even though o1 is first in the JSON.
        // The seat row shows the selected upgrade's more_options title, t2 is left out because
        // travelling is false, and the single bike uses the plural resource with a count of 1.
        assertEquals(listOf("Vienna - Linz", "Standard | 29,90 €", "Flex | 39,90 €", "Choose seats", "Wien Hbf – Linz Hbf", "Ann Lee", bikes),
            rows().map { it.text() })
    }

    @Test
    fun anotherOfferIsChosenByItsRowAndSavedWithTheFlow() {
        // The server's reply moves the selected flag from o2 to o1.
        val flexChosen = summaryJson.replace("\"price\": \"39,90 €\"}", "\"price\": \"39,90 €\", \"selected\": true}")
            .replace("\"price\": \"29,90 €\", \"selected\": true,", "\"price\": \"29,90 €\",")
        server.enqueue(MockResponse().setBody(flexChosen))

        rows().single { it.text() == "Flex | 39,90 €" }.onClick!!.invoke()
        // Returns once the presenter holds the server's reply, so the request has been sent.
        idleUntil { presenter.flowModel!!.summaryScreen.itemContent.id == "o1" }

        // The flow is saved with Flex selected, and the summary the server makes of it has Flex as the offer booked.
        val saved = server.takeRequest()
        // Drops the HTTP version, so "POST /v1/flow/flow-1 HTTP/1.1" becomes "POST
        // /v1/flow/flow-1".
        assertEquals("POST /v1/flow/flow-1", saved.requestLine.substringBeforeLast(' '))
        val sent = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, saved.body.readUtf8())
        assertEquals("o1", sent.summaryScreen.item.selectedOffer.id)
        assertEquals("o1", presenter.flowModel!!.summaryScreen.itemContent.id)
    }

    @Test
    fun theBookButtonSubmitsTheFlowOnceTheTravellerConfirms() {
        val book = model.actions.primaryAction
        assertEquals("Buy for 29,90 €", book.title.toPlainString(app))
        assertTrue(book.isEnabled)

        book.clickAction.invoke()
        // tryReceive does not wait; if no event was sent, getOrNull gives null and the cast
        // throws. The dialog comes from next_step_warning.
        val dialog = model.eventBus.events.tryReceive().getOrNull() as FlowEvent.ShowDialog
        assertEquals("Tickets cannot be refunded.", dialog.messageText.toPlainString(app))
        // Nothing is submitted until the dialog's positive action runs.
        assertEquals(0, server.requestCount)

        // A pending reply makes the presenter's current screen a PendingScreen, which is the
        // condition the wait below checks.
        server.enqueue(MockResponse().setBody(pendingJson))
        dialog.positiveAction.invoke()
        idleUntil { presenter.flowModel!!.currentScreen() is PendingScreen }

        assertEquals("PUT /v1/flow/flow-1", server.takeRequest().requestLine.substringBeforeLast(' '))
        assertTrue(presenter.flowModel!!.currentScreen() is PendingScreen)
    }

    @Test
    fun theSelectedUpgradesSeatReservationOpensFromItsRowAndTheSeatsChosenAreSavedWithTheFlow() {
        // The summary screen's navigator shows each step the summary opens.
        val opened = mutableListOf<Any?>()
        model.seatReservations.subscribeWithHandler { opened += it }
        rows().single { it.text() == "Choose seats" }.onClick!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val step = opened.single() as SeatReservation
        assertEquals("Choose seats", step.options.title)
        // The upgrade group's index, the option's index within that group, and the ids of the
        // selected upgrades.
        assertEquals(listOf(0, 0, listOf("u1")), listOf(step.upgradeIndex, step.optionIndex, step.selectedUpgrades))

        // The step hands back the window seat.
        val window = JsonUtil.instance.json.decodeFromString(BundleOffer.UpgradeMoreOption.UpgradeMoreOptionSerializer.INSTANCE,
            """{"title": "Choose seats", "messages": {}, "trains": [{"items": [{"title": "Car 5", "choices": [{"id": "w", "label": "Window"}, {"id": "a", "label": "Aisle"}]}]}]}""".replace("\"Window\"}", "\"Window\", \"selected\": true}")) as BundleOffer.UpgradeMoreOption
        server.enqueue(MockResponse().setBody(summaryJson))
        // Handing back options with the window choice selected makes the view model save the flow.
        model.seatReservations.onResponse(SeatReservation(window, 0, 0, listOf("u1")))
        idleUntil { server.requestCount > 0 }

        val saved = server.takeRequest()
        assertEquals("POST /v1/flow/flow-1", saved.requestLine.substringBeforeLast(' '))
        // Spaces are removed so that the serializer's formatting cannot affect the match.
        assertTrue(saved.body.readUtf8().replace(" ", "").contains("\"id\":\"w\",\"label\":\"Window\",\"selected\":true"))
    }

    private fun idleUntil(done: () -> Boolean) {
        // After 10 seconds the loop returns even if done is still false, and the assertions that
        // follow then fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The looper is idled before each check, so work it has queued can complete between
            // polls.
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(10)
        }
    }

    @Test
    fun anEditableSummarysPaymentRowOpensThePickerOfItsPaymentAndAFixedOnesIsNoButton() {
        val payment = """"payment": {"fallback_required": false, "failed": false, "alternatives": true,
            "primary": {"id": "po-1", "type": "credit_card", "title": "•••• 4242"}}"""
        fun summary(editable: Boolean): SummaryScreenViewModel {
            // Inserts editable and payment fields into the summary, leaving the rest of the JSON
            // unchanged.
            val flow = JsonUtil.instance.json.decodeFromString(FlowModelSerializer,
                summaryJson.replace("\"actions\": []}}", "\"actions\": [], \"editable\": $editable, $payment}}"))
            return SummaryScreenViewModel(flow.summaryScreen, TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow), repository), executor)
        }

        val editable = summary(true)
        rows(editable).single { it.text() == "•••• 4242" }.onClick!!.invoke()
        // A click on an editable summary's payment row sends a StepEvent whose step is the payment
        // option picker.
        val step = (editable.eventBus.events.tryReceive().getOrNull() as FlowEvent.StepEvent).step as app.pushnotifications.SelectPaymentOption
        assertEquals("po-1", step.paymentInfo.primary!!.id)
        // A summary that is not editable shows the same payment row, but the row has no click
        // handler.
        assertEquals(null, rows(summary(false)).single { it.text() == "•••• 4242" }.onClick)
    }
}
