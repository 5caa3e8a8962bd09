/*
 * Shows a location step of the active ride. The LocationStep is read from the arguments and
 * passed, together with the fragment's ActiveRideScope, to the injected factory that builds an
 * ActiveRideScooterStep view model. The view model's actionsState is registered as the stack
 * navigator at construction and read only when the contract calls for it.
 */
package app.valvira

import activeride.ActiveRideScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EmptyIntent
import app.ride.steps.LocationStep
import app.ui.result.PermissionFlow
import app.ui.result.viewModelContracts
import javax.inject.Inject

class StepFragment : HiltContextFragment() {

    init { viewModelContracts { registerContracts() } }

    @Inject
    lateinit var viewModelFactory: ActiveRideScooterStep.Factory

    private val flowStep: LocationStep by lazy {
        // Lazy, so the arguments are read on first use inside createViewModel; the !! throws if
        // the bundle holds no step under this key.
        requireArguments().getParcelable("KEY_FLOW_STEP")!!
    }

    private val viewModel: ActiveRideScooterStep by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * modelClass is ignored; the cast holds only because viewModel is declared as
                 * ActiveRideScooterStep.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    createViewModel(extras) as T
            }
        },
    )

    override val preferences: ActiveRideScooterStep get() = viewModel


    override val currentRoute get() = EmptyIntent

    private fun PermissionFlow.registerContracts() {
        registerStackNavigator { navigation }
    }

    private val navigation
        get() = preferences.actionsState

    private fun createViewModel(extras: CreationExtras) =
        viewModelFactory.create(
            flowStep = flowStep,
            activeRideScope = ActiveRideScope.of(this),
        )
}
