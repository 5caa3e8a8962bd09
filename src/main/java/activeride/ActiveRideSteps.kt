package activeride

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.device.ActiveRideSource
import app.flow5.FlowEvent

/**
 * The ride's container view model, as the active ride fragment (this step's parent) made it: its steps share
 * the one instance.
 */
fun Fragment.containerViewModelOf(): ActiveRideViewModel =
    ViewModelProvider(requireParentFragment())[ActiveRideViewModel::class.java]

/** The ride's container view model as the listener of its Bluetooth step (`app.ticketing.flow.TicketingFlowFragment`). */
fun Fragment.activeRideListener(): app.ticketing.flow.BluetoothPermissionScreen.BluetoothPermissionListener = containerViewModelOf()

/** The ride's container view model under the name its steps read it by (the last result a step handed back). */
val ActiveRideFragment.screenViewModel: ActiveRideViewModel
    get() = activeRideViewModel

/**
 * A ride step's flow [event]: a next step ([FlowEvent.StepEvent]) is stacked on the ride's container, the step's
 * end ([FlowEvent.Finish]) takes it off again; any other goes to [otherwise].
 */
fun Fragment.rideStepEvent(event: ActiveRideSource, otherwise: (ActiveRideSource) -> Unit) {
    val container = requireParentFragment() as ActiveRideFragment
    when (event) {
        is FlowEvent.StepEvent -> container.pushEntry(event.step, event.step.javaClass.name)
        is FlowEvent.Finish -> container.popBackStack()
        else -> otherwise(event)
    }
}
