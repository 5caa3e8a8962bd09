package ticketing.summary

import app.account.ui.PartnerActions as PartnerActionButtons
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.model.Message
import app.product.BundleOffer
import app.product.Item
import app.pushnotifications.SeatReservation
import app.pushnotifications.SummarySubFlowId
import app.fragment.FragmentParcelable
import app.ticketing.Actions
import app.ticketing.Text
import app.ticketing.screens.SummaryScreen
import app.ticketing.setPrimaryAction
import app.ticketing.toText
import app.tracking.Screens
import app.tracking.TrackingData
import app.user.model.User
import at.mobility.ui.widget.createActionHandler
import at.mobility.ticketing_flow.TicketingFlowPresenter
import com.airbnb.epoxy.EpoxyController
import items.infoRow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import partner.PartnerActionExecutor
import passengers.PassengerDestinations
import ticketing.flow.ui.PassengerSummaryItemsKt
import ticketing.flow.ui.SummaryMappersKt
import ui.TextRowModel

/**
 * The ticketing flow's summary screen ([SummaryScreen], the flow's screen before booking): what is booked (the
 * item's offer and its price), the route, the travellers, the payment and the legal texts; its footer books
 * through the flow container's [TicketingFlowPresenter] (after the screen's confirmation dialog, if it has one) once
 * the summary's prerequisites are met, each through its step first.
 */
