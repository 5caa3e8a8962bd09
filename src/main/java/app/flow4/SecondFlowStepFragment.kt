/*
 * Hosts a step screen that builds a DeletionConfirmStep view model from a DefaultScreenRoute
 * stored in its arguments. The route is read lazily, and the injected factory runs only when the
 * view model is first needed. The fragment always reports the fixed EmptyIntent as its current
 * route.
 */
package app.flow4

import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.settings.flows.DefaultScreenRoute
import javax.inject.Inject

class SecondFlowStepFragment : ContextAwareRouteFragmentBase<EventFlowSource, DeletionConfirmStep>() {
    val step: DefaultScreenRoute by lazy {
        // Fails with an exception if the argument is absent or has another parcelable type.
        requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as DefaultScreenRoute
    }

    /**
     * Read inside the factory producer, so it must be injected before viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: DeletionConfirmStep.DeletionConfirmStepFactory

    // The view model is built by the injected assisted factory from the flow step argument
    override val viewModel: DeletionConfirmStep by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(step) as T
            }
        }
    )

    val internalState: DeletionConfirmStep
        get() = viewModel

    /**
     * Stays constant whatever step was passed in.
     */
    override val currentRoute: EmptyIntent
        get() = EmptyIntent
}
