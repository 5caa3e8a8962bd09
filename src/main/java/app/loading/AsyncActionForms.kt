@file:JvmName("AsyncActionForms")

package app.loading

import kotlinx.coroutines.Job

/** Starts the handler's action with [input] from outside a coroutine, as [AsyncActionHandler.launchCondition] does. */
fun <T> AsyncActionHandler<T>.launch(input: T): Job = launchCondition(input)
