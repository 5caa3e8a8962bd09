/*
 * Hosts one ticketing flow step taken from the fragment arguments. It builds the step's view model
 * with an active-ride listener once the step is finished, and with the ticketing flow view model
 * before that. It also binds view model events to result contracts, such as enabling Bluetooth.
 */
package app.ticketing.flow

import activeride.activeRideListener
import android.os.Parcelable
import app.device.EmptyIntent
import app.device.ToggleableHost
import app.ride.steps.ProcessingStep
import app.ui.contracts.registerResponse
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import at.mobility.ticketing_flow.getTicketingFlowViewModel
import bluetooth.lock.EnableBluetoothContract
import javax.inject.Inject

class TicketingFlowFragment() : ContextInjectedFragment() {
  @Inject lateinit var viewModelFactory: BluetoothPermissionScreen.Factory

  val flowStep: ProcessingStep by lazy {
    // Throws on first access unless the arguments hold a ProcessingStep under KEY_FLOW_STEP.
    requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as ProcessingStep
  }

  override val viewModel: BluetoothPermissionScreen by assistedViewModels {
    val liveListener = if (flowStep.isFinished) activeRideListener() else getTicketingFlowViewModel()
    viewModelFactory.create(liveListener, flowStep)
  }

  init {
    viewModelContracts {
      registerResponse { viewModel.bluetoothOnEvent }
      launchContractWithValue(EnableBluetoothContract(), Unit) { viewModel.permissionEvent }
    }
  }

  override val currentRoute get() = EmptyIntent

  override fun isActive(): Boolean = flowStep.isEnabled
}
