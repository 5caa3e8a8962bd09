package welroVia

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import app.flow5.BaseFlowFragment
import app.device.ActiveRideSource
import app.device.EventSink
import app.passenger.PassengerFlows
import app.product.PassengerExtrasOption
import extras.ExtrasSelection

/**
 * The extras picker's view model: the bikes and pets taken (its [state], from the step's data), handed back as the
 * step's result ([ExtrasSelection]) when the user confirms.
 */
class PassengerItemsViewModel(savedStateHandle: SavedStateHandle) : BaseFlowFragment() {

    /** The step shown (under "KEY_FLOW_STEP" in the fragment's arguments). */
    val flowStep = requireNotNull(savedStateHandle.get<PassengerFlows.PickExtras>("KEY_FLOW_STEP"))

    private val initial = flowStep.data.let { data -> ExtrasSelection(data.allowedOptions.map { PassengerExtrasOption(it.value) }.toSet(), data.bikes, data.pets) }

    var state: ExtrasSelection by mutableStateOf(initial)
        private set

    fun updateState(state: ExtrasSelection) {
        this.state = state
    }

    /** Whether the counts were changed (leaving then asks first). */
    override fun isBackAllowed(): Boolean = state != initial
}

/** Hands a queued event of the view model (a flow event) to the step's sink. */
fun EventSink.handleEvent(event: Any?) = handleEvent(event as ActiveRideSource)
