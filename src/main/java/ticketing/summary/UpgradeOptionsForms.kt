package ticketing.summary

import app.product.Item
import app.ticketing.screens.SummaryScreen

// The names the summary's upgrade options step (SummarySubFlowFactory's OPTIONS_PICKER) reads.

/** The summary's item, whose selected offer's upgrade options the step offers. */
val SummaryScreen.bundleOptions: Item?
    get() = item

/** The upgrade options step of the flow [summaryPriceKey] over [bundleItem] (the Java step's flow id and item). */
fun UpgradeOptions(summaryPriceKey: String, bundleItem: Item): app.pushnotifications.UpgradeOptions =
    app.pushnotifications.UpgradeOptions(summaryPriceKey, bundleItem)
