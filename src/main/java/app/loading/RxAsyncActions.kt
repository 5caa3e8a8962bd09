package app.loading

import app.ticketing.DialogState
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx3.awaitFirst

/**
 * An action of this view model whose [action] returns the RxJava 3 observable that does the work:
 * its handler runs it to its first item, the result [RxAction.onFinished] gets.
 */
fun <I, O : Any> ActionViewModel.async(action: (I) -> Observable<O>): RxAction<I, O> =
    RxAction(createAction<I, O>(false) { action(it).awaitFirst() })

/** An [AsyncActionHandler] whose result is typed [O]; its [state] is a button's loading state. */
class RxAction<I, O>(val handler: AsyncActionHandler<I>) {
    val state: StateFlow<DialogState>
        get() = handler.stateFlow

    @Suppress("UNCHECKED_CAST")
    fun onFinished(action: (O) -> Unit): RxAction<I, O> = apply { handler.onFinished { action(it as O) } }

    fun onError(action: (Throwable) -> Unit): RxAction<I, O> = apply { handler.onError(action) }

    fun execute(input: I): Job = handler.execute(input)
}
