package screen

import app.device.ActiveRideSource
import app.flow5.FlowEvent
import app.ticketing.Text

/** A step's navigation as the passenger summary sends it: [Back] closes the step (the flow goes back). */
object NavigationEvent {
    val Back: ActiveRideSource get() = FlowEvent.Finish.INSTANCE
}

/** A step's dialogs as the passenger summary sends them. */
object DialogEvent {
    /** The [message] under [title], closed with [confirm]. */
    fun ShowMessageDialog(message: Text, confirm: Text, title: Text): ActiveRideSource =
        FlowEvent.ShowDialog(title, message, confirm, null, null, null)
}
