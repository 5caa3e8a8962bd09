/*
 * Exposes a ticket list filtered by payment option, plus the chip items used to pick that filter.
 * The repository's refresh flow first stores the seen ticket ids and the multiple-options flag,
 * then joins selectedFilterId to publish the matching payment option and the filtered tickets
 * through filterState. Chip clicks change selectedFilterId, which re-runs that join. Ticket
 * actions go to TicketActionHandler, and its events come back through the collector started in
 * init.
 */
package app.tickets.ui

import androidx.lifecycle.viewModelScope
import app.chips.bindFlow
import app.datepicker.SelectionOption
import app.deeplink.DeeplinkHandler
import app.device.DeviceInfo
import app.device.util.EventBus
import app.device.util.collect
import app.tracking.Screens
import app.flow5.BaseFlowFragment
import app.prefs.AppPreferences
import app.resources2.StringResourceIds
import app.tickets.actions.TicketActionHandler
import app.tickets.repo.TicketsRepository
import app.ticketing.TextViewKt.plainText
import app.ticketing.TextViewKt.resourceText
import at.mobility.tickets.model.Ticket
import at.mobility.tickets.model.TicketPaymentOption
import at.mobility.tickets.model.Tickets
import app.cache.LoadedResource
import app.callback.PairCallback
import app.callback.UpdateCallback
import app.flow.FlowProvider
import stash.StashedFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TicketFilterViewModel @AssistedInject constructor(
    private val ticketsRepository: TicketsRepository,
    stashedFlowManager: StashedFlow,
    val deeplinkHandler: DeeplinkHandler,
    val keyValueDao: AppPreferences,
    carRentalManager: PairCallback,
    @Assisted private val initialFilter: String?,
    provider: DeviceInfo,
    flowProvider: FlowProvider,
    pdfRendererLauncher: UpdateCallback,
) : BaseFlowFragment() {

    /**
     * Set on each filterState update to the loaded payment option whose hash equals the filter id,
     * or null when nothing matches or no tickets are loaded.
     */
    val selectedTicket = MutableStateFlow<TicketPaymentOption?>(null)
    val multipleTicketsFlag = MutableStateFlow(false)
    /**
     * Starts true exactly when an initial filter id was passed; afterwards only clearSelection and
     * selectFilter change it.
     */
    val filterActive = MutableStateFlow(initialFilter != null)
    /**
     * Holds a payment option hash, where null means no filter; each new value re-runs the combine
     * in filterState.
     */
    private val selectedFilterId = MutableStateFlow(initialFilter)

    private val ticketActions = TicketActionHandler(
        keyValueDao,
        carRentalManager,
        stashedFlowManager,
        Screens.SETTINGS_TICKETS.name,
        provider,
        flowProvider,
        pdfRendererLauncher,
    )

    @AssistedFactory
    interface Factory {
        fun create(initialFilter: String?): TicketFilterViewModel
    }

    val filterState = bindFlow(
        ticketsRepository.getRefreshFlow()
            .onEach {
                // While no Tickets value is loaded the side effects are skipped, but the item
                // itself still flows on to combine.
                val result = it.value as Tickets? ?: return@onEach
                keyValueDao.setSeenTicketIds(result.tickets.mapTo(mutableSetOf()) { ticket -> ticket.id })
                // For example, two payment options give true, while one or none give false.
                multipleTicketsFlag.value = result.allPaymentOptions.size > 1
            }
            .combine(selectedFilterId) { result, filter ->
                val result1 = result
                val ticketFilter = filter
                selectedTicket.value = (result1.value as Tickets?)?.allPaymentOptions?.firstOrNull {
                    it.hash == ticketFilter
                }
                // applyFilter receives the raw filter id, null included.
                result1.mapValue { l -> (l as Tickets).applyFilter(ticketFilter) } as LoadedResource<Tickets>
            },
    ) {
        // Each value bindFlow hands to this callback is written to the repository's isRefreshing.
        ticketsRepository.isRefreshing = it
    }

    private fun clearSelection() {
        selectedFilterId.value = null
        filterActive.value = false
    }

    private fun selectFilter(option: TicketPaymentOption) {
        // Picking the option that is already selected does nothing, so neither filterActive nor
        // the flow is touched again.
        if (option.hash != selectedFilterId.value) {
            selectedFilterId.value = option.hash
            filterActive.value = true
        }
    }

    /**
     * filterState must already hold a value, or the !! below throws. The result is the "all" item
     * followed by one item per payment option, in their loaded order.
     */
    fun buildFilterItems(): List<SelectionOption.Item> {
        return mutableListOf<SelectionOption.Item>().apply {
            add(
                SelectionOption.Item(
                    resourceText(StringResourceIds.payment_filter_all),
                    null, { clearSelection() }, true, false,
                ),
            )
            // The fourth argument is false only for the selected option: for example, options A
            // and B with B selected give All(true), A(true), B(false).
            filterState.getValue()!!.allPaymentOptions.forEach { paymentOption ->
                add(
                    SelectionOption.Item(
                        plainText(paymentOption.name),
                        null, { selectFilter(paymentOption) },
                        paymentOption.hash != selectedFilterId.value, false,
                    ),
                )
            }
        }
    }

    fun onTicketChanged(ticket: Ticket, fromFilterScreen: Boolean) {
        ticketActions.handleTicket(ticket, fromFilterScreen)
    }

    /**
     * Forwards every event from the ticket actions into this step's own handleEvent for as long as
     * viewModelScope is active.
     */
    init {
        viewModelScope.launch {
            ticketActions.eventQueue.collect { handleEvent(it) }
        }
    }

    /** The step keeps the back press while an action still runs. */
    fun handlesBackPress(): Boolean = canGoBack()

    /** The step keeps a close while isBackAllowed holds (never, unless a subclass allows it). */
    fun handlesClose(): Boolean = isBackAllowed()

    /** The flow events for the step's host: the ticket actions' events land here. */
    val events: EventBus
        get() = eventQueue
}
