package at.mobility.ui.widget

import app.device.EventSink
import app.flow2.FlowStep
import app.flow5.ViewEvent
import app.fragment.FragmentParcelable

/**
 * Shows steps in a flow sheet for a view model ([sink]) and calls [onFinished] once the sheet is done. A view
 * model hears the sheet's finished result only through its screen: the screen listens on its fragment for
 * [requestKey] and calls [finish]; it also hands over the [creator] of the steps the sheet asks for next.
 */
class StepNavigator(private val sink: EventSink, private val onFinished: () -> Unit) {
    /** Makes the producer the sheet asks for further steps, set by the screen. */
    var creator: FlowStepProvider.FlowStepCreator? = null

    /** The key the sheet posts its FLOW_STEPS_FINISHED result under. */
    val requestKey: String
        get() = FlowStep.DEFAULT.name

    fun navigate(step: FragmentParcelable) =
        sink.handleEvent(ViewEvent.StartFlow(step, flowConfig = FlowStep.DEFAULT, flowListener = creator))

    /** The sheet is done: the view model goes on. */
    fun finish() = onFinished()
}

/** A [StepNavigator] for the view model [sink]; [onFinished] runs when a shown sheet is done. */
fun createStepNavigator(sink: EventSink, onFinished: () -> Unit): StepNavigator = StepNavigator(sink, onFinished)
