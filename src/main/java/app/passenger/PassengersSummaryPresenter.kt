/*
 * Edits the passenger selection of a ticketing summary step. The mutable `passengers` state starts
 * as the step's passengers and is replaced by results from three action handlers: single traveller
 * edit, travellers picker and add-ons picker. buildModels renders travellers, warning banners and
 * action rows from that state. The OK action shows a banner while the selection is invalid;
 * otherwise it writes the selection into the container presenter's ticketing model and navigates
 * back on success. Discounts observed from construction fill idToDiscount so traveller rows can
 * show discount names.
 */
package app.passenger

import action.asyncAction
import at.mobility.resources.util.Actions
import app.ticketing.Text
import at.mobility.resources.util.addButton
import at.mobility.resources.util.rawText
import at.mobility.resources.util.resText
import at.mobility.ticketing_flow.TicketingFlowPresenter
import app.product.PassengerExtrasOption
import app.product.PassengersInfo
import app.product.Traveller
import at.mobility.ticketing_flow.model.applyResult
import at.mobility.ticketing_flow.model.replaceTravellers
import at.mobility.ui.widget.createActionHandler
import app.ui.compose.ButtonStyle
import app.ui.compose.banner
import com.airbnb.epoxy.EpoxyController
import discountmodel.DiscountOption
import discount.remote.FetchDiscountsUseCase
import extras.ExtrasSelection
import io.reactivex.rxjava3.kotlin.addTo
import resources.R
import app.flow5.BaseScreenViewModel
import screen.DialogEvent
import screen.NavigationEvent
import app.flow5.FlowHelpers.showError
import sections.buildSections
import sections.withPositions
import state.stateDelegate
import app.ticketing.screens.SummaryScreen
import ticketing.flow.ui.SummaryMappersKt.extraFeatureItems
import summary.travellerDiscountNames
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData

