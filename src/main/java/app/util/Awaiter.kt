package app.util

import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

/** Waits for a request's first value from a coroutine (the name the flow's name editor loads the user by). */
object Awaiter {
    suspend fun <T : Any> await(request: Observable<T>): T = request.awaitFirst()
}
