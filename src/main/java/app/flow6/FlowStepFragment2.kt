/*
 * Shows one membership-creation step: the parcelable step from the arguments gives the view model
 * its route, and the login and verify flows are registered as relays.
 */
package app.flow6

import app.device.EmptyIntent
import app.device.EventFlowSource
import app.fragment.FragmentParcelable
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import javax.inject.Inject

class FlowStepFragment2 :
    SettingsFragment<EventFlowSource, MembershipCreateViewModel>() {

    @Inject lateinit var viewModelFactory: MembershipCreateViewModel.Factory

    /**
     * Read once, on first use; a missing KEY_FLOW_STEP value makes the double-bang throw.
     */
    val flowStep: FragmentParcelable by lazy {
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!!
    }

    override val currentRoute: EmptyIntent
        get() = EmptyIntent

    override val viewModel: MembershipCreateViewModel by assistedViewModels {
        viewModelFactory.create(
            route = flowStep.text,
            coordinator = coordinator,
        )
    }

    /**
     * Runs in the constructor, and each lambda reaches viewModel only when it is called.
     */
    init {
        viewModelContracts {
            registerRelay { viewModel.getLoginFlow() }
            registerRelay { viewModel.getVerifyFlow() }
        }
    }
}
