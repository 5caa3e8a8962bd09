/*
 * Starts producer coroutines directly through kotlinx.coroutines internals, which the suppression
 * above makes reachable. startCoroutine merges the scope's context with the given one, wraps a new
 * channel in a ProducerCoroutine, attaches the optional completion handler, starts the block and
 * returns that coroutine as the channel to read. Inside a producer, awaitClose waits until the
 * channel closes or the coroutine is cancelled, then runs its cleanup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/**
 * Suspends until the channel of this producer is closed (or the coroutine is cancelled)
 * and then invokes [block].
 *
 * Must be called from the producer coroutine itself.
 */
public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit): Unit {
    // The current Job is compared with the receiver, so a call from any other coroutine, a child
    // included, fails with IllegalStateException.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> {
            invokeOnClose { _ -> it.resume(Unit) }
        }
    } finally {
        // Because this is in finally, the cleanup also runs when the wait ends through
        // cancellation.
        block()
    }
}

/**
 * Starts a producer coroutine that writes into a new channel and returns that channel.
 */
fun CoroutineScope.startCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): ReceiveChannel<Unit> {
    val newContext = newCoroutineContext(context)
    // The default capacity 0 gives a rendezvous channel, where each send waits for a receiver.
    val coroutine = ProducerCoroutine<Unit>(newContext, Channel(capacity, onBufferOverflow))
    // The handler is registered before start, so it is not missed if the block finishes at once.
    onCompletion?.let { coroutine.invokeOnCompletion(it) }
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun CoroutineScope.startCoroutineDefault(
    context: CoroutineContext,
    capacity: Int,
    block: suspend CoroutineScope.() -> Unit
): ReceiveChannel<Unit> = startCoroutine(
    context = context,
    capacity = capacity,
    onBufferOverflow = BufferOverflow.SUSPEND,
    start = CoroutineStart.DEFAULT,
    onCompletion = null,
    block = block
)
