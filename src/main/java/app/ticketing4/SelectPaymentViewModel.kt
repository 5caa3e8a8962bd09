package app.ticketing4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.fragment.ResponseRelay
import app.payment.repo.PaymentOptions
import app.resources2.StringResourceIds
import app.ticketing.resourceText
import app.ticketing.screens.SummaryScreen
import app.ticketing.toText
import app.tracking.Screens
import app.tracking.TrackingData
import at.mobility.ticketing_flow.TicketingFlowPresenter
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.launch
import payment.CCPaymentOption
import payment.PaymentOption
import payment2.PaymentValidity
import ui.TextRowModel

/**
 * The summary's payment picker ([app.pushnotifications.SelectPaymentOption], shown by [TicketingFlowFragment]): the
 * user's payment options that can pay, each a row; the one the summary's payment names ([setSelectedOption], which
 * follows the flow) is the chosen one. Choosing another saves the flow with it as the summary's payment (its
 * fallback instead where [fallbackAllowed] and the payment requires a fallback) and closes the step. A card that
 * expires before the [budget]'s date can't be chosen: its row shows the budget's message.
 */
class SelectPaymentViewModel(
    private val paymentOptions: PaymentOptions,
    private val parentViewModel: TicketingFlowPresenter,
    initialSelectedOption: SummaryScreen.PaymentInfo,
    private val fallbackAllowed: Boolean,
    private val budget: PaymentValidity?,
) : BaseScreenViewModel() {

    override val trackingContext = TrackingData(Screens.TICKETING, "summary_payment", emptyMap<Any?, Any?>())

    /** The steps the picker hands on for a result (the fragment registers it as its navigation contract). */
    val fallbackRefreshFlow = ResponseRelay()

    private var selectedOption: SummaryScreen.PaymentInfo = initialSelectedOption

    /** The user's options that can pay; null while they load. */
    private var options: List<PaymentOption>? = null

    /** Saves the flow with [PaymentOption] as the summary's payment, then closes the step; a failed save shows the error's screen. */
    private val choose = launchAction<PaymentOption, Unit> { option ->
        val flow = parentViewModel.flowModel ?: return@launchAction
        val summary = flow.summaryScreen ?: return@launchAction
        val info = option.toPaymentOptionInfo()
        val payment = selectedOption.let {
            if (fallbackAllowed && it.fallbackRequired) it.copy(it.fallbackRequired, false, it.alternatives, it.subtitle, it.primary, info, it.paymentOptionsUrl, it.messages)
            else it.copy(it.fallbackRequired, false, it.alternatives, it.subtitle, info, it.fallback, it.paymentOptionsUrl, it.messages)
        }
        parentViewModel.saveFlow(flow.withStep(summary.withPayment(payment)), true)
        handleEvent(FlowEvent.Finish)
    }

    init {
        updateUiErrorText(resourceText(StringResourceIds.ticketing_flow_summary_payment_option_header))
        viewModelScope.launch {
            // The options as they stand on the server (one added since the last read among them)
            options = try {
                paymentOptions.paymentOptionsSingle(true, true) as List<PaymentOption>
            } catch (e: Exception) {
                showError(e)
                emptyList()
            }
            scope.tryEmit(Unit)
        }
    }

    /** The option the flow's summary now names (the flow came back from the server): it is the chosen one. */
    fun setSelectedOption(option: SummaryScreen.PaymentInfo) {
        selectedOption = option
        scope.tryEmit(Unit)
    }

    override fun EpoxyController.buildModels() {
        val chosen = (if (fallbackAllowed && selectedOption.fallbackRequired) selectedOption.fallback else selectedOption.primary)?.id
        options?.forEach { option ->
            val expiresTooSoon = option.expiresBefore(budget)
            val pick: () -> Unit = { choose(option) }
            add(TextRowModel().apply {
                id("payment_option_${option.id}")
                lines = listOf(option.title.toText(), budget?.errorMessage?.toText()?.takeIf { expiresTooSoon })
                onClick = pick.takeIf { option.id != chosen && !expiresTooSoon }
            })
        }
    }

    /** Makes the picker's view model with what [TicketingFlowFragment] sets on it first (the same instance each time). */
    class Factory(private val paymentOptions: PaymentOptions) : ViewModelProvider.Factory {
        lateinit var parentViewModel: TicketingFlowPresenter
        var initialSelectedOption: SummaryScreen.PaymentInfo? = null
        var fallbackAllowed: Boolean = false
        var budget: PaymentValidity? = null

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SelectPaymentViewModel(paymentOptions, parentViewModel, requireNotNull(initialSelectedOption), fallbackAllowed, budget) as T
    }
}

/** The option as the summary's payment names it: its id, kind, card expiry and title. */
private fun PaymentOption.toPaymentOptionInfo(): SummaryScreen.PaymentOptionInfo {
    val card = (this as? CCPaymentOption)?.creditCard
    val type = if (this is CCPaymentOption) PaymentOption.PaymentOptionType.CREDIT_CARD else null
    return SummaryScreen.PaymentOptionInfo(id, type, null, title.toText(), null, card?.expiry, null, null)
}

/** Whether the option is a card that expires before the date [budget] asks for. */
private fun PaymentOption.expiresBefore(budget: PaymentValidity?): Boolean {
    val min = budget?.minExpirationDate?.expiryDate ?: return false
    val expiry = (this as? CCPaymentOption)?.creditCard?.expiry?.expiryDate ?: return false
    return expiry.isBefore(min)
}

/** The screen with [payment] as its payment block (2048 is the payment's bit of copy's mask: every other field is kept). */
private fun SummaryScreen.withPayment(payment: SummaryScreen.PaymentInfo): SummaryScreen = SummaryScreen.`copy$default`(
    this, null, null, null, null, null, null, null, false, null, null, null, payment, null, null, null, null, null, false,
    null, null, null, null, null, null, false, null, null, ((1 shl 27) - 1) and 2048.inv(), null,
)
