package app.cache

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A store that keeps its value in memory only, for caches that must not be written to disk.
 */
class ViewModelProvider<T>(initial: T) : DataStore<T> {
    private val value = MutableStateFlow(initial)
    private val mutex = Mutex()

    override val data: Flow<T> = value

    override suspend fun updateData(transform: suspend (t: T) -> T): T =
        mutex.withLock { transform(value.value).also { value.value = it } }
}
