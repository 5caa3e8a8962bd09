/*
 * Installs, once per process, a global snapshot write observer that turns Compose state writes
 * into apply notifications sent from a coroutine on the main dispatcher. refreshing guards the
 * setup, and pending keeps at most one signal queued.
 */
package app.refresh

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object RefreshOnce {
    private val refreshing = AtomicBoolean(false)
    private val pending = AtomicBoolean(false)

    fun refresh() {
        // Only the first caller flips the flag from false to true; later calls return without
        // adding another observer or consumer.
        val alreadyRefreshing = !refreshing.compareAndSet(false, true)
        if (alreadyRefreshing) return
        val channel = Channel<Unit>(1)
        CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
            channel.consumeEach {
                // Cleared before notifying, so a write made after this point queues a fresh
                // signal.
                pending.set(false)
                Snapshot.sendApplyNotifications()
            }
        }
        // Only one signal is queued until the consumer has handled it.
        Snapshot.registerGlobalWriteObserver {
            if (pending.compareAndSet(false, true)) {
                // With capacity 1 and pending already set, trySend never suspends inside the
                // observer.
                channel.trySend(Unit)
            }
        }
    }
}
