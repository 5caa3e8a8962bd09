/*
 * A ticketing flow step whose view model is an UpgradePicker, built by an injected factory from
 * the step argument and the flow view model. The fragment registers the picker's relay and reports
 * EmptyIntent as its back-stack policy.
 */
package ticketing2

import app.device.EmptyIntent
import app.fragment.FragmentParcelable
import app.pushnotifications.UpgradeOptions
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import at.mobility.ticketing_flow.TicketingFlowFragmentKt.getTicketingFlowViewModel
import javax.inject.Inject

class TicketingStepFragment : BaseStepFragment()
{

    /**
     * Read lazily because arguments must be set before first access. A missing argument throws on
     * the non-null assertion.
     */
    private val item by lazy {
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!!
    }

    @Inject
    lateinit var viewModelFactory: UpgradePicker.Factory


    private val model by assistedViewModels<UpgradePicker> {
        viewModelFactory.create(
            item as UpgradeOptions,
            getTicketingFlowViewModel(this)
        )
    }

    init {
        viewModelContracts {
            registerRelay { viewModel.getRelay() }
        }
    }

    override fun getBackStackPolicy() = EmptyIntent



    override val viewModel: UpgradePicker get() {
        return model
    }
}
