/*
 * Exposes the best mobility budget payment option as a flow and turns session-expiry bus events
 * into long toasts. The constructor builds three flows from its collaborators, and paymentOptions
 * wraps the shared options stream in a cold flow that reduces each loaded list to at most one
 * option. The init block then starts a coroutine in viewModelScope, so listening on the RxBus
 * begins at construction and lasts as long as that scope.
 */
package app.account

import kotlinx.coroutines.flow.asSharedFlow
import android.widget.Toast
import app.events.SessionExpiredEvent as CancellationAction
import app.events.RxBus
import app.cache.LoadedResource
import app.flow2.FlowSettings
import app.flow5.BaseFlowFragment
import app.flow5.ViewEvent
import app.payment.repo.PaymentOptions
import app.flow.FlowProvider
import app.registration.RegistrationPrerequisite
import app.resources2.StringResourceIds
import app.session.UserSessionApi
import app.ticketing.resourceText
import app.tickets.flow.TicketsFlowProvider
import app.tracking.Analytics
import payment.B2BPaymentOption
import payment.PaymentOption
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class PaymentViewModel(
    val analytics: Analytics,
    val buildConfiguration: FlowSettings,
    badgeManager: TicketsFlowProvider,
    userDataSource: UserSessionApi,
    private val rxBus: RxBus,
    paymentOptionsDataSource: PaymentOptions,
    val flowProvider: FlowProvider,
    val registrationPrerequisite: RegistrationPrerequisite
) : BaseFlowFragment() {

    val userData = userDataSource.createRequest(true)
    val badgeState = badgeManager.filteredTickets
    /**
     * Cold: nothing is read from the shared options until a collector subscribes, and each
     * collection gets its own filter instance.
     */
    val paymentOptions: Flow<B2BPaymentOption?> = PaymentOptionsFlow(paymentOptionsDataSource.sharedOptions())

    init {
        observePaymentOptions()
    }


    private class PaymentOptionsFlow(
        private val source: Flow<LoadedResource<List<B2BPaymentOption>>>
    ) : Flow<B2BPaymentOption?> {
        override suspend fun collect(collector: FlowCollector<B2BPaymentOption?>) {
            source.collect(MobilityBudgetFilter(collector))
        }

        private class MobilityBudgetFilter(
            private val downstream: FlowCollector<B2BPaymentOption?>
        ) : FlowCollector<LoadedResource<List<B2BPaymentOption>>> {
            override suspend fun emit(value: LoadedResource<List<B2BPaymentOption>>) {
                // Keeps MOBILITY_BUDGET options, puts enabled ones first (sortedWith is stable, so
                // ties keep list order) and picks the first with a non-null availableMarkup.
                // Example: [A disabled with markup, B enabled without, C enabled with] sorts to
                // [B, C, A] and yields C.
                val best = value.value
                    ?.filterIsInstance<B2BPaymentOption>()
                    ?.filter { it.b2b.label == PaymentOption.PaymentOptionType.MOBILITY_BUDGET }
                    ?.sortedWith(Comparator(::compareBudgetFlags))
                    ?.firstOrNull { it.availableMarkup != null }

                // Emits null when the resource has no value or nothing matches, so collectors also
                // see the option go away.
                downstream.emit(best)
            }
        }

        private companion object {
            // Enabled options sort before disabled ones.
            private fun compareBudgetFlags(
                left: B2BPaymentOption,
                right: B2BPaymentOption,
            ): Int = right.isEnabled.compareTo(left.isEnabled)
        }

    }

    private fun observePaymentOptions(){
        viewModelScope.launch {
            rxBus.observe()
                .asSharedFlow()
                .filterIsInstance<CancellationAction>()
                .collect {
                    // Each CancellationAction on the bus produces one long toast with the
                    // authentication-failed logout message, and the filter drops every other event
                    // type.
                    sendEvent(ViewEvent.ShowToast(StringResourceIds.error_authentication_failed_logout_message.resourceText(), Toast.LENGTH_LONG))
                }
        }
    }
}
