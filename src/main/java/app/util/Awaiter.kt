package app.util

import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

/** Suspends until an Rx source gives its first value. */
object Awaiter {
    suspend fun <T : Any> await(source: Observable<T>): T = source.awaitFirst()
}
