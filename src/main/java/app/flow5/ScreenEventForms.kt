@file:JvmName("ScreenEventForms")

package app.flow5

import app.datepicker.SelectionOption
import app.device.EventSink
import app.fragment.FragmentParcelable
import app.ticketing.Text

/** A dialog that asks to confirm: [positive] runs on [positiveText], [negativeText] only closes it. */
fun EventSink.showConfirmDialog(
    title: Text,
    message: Text,
    positiveText: Text,
    negativeText: Text,
    positive: () -> Unit,
) = FlowHelpers.showDialog(this, title, message, positiveText, negativeText, positive, {})

/** A bottom sheet to pick one of [items]. */
fun EventSink.showSelectionSheet(items: List<SelectionOption.Item>) =
    dispatchEvent { ViewEvent.ShowSelectionSheet(items) }

/** Opens [steps] as a new flow over the screen. */
fun EventSink.startFlow(steps: Array<out FragmentParcelable>) =
    dispatchEvent { ViewEvent.StartFlow(*steps) }

/** Shows [step] next in the screen's flow. */
fun EventSink.navigateTo(step: FragmentParcelable) = handleEvent(FlowEvent.StepEvent(step))
