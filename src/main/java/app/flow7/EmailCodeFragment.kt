/*
 * Hosts the email code screen and builds its view model from the injected factory, the flow step
 * read from the arguments, and an item source that step creates.
 */
package app.flow7

import app.device.EmptyIntent
import app.device.EventFlowSource
import app.fragment.FragmentParcelable
import at.mobility.core.assistedViewModels
import javax.inject.Inject

class EmailCodeFragment : LambdaInjectedFragment<EventFlowSource, EmailCodeViewModel>() {

    @Inject
    lateinit var viewModelFactory: EmailCodeViewModel.Factory

    val step: ScreenComponent by lazy {
        // Throws if the key is absent or holds another type.
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as ScreenComponent
    }
    override val viewModel: EmailCodeViewModel by assistedViewModels {
        viewModelFactory.create(step, step.createItemSource(this))
    }

    override val currentRoute: EmptyIntent
        get() = EmptyIntent
}
