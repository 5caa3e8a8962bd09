package app.assisted

import androidx.fragment.app.viewModels
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.flow.step.AssistedFactoryProvider
import app.partner.PartnerActionExecutor
import javax.inject.Inject

/**
 * The payment options list (DefaultScreen's fragment). Its view model comes from the injected
 * assisted factory, with the fragment's own action view model as the partner action executor.
 */
internal class AssistedViewModelFragment :
    BaseInjectedFragment<EventFlowSource, PaymentOptionsScreen>() {

    @Inject
    lateinit var viewModelFactory: PaymentOptionsScreen.Factory

    override val viewModel: PaymentOptionsScreen by viewModels(
        factoryProducer = AssistedFactoryProvider {
            viewModelFactory(getViewModelFrom() as PartnerActionExecutor)
        }
    )

    override val currentRoute: EmptyIntent
        get() = EmptyIntent
}
