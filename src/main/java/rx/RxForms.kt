package rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds this subscription to [disposables], which ends it with them. */
infix fun Disposable.disposedBy(disposables: CompositeDisposable) {
    disposables.add(this)
}
