/*
 * Records in-flight favorite requests by name in a state map and limits how many run at once with
 * a shared semaphore. withSync inserts the entry, runs the block while holding a permit, and then
 * clears the entry before giving the permit back. A second request for a name that is already
 * present is cancelled. syncStream merges the in-flight map with an outside stream.
 */
package favorites

import app.coroutine.Action
import favorites.AnyFavorite as Favorite
import app.model.FavoriteInfoMerger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Semaphore

internal class RequestGate(
    private val semaphore: Semaphore,
    private val scope: Action,
) {
    /**
     * Keys are favorite names and values are the favorites' values. A present key marks a running
     * request.
     */
    private val state = MutableStateFlow<Map<Any?, Any?>>(emptyMap())

    /**
     * Drops the name's key. The compare-and-set loop retries when another coroutine swapped the
     * map between the read and the write, so concurrent changes are not lost.
     */
    private fun addEntry(v: Favorite) {
        while (true) {
            val old = state.value
            if (state.compareAndSet(old, old - v.value.name)) return
        }
    }

    /**
     * Inserts name to value. It throws if the name appeared after the check in withSync, so two
     * racing callers cannot both pass.
     */
    private fun removeEntry(v: Favorite) {
        while (true) {
            val old = state.value
            val k = v.value.name
            if (old[k] != null) throw CancellationException()
            if (state.compareAndSet(old, old + Pair(k, v.value))) return
        }
    }

    // Rejects a request for a favorite that is already in progress, then runs the block under the semaphore.
    suspend fun withSync(v: Favorite, block: suspend () -> Unit) {
        scope.run {
            if (state.value[v.value.name] != null) throw CancellationException()
            removeEntry(v)
            // The entry is inserted before waiting for a permit, so duplicates are rejected even
            // while the first request is still queued.
            semaphore.acquire()
            try {
                block()
            } finally {
                // Clears the entry whether the block returns, throws or is cancelled. The inner
                // finally still releases the permit if clearing throws.
                try {
                    addEntry(v)
                } finally {
                    semaphore.release()
                }
            }
        }
    }

    /**
     * combine waits until both flows have emitted, then recomputes on any change. The stream's
     * value is passed as the first argument and the in-flight map as the second.
     */
    fun syncStream(stream: Flow<Map<*, *>>) =
        combine(stream, state) { current, incoming ->
            FavoriteInfoMerger.mergeInProgress(current, incoming)
        }
}
