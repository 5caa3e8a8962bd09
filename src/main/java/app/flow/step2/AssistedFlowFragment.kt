/*
 * Hosts the screen for a single ToggleFlow step, read from the fragment arguments. Its
 * PermissionSettingsFragment view model is built by the injected factory, and its response relay
 * is registered for permission results.
 */
package app.flow.step2

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.settings.flows.ToggleFlow as FlowStep
import app.settings.flows.ToggleFlow
import app.ui.result.viewModelContracts
import javax.inject.Inject

class AssistedFlowFragment :
    InjectableFragment<EventFlowSource, PermissionSettingsFragment>() {

    override val currentRoute: EmptyIntent
        get() = EmptyIntent.instance

    /**
     * Read lazily from the "KEY_FLOW_STEP" argument; the !! throws if that argument is absent.
     */
    val dependencies: ToggleFlow by lazy {
        requireArguments().getParcelable<FlowStep>("KEY_FLOW_STEP")!!
    }

    override val viewModel: PermissionSettingsFragment by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * Ignores modelClass and always returns the factory's instance, so the unchecked
                 * cast holds only for this view model type.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    return createViewModel(extras) as T
                }
            }
        }
    )

    /**
     * Must be injected before viewModel is first read, because createViewModel uses it.
     */
    @Inject
    lateinit var factory: PermissionSettingsFragment.PermissionSettingsFragmentFactory

    init {
        viewModelContracts {
            // The lambda defers reading viewModel, so the view model is not created during
            // construction.
            registerAppPermissions { viewModel.responseRelay }
        }
    }

    private fun createViewModel(extras: CreationExtras): PermissionSettingsFragment =
        factory.create(dependencies)
}
