/*
 * Hosts a flow screen backed by a PartnerActionsViewModel that an assisted factory builds lazily
 * from the fragment arguments, the flow context and partnerActionExecutor.
 */
package ticketing.flow.screen

import at.mobility.core.assistedViewModels
import at.mobility.ticketing_flow.FlowContext
import at.mobility.ticketing_flow.flowContext

import app.ui.result.viewModelContracts

import javax.inject.Inject

import app.device.EmptyIntent
import mvi.MVIView

class FlowScreenFragment : InjectableFragment<MVIView, PartnerActionsViewModel>() {
    @Inject
    lateinit var viewModelFactory: PartnerActionsViewModel.Factory

    init {
        // Passing a lambda defers reading viewModel until the contract calls it.
        viewModelContracts {
            registerStackNavigator { viewModel.stepNavigator }
        }
    }

    override val viewModel: PartnerActionsViewModel by assistedViewModels {
        viewModelFactory.create(
            requireArguments().getParcelable("flow_screen_data_key")
                ?: throw IllegalArgumentException("flow_screen_data_key is not set"),
            getFlowContext(),
            partnerActionExecutor
        )
    }

    private fun getFlowContext(): FlowContext = flowContext()

    override fun initialIntent(): EmptyIntent = EmptyIntent
}
