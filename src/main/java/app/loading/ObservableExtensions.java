package app.loading;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;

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

    /**
     * Loads each value of the trigger with load, showing the states as loading meanwhile, and passes on the results.
     * A newer value cancels a load still running; a failed load sets the states' error and the stream goes on.
     */
    public static <T> Observable<T> switchLoadAll(Observable<?> trigger, LoadableViewState[] states,
            Function1<Object, ? extends ObservableSource<T>> load) {
        return trigger.switchMap(value -> {
            for (LoadableViewState state : states) {
                state.resetError();
                state.showLoading();
            }
            return Observable.wrap(load.invoke(value)).onErrorResumeNext(error -> {
                for (LoadableViewState state : states) {
                    state.setError(error);
                }
                return Observable.<T>empty();
            });
        });
    }

    /**
     * Passes on each value of the source, and again the latest one each time refresh emits.
     */
    public static <T> Observable<T> refreshWith(Observable<T> source, io.reactivex.subjects.PublishSubject<?> refresh) {
        return source.switchMap(value -> refresh.map(any -> value).startWith(value));
    }

    /**
     * Wraps each value of the source in a {@link Result}, and its error in a last failed one, so a failure ends the
     * stream without an error.
     */
    public static <T> Observable<Result<T>> wrapResult(Observable<T> observable) {
        return observable.map(value -> new Result<T>(value, null)).onErrorReturn(error -> new Result<T>(null, error));
    }
}
