/*
 * Shows one tutorial step taken from the fragment arguments and builds its TutorialPageController
 * through the injected assisted factory.
 */
package app.flow.fragment

import at.mobility.core.assistedViewModels
import app.device.EmptyIntent
import app.device.EventFlowSource
import javax.inject.Inject

/**
 * fragment for a flow step
 */
class FlowStepFragment : HiltTutorialFragment<EventFlowSource, TutorialPageController>() {
    @Inject
    lateinit var controllerFactory: TutorialPageController.ControllerFactory

    /**
     * Reads the step only on first use. A missing "KEY_FLOW_STEP" argument fails at the `!!`.
     */
    val flowStep: TutorialStep by lazy { requireArguments().getParcelable<TutorialStep>("KEY_FLOW_STEP")!! }

    override val viewModel: TutorialPageController by assistedViewModels { controllerFactory.create(flowStep) }

    override val currentRoute: EmptyIntent get() = EmptyIntent.instance
}
