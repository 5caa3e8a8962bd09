/*
 * Shows a flow step screen whose MembershipController is built from the step in the fragment
 * arguments; its route is always EmptyIntent.
 */
package app.flow6

import app.device.EmptyIntent
import app.device.EventFlowSource
import app.fragment.FragmentParcelable
import app.payment.route.MarkupRoute
import at.mobility.core.assistedViewModels
import javax.inject.Inject

class FlowStepFragment : MembershipFragment<EventFlowSource, MembershipController>() {

    @Inject
    internal lateinit var viewModelFactory: MembershipController.Factory

    /**
     * Read lazily on first use, so arguments must be set by then; a missing entry makes the !!
     * throw.
     */
    private val step: FragmentParcelable by lazy { requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! }

    override val viewModel: MembershipController by assistedViewModels {
        viewModelFactory.create(step as MarkupRoute, partnerActionExecutor)
    }

    override val currentRoute: EventFlowSource
        get() = EmptyIntent
}
