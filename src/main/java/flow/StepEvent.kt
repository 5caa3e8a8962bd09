package flow

import app.flow5.FlowEvent

/** The events a step sends its host to leave: [Finish] ends the step's flow as done, [Cancel] leaves the step. */
object StepEvent {
    val Finish: FlowEvent get() = FlowEvent.Finish
    val Cancel: FlowEvent get() = FlowEvent.CancelStep
}