class PassengersSummaryPresenter(
    analytics: Analytics,
    getDiscounts: FetchDiscountsUseCase,
    private val step: PassengerRoute.PassengersSelectionRoute,
    private val containerViewModel: TicketingFlowPresenter,
) : BaseScreenViewModel(analytics) {

    init {
        updateUiErrorText(
            Text.ResourceTitle(
                R.string.ticketing_flow_summary_passengers_header,
            ),
        )
    }

    override val trackingContext: TrackingData = TrackingData(Screens.INSTANCE.flowSummaryPassengerSummary, "ticket")

    /**
     * result of editing a single traveller
     */
    val passengerEvents = createActionHandler { result: TravellerResult ->
        passengers = passengers.copy(travellers = passengers.travellers.applyResult(result))
    }

    /**
     * result of the travellers picker
     */
    val pickerEvents = createActionHandler { travellers: Array<Traveller> ->
        passengers = passengers.copy(travellers = passengers.travellers.replaceTravellers(*travellers))
    }

    /**
     * result of the add-ons picker
     */
    val addonEvents = createActionHandler { data: ExtrasSelection ->
        passengers = passengers.copy(bikes = data.bikes, pets = data.pets)
    }

    /**
     * Keyed by each option's value. It stays empty until the first discounts emission, so rows
     * built earlier get names from an empty map.
     */
    private var idToDiscount by stateDelegate<Map<String, DiscountOption>>(emptyMap())

    /**
     * Starts as the step's passengers; hasFooter compares every later value against that initial
     * one.
     */
    var passengers: PassengersInfo.PassengersDefault by stateDelegate(step.passengers)

    /**
     * submit changes
     */
    private val updateHandler = asyncAction { selection: PassengersInfo.PassengersDefault ->
        val model = requireNotNull(containerViewModel.ticketingModel) { "no ticketing-flow model to update" }
        // Fails with IllegalArgumentException unless the flow is currently on a SummaryScreen, so
        // this presenter only updates summary steps.
        val currentStep = requireNotNull(model.currentStep as? SummaryScreen) {
            "Expected currentStep to be of type ${SummaryScreen::class.java}"
        }
        // Replaces the current step with a copy holding the new selection wrapped in
        // PassengersInfo; the rest of the model is unchanged.
        containerViewModel.updateTicketingModel(
            model.withCurrentStep(currentStep.copy(passengers = PassengersInfo(selection))),
            false,
        )
    }.onSuccess {
        // Only after a successful update does the screen close.
        sendEvent(NavigationEvent.Back)
    }.onError {
        showError(it)
    }

    override val actions: Actions by actionsProvider {
        // The button is enabled only while no banner applies. The click still rechecks
        // bannerState, so an invalid selection is shown as a banner instead of being submitted.
        it.addButton(resText(R.string.action_ok), bannerState() == null, loading = updateHandler.loading) {
            val banner = bannerState()
            if (banner != null) {
                containerViewModel.showBanner(banner)
            } else {
                updateHandler.execute(passengers)
            }
        }
    }

    init {
        // Flattens every group's options and indexes them by value. If two options share a value,
        // associateBy keeps the last one. The subscription is tied to disposables.
        getDiscounts.observeDiscounts().subscribe { discounts ->
            idToDiscount = (discounts as List<*>).flatMap { (it as discounts.model.DiscountGroup).options as List<DiscountOption> }.associateBy { it.value }
        }.addTo(disposables)
    }

    /**
     * Travellers are compared as sets, so reordering alone or a repeated equal traveller does not
     * count as a change. For example, [A, B] vs [B, A] gives no footer, while a changed bike count
     * does.
     */
    override fun hasFooter(): Boolean {
        val initial = step.passengers
        val current = passengers
        return initial.bikes != current.bikes ||
                initial.pets != current.pets ||
                initial.travellers.toSet() != current.travellers.toSet()
    }

    private var cachedRows: List<PassengerPickerAction>? = null
    /**
     * Adds the "passengers_picker" row only when PEOPLE_OPTION is allowed. It always adds
     * "add_addons", whose fourth argument is true only if some allowed option is a base option. In
     * buildModels a row whose flag is false opens the restrictions dialog instead of acting.
     */
    fun passengerRows(): List<PassengerPickerAction> = cachedRows ?: mutableListOf<PassengerPickerAction>().apply {
        val extrasOptions = passengers.allowedOptions

        if (extrasOptions.contains(PassengerExtrasOption.PEOPLE_OPTION)) {
            add(PassengerPickerAction("passengers_picker", R.drawable.tertiary_user, Text.ResourceTitle(R.string.passengers_summary_add_passenger), true))
        }
        add(
            PassengerPickerAction("add_addons", R.drawable.tertiary_bike_features, Text.ResourceTitle(R.string.passengers_summary_add_items_no_wheelchair), extrasOptions.any { option -> option in PassengerExtrasOption.BASE_OPTIONS }),
        )
    }

    /**
     * All-deselected wins over too many items, so only one text is returned even when both hold.
     */
    fun bannerState(): Text? {
        return when {
            allDeselected() -> resText(R.string.ticketing_flow_passengers_summary_banner_all_deselected)
            tooManyItems() -> resText(R.string.passengers_notification_too_much_items)
            else -> null
        }
    }

    /**
     * A wheelchair alone keeps the selection valid even when no traveller is travelling.
     */
    private fun allDeselected() = passengers.travellers.none { it.travelling } && !passengers.wheelchair

    /**
     * Only travelling travellers count. For example, 3 travelling + 5 bikes + 3 pets = 11 gives
     * true, while exactly 10 gives false.
     */
    fun tooManyItems() = passengers.travellers.filter { it.travelling }.size + passengers.bikes + passengers.pets > 10

    fun onSelected(key: String?) {
        // A null key returns before the flow trigger is consumed.
        if (key == null) return
        containerViewModel.consumeFlowTrigger()
        when (key) {
            "passengers_picker" -> openPassengerPicker()
            "add_addons" -> openAddAddons()
        }
    }

    fun openPassengerPicker() {
        // a traveller who is not travelling can be picked again, otherwise a new one is added
        if (passengers.travellers.any { !it.travelling }) {
            // Some traveller is not travelling, so the picker gets the whole list; its result
            // replaces travellers through pickerEvents.
            pickerEvents.post(PassengerRoute.TravellersPicker(passengers.travellers, passengers.travellerConfig))
        } else {
            // A null traveller asks the edit screen for a new one; its result is applied through
            // passengerEvents.
            passengerEvents.post(PassengerRoute.EditTraveller(null, passengers.travellerConfig))
        }
    }

    fun openAddAddons() {
        // The picked bikes and pets come back through addonEvents.
        addonEvents.post(PassengerRoute.PickExtrasScreen(toUiModel(passengers)))
    }

    override fun EpoxyController.buildModels() {
        // Only travelling travellers among displayedTravellers get rows.
        val travellers = passengers.displayedTravellers.filter { it.travelling }

        // Both banners can appear together here, unlike bannerState, which returns only one.
        if (allDeselected()) {
            banner(
                "banner_all_deselected",
                ButtonStyle.ButtonWarning.INSTANCE,
                Text.ResourceTitle(
                    R.string.ticketing_flow_passengers_summary_banner_all_deselected,
                ),
            )
        }

        if (tooManyItems()) {
            banner(
                "banner_elements_overflow",
                ButtonStyle.ButtonError.INSTANCE,
                Text.ResourceTitle(
                    R.string.passengers_notification_too_much_items,
                ),
            )
        }

        // Traveller ids serve as Epoxy ids, so they must be distinct.
        travellers.forEachIndexed { index, passenger ->
            PassengerRowModel().apply {
                id(passenger.id)
                traveller(passenger)
                discountNames(travellerDiscountNames(passenger, idToDiscount))
                onClickListener { clicked: Traveller ->
                    containerViewModel.consumeFlowTrigger()
                    // Edits use the travellerConfig of the step's initial passengers, not of the
                    // current selection.
                    passengerEvents.post(PassengerRoute.EditTraveller(clicked, step.passengers.travellerConfig))
                }
                showCheckbox(false)
                // For example, with 3 travellers and no wheelchair, rows 1 and 2 get separators;
                // with a wheelchair, row 3 gets one too.
                showSeparator(index + 1 != travellers.size || passengers.wheelchair)
            }.also { add(it) }
        }

        // The extras row needs both a wheelchair and at least one allowed base option.
        if (passengers.wheelchair && (passengers.allowedOptions intersect PassengerExtrasOption.BASE_OPTIONS).isNotEmpty()) {
            PassengerRowModel().apply {
                id("extras")
                showCheckbox(false)
                showSeparator(false)
                // Each item from extraFeatureItems is a pair whose second value becomes a title.
                titles(extraFeatureItems(passengers, false).map { (it as Pair<*, *>).second as Text })
                onClickListener { openAddAddons() }
            }.also { add(it) }
        }

        buildSections {
            // withPositions supplies each row's position so the last row gets no separator.
            section(items = passengerRows()?.withPositions()) { (item, position) ->
                PassengerActionModel().apply {
                    id(item.key)
                    action(item)
                    showSeparator(!position.isLast)
                    onClickListener { (travelling, key) ->
                        if (travelling) {
                            onSelected(key)
                        } else {
                            val title = resText(R.string.provider_transport_restrictions_headline)
                            val message = passengers.restrictionsText ?: rawText("")
                            val confirm = resText(R.string.action_continue)
                            sendEvent(DialogEvent.ShowMessageDialog(message, confirm, title))
                        }
                    }
                }.also { add(it) }
            }
        }
    }

    /**
     * Built with the route and container presenter, which are supplied at creation time.
     */
    interface Factory {
        fun create(
            step: PassengerRoute.PassengersSelectionRoute,
            containerViewModel: TicketingFlowPresenter,
        ): PassengersSummaryPresenter
    }

}
