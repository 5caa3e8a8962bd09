/*
 * Fragment for one support flow step that creates its SupportController through an injected
 * assisted factory. It reads the step argument from its bundle under "KEY_FLOW_STEP" and stores
 * the controller in its own ViewModelStore.
 */
package app.support2

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.fragment.FragmentParcelable
import javax.inject.Inject
import support.ui.SupportDataFragmentHolder

class FlowStepFragment : HiltFragment<EventFlowSource, SupportController>() {
    @Inject
    lateinit var factory: SupportController.SupportControllerFactory
    /**
     * Lazy, so the argument is read on first use; throws if it is missing.
     */
    private val stepArg: FragmentParcelable by lazy {
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!!
    }
    /**
     * The fragment itself, so the controller is scoped to this fragment's store.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    override val viewModel: SupportController by createViewModelLazy(
        viewModelClass = SupportController::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }) {
        // Builds the controller through the injected factory, whatever class is requested
        object : ViewModelProvider.Factory {
            /**
             * Ignores the requested class; the cast throws if the step argument is not a
             * SupportDataFragmentHolder.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                factory.create((stepArg as SupportDataFragmentHolder).supportData, partnerActionExecutor) as T
        }
    }

    /**
     * Always the same EmptyIntent.
     */
    override val currentRoute: EmptyIntent
        get() = EmptyIntent
}
