// Stand-in for io.github.osipxd:security-crypto-datastore (not served): DataStoreFactory.createEncrypted,
// a DataStore whose file is read and written through androidx.security's EncryptedFile.
package io.github.osipxd.security.crypto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.security.crypto.EncryptedFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

fun <T> DataStoreFactory.createEncrypted(
    serializer: Serializer<T>,
    corruptionHandler: ReplaceFileCorruptionHandler<T>? = null,
    produceFile: () -> EncryptedFile
): DataStore<T> = EncryptedDataStore(serializer, corruptionHandler, produceFile)

/**
 * Two stores on the same file are not stopped here, whereas an androidx DataStore throws when two
 * active instances share one file.
 */
private class EncryptedDataStore<T>(
    private val serializer: Serializer<T>,
    private val corruptionHandler: ReplaceFileCorruptionHandler<T>?,
    produceFile: () -> EncryptedFile
) : DataStore<T> {
    private val encryptedFile by lazy(produceFile)
    // EncryptedFile refuses to overwrite, so the plain file is removed before each write.
    private val file by lazy {
        EncryptedFile::class.java.getDeclaredField("mFile").apply { isAccessible = true }.get(encryptedFile) as File
    }
    private val mutex = Mutex()
    private val current = MutableStateFlow<Holder<T>?>(null)

    private class Holder<T>(val value: T)

    override val data: Flow<T> = current
        .onStart { if (current.value == null) mutex.withLock { load() } }
        .filterNotNull()
        .map { it.value }

    override suspend fun updateData(transform: suspend (t: T) -> T): T = mutex.withLock {
        val old = load()
        val new = transform(old)
        if (new != old) write(new)
        new
    }

    private suspend fun load(): T {
        current.value?.let { return it.value }
        val value = withContext(Dispatchers.IO) {
            if (!file.exists()) {
                serializer.defaultValue
            } else try {
                encryptedFile.openFileInput().use { serializer.readFrom(it) }
            } catch (e: CorruptionException) {
                val replacement = corruptionHandler?.handleCorruption(e) ?: throw e
                write(replacement)
                replacement
            }
        }
        current.value = Holder(value)
        return value
    }

    private suspend fun write(value: T) {
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            // Deleting first means no file is left if the write then fails, whereas androidx
            // DataStore writes a scratch file and renames it over the old one.
            file.delete()
            encryptedFile.openFileOutput().use { serializer.writeTo(value, it) }
        }
        current.value = Holder(value)
    }
}
