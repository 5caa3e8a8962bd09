/*
 * Keeps a remote config in a JSON file through DataStore and exposes it as a StateFlow, with the
 * config bundled in the app's assets as the fallback. On creation it launches a fetch from the
 * config service. A successful fetch replaces the stored value, while a failure keeps whichever of
 * the stored and bundled configs has the later modifiedAt. The bundled config is also DataStore's
 * default when no file exists, and it replaces the stored value when the file cannot be decoded.
 */
package app.remoteconfig

import app.coroutine.Action
import app.ticketing.JsonUtil
import assets.LocaleAssetsKt
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import config.ConfigService
import remoteconfig.RemoteConfig
import android.content.Context
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import timber.log.Timber
import java.io.File
import java.io.InputStream
import java.io.OutputStream

class RemoteConfigLocalDataSource(
    private val context: Context,
    private val configService: ConfigService,
    private val externalScope: Action,
    private val jsonUtil: JsonUtil
): SheetEvent {

    /**
     * Parsed from assets at most once on success and shared by the getter, the serializer's
     * default and the corruption handler, which DataStore may call from its own threads.
     */
    private val bundledConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        readBundledConfig()
    }

    /**
     * Returns the bundled asset config, never the stored or fetched one.
     */
    fun getRemoteConfig(): RemoteConfig {
        return bundledConfig
    }

    private val dataStore: DataStore<RemoteConfig?> = DataStoreFactory.create(
        produceFile = { getConfigFile() },
        serializer = RemoteConfigSerializer(
            jsonUtil = jsonUtil,
            serializer = RemoteConfig.Companion.serializer().nullable,
            dataSource = this
        ),
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { handleCorruption(it) }
        )
    )

    /**
     * Starts as null and only begins collecting when it gets its first subscriber, so null means
     * the store has not been read yet; the init block's call to first is itself such a subscriber.
     */
    private val configFlow = dataStore.data.stateIn(externalScope, SharingStarted.Lazily, null)

    /**
     * Must stay below dataStore and configFlow, because property initializers and init blocks run
     * in declaration order and this block uses both.
     */
    init{
        externalScope.launch {
            try{
                val fetchedConfig = configService.fetchConfig()
                // DataStore 1.1.1's data flow, first read while this write runs, can keep the value read
                // before it; the write waits for the shared reader's first value so that reader sees it.
                configFlow.first { it != null }
                dataStore.updateData { fetchedConfig }
            }catch (e: Throwable){
                // Keep the newer of the stored and the bundled config
                dataStore.updateData { listOfNotNull(it, getCurrentConfig()).maxByOrNull { it.modifiedAt } }
                // The error is logged only after the fallback write. For example, a stored
                // modifiedAt of 5 and a bundled one of 3 keeps the stored config; with no stored
                // value, only the bundled one remains.
                Timber.e(e, "Could Not fetch RemoteConfig")
            }
        }
    }
    override fun observeConfigFlow(): StateFlow<RemoteConfig?> {
        return configFlow
    }

    private fun getCurrentConfig() = this.getRemoteConfig()
    private fun handleCorruption(
        it: CorruptionException,
    ): RemoteConfig{
        return getCurrentConfig()
    }

    private fun getConfigFile(): File{
        return context.dataStoreFile("remote_config.json")
    }

    class RemoteConfigSerializer(
        private val jsonUtil: JsonUtil,
        private val serializer: KSerializer<RemoteConfig?>,
        private val dataSource: RemoteConfigLocalDataSource
    ): Serializer<RemoteConfig?>{

        /**
         * Used when the file does not exist yet, so the first read gives the bundled config rather
         * than null.
         */
        override val defaultValue: RemoteConfig?
            get() = dataSource.getCurrentConfig()

        override suspend fun writeTo(t: RemoteConfig?, output: OutputStream) {
            jsonUtil.json.encodeToStream(
                serializer,
                t,
                output
            )
        }

        override suspend fun readFrom(input: InputStream): RemoteConfig? {
            try{
                return jsonUtil.json.decodeFromStream(
                    serializer,
                    input
                )
            }catch (serializationException: SerializationException){
                // Rethrowing as CorruptionException is what lets the ReplaceFileCorruptionHandler
                // swap in the bundled config; other exceptions, such as I/O errors, pass through
                // unchanged.
                throw CorruptionException("Unable to read from Store", serializationException)
            }
        }
    }

    private fun readBundledConfig(): RemoteConfig {
        return context.assets.open(
            LocaleAssetsKt.localizedName("config.json")
        ).reader().use {

            jsonUtil.json.decodeFromString(RemoteConfig.Companion.serializer(),
                string = it.readText()
            )

        }
    }

}
