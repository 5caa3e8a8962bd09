package app.loading

import kotlinx.coroutines.rx2.awaitFirst
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable

/**
 * Subclasses and their observers get one Unit signal per handler state change, so observers can
 * re-read handler state.
 */
abstract class ActionViewModel : ViewModel(), FlowSource {
    /**
     * One extra slot with DROP_OLDEST makes tryEmit never suspend or fail; bursts collapse into
     * one pending signal.
     */
    private val signals = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val disposables = CompositeDisposable()
    val actionHandlers = mutableListOf<AsyncActionHandler<*>>()

    override fun getScope(): MutableSharedFlow<Unit> = signals

    /** [suspendingAsyncAction] for an action that ignores its input, so callers need name no types (typed: [app.loading.createAction]). */
    @JvmName("createUntypedAction")
    fun createAction(withCheckMarkAnimation: Boolean = false, action: suspend (Any?) -> Any?): AsyncActionHandler<Any?> =
        suspendingAsyncAction(withCheckMarkAnimation, action)

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * True while any registered handler reports busy; false when none have been created.
     */
    fun hasRunningActions(): Boolean {
        return actionHandlers.any { it.isBusy }
    }

    /**
     * Runs [performAction] as an [AsyncActionHandler] of this [ActionViewModel] and awaits the
     * first item of the source it returns. Kotlin callers' `asyncAction` is the top-level one below,
     * with a suspend body; the JVM name stays the one the Java callers use.
     */
    @JvmName("asyncAction")
    fun observableAsyncAction(
        verticalSpinner: Boolean = true,
        performAction: (Any?) -> ObservableSource<Any>,
    ): AsyncActionHandler<Any?> {
        return suspendingAsyncAction(verticalSpinner) {
            performAction(it).awaitFirst()
        }
    }

    /**
     * Registers a new [AsyncActionHandler] for [performAction]. It is cancelled when this
     * [ActionViewModel] is cleared, and every state change after the first one is signalled on
     * [scope].
     */
    fun suspendingAsyncAction(
        verticalSpinner: Boolean = true,
        performAction: suspend (Any?) -> Any?,
    ): AsyncActionHandler<Any?>  {
        val newAction = AsyncActionHandler<Any?>(
            withCheckMarkAnimation = verticalSpinner,
        )
        newAction.action = performAction
        actionHandlers.add(newAction)
        // Each handler's scope is cancelled when the ViewModel is cleared, so its work never
        // outlives the ViewModel.
        addCloseable {
            newAction.scope.cancel()
        }

        viewModelScope.launch {
            // The first value is the handler's initial state, not a change, so it is skipped.
            newAction.stateFlow.drop(1).collect {
                scope.tryEmit(Unit)
            }
        }

        return newAction
    }

    companion object {
        /** [observableAsyncAction] with its default-argument mask, as the Java callers call it. */
        @JvmStatic
        fun asyncAction(
            viewModel: ActionViewModel,
            verticalSpinner: Boolean,
            performAction: (Any?) -> ObservableSource<Any>,
            mask: Int,
            marker: Any?,
        ): AsyncActionHandler<Any?> =
            viewModel.observableAsyncAction(if (mask and 1 != 0) true else verticalSpinner, performAction)

        /** The same form under the name other Java callers give it. */
        @JvmStatic
        @JvmName("createAsyncHandler\$default")
        fun createAsyncHandler(
            viewModel: ActionViewModel,
            verticalSpinner: Boolean,
            performAction: (Any?) -> ObservableSource<Any>,
            mask: Int,
            marker: Any?,
        ): AsyncActionHandler<Any?> = asyncAction(viewModel, verticalSpinner, performAction, mask, marker)

        /** The same form under the name the extend-booking step gives it. */
        @JvmStatic
        @JvmName("createActionHandler\$default")
        fun createActionHandler(
            viewModel: ActionViewModel,
            verticalSpinner: Boolean,
            performAction: (Any?) -> ObservableSource<Any>,
            mask: Int,
            marker: Any?,
        ): AsyncActionHandler<Any?> = asyncAction(viewModel, verticalSpinner, performAction, mask, marker)

        /** The same form under the name the damages step gives it. */
        @JvmStatic
        @JvmName("createStateful\$default")
        fun createStateful(
            viewModel: ActionViewModel,
            verticalSpinner: Boolean,
            performAction: (Any?) -> ObservableSource<Any>,
            mask: Int,
            marker: Any?,
        ): AsyncActionHandler<Any?> = asyncAction(viewModel, verticalSpinner, performAction, mask, marker)
    }
}

/**
 * [ActionViewModel.suspendingAsyncAction] for an [action] that takes a typed input, the one its
 * handler is launched with.
 */
fun <I, O> ActionViewModel.createAction(withCheckMarkAnimation: Boolean = false, action: suspend (I) -> O): AsyncActionHandler<I> =
    @Suppress("UNCHECKED_CAST")
    (suspendingAsyncAction(withCheckMarkAnimation) { action(it as I) } as AsyncActionHandler<I>)

/**
 * [ActionViewModel.suspendingAsyncAction] for a suspend [action] that takes a typed input, the one
 * its handler is launched with.
 */
fun <I, O> ActionViewModel.asyncAction(withCheckMarkAnimation: Boolean = true, action: suspend (I) -> O): AsyncActionHandler<I> =
    createAction<I, O>(withCheckMarkAnimation, action)

/** [asyncAction] for an [action] that takes no input: its handler is launched with Unit. */
@JvmName("asyncActionOfUnit")
fun <O> ActionViewModel.asyncAction(withCheckMarkAnimation: Boolean = true, action: suspend (Unit) -> O): AsyncActionHandler<Unit> =
    createAction<Unit, O>(withCheckMarkAnimation, action)
