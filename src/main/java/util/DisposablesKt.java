package util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Disposable helpers the ride's view models call.
 */
public final class DisposablesKt {
    private DisposablesKt() {
    }

    /** Adds the disposables to the composite and hands the composite back as their one handle. */
    public static Disposable addAll(CompositeDisposable composite, Disposable... disposables) {
        composite.addAll(disposables);
        return composite;
    }
}
