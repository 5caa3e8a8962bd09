package app.loading

import kotlinx.coroutines.Job

/**
 * A handler of a view model's action launched with Unit, whose finished callback gets the action's
 * result as its own type [R] (the handler [createHandler] makes).
 */
class ResultActionHandler<R>(val handler: AsyncActionHandler<Unit>) {
    /** Sets a callback that receives the action's result after it succeeded. */
    fun onFinished(action: (R) -> Unit): ResultActionHandler<R> = apply {
        @Suppress("UNCHECKED_CAST")
        handler.onFinished { action(it as R) }
    }

    /** Sets a custom error handler for failures. */
    fun onError(action: (Throwable) -> Unit): ResultActionHandler<R> = apply { handler.onError(action) }

    /** Launches the action. */
    fun launchCondition(input: Unit): Job = handler.launchCondition(input)
}

/** A [ResultActionHandler] whatever its result type, as the account deletion helpers hand it out. */
typealias AnyResultActionHandler = ResultActionHandler<*>

/** A handler of this view model that runs [action] when launched (no check-mark animation). */
fun <R> ActionViewModel.createHandler(action: suspend () -> R): ResultActionHandler<R> =
    ResultActionHandler(createAction<Unit, R>(false) { action() })
