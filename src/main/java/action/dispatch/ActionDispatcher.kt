package action.dispatch

import action.IntentAction

/**
 * Hands an intent action to the handlers registered for its name (app.ui.compose.ActionHandler), the newest first,
 * until one reports it handled; an action no handler takes is dropped.
 */
open class ActionDispatcher {
    private val handlers = mutableListOf<Pair<String, (IntentAction) -> Boolean>>()

    /** Registers [handler] for the actions named [name]; the returned function removes it again. */
    fun register(name: String, handler: (IntentAction) -> Boolean): () -> Unit {
        val entry = name to handler
        handlers.add(entry)
        return { handlers.remove(entry) }
    }

    /** True when a handler took [action]. */
    open fun dispatch(action: IntentAction): Boolean =
        handlers.asReversed().toList().any { (name, handler) -> name == action.id && handler(action) }
}
