/*
 * Hosts one card-expiry flow step: the ExpirationIntro from the fragment arguments is passed to
 * the injected factory, which builds the view model.
 */
package app.flow3

import at.mobility.core.assistedViewModels
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.fragment.FragmentParcelable
import app.payment2.ExpirationIntro

class FlowStepFragment : InjectableFragment<EventFlowSource, CardExpiryViewModel>() {

    lateinit var factory: CardExpiryViewModel.Factory

    private val flowStep: ExpirationIntro by lazy {
        // Throws if the key is missing or holds another Parcelable type.
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP") !! as ExpirationIntro
    }
    /**
     * Reading viewModel before factory is assigned throws, since factory is lateinit.
     */
    override val viewModel: CardExpiryViewModel by assistedViewModels { factory.create(flowStep, partnerActionExecutor) }

    val preferences: CardExpiryViewModel
        get() = viewModel

    override val currentRoute =  EmptyIntent.instance

}
