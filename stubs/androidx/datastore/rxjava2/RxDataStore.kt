// Stand-in for androidx.datastore:datastore-rxjava2 (not served): RxDataStore, the RxJava 2 face of
// a DataStore (data as a Flowable, updates as a Single), over the served datastore-core and
// kotlinx-coroutines-rx2. A collection's first read and the writes take turns: datastore-core 1.1.1 stamps a first read
// that overlaps a write with the write's version, so the collection drops the written value and stays on the old one.
package androidx.datastore.rxjava2

import androidx.datastore.core.DataStore
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

class RxDataStore<T : Any> internal constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope,
) {
    private val writing = Mutex()

    fun data(): Flowable<T> = flow {
        writing.lock()
        var reading = true
        try {
            delegate.data.collect {
                if (reading) writing.unlock()
                reading = false
                emit(it)
            }
        } finally {
            if (reading) writing.unlock()
        }
    }.asFlowable(scope.coroutineContext)

    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> =
        rxSingle(scope.coroutineContext.minusKey(Job)) { writing.withLock { delegate.updateData { transform.apply(it).await() } } }

    fun dispose() {
        scope.cancel()
    }
}
