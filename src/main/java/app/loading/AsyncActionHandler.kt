package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.ticketing.DialogState
import app.device.util.launchBlock as launchJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Manages asynchronous actions and their UI state.
 * Handles condition, action, error, and progress state.
 *
 */
data class AsyncActionHandler<T>(
    val withCheckMarkAnimation: Boolean,
) {
    /**
     * The asynchronous action to execute.
     */
    var action: (suspend (T) -> Any?)? = null
    private var onSuccess: ((Any?) -> Unit)? = null
    private var onFailure: ((Throwable) -> Unit)? = null
    private var onFinished: ((Any?) -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later ones.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    private var condition: suspend (T) -> Boolean = { true }
    val state: MutableStateFlow<DialogState> = MutableStateFlow(DialogState.DEFAULT)

    var stateFlow: StateFlow<DialogState> = state.asStateFlow()
        private set

    /**
     * Registers success and failure callbacks for the launched condition.
     *
     * Use this when collecting the state in a composable.
     */
    @Composable
    fun rememberState(
        onSuccess: (Any?) -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
    ): DialogState {
        val state by collectAsStateWithLifecycle()
        val currentOnSuccess by rememberUpdatedState(onSuccess)
        val currentOnFailure by rememberUpdatedState(onFailure)
        // The callbacks are bound for as long as this composable stays in the composition; after
        // disposal, results still update the state but invoke no success or failure callback.
        DisposableEffect(Unit) {
            // The lambdas read the updated state, so recomposition with new callbacks needs no
            // re-registration.
            this@AsyncActionHandler.onSuccess = { currentOnSuccess(it) }
            this@AsyncActionHandler.onFailure = { currentOnFailure(it) }
            onDispose {
                this@AsyncActionHandler.onSuccess = null
                this@AsyncActionHandler.onFailure = null
            }
        }
        return state
    }

    /**
     * Sets a condition that must be met before the action runs.
     */
    fun setCondition(action: suspend (T) -> Boolean): AsyncActionHandler<T> =
        apply { this.condition = action }

    /**
     * Sets a custom error handler for failures.
     */
    fun onError(action: (Throwable) -> Unit): AsyncActionHandler<T> =
        apply { this.onError = action }

    /**
     * Sets a callback that receives the result after the action succeeded.
     */
    fun onFinished(action: (Any?) -> Unit): AsyncActionHandler<T> =
        apply { this.onFinished = action }

    /** [onFinished] under the name most view models chain it by. */
    fun onSuccess(action: (Any?) -> Unit): AsyncActionHandler<T> = onFinished(action)

    /** [onError] under the name the view models that chain [onSuccess] use. */
    fun onFailure(action: (Throwable) -> Unit): AsyncActionHandler<T> = onError(action)

    @Composable
    fun collectAsStateWithLifecycle(): State<DialogState> = stateFlow.collectAsStateWithLifecycle()

    /**
     * Executes the action, handling state changes and errors.
     * Failures are rethrown after the callbacks ran.
     */
    private suspend fun launch(input: T) = runWithRetry {
        // Written only by checkJob on the main dispatcher; both coroutines share
        // Dispatchers.Main.immediate, so the read after cancel sees the final value.
        var checkState = false
        val mark = System.currentTimeMillis()
        // The progress state appears only if the action takes longer than 100 ms, so quick actions
        // never flash the indicator.
        val checkJob = scope.launch {
            delay(100.milliseconds)
            ensureActive()
            checkState = true
            state.value = DialogState.IN_PROGRESS
        }
        val result = runCatching {
            // A false condition is turned into a cancellation, which skips the error state and the
            // failure callbacks below.
            if (!condition(input)) throw CancellationException()
            requireNotNull(action)(input)
        }
        checkJob.cancel()
        // For example, if the action finished 250 ms after mark, this waits another 450 ms; a
        // negative delay returns at once.
        if (checkState) {
            // keep the progress indicator visible for at least 700 ms
            delay(700 - (System.currentTimeMillis() - mark))
        }
        result.onSuccess {
            // The check mark shows only when the progress indicator was visible, so fast successes
            // return straight to DEFAULT.
            if (withCheckMarkAnimation && checkState) {
                state.value = DialogState.SUCCESS
                delay(1300.milliseconds)
            }
            state.value = DialogState.DEFAULT
            onFinished?.invoke(it)
            onSuccess?.invoke(it)
        }
        result.onFailure { throwable ->
            if (throwable !is CancellationException) {
                state.value = DialogState.ERROR
                delay(100.milliseconds)
                state.value = DialogState.DEFAULT
                onError?.invoke(throwable)
                onFailure?.invoke(throwable)
            }
        }
        // Rethrows the failure so runWithRetry still resets the state and clears the flag.
        result.getOrThrow()
    }.run { }

    /**
     * Launches the condition and action in a coroutine scope.
     */
    fun launchCondition(input: T): Job = scope.launchJob {
        launch(input)
    }

    /** Callers start the action by invoking the handler with its input. */
    operator fun invoke(input: T): Job = launchCondition(input)

    /**
     * Returns whether an action is currently in progress.
     */
    val isBusy: Boolean
        get() = stateValue != DialogState.DEFAULT

    val stateValue: DialogState
        get() = stateFlow.value

    private var retrying = false

    /**
     * Runs [block] unless a run is already active, then resets the state after a short pause.
     */
    private suspend fun runWithRetry(block: suspend () -> Any?) {
        // A second call while a run is active throws CancellationException, so overlapping
        // launches are dropped rather than queued.
        if (retrying) throw CancellationException()
        // The flag is cleared only after a 300 ms pause on both the success and the failure path,
        // which blocks rapid repeat taps.
        retrying = true
        try {
            block()
        } catch (e: Throwable) {
            state.value = DialogState.DEFAULT
            runCatching { delay(300.milliseconds) }
            retrying = false
            throw e
        }
        state.value = DialogState.DEFAULT
        runCatching { delay(300.milliseconds) }
        retrying = false
    }

    /** [onSuccess] for a callback that takes the Unit an action without a result ends with. */
    @JvmName("onSuccessOfUnit")
    fun onSuccess(action: (Unit) -> Unit): AsyncActionHandler<T> = onFinished { action(Unit) }

    /** [invoke] under the name the Java screens launch it by. */
    fun submit(input: T): Job = launchCondition(input)

    /**
     * [rememberState] for a button: the success callback gets the action's result as an [app.user.model.ActionResult].
     */
    @Composable
    fun rememberButtonState(
        onSuccess: (app.user.model.ActionResult) -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
    ): DialogState = rememberState({ onSuccess(app.user.model.ActionResult(it)) }, onFailure)

    /** Whether an action is running: [isBusy] under the name the screens read it by. */
    fun isRunning(): Boolean = isBusy

    /** Starts the action with [input]: [launchCondition] under the name the screens call. */
    fun execute(input: T): Job = launchCondition(input)

    /** The handler's state as Compose state, the form the decompiled screens read it in. */
    @Composable
    fun state(): State<DialogState> = collectAsStateWithLifecycle()

    /** The handler's current state, for a button (the welcome screen's name for it). */
    @Composable
    fun collectState(): DialogState = collectAsStateWithLifecycle().value

    companion object {
        /** Compose's stability flags of this class (the compiler's $stable: unstable), under the name the discounts footer passes them by. */
        const val MAX_ATTEMPTS = 8
    }

    /** Whether an action is running: [isBusy] under the name the SMS-code screen's button reads it by. */
    val isLoading: Boolean
        get() = isBusy

    /** The handler's current state for a button, as the driving licence screen collects it. */
    @Composable
    fun collectButtonState(): DialogState = collectAsStateWithLifecycle().value

    /** [rememberState] for a button, its callbacks optional: as the secondary e-mail screen's footer collects it. */
    @Composable
    fun collectButtonState(onSuccess: ((Any?) -> Unit)? = null, onFailure: ((Throwable) -> Unit)? = null): DialogState =
        rememberState(onSuccess ?: {}, onFailure ?: {})
}
