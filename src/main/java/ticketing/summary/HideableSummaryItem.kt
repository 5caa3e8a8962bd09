package ticketing.summary

/**
 * A step of the summary's prerequisites that the summary may leave out: the flow's buildSummaryItems
 * (ticketing/flow/ui/PassengerSummaryItemsKt) drops it while [shouldHide] says so.
 */
interface HideableSummaryItem {
    fun shouldHide(summaryViewModel: SummaryScreenViewModel): Boolean
}
