package app.device.util

import java.io.InterruptedIOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import timber.log.Timber

fun CompositeDisposable.createScope() : CoroutineScope {
    // SupervisorJob keeps one failed child from cancelling its siblings; Main.immediate runs at
    // once when already on the main thread.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    // Registers cancellation so the scope is cancelled when the owner's callback fires; until then
    // it lives on.
    add(Disposables.fromAction { cancelScope(scope) })
    return scope
}

fun cancelScope(scope: CoroutineScope) {
    scope.cancel()
}

/**
 * Launches [block] in this scope; any exception thrown by [block] is swallowed.
 */
fun CoroutineScope.launchBlock(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) = launch(context, start) {
    // Catching Throwable also swallows CancellationException, so a cancelled block ends quietly
    // here.
    try {
        block()
    } catch (_ : Throwable) {
    }
}


/**
 * Executes the given suspending [block] and retries it on failure,
 * delaying [delayDuration] between attempts, up to [times] total attempts.
 *
 * @param times Maximum number of attempts (must be >= 1)
 * @param delayDuration Delay between failed attempts
 * @param block The suspending block to retry
 * @return The result of the successful block
 * @throws The last thrown exception if all attempts fail
 */
suspend inline fun <T> retryWithDelay(
    times: Int,
    delayDuration: Duration,
    block: suspend (attempt: Int) -> T
): T {
    var attempt = 0
    // The first times-1 attempts log and retry; e.g. times=3 runs attempts 1 and 2 guarded, then 3
    // unguarded.
    while (attempt < times - 1) {
        try {
            return block(attempt + 1)
        } catch (t: Throwable) {
            Timber.e(t)
        }
        // Runs only after a failure, since a success has already returned.
        delay(delayDuration)
        attempt++
    }
    // The final attempt runs outside the try so its exception reaches the caller; with times <= 1
    // this is the only call.
    return block(times)
}

/**
 * Executes [block] the same as runBlocking, but converts InterruptedException to an InterruptedIOException.
 */
@Throws(InterruptedIOException::class)
fun <T> runBlockingInterruptible(block: suspend CoroutineScope.() -> T): T {
    try {
        return runBlocking(block = block)
    } catch (e: InterruptedException) {
        throw InterruptedIOException(e.message)
    }
}

/**
 * Runs the given suspending block and ensures it completes only after
 * at least [minDuration] has passed since it started.
 * If [ignoreException] is false, any exception thrown by the block will
 * be rethrown only after the minimum duration has passed.
 * If [ignoreException] is true, exceptions will be rethrown immediately.
 *
 * @param minDuration Minimum duration
 * @param ignoreException Whether to rethrow exceptions immediately instead of after the minimum duration
 * @param block The suspending block to execute
 * @return The result of the block
 * @throws The exception thrown by the block, after the minimum duration if [ignoreException] is false
 */
suspend fun <T> runWithMinimumDuration(
    minDuration: Duration,
    ignoreException: Boolean = false,
    block: suspend () -> T
): T {
    // The deadline is fixed before the block runs, so the block's own time counts toward
    // minDuration.
    val endTs = System.currentTimeMillis() + minDuration.inWholeMilliseconds
    // Assigned only in the catch, so it is always set when the code below runs.
    val exception: Throwable
    try {
        val result = block()
        // If no exception occurred, wait for the minimum duration and return the result
        val remaining = endTs - System.currentTimeMillis()
        // When the block already took longer than minDuration, remaining is zero or negative and
        // no delay happens.
        if (remaining > 0) delay(remaining)
        return result
    } catch (t: Throwable) {
        exception = t
    }
    if (!ignoreException) {
        // If exception occurred, calculate remaining time
        val remaining = endTs - System.currentTimeMillis()
        if (remaining > 0) delay(remaining)

        // Throw exception after the minimum duration
        throw exception
    } else {
        throw exception
    }
}

/** Launches [block] in this scope; it runs as long as the scope lives. */
fun CoroutineScope.launchScoped(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
