package app.flowstep3

import app.device.util.RetryWithDelay
import io.reactivex.rxjava3.core.Observable

/**
 * Retries this RxJava 3 stream as [handler] (an RxJava 2 retry handler) says: after its delay, until its
 * retries are used up, when the failure passes on.
 */
internal fun <T : Any> Observable<T>.retryWhen(handler: RetryWithDelay): Observable<T> =
    retryWhen { attempts ->
        attempts.flatMap { error ->
            if (!handler.backoff && ++handler.retryCount > handler.maxRetries) {
                Observable.error<Long>(error)
            } else {
                Observable.timer(handler.delay, handler.timeUnit)
            }
        }
    }
