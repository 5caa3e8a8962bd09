package download

import app.photo.FileCacheLocation
import app.rating.RatingEventListener
import java.io.File

/** Gives the file at [T] from the app's cache, downloading it first if it is not there. */
interface FileDownloader<T> {
    suspend fun handleResult(file: T): File
}

/** A PDF's [FileDownloader]: the app's document cache ([RatingEventListener], the DocumentCacheManager). */
class CachedFileDownloader(private val documents: RatingEventListener) : FileDownloader<FileCacheLocation.File> {
    override suspend fun handleResult(file: FileCacheLocation.File): File = documents.handleResult(file.location) as File
}
