/*
 * Hosts one payment flow step. It reads the step from its arguments, builds a
 * PaymentOptionsController for that step through the injected factory, and registers the
 * controller's visibility as the default contract provider. The view model is created on first
 * read, so the arguments and the factory field must be set before then.
 */
package app.flow.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.fragment.FragmentParcelable
import app.ui.result.PermissionFlow
import app.ui.result.viewModelContracts
import javax.inject.Inject

class FlowStepFragment : HiltBaseFragment<EventFlowSource, PaymentOptionsController>() {
    @Inject
    lateinit var viewModelFactory: PaymentOptionsController.Factory

    private val flowStep by lazy {
        // Throws if the fragment has no arguments or the key is absent.
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!!
    }

    override val viewModel: PaymentOptionsController by viewModels(
        factoryProducer = {
            // Builds the view model through the injected factory for the current flow step.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    // Ignores modelClass and extras, so the cast holds only when a
                    // PaymentOptionsController is requested.
                    return createViewModel(extras) as T
                }
            }
        }
    )

    init {
        // The lambda passed below defers reading viewModel until the contract calls it.
        viewModelContracts(::configureViewModelContracts)
    }

    private fun getStepStore() = viewModel.visibility
    /**
     * Throws ClassCastException if the stored parcelable is not a PaymentFlowStep.
     */
    private fun getFlowStep() = flowStep as PaymentFlowStep

    private fun configureViewModelContracts(contract: PermissionFlow) {
        contract.registerDefaultContract(
            viewModelContractProvider = { getStepStore() },
        )
    }

    private fun createViewModel(extras: CreationExtras): PaymentOptionsController {
        return viewModelFactory.create(getFlowStep())
    }

    override val currentRoute: EmptyIntent get() = EmptyIntent
}
