package app.flow5

import app.ticketing.Text

/** [FlowEvent] forms Kotlin callers build with named arguments. */
object FlowEvents {
    /**
     * A dialog of [message] with [positiveOption] and [negativeOption]; [onDismiss] runs when the
     * positive option closes it, the negative option only closes it.
     */
    fun ShowDialog(message: Text, positiveOption: Text, negativeOption: Text, onDismiss: () -> Unit): FlowEvent.ShowDialog =
        FlowEvent.ShowDialog(null, message, positiveOption, negativeOption, onDismiss, null)
}
