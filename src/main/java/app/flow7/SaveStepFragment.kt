/*
 * Hosts a screen whose view model is an EmailInputStep built from the flow step in the arguments,
 * a save title, and a delegate that the step creates for this fragment. It also handles screen
 * actions: it hides the keyboard on request and adjusts the layout on any keyboard visibility
 * change. Other events go to the base class.
 */
package app.flow7

import app.device.ActiveRideSource
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.util.hideKeyboard
import app.fragment.FragmentParcelable
import app.resources2.StringResourceIds
import app.ticketing.Text
import at.mobility.core.assistedViewModels
import at.mobility.ui.widget.adjustForKeyboard
import javax.inject.Inject

class SaveStepFragment : ActivityInjectedFragment<EventFlowSource, EmailInputStep>() {
    @Inject
    lateinit var viewModelFactory: EmailInputStep.EmailInputStepFactory

    val step: ContainerScreen by lazy {
        // Throws if the key is missing or does not hold a ContainerScreen.
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as ContainerScreen
    }
    override val viewModel: EmailInputStep by assistedViewModels {
        val title = Text.ResourceTitle(StringResourceIds.action_save)
        viewModelFactory.create(step, title, step.createDelegate(this))
    }

    override val currentRoute: EmptyIntent
        get() = EmptyIntent

    override fun onEvent(event: ActiveRideSource) {
        when (event) {
            is ScreenAction -> when (event) {
                is ScreenAction.HideKeyboard -> {
                    // Does nothing when the binding is null.
                    binding?.root?.hideKeyboard()
                }
                is ScreenAction.KeyboardVisibility -> {
                    // Both visibility states trigger the same adjustment.
                    if (event.visible) {
                        adjustForKeyboard()
                    } else {
                        adjustForKeyboard()
                    }
                }
            }
            else -> super.onEvent(event)
        }
    }
}
