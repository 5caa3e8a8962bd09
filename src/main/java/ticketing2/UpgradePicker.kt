package ticketing2

import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.fragment.ResponseRelay
import app.product.BundleOffer
import app.product.Item
import app.pushnotifications.UpgradeOptions
import app.ticketing.screens.SummaryScreen
import app.ticketing.toText
import app.tracking.Screens
import app.tracking.TrackingData
import at.mobility.ticketing_flow.TicketingFlowPresenter
import com.airbnb.epoxy.EpoxyController
import ui.TextRowModel

/**
 * The summary's upgrade options ([UpgradeOptions], shown by [TicketingStepFragment]): the options of the summary
 * item's selected offer, each a row (its name and price). Choosing one not yet selected saves the flow with it
 * selected in the summary's item ([Item.selectUpgradeOption]) and closes the step.
 */
class UpgradePicker(
    private val step: UpgradeOptions,
    private val parentViewModel: TicketingFlowPresenter,
) : BaseScreenViewModel() {

    override val trackingContext = TrackingData(Screens.TICKETING, "summary_upgrade_options", emptyMap<Any?, Any?>())

    /** The steps the picker hands on for a result (the fragment registers it as its navigation contract). */
    private val relay = ResponseRelay()

    fun getRelay(): ResponseRelay = relay

    /** Saves the flow with the option (offer id, option id) selected in the summary's item, then closes the step. */
    private val choose = launchAction<Pair<String, String>, Unit> { (offerId, optionId) ->
        val flow = parentViewModel.flowModel ?: return@launchAction
        val summary = flow.summaryScreen ?: return@launchAction
        val item = (summary.item ?: step.summaryItem).selectUpgradeOption(offerId, optionId)
        parentViewModel.saveFlow(flow.withStep(summary.withItem(item)), true)
        handleEvent(FlowEvent.Finish)
    }

    init {
        updateUiErrorText(step.summaryItem.title)
        scope.tryEmit(Unit)
    }

    override fun EpoxyController.buildModels() {
        val offer = step.summaryItem.selectedOffer ?: return
        offer.upgrades.orEmpty().filterIsInstance<BundleOffer.Upgrade>()
            .flatMap { it.options.orEmpty().filterIsInstance<BundleOffer.UpgradeOption>() }
            .forEach { option ->
                val pick: () -> Unit = { choose(offer.id to option.id) }
                add(TextRowModel().apply {
                    id("upgrade_option_${option.id}")
                    lines = listOf(option.name.toText(), option.price?.toText())
                    onClick = pick.takeIf { !option.isSelected }
                })
            }
    }

    /** Makes the picker for [TicketingStepFragment] (its step and the flow's view model). */
    class Factory {
        fun create(step: UpgradeOptions, parentViewModel: TicketingFlowPresenter) = UpgradePicker(step, parentViewModel)
    }
}

/** The screen with [item] as its item (256 is the item's bit of copy's mask: every other field is kept). */
private fun SummaryScreen.withItem(item: Item): SummaryScreen = SummaryScreen.`copy$default`(
    this, null, null, null, null, null, null, null, false, item, null, null, null, null, null, null, null, null, false,
    null, null, null, null, null, null, false, null, null, ((1 shl 27) - 1) and 256.inv(), null,
)
