package ticketing.summary

import androidx.fragment.app.Fragment
import app.flow.ui.FlowStepFragment
import app.flow.ui.PaymentFlowStep
import app.payment2.CreateCreditCard
import app.tracking.Screens
import app.tracking.TrackingData
import at.mobility.ui.widget.FlowSequenceFragmentKt
import createCreditCard.PaymentOptionsScreen
import kotlinx.parcelize.Parcelize
import payment.PaymentOption
import payment2.PaymentValidity

/**
 * The summary's step that adds a payment option the booking can be paid with (its payment prerequisite while the user
 * has none to use): the payment flow's choice of the kind of option to add (card, debit card, and with [allowsSelection]
 * the membership), then that option's screen, with the summary's payment [validity]. [copySelectedPayment] is the kind
 * of the summary's selected method, which the new one takes over: a card's screen lets it become the default.
 */
@Parcelize
data class CreatePaymentStep(
    val validity: PaymentValidity?,
    val allowsSelection: Boolean = false,
    val copySelectedPayment: PaymentOption.PaymentOptionType? = null,
) : PaymentFlowStep {

    override fun getFlowNavigator(): TrackingData =
        TrackingData(Screens.INSTANCE.flowSummaryAddPaymentIntro, "ticket", emptyMap<Any?, Any?>())

    override fun isB2bEnabled(): Boolean = allowsSelection

    override fun getPaymentSelection(): PaymentOptionsScreen =
        CreateCreditCard(validity, null, copySelectedPayment == null || copySelectedPayment == PaymentOption.PaymentOptionType.CREDIT_CARD, allowsSelection)

    override fun getPaymentInfo(): PaymentValidity? = validity

    override fun getFragment(): Fragment = FlowSequenceFragmentKt.withFlowStep(FlowStepFragment(), this)
}
