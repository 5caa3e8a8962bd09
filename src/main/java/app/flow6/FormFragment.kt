/*
 * Shows a form step whose EmailPresenter is built from the EmailRoute in the fragment arguments
 * and that route's delegate for this fragment. Keyboard screen actions are handled here, and every
 * other event goes to the base class.
 */
package app.flow6

import app.device.ActiveRideSource
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.util.KeyboardVisibilityDetector
import app.fragment.FragmentParcelable
import app.flow7.ScreenAction
import app.payment.route.EmailRoute
import at.mobility.core.assistedViewModels
import at.mobility.ui.widget.findFragmentHost
import javax.inject.Inject

class FormFragment : CompanyFragment<EventFlowSource, EmailPresenter>() {

    @Inject
    internal lateinit var viewModelFactory: EmailPresenter.Factory

    private val step: FragmentParcelable by lazy { requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! }
    /**
     * Casts on each access, so a step that is not an EmailRoute throws when the view model is
     * first created.
     */
    private val markup: EmailRoute
        get() = step as EmailRoute

    override val viewModel: EmailPresenter by assistedViewModels {
        viewModelFactory.create(markup, markup.getDelegate(this@FormFragment))
    }

    override val currentRoute: EmptyIntent
        get() = EmptyIntent

    override fun onEvent(event: ActiveRideSource) {
        if (event is ScreenAction) {
            when (event) {
                // The token comes from the binding root, so it is null when no binding exists.
                ScreenAction.HideKeyboard.INSTANCE ->
                    KeyboardVisibilityDetector.hideKeyboardFor(requireContext(), binding?.root?.windowToken)

                is ScreenAction.KeyboardVisibility -> when (event.visible) {
                    true ->
                        findFragmentHost()

                    else ->
                        findFragmentHost()
                }
            }
        } else {
            super.onEvent(event)
        }
    }
}
