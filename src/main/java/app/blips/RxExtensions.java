package app.blips;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/** Rx helpers of the blip screens. */
public final class RxExtensions {
    private RxExtensions() {
    }

    /**
     * Maps each value of [source] to the stream [mapper] gives (dropping the previous one) and sends what that
     * emits into [target]; disposing the result stops it.
     */
    public static <T, R> Disposable switchMapInto(Observable<T> source, Observer<R> target, Function1<? super T, ? extends Observable<R>> mapper) {
        return source.switchMap(mapper::invoke).subscribe(target::onNext, target::onError, target::onComplete);
    }
}
