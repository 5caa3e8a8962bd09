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
import payment2.PaymentValidity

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

/** The summary's payment block, as the payment step reads it. */
val SummaryScreen.payment: SummaryScreen.PaymentInfo?
    get() = paymentInfo

/** The payment's validity rule (the earliest expiry a card may have), as the payment step hands it on. */
val SummaryScreen.validity: PaymentValidity?
    get() = paymentValidity

/** The method the booking is paid with (the block's primary option). */
val SummaryScreen.PaymentInfo.selectedMethod: SummaryScreen.PaymentOptionInfo?
    get() = primary

/** The method that stands in when the selected one can't pay (the block's fallback option). */
val SummaryScreen.PaymentInfo.defaultMethod: SummaryScreen.PaymentOptionInfo?
    get() = fallback

/** Whether the user may choose among their payment methods (the block names alternatives). */
val SummaryScreen.PaymentInfo.allowsSelection: Boolean
    get() = alternatives

/** Whether the payment failed, so another method has to pay. */
val SummaryScreen.PaymentInfo.requiresNewMethod: Boolean
    get() = failed

/** Whether the block names a method of the user's (selected or fallback). */
val SummaryScreen.PaymentInfo.hasStoredMethods: Boolean
    get() = primary != null || fallback != null

/** The payment picker step with its defaults (no fallback to set), as the payment step creates it. */
fun SelectPaymentOption(paymentInfo: SummaryScreen.PaymentInfo, paymentValidity: PaymentValidity?, setAsFallback: Boolean = false) =
    app.pushnotifications.SelectPaymentOption(paymentInfo, paymentValidity, setAsFallback)
