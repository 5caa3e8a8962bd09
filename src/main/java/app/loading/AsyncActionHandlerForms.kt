@file:JvmName("AsyncActionHandlerForms")

package app.loading

/** A handler of this view model that runs [action] when launched with Unit (no check-mark animation). */
fun <O> ActionViewModel.asyncActionHandler(action: suspend (Unit) -> O): AsyncActionHandler<Unit> =
    createAction<Unit, O>(false, action)
