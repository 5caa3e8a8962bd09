@file:JvmName("AsyncActionForms")

package app.loading

import kotlinx.coroutines.Job

/** Starts the handler's action with [input] from outside a coroutine, as [AsyncActionHandler.launchCondition] does. */
fun <T> AsyncActionHandler<T>.launch(input: T): Job = launchCondition(input)

/** A typed action of this view model, run by [app.flow5.ScreenAction.execute]. */
fun <I, O> ActionViewModel.launchAction(withCheckMarkAnimation: Boolean = false, action: suspend (I) -> O): app.flow5.ScreenAction<I, O> =
    app.flow5.ScreenAction(this, withCheckMarkAnimation, action)
