package app.flow5

import app.loading.ActionViewModel
import app.loading.AsyncActionHandler
import app.loading.createAction
import kotlinx.coroutines.Job

/**
 * An action of a screen view model that takes an [I] and answers an [O]: [execute] runs it through the
 * model's [AsyncActionHandler], which reports its state to the model; [onFinished] gets the answer,
 * [onError] the failure.
 */
class ScreenAction<I, O>(
    model: ActionViewModel,
    withCheckMarkAnimation: Boolean,
    action: suspend (I) -> O,
) {
    private var finished: (O) -> Unit = {}
    private var failed: (Throwable) -> Unit = {}

    private val handler: AsyncActionHandler<I> = model.createAction<I, O>(withCheckMarkAnimation) { input ->
        action(input)
    }.onError { failed(it) }.onFinished {
        @Suppress("UNCHECKED_CAST")
        finished(it as O)
    }

    infix fun onFinished(action: (O) -> Unit): ScreenAction<I, O> = apply { finished = action }

    infix fun onError(action: (Throwable) -> Unit): ScreenAction<I, O> = apply { failed = action }

    fun execute(input: I): Job = handler(input)

    /** Runs the action with [input]. */
    fun launchCondition(input: I): Job = execute(input)

    /** True while no run of the action is in progress. */
    val value: Boolean
        get() = !handler.isBusy

    /** The state its button shows: in progress while a run is going on. */
    val stateValue: app.ticketing.DialogState
        get() = if (handler.isBusy) app.ticketing.DialogState.IN_PROGRESS else app.ticketing.DialogState.DEFAULT

    /** [onFinished] under the name the discounts view models give it. */
    fun onSuccess(action: (O) -> Unit): ScreenAction<I, O> = onFinished(action)

    /**
     * The state its button shows, as Compose state (the handler's [AsyncActionHandler.rememberState]);
     * [onSuccess] and [onFailure] hear of each run's end while the button is shown.
     */
    @androidx.compose.runtime.Composable
    fun rememberDialogState(onSuccess: (Any?) -> Unit = {}, onFailure: (Throwable) -> Unit = {}): app.ticketing.DialogState =
        handler.rememberState(onSuccess, onFailure)

    /** [rememberDialogState] under the name the discount validation footer calls it by. */
    @androidx.compose.runtime.Composable
    fun rememberState(onSuccess: (Any?) -> Unit = {}, onFailure: (Throwable) -> Unit = {}): app.ticketing.DialogState =
        rememberDialogState(onSuccess, onFailure)

    /** Runs the action with [input] ([execute]). */
    operator fun invoke(input: I): Job = execute(input)

    /** True while a run of the action is in progress. */
    val loading: Boolean
        get() = handler.isBusy

    /** The state its button shows ([stateValue]), under the name the success screen reads it by. */
    val state: app.ticketing.DialogState
        get() = stateValue
}

/** A signal of a screen's view model that [trigger] sends to the screen's host. */
class ScreenTrigger<T>(private val send: (T) -> Unit) {
    fun trigger(value: T) = send(value)
}
