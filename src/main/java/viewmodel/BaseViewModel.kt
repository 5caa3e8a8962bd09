package viewmodel

import app.loading.ActionViewModel
import app.loading.AsyncActionHandler
import app.loading.createAction

/**
 * The base of the settings-era view models: their tasks run as [AsyncActionHandler]s of this view
 * model, so their progress and busy state work as in every [ActionViewModel].
 */
abstract class BaseViewModel : ActionViewModel() {

    /** Whether leaving the screen now would drop the user's edits; none by default. */
    open fun hasUnsavedChanges(): Boolean = false

    /** A task without input: [block] runs each time the handler is launched. */
    fun task(block: suspend () -> Unit): AsyncActionHandler<Unit> = createAction<Unit, Unit> { block() }
}
