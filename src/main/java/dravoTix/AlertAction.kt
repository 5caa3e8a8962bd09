package dravoTix

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.flow5.BaseFlowFragment
import app.flow5.FlowEvent
import app.loading.AsyncActionHandler
import app.loading.createAction
import app.product.Item
import app.ticketing.screens.SummaryScreen
import app.tracking.Analytics
import at.mobility.ticketing_flow.TicketingFlowPresenter

/**
 * The summary's offer picker's view model (the [summaryflow.DravoTix] step, drawn by [DravoTixScreenKt.DravoTixScreen],
 * which names it AlertAction): [item] is the summary's item with the offer the user taps selected; confirming saves
 * the flow with that offer selected and ends the step.
 */
class AlertAction(
    initialItem: Item,
    private val ticketingFlow: TicketingFlowPresenter,
    analytics: Analytics?,
) : BaseFlowFragment() {

    var item: Item by mutableStateOf(initialItem)
        private set

    val tracker = Tracker(analytics)

    /** Saves the flow with the item as picked (its selected offer), then closes the step. */
    val confirmAction: AsyncActionHandler<Unit> = createAction<Unit, Unit>(false) {
        val flow = requireNotNull(ticketingFlow.flowModel) { "no ticketing-flow model to update" }
        val summary = requireNotNull(flow.summaryScreen) { "Expected the flow's summary" }
        ticketingFlow.saveFlow(flow.withStep(summary.withItem(item)), true)
        handleEvent(FlowEvent.Finish)
    }

    fun selectOffer(offerId: String) {
        item = item.selectOffer(offerId)
    }

    fun confirm() {
        confirmAction.execute(Unit)
    }

    /** The picker's tracking: the offer the user taps. */
    class Tracker(private val analytics: Analytics?) {
        fun trackOfferSelected() {
            analytics?.track("flow_summary_offer_selected")?.track()
        }
    }
}

/** The screen with [item] as its item (256 is the item's bit of copy's mask: every other field is kept). */
private fun SummaryScreen.withItem(item: Item): SummaryScreen = SummaryScreen.`copy$default`(
    this, null, null, null, null, null, null, null, false, item, null, null, null, null, null, null, null, null, false,
    null, null, null, null, null, null, false, null, null, ((1 shl 27) - 1) and 256.inv(), null,
)
