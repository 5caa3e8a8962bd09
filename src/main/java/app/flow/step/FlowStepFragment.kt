/*
 * Hosts a payment-options flow step. On first access to viewModel, the injected factory builds the
 * presenter from the step argument stored under "KEY_FLOW_STEP" and from partnerActionExecutor, so
 * injection and arguments must be in place by then. A missing argument throws at !!, and an
 * argument of another type fails the cast to PaymentOptionDetails.
 */
package app.flow.step

import androidx.fragment.app.viewModels
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.fragment.FragmentParcelable
import app.payment2.PaymentOptionDetails
import javax.inject.Inject

class FlowStepFragment :
    HiltFragment<EventFlowSource, PaymentOptionsPresenter>()
{
    override val viewModel: PaymentOptionsPresenter by viewModels(
        factoryProducer = AssistedFactoryProvider {
            viewModelFactory.create(flowStep, partnerActionExecutor)
        }
    )

    @Inject
    lateinit var viewModelFactory: PaymentOptionsPresenter.Factory

    val flowStep: PaymentOptionDetails by lazy {
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!!
            .let { it as PaymentOptionDetails }
    }

    override val currentRoute: EmptyIntent
        get() = EmptyIntent
}
