package app.tickets.ui

import androidx.lifecycle.viewModelScope
import app.chips.bindFlow
import app.datepicker.SelectionOption
import app.deeplink.DeeplinkHandler
import app.device.DeviceInfo
import app.di.AppEnvironment
import app.flow5.BaseFlowFragment
import app.prefs.AppPreferences
import app.resources2.StringResourceIds
import app.tickets.actions.TicketActionHandler
import app.tickets.repo.TicketsRepository
import app.ticketing.TextViewKt.plainText
import app.ticketing.TextViewKt.resourceText
import at.mobility.tickets.model.Ticket
import at.mobility.tickets.model.TicketPaymentOption
import app.callback.PairCallback
import app.callback.UpdateCallback
import app.flow.FlowProvider
import app.flow.StashedFlow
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

    val selectedTicket = MutableStateFlow<TicketPaymentOption?>(null)
    val multipleTicketsFlag = MutableStateFlow(false)
    val filterActive = MutableStateFlow(false)
    private val selectedFilterId = MutableStateFlow(initialFilter)

    private val ticketActions = TicketActionHandler(
        preferences = keyValueDao,
        carRentalManager = carRentalManager,
        stashedFlowManager = stashedFlowManager,
        config = AppEnvironment.current().config,
        provider = provider,
        flowProvider = flowProvider,
        pdfRendererLauncher = pdfRendererLauncher,
    )

    @AssistedFactory
    interface Factory {
        fun create(initialFilter: String?): TicketFilterViewModel
    }

    val filterState = bindFlow(
        ticketsRepository.getRefreshFlow()
            .onEach {
                // A refresh emission without a value is skipped here, so the seen IDs and the
                // multiple-options flag keep their last values.
                val result = it.value ?: return@onEach
                // Every ticket in the loaded result is marked as seen, not just the ones the
                // current filter shows.
                keyValueDao.setSeenTicketIds(result.tickets.mapTo(mutableSetOf()) { ticket -> ticket.id })
                multipleTicketsFlag.value = result.allPaymentOptions.size > 1
            }
            .combine(selectedFilterId) { result, filter ->
                val result1 = result
                val ticketFilter = filter
                // This is null when no filter is set or when no loaded payment option has the
                // selected hash.
                selectedTicket.value = result1.value?.allPaymentOptions?.firstOrNull {
                    it.hash == ticketFilter
                }
                // mapValue keeps the wrapper around the result and filters only its contents. The
                // filtered list then re-emits whenever either the data or the filter ID changes.
                result1.mapValue { l -> l.applyFilter(ticketFilter) }
            },
    ) {
        // The refresh state from bindFlow is mirrored into the repository's isRefreshing flag.
        ticketsRepository.isRefreshing = it
    }

    private fun clearSelection() {
        selectedFilterId.value = null
        filterActive.value = false
    }

    private fun selectFilter(option: TicketPaymentOption) {
        // Choosing the option that is already selected does nothing. This avoids re-emitting the
        // same filter ID.
        if (option.hash != selectedFilterId.value) {
            selectedFilterId.value = option.hash
            filterActive.value = true
        }
    }

    /**
     * The "all" entry always comes first and clears the filter. After it comes one entry per
     * loaded payment option, in repository order.
     */
    fun buildFilterItems(): List<SelectionOption.Item> {
        return mutableListOf<SelectionOption.Item>().apply {
            add(
                SelectionOption.Item(
                    text = resourceText(StringResourceIds.payment_filter_all),
                    onTap = { clearSelection() },
                ),
            )
            filterState.value!!.allPaymentOptions.forEach { paymentOption ->
                add(
                    SelectionOption.Item(
                        text = plainText(paymentOption.name),
                        onTap = { selectFilter(paymentOption) },
                        checked = paymentOption.hash != selectedFilterId.value,
                    ),
                )
            }
        }
    }

    override fun onTicketChanged(ticket: Ticket, fromFilterScreen: Boolean) {
        ticketActions.handleTicket(ticket, fromFilterScreen)
    }

    /**
     * Events from the action handler are forwarded to handleEvent for as long as viewModelScope is
     * active.
     */
    init {
        viewModelScope.launch {
            ticketActions.eventQueue.collect { handleEvent(it) }
        }
    }
}
