package action

import app.ticketing.Text

/** An enabled tertiary intent action named [id] with [title] (the Kotlin callers' two-argument form). */
fun IntentAction(id: String, title: Text): IntentAction =
    IntentAction(id, title, ActionStyle.TERTIARY, null, null, null, null, null, true)

/** Runs [block] for the action and reports it handled (an ActionHandler's answer). */
inline fun IntentAction.handled(block: () -> Unit): Boolean {
    block()
    return true
}
