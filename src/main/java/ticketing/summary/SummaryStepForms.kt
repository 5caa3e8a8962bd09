package ticketing.summary

import app.device.ActiveRideSource
import app.device.util.collect
import app.flow5.BaseFlowFragment
import app.product.BundleOffer
import app.product.PassengersInfo
import app.product.Traveller
import app.ticketing.screens.SummaryScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The names the summary's steps (SummarySubFlowFactory) read their view models by.

/** The flow events a step's view model sends to the step's navigator (the queue its handleEvent fills). */
val BaseFlowFragment.navigationEvents: Flow<ActiveRideSource>
    get() = flow { eventQueue.collect { emit(it) } }

/** Whether the step may be dismissed without asking: the view model allows going back ([BaseFlowFragment.isBackAllowed]). */
fun BaseFlowFragment.canDismiss(): Boolean = isBackAllowed()

/** The summary's selected offer, whose details (its products) the offer details step shows. */
val SummaryScreen.bundleDetails: BundleOffer?
    get() = itemContent

/** The offer's products, as the offer details step lists them. */
val BundleOffer.items: List<*>?
    get() = products

/** The summary's profile: its travellers, among whom the user travels. */
val SummaryScreen.profile: PassengersInfo
    get() = passengersInfo

/** The travellers the summary shows (its default passengers). */
val PassengersInfo.data: PassengersInfo.PassengersDefault?
    get() = defaultPassengersDisplay

/** The traveller whose name the name step edits: the first one who may be named. */
val PassengersInfo.PassengersDefault.name: Traveller?
    get() = findFirstEligibleTraveller()