class SummaryScreenViewModel(
    opened: SummaryScreen,
    private val ticketingFlowViewModel: TicketingFlowPresenter,
    private val partnerActionExecutor: PartnerActionExecutor,
    /** The user's consents, as the prerequisites' steps read them (the push messages' step). */
    val consentsDataSource: SummaryConsents? = null,
    /** The device's push message settings, as the prerequisites' steps read them. */
    val settingsRepository: SummarySettings? = null,
    /** The signed-in user (their profile as last loaded or saved), whose discount cards the discounts' steps read. */
    private val userSource: app.session.UserSessionApi? = null,
) : BaseScreenViewModel() {

    override val trackingContext = TrackingData(Screens.TICKETING, "summary", emptyMap<Any?, Any?>())

    /** The summary shown: the one the container opened, then the one the flow comes back with after another offer is chosen. */
    private var screen: SummaryScreen = opened

    /** Submits the flow to go on to its next screen (the booking); a failed one shows the error's screen. */
    private val book = launchAction<Unit, Unit> { ticketingFlowViewModel.submitFlow().await() }

    /**
     * Selects another of the item's offers: the flow is saved with it selected, and this screen shows the summary
     * the server makes of it (a failed save shows the error's screen).
     */
    private val selectOffer = launchAction<String, Unit> { offerId ->
        val flow = ticketingFlowViewModel.flowModel ?: return@launchAction
        val item = screen.item ?: return@launchAction
        ticketingFlowViewModel.saveFlow(flow.withStep(screen.withItem(item.selectOffer(offerId))), true)
        // The container keeps this screen for the summary the server answers: it shows that one, its offer and price.
        ticketingFlowViewModel.flowModel?.summaryScreen?.let {
            screen = it
            scope.tryEmit(Unit)
        }
    }

    /** The seat reservation steps of the selected offer's upgrades; the seats chosen in one are saved into the flow. */
    val seatReservations = createActionHandler<SeatReservation> { saveSeats(it) }

    private val saveSeats = launchAction<SeatReservation, Unit> { seats ->
        val flow = ticketingFlowViewModel.flowModel ?: return@launchAction
        val item = screen.item ?: return@launchAction
        ticketingFlowViewModel.saveFlow(flow.withStep(screen.withItem(item.updateOptions(seats.options, seats.upgradeIndex, seats.optionIndex))), true)
    }

    init {
        screen.title?.let { updateUiErrorText(it.toText()) }
        // A step's change saved into the flow (the payment chosen in the picker): the summary shows the one the server answers
        viewModelScope.launch {
            ticketingFlowViewModel.flowState.asFlow().collect { flow ->
                flow.summaryScreen?.takeIf { it != screen }?.let {
                    screen = it
                    scope.tryEmit(Unit)
                }
            }
        }
    }

    /** The payment picker among the user's payment methods, as the summary's payment prerequisites open it. */
    private fun openPaymentPicker() {
        SummarySubFlowFactory.createStep(screen, null, SummarySubFlowId.SELECT_PAYMENT)?.let { emit(FlowEvent.StepEvent(it)) }
    }

    override val actions: Actions by actionsProvider { buildActions(it) }

    private fun buildActions(actions: Actions) {
        PartnerActionButtons.executeActions(actions, screen.actions, partnerActionExecutor) { false }
        actions.setPrimaryAction(screen.nextStep.toText(), screen.isNextStepEnabled, book.stateValue) { onBookClicked() }
    }

    /**
     * The steps of the summary's prerequisites that are still open, in the server's order (as the flow's
     * buildSummaryItems walks them): [SummarySubFlowFactory] makes each one's step; a prerequisite it has no step for
     * is left to the server.
     */
    val prerequisiteSteps: List<FragmentParcelable>
        get() {
            // The flow's latest summary: a step's change (its flow read again) stays in the shown summary's fragment.
            val summary = ticketingFlowViewModel.flowModel?.summaryScreen ?: screen
            return PassengerSummaryItemsKt.buildSummaryItems(summary, this)
        }

    /** The user the prerequisites' steps are made for ([SummarySubFlowFactory.createStep]'s user): the signed-in one. */
    val booking: User? get() = user

    /** The signed-in user as last loaded or saved (the discounts' steps read their cards), null while none is. */
    val user: User? get() = userSource?.sessionStore

    /** The flow's latest summary, as the prerequisites' steps read it (its discounts to validate). */
    val summaryScreen: SummaryScreen get() = ticketingFlowViewModel.flowModel?.summaryScreen ?: screen

    /** Books once no prerequisite is open; else the flow is read again, which drops the ones met since, and the first still open opens its step. */
    private fun onBookClicked() {
        if (prerequisiteSteps.isNotEmpty()) return run { openPrerequisite(Unit) }
        val dialog = screen.nextStepDialog ?: return run { book(Unit) }
        emit(
            FlowEvent.ShowDialog(
                null,
                dialog.text.toText(),
                dialog.positiveButtonText.toText(),
                dialog.negativeButtonText.toText(),
                {
                    trackEvent(dialog.confirmedReason)
                    book(Unit)
                },
                { trackEvent(dialog.cancelledReason) },
            ),
        )
    }

    /** The flow read again (a step's result: a payment option added, a licence verified); then the first open prerequisite's step, or the booking. */
    private val openPrerequisite = launchAction<Unit, Unit> {
        ticketingFlowViewModel.onStepResult()
        consentsDataSource?.load()
        prerequisiteSteps.firstOrNull()?.let { emit(FlowEvent.StepEvent(it)) } ?: onBookClicked()
    }

    override fun EpoxyController.buildModels() {
        messageRows("top", screen.messages?.topMessages)
        screen.item?.let { item ->
            item.title?.let { infoRow("item_title", it) }
            // The selected offer's price is the amount booked.
            screen.itemContent?.let { infoRow("item_offer", it.nameLabel, value = it.priceLabel) }
            // The item's other offers, each one a tap away.
            item.offers.filterIsInstance<BundleOffer>().filter { !it.isSelected }.forEach { offer ->
                add(TextRowModel().apply {
                    id("offer_${offer.id}")
                    lines = listOf(offer.nameLabel, offer.priceLabel)
                    onClick = { selectOffer(offer.id) }
                })
            }
            screen.itemContent?.let { seatRows(it) }
        }
        screen.routeInfo?.let { route ->
            infoRow("route", listOfNotNull(route.from, route.to).joinToString(" – ").toText(), route.departureText, description = route.arrivalText)
        }
        screen.passengersInfo.defaultPassengersDisplay?.let { passengers ->
            // Each traveller row and extras row opens the passenger steps (editPassengers).
            passengers.displayTravellers.filter { it.travelling }.forEachIndexed { i, traveller ->
                passengerRow("traveller_$i", SummaryMappersKt.passengerNameSummary(traveller))
            }
            SummaryMappersKt.extraFeatureItems(passengers, true).forEachIndexed { i, feature ->
                passengerRow("passenger_feature_$i", (feature as Pair<*, *>).second as Text)
            }
        }
        screen.paymentInfo?.let { payment ->
            payment.primary?.title?.let { title ->
                add(TextRowModel().apply {
                    id("payment")
                    lines = listOf(title, payment.subtitle)
                    // An editable summary's payment is chosen among the user's payment methods (the factory's SELECT_PAYMENT step)
                    onClick = { openPaymentPicker() }.takeIf { screen.isEditable }
                })
            }
        }
        screen.disclaimer?.let { infoRow("disclaimer", it) }
        screen.legal?.let { infoRow("legal", it.toText()) }
        messageRows("bottom", screen.messages?.bottomMessages)
    }

    /** A row of the summary's passengers: a tap opens the passenger steps. */
    private fun EpoxyController.passengerRow(id: String, text: Text) = add(TextRowModel().apply {
        id(id)
        lines = listOf(text)
        onClick = { editPassengers() }
    })

    /** The passenger steps for the summary's travellers and extras ([PassengerDestinations]); none without passengers. */
    fun editPassengers() {
        val destination = PassengerDestinations.forScreen(screen) ?: return
        emit(FlowEvent.StepEvent(destination))
    }

    /** A row for each selected upgrade option that has more options (the trains' seats): it opens their seat reservation. */
    private fun EpoxyController.seatRows(offer: BundleOffer) {
        val upgrades = offer.upgrades.orEmpty().filterIsInstance<BundleOffer.Upgrade>()
        val options = upgrades.map { it.options.orEmpty().filterIsInstance<BundleOffer.UpgradeOption>() }
        val selectedIds = options.flatten().filter { it.isSelected }.map { it.id }
        options.forEachIndexed { u, upgradeOptions ->
            upgradeOptions.forEachIndexed { o, option ->
                val seats = option.moreOptions
                if (option.isSelected && seats != null) add(TextRowModel().apply {
                    id("seats_${u}_$o")
                    lines = listOf(seats.title.toText())
                    onClick = { seatReservations.exchange(SeatReservation(seats, u, o, selectedIds)) }
                })
            }
        }
    }

    private fun EpoxyController.messageRows(key: String, messages: List<*>?) =
        messages?.forEachIndexed { i, message -> (message as Message).text?.let { infoRow("message_${key}_$i", it) } }
}

/** The screen with [item] in place of its own (256 is the item's bit of copy's mask: every other field is kept). */
private fun SummaryScreen.withItem(item: Item): SummaryScreen = SummaryScreen.`copy$default`(
    this, null, null, null, null, null, null, null, false, item, null, null, null, null, null, null, null, null, false,
    null, null, null, null, null, null, false, null, null, ((1 shl 27) - 1) and 256.inv(), null,
)
