package app.ticketing3

import app.flow5.BaseScreenViewModel
import app.loading.AsyncActionHandler
import app.loading.createAction

/**
 * A typed action of the help step (an [AsyncActionHandler] that reports its state to the step); with
 * [forceShowBusy] its button shows the progress through to a success mark.
 */
fun <I> BaseScreenViewModel.action(forceShowBusy: Boolean, action: suspend (I) -> Any?): AsyncActionHandler<I> =
    createAction<I, Any?>(forceShowBusy, action)
