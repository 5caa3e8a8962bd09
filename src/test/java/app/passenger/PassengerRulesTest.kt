package app.passenger

import android.app.Application
import android.os.Looper
import app.discounts2.DiscountSource
import app.product.Traveller
import app.ticketing.JsonUtil
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import discount.remote.FetchDiscountsUseCase
import extras.ExtrasSelection
import io.reactivex.Observable
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketing.FlowTestBackend
import ticketing.flow.ui.FlowModelSerializer

/**
 * The passengers summary (PassengersSummaryPresenter over the flow's summary): the travellers and the items taken
 * along are saved only while someone travels and no more than ten travellers, bikes and pets go; saved, they are the
 * flow's (its summary saved with them on a local server).
 */
@RunWith(RobolectricTestRunner::class)
class PassengerRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = FlowTestBackend(app)
    private val server = backend.server

    private val summaryJson = """{"id": "flow-1", "summary": {"title": "Your trip",
        "item": {"title": {"text": "Bus"}, "offers": [{"id": "single", "name": "Single", "price": "2,40 €", "selected": true}]},
        "passengers": {"default": {"people": [
            {"id": "t1", "first_name": "Ann", "last_name": "Lee", "discount_cards": [], "travelling": true, "wheelchair": false}],
            "allowed_options": ["people", "bikes", "pets"], "pets": 0, "bikes": 0}},
        "email": {"value": "ann@example.com", "editable": true, "title": "E-mail"},
        "next_step": "Buy for 2,40 €", "next_step_enabled": true, "actions": []}}"""

    private val presenter = TicketingFlowPresenter(
        TicketingFlowArgs.Preloaded(JsonUtil.instance.json.decodeFromString(FlowModelSerializer, summaryJson)), backend.repository,
    )

    /** The discounts known (none): the travellers' discount cards are named by them. */
    private val discounts = FetchDiscountsUseCase(object : DiscountSource {
        override fun observeDiscounts(): Observable<Any> = Observable.just(emptyList<Any>())
        override fun storeDiscounts(list: MutableList<Any?>?) {}
    })

    private val route = PassengerFlows.fromSummary(presenter.flowModel!!.summaryScreen) as PassengerFlows.PassengersSelectionRoute
    private val model = PassengersSummaryPresenter(backend.analytics, discounts, route, presenter)

    @After
    fun stop() = server.shutdown()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(10)
        }
    }

    @Test
    fun moreThanTenTravellersBikesAndPetsAreRefusedAndTheOnesSavedAreTheFlows() {
        assertTrue(model.actions.primaryAction.isEnabled)
        // One traveller with 2 bikes and 9 pets: 12 go, too many; the footer can't save them
        model.addonEvents.onResponse(ExtrasSelection(emptySet(), 2, 9))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Passengers notification too much items", model.bannerState()!!.toPlainString(app))
        assertFalse(model.actions.primaryAction.isEnabled)
        // One bike, and a new traveller from the passenger details: they can be saved
        model.addonEvents.onResponse(ExtrasSelection(emptySet(), 1, 0))
        model.passengerEvents.onResponse(PassengerUpdate(Traveller(null, "Mara", "Kovač", null, emptyList(), true, false, "new-1"),
            PassengerUpdate.UpdateType.ADDED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.bannerState())
        assertEquals(listOf("Ann", "Mara"), model.passengers.travellers.map { it.firstName })

        // Saved: the flow is saved with both travellers and the bike
        server.enqueue(MockResponse().setBody(summaryJson))
        model.actions.primaryAction.clickAction.invoke()
        idleUntil { server.requestCount > 0 }
        val saved = server.takeRequest()
        assertEquals("POST /v1/flow/flow-1", saved.requestLine.substringBeforeLast(' '))
        val passengers = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, saved.body.readUtf8()).summaryScreen.passengersInfo.defaultPassengersDisplay!!
        assertEquals(listOf("Ann", "Mara") to 1, passengers.travellers.map { it.firstName } to passengers.bikes)
    }

    @Test
    fun theTravellersAreListedWithTheRowsThatAddATravellerAndItems() {
        val controller = object : com.airbnb.epoxy.EpoxyController() {
            override fun buildModels() {
                val controller: com.airbnb.epoxy.EpoxyController = this
                with(model) { controller.buildModels() }
            }
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        val models = controller.adapter.copyOfModels
        assertEquals(listOf("Ann"), models.filterIsInstance<PassengerModel>().mapNotNull { it.traveller?.firstName })
        // The people option allows adding a traveller, the bikes and pets options adding items
        assertEquals(2, models.filterIsInstance<PassengerActionModel>().size)
    }

    @Test
    fun passengersWhereNobodyTravelsAreRefused() {
        // The travellers picker hands back Ann, not travelling
        val ann = model.passengers.travellers.single()
        model.pickerEvents.onResponse(arrayOf(ann.copy(ann.id, ann.firstName, ann.lastName, ann.birthday, ann.discountCards, false, false, ann.localId)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ticketing flow passengers summary banner all deselected", model.bannerState()!!.toPlainString(app))
        assertFalse(model.actions.primaryAction.isEnabled)
    }
}
