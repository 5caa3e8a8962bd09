/*
 * Downloads a zip of assets from a URL, unpacks it into the app's files directory and refreshes
 * the ticketing state. A URL passed to setUrl goes into a state flow, which a coroutine started in
 * the constructor collects. Through mapLatest, a newer URL cancels any load still running. If the
 * URL matches the stored last-used one, the download is skipped and the existing files directory
 * is reused. Success posts an alert action on the bus, while failure is only logged.
 */
package app.galrinix

import android.content.Context
import assets.AssetRepository
import action.AlertAction
import app.events.RxBus
import app.coroutine.Action
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.prefs.AppPreferences
import app.ticketing.DefaultCache
import app.ticketing.FileType
import ticketing.StorageLocations
import ticketing.TicketingState
import ticketing.saveToLocation
import util.requireBody

class GalriNixManager(
    applicationScope: Action,
    private val context: Context,
    private val galriNixService: GalriNixService,
    private val keyValueDao: AppPreferences,
    private val rxBus: RxBus,
) {
    /**
     * Starts as null so nothing loads until setUrl is called, and filterNotNull drops that initial
     * value. Setting the same URL again emits nothing, because a StateFlow ignores equal values.
     */
    private val urlFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    init {
        applicationScope.launch {
            urlFlow
                .filterNotNull()
                .mapLatest { url ->
                    runCatching {
                        loadAssets(url)
                    }.onFailure { exception ->
                        Logger.instance.error(exception, "Failed to load GalriNix from $url")
                    }
                        .onSuccess {
                            Logger.instance.debug("GalriNix $url loaded")
                            rxBus.post(AlertAction.instance)
                        }
                }
                .collect()
        }
    }

    suspend fun loadAssets(url: String) {
        if (keyValueDao.lastUsedZipUrl == url) {
            // Since the URL is the same, we can assume that we've already downloaded and extracted the assets.
            val assetRepository = AssetRepository.instance
            assetRepository.adoptDirectory(context.filesDir.absolutePath)
            TicketingState.instance.refresh()
            Logger.instance.info("Skipping GalriNix")

            return
        }

        // Get the assets from the downloaded zip and overwrite what's in the internal directory.
        withContext(Dispatchers.IO) {
            val remoteZip = galriNixService.fetch(url)
            // These checks let a mapLatest cancellation stop the work between the fetch, the save
            // and the extract steps.
            ensureActive()
            val body = remoteZip.requireBody()
            val zipFile =
                saveToLocation(
                    body.e(),
                    StorageLocations.instance.getCacheDirectory(context),
                    FileType.ZIP,
                    DefaultCache(context),
                )
            ensureActive()

            val assetRepository = AssetRepository.instance
            // Extraction goes to the cache directory first, and the result is moved into the files
            // directory only after that.
            assetRepository.extractZip(FileInputStream(zipFile), context.cacheDir.absolutePath)
            assetRepository.relocateAssets(context.filesDir.absolutePath)
            assetRepository.adoptDirectory(context.filesDir.absolutePath)

            // The URL is recorded only after extraction and relocation have finished. A load that
            // fails or is cancelled keeps the old URL, so the next attempt downloads again.
            keyValueDao.lastUsedZipUrl = url
            TicketingState.instance.refresh()
        }
    }

    fun setUrl(url: String) {
        urlFlow.value = url
    }
}
