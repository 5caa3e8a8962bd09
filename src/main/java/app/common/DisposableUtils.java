package app.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Adds subscriptions to a composite in one call. */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    /** Adds [disposables] to [composite] and returns it. */
    public static CompositeDisposable addAll(CompositeDisposable composite, Disposable... disposables) {
        composite.addAll(disposables);
        return composite;
    }
}
