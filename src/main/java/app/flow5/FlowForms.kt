package app.flow5

import app.device.ActiveRideSource
import app.device.EventSink
import app.fragment.FragmentParcelable
import app.fragment.RideStepFragmentable
import at.mobility.ui.widget.FlowStepProvider

/** Kotlin forms of [FlowHelpers]: the Kotlin screens call them on their event sink. */
fun EventSink.sendResult(step: RideStepFragmentable, result: Any) = FlowHelpers.sendResult(this, step, result)

fun EventSink.sendOptionalResult(step: RideStepFragmentable, result: Any?) = FlowHelpers.sendOptionalResult(this, step, result)

fun EventSink.sendSteps(vararg steps: FragmentParcelable) = FlowHelpers.sendSteps(this, *steps)

fun EventSink.showStepsWidget(vararg steps: FragmentParcelable, flowStepCreator: FlowStepProvider.FlowStepCreator? = null) =
    FlowHelpers.showStepsWidget(this, arrayOf(*steps), flowStepCreator)

fun EventSink.openUrl(url: String) = FlowHelpers.openUrl(this, url)

fun EventSink.sendActions(actions: List<*>) = FlowHelpers.sendActions(this, actions)

fun EventSink.sendEvent(event: ActiveRideSource) = handleEvent(event)

/** Shows [step] next in the flow, as the redeem form shows a voucher's info screen. */
fun EventSink.showStep(step: FragmentParcelable) = FlowHelpers.sendSteps(this, step)

/** Ends [step] with [result] where there is one; the step finishes either way. */
fun EventSink.finishStep(step: RideStepFragmentable, result: Any?) = FlowHelpers.sendOptionalResult(this, step, result)

/** [showStepsWidget] under the name the settings menu calls it by. */
fun EventSink.showSteps(vararg steps: FragmentParcelable) = FlowHelpers.showStepsWidget(this, arrayOf(*steps), null)

/** [sendSteps] with the [sink] passed first, as the SMS-code step calls it. */
@JvmName("sendStepsOf")
fun sendSteps(sink: EventSink, vararg steps: FragmentParcelable) = FlowHelpers.sendSteps(sink, *steps)

/** [sendResult] with the [sink] passed first, as the SMS-code step calls it. */
@JvmName("sendResultOf")
fun sendResult(sink: EventSink, step: RideStepFragmentable, result: Any) = FlowHelpers.sendResult(sink, step, result)

/** [showStepsWidget] under the name the help step opens the door scanner by. */
fun EventSink.showStepsWidgetDefaults(vararg steps: FragmentParcelable) = FlowHelpers.showStepsWidget(this, arrayOf(*steps), null)

/** The app's screens and steps ([app.navigation.FlowProvider]) under the package the help step imports them from. */
typealias FlowProvider = app.navigation.FlowProvider

/** [partner.PartnerActionExecutor] under the package the help step imports it from. */
typealias PartnerActionExecutor = partner.PartnerActionExecutor

/** The tracking data of a sheet step, under the name the help step gives its tracking context. */
typealias SheetState = app.tracking.TrackingData
