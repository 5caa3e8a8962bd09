// Stand-in for androidx.datastore:datastore-rxjava2 (not served): RxDataStoreBuilder, which makes an
// RxDataStore on a file of the app's datastore folder, with an optional corruption handler.
package androidx.datastore.rxjava2

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx2.asCoroutineDispatcher

class RxDataStoreBuilder<T : Any>(
    private val context: Context,
    private val fileName: String,
    private val serializer: Serializer<T>,
) {
    private var corruptionHandler: ReplaceFileCorruptionHandler<T>? = null

    fun setCorruptionHandler(handler: ReplaceFileCorruptionHandler<T>): RxDataStoreBuilder<T> {
        corruptionHandler = handler
        return this
    }

    fun build(): RxDataStore<T> {
        val scope = CoroutineScope(Schedulers.io().asCoroutineDispatcher() + SupervisorJob())
        // In this stub no data migrations are ever passed, unlike the library's builder, which
        // passes those added through its addDataMigration.
        val dataStore = DataStoreFactory.create(serializer, corruptionHandler, emptyList(), scope) {
            context.dataStoreFile(fileName)
        }
        return RxDataStore(dataStore, scope)
    }
}
