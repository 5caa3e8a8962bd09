/*
 * Hosts one step of a flow by turning a parcelable step argument into a DeleteAccountStep view
 * model. The argument is read lazily, and the injected factory turns it into the view model the
 * first time viewModel is accessed. Injection must therefore finish before that access.
 */
package app.flow4

import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.settings.flows.OriginFlow
import javax.inject.Inject

class FlowStepFragment : ContextAwareFragmentBase<EventFlowSource, DeleteAccountStep>() {
    val step: OriginFlow by lazy {
        // Throws if the argument is missing or is not an OriginFlow.
        requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as OriginFlow
    }

    @Inject
    lateinit var viewModelFactory: DeleteAccountStep.DeleteAccountStepFactory

    // The view model is built by the injected assisted factory from the flow step argument
    override val viewModel: DeleteAccountStep by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * Ignores modelClass and extras, so the result depends only on the step argument.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(step) as T
            }
        }
    )

    /**
     * Returns the same instance as viewModel, so accessing it also triggers creation.
     */
    val internalState: DeleteAccountStep
        get() = viewModel

    override val currentRoute: EmptyIntent
        get() = EmptyIntent
}
