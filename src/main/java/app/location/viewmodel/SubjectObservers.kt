package app.location.viewmodel

import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.Subject

/**
 * An observer that passes each value on to the subject. It forwards neither completion nor errors,
 * so the subject outlives the stream it is fed from, and disposing the observer only ends the feed.
 */
fun <T : Any> toObserver(subject: Subject<T>): DisposableObserver<T> = object : DisposableObserver<T>() {
    override fun onNext(value: T) {
        subject.onNext(value)
    }

    override fun onError(e: Throwable) = Unit

    override fun onComplete() = Unit
}
