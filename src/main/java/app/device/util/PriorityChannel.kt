package app.device.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import java.util.PriorityQueue

/**
 * A channel where the elements are sorted by the provided comparator before they are emitted.
 */
internal class PriorityChannel<E : Any>(
    private val maxCapacity: Int,
    scope: CoroutineScope,
    comparator: Comparator<E>,
) : ForwardingChannel<E>(
    Channel<E>(capacity = Channel.RENDEZVOUS),
    Channel<E>(capacity = Channel.RENDEZVOUS),
) {
    /**
     * Holds at most maxCapacity elements; poll always returns the highest priority by the
     * comparator.
     */
    private val queue = PriorityQueue<E>(comparator)

    init {
        // With a limit of 1 the queue holds one element and never has two to order.
        require(maxCapacity >= 2) {
            "priorityChannel maxCapacity < 2 does not make any sense"
        }

        scope.launch {
            var cause: Throwable? = null
            try {
                /**
                 * Suspends until the first element arrives and enqueues it together with
                 * whatever else is already available. After that the loop below takes over.
                 **/
                receiveAndEnqueue()
                while (!inChannel.isClosedForReceive) {
                    /**
                     * Pushes out queued items as far as the outbound channel accepts them.
                     **/
                    sendNext()
                    /**
                     * Pulls in whatever is available while there is a spot left in the queue.
                     **/
                    fillQueue()
                }
            } catch (t: Throwable) {
                cause = t
            }
            // Runs after normal close and after failure alike, so queued elements are still
            // delivered before the outbound channel closes and the cause is rethrown.
            drainQueue()
            outChannel.close()
            cause?.let { throw it }
        }.start()
    }

    private suspend fun receiveAndEnqueue() {
        val nextValue = inChannel.receive()
        queue.offer(nextValue)
        fillQueue()
    }

    private suspend fun drainQueue() {
        while (!queue.isEmpty()) {
            outChannel.send(queue.poll()!!)
        }
    }

    private fun isFull(queue: PriorityQueue<E>) = !hasCapacity(queue)

    private fun hasCapacity(queue: PriorityQueue<E>): Boolean = queue.size < maxCapacity

    /**
     * Fills the queue until there is any spot left and there are items to receive.
     * Does not suspend or block.
     */
    private fun fillQueue() {
        if (hasCapacity(queue)) {
            var next: E? = inChannel.tryReceive().getOrNull()
            if (next != null) queue.offer(next)

            // Stops at the limit or at the first empty tryReceive; with maxCapacity 4 and 3
            // queued, one element is taken.
            while (hasCapacity(queue) && (next != null)) {
                next = inChannel.tryReceive().getOrNull()
                if (next != null) queue.offer(next)
            }
        }
    }

    /**
     * Pushes elements in the rate the outbound channel can receive it.
     * Waits by yielding until there are new elements,
     * and stops pushing once the outbound channel does not accept more.
     * If the queue is full we would rather suspend pushing to out this
     * would slow down the consumption in the inbound channel.
     */
    private suspend fun sendNext() {
        // Nothing to order yet, so yield and let the loop poll the inbound channel again.
        if (queue.isEmpty()) {
            // This is to give time and not hog the thread. We are starving for elements.
            yield()
            return
        }

        // If the queue is full we simply suspend sending out to free up some spots for inbounds.
        if (isFull(queue)) {
            // A full queue takes no more input, so this send suspends until a consumer frees one
            // spot; the next fillQueue can then admit one element.
            outChannel.send(queue.poll()!!)
            return
        }

        while (!queue.isEmpty()) {
            // Peek rather than poll so a refused element stays queued in priority order; the loop
            // stops at the first refusal instead of suspending.
            val result = outChannel.trySend(queue.peek()!!)
            if (result.isSuccess) {
                queue.poll()

                /**
                 * Pushing out still succeeds, so try to fill up the queue so that the next
                 * round will have element ready to push
                 **/
                fillQueue()
            } else {
                break
            }
        }
    }
}
