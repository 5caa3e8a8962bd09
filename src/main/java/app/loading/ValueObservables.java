package app.loading;

import io.reactivex.Maybe;

/** Helpers for streams of optional values. */
public final class ValueObservables {
    private ValueObservables() {
    }

    /** The first value that is present, or nothing when the stream ends without one. */
    public static <T> Maybe<T> firstValue(io.reactivex.rxjava3.core.Observable<? extends Optional<T>> values) {
        return Maybe.create(emitter -> {
            io.reactivex.rxjava3.disposables.Disposable subscription = values
                    .filter(value -> value.getOrNull() != null)
                    .firstElement()
                    .subscribe(value -> emitter.onSuccess(value.getOrNull()), emitter::onError, emitter::onComplete);
            emitter.setCancellable(subscription::dispose);
        });
    }
}
