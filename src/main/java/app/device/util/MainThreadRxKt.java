/*
 * RxJava helpers for the app's screens. The central pieces take a stream or a Single and deliver
 * each item and error on the Android main thread, skipping the scheduler hop when the emission
 * already happens there. mainThreadWithFallback flat-maps each item into a one-item Single through
 * singleOnMain and routes errors through errorOnMain; the Single variant does the same with
 * justOnMain and singleErrorOnMain. The remaining helpers unwrap a Retrofit body, combine two
 * streams into pairs, subscribe an ErrorObserver and add disposables to a CompositeDisposable.
 */
package app.device.util;

import android.os.Looper;

import app.loading.ActionViewModel;
import app.loading.ErrorObserver;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

public abstract class MainThreadRxKt {
    /**
     * Returns the response body, or throws a NullPointerException that names the response.
     * Retrofit's body is null for unsuccessful responses as well as for empty ones.
     */
    public static final Object requireBody(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Object body = response.body();
        if (body == null) {
            throw new NullPointerException("response " + response + " doesn't have body");
        }
        return body;
    }

    /**
     * Emits a Pair of the latest values from both sources each time either source emits, once both
     * have emitted at least once. Because this is combineLatest rather than zip, one value can
     * appear in several pairs.
     */
    public static final Observable zipPair(ObservableSource source, ObservableSource other) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return combineLatest2(source, other, (first, second) -> pairOf(first, second));
    }

    public static final Observable combineLatest2(ObservableSource source, ObservableSource other, BiFunction result) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        Intrinsics.checkNotNullParameter(result, "result");
        Observable combined = Observable.combineLatest(source, other, result);
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        return combined;
    }

    /**
     * Throws if either value is null, before building the Pair.
     */
    public static final Pair pairOf(Object first, Object second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        return TuplesKt.to(first, second);
    }

    /**
     * Subscribes at once and hands every error to an ErrorObserver bound to viewModel, with
     * errorDescription as its log tag. No Disposable is returned to the caller.
     */
    public static final void reportError(Observable observable, final ActionViewModel viewModel, final String errorDescription) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        observable.subscribe(new ErrorObserver(viewModel) {
            @Override
            public String getLogTag() {
                return errorDescription;
            }
        });
    }

    /**
     * {@link #mainThreadWithFallback} for an RxJava 3 source (the device location's), handed on as RxJava 2 so the
     * screens' disposables hold it; disposing it disposes the source's subscription.
     */
    public static final <T> Observable<T> mainThreadWithFallback(io.reactivex.rxjava3.core.Observable<T> observable) {
        return mainThreadWithFallback(Observable.<T>create(emitter -> {
            io.reactivex.rxjava3.disposables.Disposable source = observable.subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
            emitter.setCancellable(source::dispose);
        }));
    }

    /**
     * Each item is wrapped by singleOnMain and merged back in with flatMapSingle. An upstream
     * error is replaced by an error Observable from errorOnMain, so the error also reaches the
     * subscriber on the main thread instead of on the emitting thread.
     */
    public static final Observable mainThreadWithFallback(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1 function1 = it -> singleOnMain(it);
        Observable flatMapped = observable.flatMapSingle(it -> mapToSingleSource(function1, it));
        Function1 fallback = error -> errorOnMain((Throwable) error);
        Observable result = flatMapped.onErrorResumeNext((io.reactivex.functions.Function<Throwable, ObservableSource>) it -> mapToObservableSource(fallback, it));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
        return result;
    }

    /**
     * Single counterpart of mainThreadWithFallback: the success value goes through justOnMain and
     * a failure through singleErrorOnMain, so both end on the main thread.
     */
    public static final Single mainThreadSingleWithFallback(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Function1 function1 = it -> justOnMain(it);
        Single flatMapped = single.flatMap(it -> mapSingleToSingleSource(function1, it));
        Function1 fallback = error -> singleErrorOnMain((Throwable) error);
        Single result = flatMapped.onErrorResumeNext(it -> mapErrorToSingleSource(fallback, it));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
        return result;
    }

    /**
     * The looper check runs on the thread emitting the item. On the main thread the value passes
     * on synchronously; on any other thread, including one without a Looper, observeOn posts it to
     * the main looper.
     */
    public static final SingleSource singleOnMain(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Single singleA = Single.just(it);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return singleA;
        }
        return singleA.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies the same looper check to an error, emitting it at once on the main thread and
     * otherwise through the main-thread scheduler.
     */
    public static final ObservableSource errorOnMain(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Observable observableU = Observable.error(error);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return observableU;
        }
        return observableU.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same steps as singleOnMain; this one is used by mainThreadSingleWithFallback.
     */
    public static final SingleSource justOnMain(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Single singleA = Single.just(it);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return singleA;
        }
        return singleA.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Error counterpart of justOnMain for a Single.
     */
    public static final SingleSource singleErrorOnMain(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Single singleU = Single.error(error);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return singleU;
        }
        return singleU.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds all given disposables and returns the same container so calls can be chained. If the
     * container is already disposed, CompositeDisposable disposes the new ones instead.
     */
    public static final CompositeDisposable addDisposables(CompositeDisposable disposables, Disposable... ds) {
        Intrinsics.checkNotNullParameter(disposables, "<this>");
        Intrinsics.checkNotNullParameter(ds, "ds");
        disposables.addAll(Arrays.copyOf(ds, ds.length));
        return disposables;
    }

    /**
     * This and the next three adapters apply the given function and cast the result to the source
     * type the Rx operator expects. A function that returns another type fails here with a
     * ClassCastException.
     */
    public static final SingleSource mapToSingleSource(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    public static final ObservableSource mapToObservableSource(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function1.invoke(p0);
    }

    public static final SingleSource mapSingleToSingleSource(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    public static final SingleSource mapErrorToSingleSource(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    /** [addDisposables] under the name the GPS step calls it by. */
    public static final CompositeDisposable addAll(CompositeDisposable disposables, Disposable... ds) {
        return addDisposables(disposables, ds);
    }

    /** [mainThreadWithFallback] under the name the route results call it by. */
    public static final Observable observeOnMain(Observable observable) {
        return mainThreadWithFallback(observable);
    }
}
