@file:JvmName("FlowEventRouting")

package app.flow5

import androidx.fragment.app.Fragment
import app.datepicker.PickerItem
import app.datepicker.SelectionOption
import app.device.ActiveRideSource
import at.mobility.ui.widget.findSheetFragment
import at.mobility.ui.widget.findWidgetFragment

/**
 * The flow events a step sends to the sheet that shows it (the nearest [at.mobility.ui.widget.ResultHost], as
 * [map.sheet.MapSheetFragment.dispatchEvent] hands it Continue): Finish moves the flow on (its next step, or the
 * sheet closes done), Cancel closes the step (a sheet closes), new steps go first in the sheet's queue (a step's
 * Finish then moves on to them), a single step (also a step given as a host, the rental dates' time step) goes first and the flow moves on to it, a result goes back
 * under its key (or the step's request key). False when no sheet takes the event.
 */
fun Fragment.dispatchFlowEvent(event: ActiveRideSource): Boolean {
    val steps = when (event) {
        // new steps only go first in the queue: their sender's Finish (FlowHelpers.sendSteps), or a later one, moves on
        is FlowEvent.StepsEvent -> return findWidgetFragment()?.onSelectionChanged(event.steps.toList()) != null
        is FlowEvent.StepEvent -> listOf(event.step)
        is FlowEvent.AltStepEvent -> listOf(event.step)
        else -> null
    }
    when {
        steps != null -> findWidgetFragment()?.apply { onSelectionChanged(steps); onFlowBack() } ?: return false
        event is FlowEvent.Finish -> findSheetFragment()?.onFlowBack() ?: return false
        // Cancel (a step's Cancel, the header's X) closes the step in its host, as the location search's close does
        event is FlowEvent.CancelStep -> findSheetFragment()?.dismiss() ?: return false
        event is FlowEvent.ResultEvent -> {
            val key = event.key ?: arguments?.getString("KEY_REQUEST_KEY") ?: return false
            findSheetFragment()?.setResultValue(key, event.result) ?: return false
        }
        else -> return false
    }
    return true
}

/**
 * The flow events any host shows itself ([UiHost.onEvent]): steps that no sheet took open in a sheet of their
 * own, a list of choices ([FlowEvent.ActionListEvent], e.g. several recognize matches) is offered in the
 * choice sheet, and an action ([FlowEvent.ActionEvent], e.g. a route offer's "buy") runs through the host's partner
 * action executor, a question ([FlowEvent.ShowDialog]) in a dialog. False for the others.
 */
internal fun dispatchHostFlowEvent(host: UiHost, event: ActiveRideSource): Boolean {
    when (event) {
        is FlowEvent.StepsEvent -> UiHost.dispatchUiEvent(host, ViewEvent.StartFlow(*event.steps))
        is FlowEvent.StepEvent -> UiHost.dispatchUiEvent(host, ViewEvent.StartFlow(event.step))
        is FlowEvent.ActionListEvent -> UiHost.dispatchUiEvent(host, ViewEvent.ShowSelectionSheet(
            event.actions.filterIsInstance<PickerItem.Entry>().map { SelectionOption.Item(it.text, null, it.onClick, true, false) }
        ))
        is FlowEvent.ActionEvent -> host.partnerActionExecutor.execute(event.action)
        // A step's sheet of its own (a sent damage report's success, SheetEvent.Open) opens on the activity: the step's flow closes after it
        is at.mobility.totalbs.SheetEvent.ShowFragmentEvent -> at.mobility.ui.widget.FlowSequenceBottomSheet.newInstanceFromArray(arrayOf(event.fragment))
            .showNavHost((host.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager)
        // A step's question (e.g. the profile's revoke of a pending deletion) as a dialog whose buttons run its actions
        is FlowEvent.ShowDialog -> host.dialogs += android.app.AlertDialog.Builder(host.context)
            .setTitle(event.titleText?.resolve(host.context)).setMessage(event.messageText?.resolve(host.context))
            .setPositiveButton(event.positiveText?.resolve(host.context)) { _, _ -> event.positiveAction?.invoke() }
            .setNegativeButton(event.negativeText?.resolve(host.context)) { _, _ -> event.negativeAction?.invoke() }
            .show()
        else -> return false
    }
    return true
}
