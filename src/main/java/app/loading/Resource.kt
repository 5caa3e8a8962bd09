package app.loading

/**
 * Loaded content, the error of the last load (if any) and the state the screen shows for them.
 */
data class Resource<T>(val content: T?, val error: Throwable?, val loadingState: LoadState)
