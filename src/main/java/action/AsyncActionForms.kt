package action

import app.loading.ActionViewModel
import app.loading.AsyncActionHandler
import app.loading.asyncAction as loadingAsyncAction

/** [app.loading.asyncAction] for an [action] with a result of its own (the passenger summary's save). */
fun <I> ActionViewModel.asyncAction(action: suspend (I) -> Unit): AsyncActionHandler<I> = loadingAsyncAction<I, Unit>(true, action)

