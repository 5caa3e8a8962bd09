@file:JvmName("ControllerForms")

package controller

import app.device.EventSink
import app.flow5.FlowHelpers
import app.fragment.FragmentParcelable
import app.fragment.RideStepFragmentable

/** Ends [step] with [result] where there is one. */
fun EventSink.finishStep(step: RideStepFragmentable, result: Any?) = FlowHelpers.sendOptionalResult(this, step, result)

/** Opens the next [step] of the flow. */
fun EventSink.navigateTo(step: FragmentParcelable) = FlowHelpers.sendSteps(this, step)

/** Opens [url]. */
fun EventSink.openUrl(url: String) = FlowHelpers.openUrl(this, url)
