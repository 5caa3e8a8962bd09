@file:JvmName("RoutingFlowForms")

package app.flow5

import action.Action
import app.device.ActiveRideSource
import app.device.EventSink
import app.model2.StashedFlowModel
import app.stash.StashedFlowLauncher

/** [FlowEvent.ActionEvent] under the name and argument the routing home builds it by. */
fun ActionEvent(action: Action): FlowEvent.ActionEvent = FlowEvent.ActionEvent(action)

/** Where a back press takes a step's host: [close] ends the whole flow. */
class BackNavigation private constructor(val event: ActiveRideSource) {
    companion object {
        fun close() = BackNavigation(FlowEvent.Finish.INSTANCE)
    }
}

/** Resumes the stashed flows of [model] (one at once, several as a choice sent to [eventDispatcher]). */
fun StashedFlowLauncher.sendSteps(model: StashedFlowModel, eventDispatcher: EventSink) =
    FlowHelpers.showStashedFlows(this, model, eventDispatcher)
