package app.device.util;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import og.m_2;
import og.x_2;

public abstract class RxExtensionsKt {

    public static Throwable selectTimeoutError(Throwable error, Throwable cause) {
        return fallbackError(error, cause);
    }

    public static og.p_2 emptyObservableOnError(Throwable error) {
        return toEmptyObservable(error);
    }

    public static x_2 neverSingleOnError(Throwable error) {
        return toNeverSingle(error);
    }

    public static x_2 mappedErrorSingle(Function1 transform, Throwable error) {
        return toMappedError(transform, error);
    }

    /**
     * Completes empty instead of signalling the error.
     */
    public static final m_2 onErrorEmptyObservable(m_2 observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1 fallback = error -> emptyObservableOnError((Throwable) error);
        m_2 observableOnErrorResumeNext = observable.B0(error -> invokeObservableSource(fallback, error));
        Intrinsics.checkNotNullExpressionValue(observableOnErrorResumeNext, "onErrorResumeNext(...)");
        return observableOnErrorResumeNext;
    }

    /**
     * The error is swallowed and replaced by a single that never emits. Subscribers then neither
     * succeed nor fail.
     */
    public static final og.t_2 onErrorEmptySingle(og.t_2 single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Function1 fallback = error -> neverSingleOnError((Throwable) error);
        og.t_2 singleOnErrorResumeNext = single.I(error -> invokeSingleSource(fallback, error));
        Intrinsics.checkNotNullExpressionValue(singleOnErrorResumeNext, "onErrorResumeNext(...)");
        return singleOnErrorResumeNext;
    }

    public static final og.p_2 toEmptyObservable(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "<unused var>");
        return m_2.T();
    }

    public static final og.p_2 invokeObservableSource(Function1 fallback, Object error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        return (og.p_2) fallback.invoke(error);
    }

    public static final x_2 toNeverSingle(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return og.t_2.F();
    }

    public static final x_2 invokeSingleSource(Function1 fallback, Object error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        return (x_2) fallback.invoke(error);
    }

    // Replaces any error of the single with the one produced by the transform
    public static final og.t_2 onErrorFallbackSingle(og.t_2 single, Function1 transform) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        Function1 fallback = error -> mappedErrorSingle(transform, (Throwable) error);
        og.t_2 singleOnErrorResumeNext = single.I(error -> invokeMappedErrorSource(fallback, error));
        Intrinsics.checkNotNullExpressionValue(singleOnErrorResumeNext, "onErrorResumeNext(...)");
        return singleOnErrorResumeNext;
    }

    public static final x_2 toMappedError(Function1 transform, Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        return og.t_2.u((Throwable) transform.invoke(t));
    }

    public static final x_2 invokeMappedErrorSource(Function1 fallback, Object error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        return (x_2) fallback.invoke(error);
    }

    // Maps every item and drops those for which the transform returns null
    public static final m_2 flatMapObservable(m_2 observable, Function1 transform) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        Function1 mapper = value -> justOrEmpty(transform, value);
        m_2 observableFlatMap = observable.Z(value -> invokeFlatMapSource(mapper, value));
        Intrinsics.checkNotNullExpressionValue(observableFlatMap, "flatMap(...)");
        return observableFlatMap;
    }

    public static final og.p_2 justOrEmpty(Function1 transform, Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = transform.invoke(it);
        return value != null ? m_2.r0(value) : m_2.T();
    }

    public static final og.p_2 invokeFlatMapSource(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (og.p_2) mapper.invoke(value);
    }

    // Fails with the given error (or the timeout error) when the single does not finish in time
    public static final og.t_2 timeoutIn(og.t_2 single, long timeout, Throwable error, og.s scheduler) {
        Intrinsics.checkNotNullParameter(single, "$this$timeoutIn");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        og.t_2 timer = og.t_2.F().Q(qh.a_2.u(timeout), TimeUnit.MILLISECONDS, scheduler);
        Intrinsics.checkNotNullExpressionValue(timer, "timeout(...)");
        og.t_2 singleObserveOn = single.g(onErrorFallbackSingle(timer, cause -> selectTimeoutError(error, (Throwable) cause))).G(scheduler);
        Intrinsics.checkNotNullExpressionValue(singleObserveOn, "observeOn(...)");
        return singleObserveOn;
    }

    public static og.t_2 timeoutIn$default(og.t_2 single, long timeout, Throwable error, og.s scheduler, int mask, Object marker) {
        // Default-argument bridge. Bit 2 drops the error argument, so the timeout error is used;
        // bit 4 selects a default scheduler.
        return timeoutIn(single, timeout, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? Og.a_2.a() : scheduler);
    }

    public static final Throwable fallbackError(Throwable error, Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return error == null ? it : error;
    }

    /**
     * Combines each item with a single delayed tick. Nothing is emitted until j milliseconds have
     * passed; after that, the latest item is forwarded.
     */
    public static final m_2 emitAfterDelay(m_2 observable, long j) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Ng.b_2 observables = Ng.b_2.a_5;
        m_2 delayed = m_2.r0(1).B(j, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(delayed, "delay(...)");
        m_2 observableCombineLatest = m_2.o(observable, delayed, new tg.b_2() {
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
