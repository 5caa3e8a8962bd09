/*
 * Tests CachedRepository with an in-memory DataStore and a subclass whose fetchValue counts its
 * calls and returns whatever next yields. getOrFetch takes a force flag and a function that picks
 * the wanted value out of the stored one. The tests check when the store is served and when a
 * fetch happens, how setRefreshing affects the next read, and that a failed fetch leaves the store
 * unchanged. Every Repo shares one scope, which the second test cancels.
 */
package app.cache

import androidx.datastore.core.DataStore
import app.coroutine.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.time.Duration

class CachedRepositoryTest {
    /**
     * Shared scope that is both an Action and a CoroutineScope under a SupervisorJob, so one
     * failing child does not cancel the others.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob()) {}

    /**
     * Stands in for a DataStore: updateData applies transform to the current value and stores the
     * result, with no file and no locking.
     */
    private class MemoryStore : DataStore<String?> {
        override val data = MutableStateFlow<String?>(null)

        override suspend fun updateData(transform: suspend (t: String?) -> String?): String? =
            transform(data.value).also { data.value = it }
    }

    /**
     * Stored values count as fresh for 10 minutes.
     */
    private inner class Repo(val memory: MemoryStore = MemoryStore()) :
        CachedRepository<String>(scope, Duration.ofMinutes(10), memory) {
        override val tag = "test"
        var fetches = 0
        var next: () -> String = { "fresh" }

        override suspend fun fetchValue(): String {
            fetches++
            return next()
        }
    }

    @Test
    fun freshCacheIsServedUntilForcedOrTheValueIsNotInIt() = runBlocking {
        val repo = Repo()
        // The store starts at null, so the first read fetches (fetches = 1).
        assertEquals("fresh", repo.getOrFetch(false) { it })
        repo.next = { "newer" }
        // Within the 10 minutes the stored "fresh" is served, even though next has changed.
        assertEquals("fresh", repo.getOrFetch(false) { it })
        assertEquals(1, repo.fetches)
        // A forced read fetches even though the value is fresh, and the result is written to the
        // store.
        assertEquals("newer", repo.getOrFetch(true) { it })
        assertEquals("newer", repo.memory.data.value)
        repo.next = { "newest" }
        // The selector returns null for the stored "newer", so a fetch runs despite freshness,
        // which brings fetches to 3.
        assertEquals("newest", repo.getOrFetch(false) { (it as String).takeIf { value -> value == "newest" } })
        assertEquals(3, repo.fetches)
    }

    @Test
    fun aRefreshMakesTheNextReadLoadBeforeTheRefreshsOwnLoadHasBegun() = runBlocking {
        val repo = Repo()
        assertEquals("fresh", repo.getOrFetch(false) { it })
        repo.next = { "newer" }
        // The refresh's own load would run in the repository's scope, which here runs nothing more
        scope.cancel()
        // Makes the next read fetch even though the stored value is still fresh.
        repo.setRefreshing(true)
        assertEquals("newer", repo.getOrFetch(false) { it })
    }

    @Test
    fun failedLoadIsRethrownAndTheStoreKeepsItsValue() = runBlocking {
        val repo = Repo()
        repo.memory.data.value = "old"
        repo.next = { throw IOException("offline") }
        // The fetch's IOException reaches the caller unchanged.
        val error = runCatching { repo.getOrFetch(false) { it } }.exceptionOrNull()
        assertEquals("offline", (error as IOException).message)
        assertEquals("old", repo.memory.data.value)
    }
}
