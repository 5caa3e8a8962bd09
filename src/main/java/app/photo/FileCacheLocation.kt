package app.photo

/** The cache places of the files the app downloads, by kind, under the names the PDF screen uses. */
object FileCacheLocation {
    /** A PDF at [url], kept in the PDF cache ([CacheLocation.FileCacheLocation]). */
    class File(url: String) {
        val location: CacheLocation = CacheLocation.FileCacheLocation(url)
    }
}
