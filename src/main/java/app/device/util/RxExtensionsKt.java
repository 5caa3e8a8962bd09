/*
 * RxJava operators for error handling, null filtering, timeouts and a delayed start. Each public
 * operator builds a Function1 from a static helper and passes it through a small invoke bridge
 * into onErrorResumeNext or flatMap, so the behaviour lives in the to* and justOrEmpty helpers.
 * timeoutIn races the source against a never-ending Single that has a timeout. emitAfterDelay
 * holds items back through combineLatest with a one-shot delayed source.
 */
package app.device.util;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.schedulers.Schedulers;

public abstract class RxExtensionsKt {

    /**
     * Named wrappers that the lambdas below call; each forwards to one helper.
     */
    public static Throwable selectTimeoutError(Throwable error, Throwable cause) {
        return fallbackError(error, cause);
    }

    public static ObservableSource emptyObservableOnError(Throwable error) {
        return toEmptyObservable(error);
    }

    public static SingleSource neverSingleOnError(Throwable error) {
        return toNeverSingle(error);
    }

    public static SingleSource mappedErrorSingle(Function1 transform, Throwable error) {
        return toMappedError(transform, error);
    }

    public static final Observable onErrorEmptyObservable(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // Errors turn into Observable.empty(), so the stream completes normally, and items already
        // emitted stay delivered.
        Function1 fallback = error -> emptyObservableOnError((Throwable) error);
        Observable observableOnErrorResumeNext = observable.onErrorResumeNext((io.reactivex.functions.Function<Throwable, ObservableSource>) error -> invokeObservableSource(fallback, error));
        Intrinsics.checkNotNullExpressionValue(observableOnErrorResumeNext, "onErrorResumeNext(...)");
        return observableOnErrorResumeNext;
    }

    public static final Single onErrorEmptySingle(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // The error is replaced by Single.never(), so subscribers get neither success nor error
        // afterwards and the subscription stays open until disposed.
        Function1 fallback = error -> neverSingleOnError((Throwable) error);
        Single singleOnErrorResumeNext = single.onErrorResumeNext(error -> invokeSingleSource(fallback, error));
        Intrinsics.checkNotNullExpressionValue(singleOnErrorResumeNext, "onErrorResumeNext(...)");
        return singleOnErrorResumeNext;
    }

    public static final ObservableSource toEmptyObservable(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "<unused var>");
        return Observable.empty();
    }

    public static final ObservableSource invokeObservableSource(Function1 fallback, Object error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        return (ObservableSource) fallback.invoke(error);
    }

    public static final SingleSource toNeverSingle(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Single.never();
    }

    public static final SingleSource invokeSingleSource(Function1 fallback, Object error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        return (SingleSource) fallback.invoke(error);
    }

    // Replaces any error of the single with the one produced by the transform
    public static final Single onErrorFallbackSingle(Single single, Function1 transform) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // transform receives the original Throwable and must return the Throwable that becomes the
        // new error.
        Function1 fallback = error -> mappedErrorSingle(transform, (Throwable) error);
        Single singleOnErrorResumeNext = single.onErrorResumeNext(error -> invokeMappedErrorSource(fallback, error));
        Intrinsics.checkNotNullExpressionValue(singleOnErrorResumeNext, "onErrorResumeNext(...)");
        return singleOnErrorResumeNext;
    }

    public static final SingleSource toMappedError(Function1 transform, Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        return Single.error((Throwable) transform.invoke(t));
    }

    public static final SingleSource invokeMappedErrorSource(Function1 fallback, Object error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        return (SingleSource) fallback.invoke(error);
    }

    // Maps every item and drops those for which the transform returns null
    public static final Observable flatMapObservable(Observable observable, Function1 transform) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // Each item maps to Observable.just(value) or Observable.empty(), and both finish at once;
        // e.g. a transform giving x for x > 0 and null otherwise turns 3, -1, 5 into 3, 5.
        Function1 mapper = value -> justOrEmpty(transform, value);
        Observable observableFlatMap = observable.flatMap(value -> invokeFlatMapSource(mapper, value));
        Intrinsics.checkNotNullExpressionValue(observableFlatMap, "flatMap(...)");
        return observableFlatMap;
    }

    public static final ObservableSource justOrEmpty(Function1 transform, Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = transform.invoke(it);
        return value != null ? Observable.just(value) : Observable.empty();
    }

    public static final ObservableSource invokeFlatMapSource(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ObservableSource) mapper.invoke(value);
    }

    // Fails with the given error (or the timeout error) when the single does not finish in time
    public static final Single timeoutIn(Single single, long timeout, Throwable error, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(single, "$this$timeoutIn");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The timer never succeeds; timeout makes it fail with a TimeoutException after the
        // duration, converted to whole milliseconds, on the given scheduler.
        Single timer = Single.never().timeout(app.compose.bridge.DurationBridge.getInWholeMilliseconds(timeout), TimeUnit.MILLISECONDS, scheduler);
        Intrinsics.checkNotNullExpressionValue(timer, "timeout(...)");
        // ambWith lets whichever Single signals first win and disposes the other. With a 5 s
        // timeout, a source that succeeds at 2 s yields its value, while one still running at 5 s
        // yields error, or the TimeoutException when error is null. Results arrive on scheduler.
        Single singleObserveOn = single.ambWith(onErrorFallbackSingle(timer, cause -> selectTimeoutError(error, (Throwable) cause))).observeOn(scheduler);
        Intrinsics.checkNotNullExpressionValue(singleObserveOn, "observeOn(...)");
        return singleObserveOn;
    }

    public static Single timeoutIn$default(Single single, long timeout, Throwable error, Scheduler scheduler, int mask, Object marker) {
        // Mask bit 2 leaves error null, so the TimeoutException itself is emitted; bit 4 picks the
        // computation scheduler.
        return timeoutIn(single, timeout, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? Schedulers.computation() : scheduler);
    }

    public static final Throwable fallbackError(Throwable error, Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A caller-supplied error takes precedence over the causing one.
        return error == null ? it : error;
    }

    public static final Observable emitAfterDelay(Observable observable, long j) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observables observables = Observables.INSTANCE;
        // Observable.delay runs on the computation scheduler by default.
        Observable delayed = Observable.just(1).delay(j, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(delayed, "delay(...)");
        // combineLatest emits only after both sources have emitted, so items before the delay
        // collapse to the latest one. Source A at 100 ms and B at 200 ms with j = 500 give B at
        // 500 ms, and later items pass straight through; only t1 is returned.
        Observable observableCombineLatest = Observable.combineLatest(observable, delayed, new BiFunction() {
            @Override
            public final Object apply(Object t1, Object t2) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Integer tick = (Integer) t2;
                return t1;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observableCombineLatest, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return observableCombineLatest;
    }
}
