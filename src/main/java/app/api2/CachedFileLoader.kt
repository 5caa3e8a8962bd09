/*
 * Loads a JSON resource for a URL and decodes it into a nullable AnyBlip wrapped in a
 * LoadedResource. The downloader is given the URL's JSON cache location, and its result is cast to
 * File and read. If anything throws, and isNetworkError reports a network error, and a file
 * already exists at the location's resolved path, that local file is decoded instead. The caught
 * error is then attached to the returned result.
 */
package app.api2

import android.content.Context
import app.cache.LoadedResource
import app.device.util.isNetworkError
import app.rating.RatingEventListener as NetworkFileDownloader
import app.photo.CacheLocation
import app.ticketing.JsonUtil
import blips.AnyBlip
import java.io.File

class CachedFileLoader(
    private val context: Context,
    private val downloader: NetworkFileDownloader,
    private val jsonUtil: JsonUtil,
) : LocationApi {

    override suspend fun fetchLocation(url: String): LoadedResource<AnyBlip?> {
        val cacheLocation = CacheLocation.JsonCacheLocation(url, null)
        return try {
            val file = downloader.handleResult(cacheLocation) as File
            val content = file.readText()
            val blip = jsonUtil.format().decodeFromString<AnyBlip?>(content)
            LoadedResource(blip, false)
        } catch (error: Throwable) {
            // On a network failure, fall back to the locally cached copy if there is one
            val file = File(cacheLocation.resolvePath(context))
            if (error.isNetworkError() && file.exists()) {
                val content = file.readText()
                val blip = jsonUtil.format().decodeFromString<AnyBlip?>(content)
                LoadedResource(blip, false, error)
            } else {
                // Any other failure, or a network failure with no file on disk, propagates to the
                // caller unchanged.
                throw error
            }
        }
    }
}
