package app.loading

/**
 * Loaded content, the error of the last load (if any) and the state the screen shows for them.
 */
data class Resource<T>(val content: T?, val error: Throwable?, val loadingState: LoadState) {
    companion object {
        /** Compose's stability flags of this class (the compiler's $stable: unstable), as the discounts overview passes them. */
        const val STABILITY = 8
    }

    /** [loadingState] under the name the selection sheet's footer reads it by. */
    fun getLoadState(): LoadState = loadingState
}
