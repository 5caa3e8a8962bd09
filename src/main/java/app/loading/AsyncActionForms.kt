@file:JvmName("AsyncActionForms")

package app.loading

import kotlinx.coroutines.Job

/** Starts the handler's action with [input] from outside a coroutine, as [AsyncActionHandler.launchCondition] does. */
fun <T> AsyncActionHandler<T>.launch(input: T): Job = launchCondition(input)

/** [AsyncActionHandler.onSuccess] for a callback typed with the action's result [R]. */
@Suppress("UNCHECKED_CAST")
fun <I, R> AsyncActionHandler<I>.onSuccess(action: (R) -> Unit): AsyncActionHandler<I> = onFinished { action(it as R) }

/** A step's action that runs [block] (no input); its handler shows the progress and the error of each run. */
@Suppress("UNCHECKED_CAST")
fun ActionViewModel.action(block: suspend () -> Any?): AsyncActionHandler<Unit> =
    createAction { _ -> block() } as AsyncActionHandler<Unit>
