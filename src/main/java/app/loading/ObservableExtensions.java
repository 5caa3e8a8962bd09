package app.loading;

import io.reactivex.Observable;

/**
 * Rx helpers for streams of Optional2 values.
 */
public final class ObservableExtensions {
    private ObservableExtensions() {
    }

    /**
     * Passes on the value of each Present and drops each Empty.
     */
    public static <T> Observable<T> unwrapOptional(Observable<? extends Optional2<T>> observable) {
        return observable.filter(optional -> optional instanceof Optional2.Present).map(optional -> ((Optional2.Present<T>) optional).getElement());
    }
}
