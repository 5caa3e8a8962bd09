package app.reservation

import action.Action
import action.ActionButtonConfiguration
import action.ActionUtils
import action.ReservationAction
import app.model2.ActionReservation
import app.device.EventSink
import app.flow5.FlowHelpers
import app.ticketing.DialogState
import app.ticketing.Text

/** The confirmation the reservation middleware asks before a cancellation: [FlowHelpers.showDialog] without a message. */
object ReservationDialogs {
    fun showDialog(ui: EventSink, title: Text, positiveText: Text, negativeText: Text, onPositive: () -> Unit) =
        FlowHelpers.showDialog(ui, title, null, positiveText, negativeText, onPositive, null)
}

/** A reservation's button: the action's own texts and icon, in [state], running [onClick] with the action. */
object ReservationButtons {
    fun createButton(action: Action, state: DialogState, onClick: (Action) -> Unit): ActionButtonConfiguration =
        ActionUtils.`createButton$default`(action, null, state, null, null, null, onClick, 29, null)
}

/** The action with [reservation] in place of its own (the Kotlin form of its copy). */
fun ReservationAction.copy(reservation: ActionReservation?): ReservationAction =
    ReservationAction.`copy$default`(this, null, null, null, null, null, reservation, null, null, null, null, null, false, 4063, null)
