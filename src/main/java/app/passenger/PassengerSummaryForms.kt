package app.passenger

import app.fragment.ResponseRelay
import app.product.FlowModel
import app.product.PassengerExtrasOption
import app.product.PassengersInfo
import app.product.Traveller
import app.ticketing.Text
import app.ticketing.screens.SummaryScreen
import at.mobility.ticketing_flow.TicketingFlowPresenter
import app.priremex.ExtrasPickerScreenData

/**
 * The passenger steps' routes under the names the passenger summary (PassengersSummaryPresenter.kt) opens them by:
 * the steps of [PassengerFlows].
 */
object PassengerRoute {
    typealias PassengersSelectionRoute = PassengerFlows.PassengersSelectionRoute
    typealias TravellersPicker = PassengerFlows.PassengerListScreen
    typealias EditTraveller = PassengerFlows.PassengerDetails
    typealias PickExtrasScreen = PassengerFlows.PickExtras
}

/** A traveller's step result (added or changed), as the passenger details step hands it back. */
typealias TravellerResult = PassengerUpdate

/** Opens the step [input] through the relay; its result goes to the relay's handler. */
fun ResponseRelay.post(input: Any?) {
    exchange(input)
}

/** The flow the container holds, which the passenger steps change. */
val TicketingFlowPresenter.ticketingModel: FlowModel? get() = flowModel

/** Saves [flow] (the summary with the passengers chosen): the container shows the summary the server answers. */
suspend fun TicketingFlowPresenter.updateTicketingModel(flow: FlowModel, showErrors: Boolean) = saveFlow(flow, showErrors)

/** The flow's screen the passenger steps change: its summary. */
val FlowModel.currentStep: Any? get() = summaryScreen

fun FlowModel.withCurrentStep(step: SummaryScreen): FlowModel = withStep(step)

/** The summary with [passengers] in place of its own (512 is the passengers' bit of copy's mask: every other field is kept). */
fun SummaryScreen.copy(passengers: PassengersInfo): SummaryScreen = SummaryScreen.`copy$default`(
    this, null, null, null, null, null, null, null, false, null, passengers, null, null, null, null, null, null, null, false,
    null, null, null, null, null, null, false, null, null, ((1 shl 27) - 1) and 512.inv(), null,
)

/** The passengers with other travellers, bikes or pets; the rest is kept. */
fun PassengersInfo.PassengersDefault.copy(
    travellers: List<Traveller> = this.travellers,
    bikes: Int = this.bikes,
    pets: Int = this.pets,
): PassengersInfo.PassengersDefault = copy(travellers, allowedOptions, pets, bikes, info, disallowedMessage, wheelchairWarning)

/** Whether a travelling traveller travels in a wheelchair. */
val PassengersInfo.PassengersDefault.wheelchair: Boolean get() = countEligibleTravellers() > 0

/** The travellers' note the traveller steps show (the server's info on who may travel). */
val PassengersInfo.PassengersDefault.travellerConfig: Text? get() = info

/** The provider's transport restrictions, shown for an option that is not allowed. */
val PassengersInfo.PassengersDefault.restrictionsText: Text? get() = disallowedMessage

val PassengersInfo.PassengersDefault.displayedTravellers: List<Traveller> get() = displayTravellers

/** The extras picker's data for [passengers]: their bikes and pets and the options the product allows. */
fun toUiModel(passengers: PassengersInfo.PassengersDefault) =
    ExtrasPickerScreenData(passengers.bikes, passengers.pets, passengers.allowedOptions.map { at.mobility.ticketing_flow.model.PassengerExtrasOption(it.value) }.toSet())


/** A section of [items] (none: no section), each added by [content]. */
fun <T> app.account.ui.SectionBuilder.section(items: List<T>?, content: app.account.ui.SectionBuilder.SectionScope.(T) -> Unit) =
    section { items.orEmpty().forEach { content(it) } }

/** Shows [message] (why the passenger summary can't be saved yet) in a dialog of the flow. */
fun TicketingFlowPresenter.showBanner(message: Text) = showMessagePopup(message)

/**
 * A passenger step opened from the summary takes the flow's turn: this container starts no step by itself (it goes
 * on only when the user books), so there is no pending trigger to drop.
 */
fun TicketingFlowPresenter.consumeFlowTrigger() = Unit

/** Whether the action is running (the footer's button shows progress). */
val app.loading.AsyncActionHandler<*>.loading: Boolean get() = isRunning()

/** The passengers the summary's passenger step opens with. */
val PassengerFlows.PassengersSelectionRoute.passengers: PassengersInfo.PassengersDefault get() = getPassengers()

/** Whether the product allows the option of the raw [value] (the extras options' constants are their values). */
operator fun Set<PassengerExtrasOption>.contains(value: String): Boolean = any { it.value == value }

/** The action row's key: its id. */
val PassengerPickerAction.key: String get() = id

/** Disposes of the subscription with the view model's others. */
fun io.reactivex.disposables.Disposable.addTo(disposables: io.reactivex.disposables.CompositeDisposable) = also { disposables.add(it) }

/** A discount option's value: its id, by which the travellers' discount cards name it. */
val discounts.model.DiscountOption.value: String get() = id

/** The travellers picker's view model, under the name its fragment hosts it by. */
typealias WriteStepPresenter = PassengerPickerPresenter
