package app.channels

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.runBlocking

/**
 * Tries to send [element] without suspending; if that fails, blocks the calling thread
 * until the element is sent or the channel turns out to be closed.
 */
@OptIn(InternalCoroutinesApi::class)
fun <E> SendChannel<E>.runCatchingSuspend(element: E): ChannelResult<Unit> {
    // Returns at once when the channel accepts the element without suspending.
    trySend(element).onSuccess { return ChannelResult.success(Unit) }
    // Blocks the calling thread. Any failure from send, including a closed channel, comes back as
    // a closed result instead of being thrown.
    return runBlocking {
        val result = runCatching { send(element) }
        if (result.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(result.exceptionOrNull())
    }
}
