package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Coroutine scope that runs actions as child coroutines.
 */
interface Action : CoroutineScope {

    /**
     * Runs [block] in a new coroutine of this scope and waits for its result.
     */
    suspend fun <T> run(block: suspend () -> T): T = async { block() }.await()
}
