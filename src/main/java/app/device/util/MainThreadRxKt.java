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

public abstract class MainThreadRxKt {
    public static final Object requireBody(Response response) {
        // Throws instead of returning null when the response has no body, for example on an empty
        // or error response.
        Intrinsics.checkNotNullParameter(response, "<this>");
        Object body = response.body();
        if (body == null) {
            throw new NullPointerException("response " + response + " doesn't have body");
        }
        return body;
    }

    public static final og.m_2 zipPair(og.p_2 source, og.p_2 other) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Emits a Pair of the latest values from both sources each time either emits, once both
        // have emitted at least once.
        return combineLatest2(source, other, (first, second) -> pairOf(first, second));
    }

    public static final og.m_2 combineLatest2(og.p_2 source, og.p_2 other, tg.b_2 result) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        Intrinsics.checkNotNullParameter(result, "result");
        og.m_2 combined = og.m_2.o(source, other, result);
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        return combined;
    }

    public static final Pair pairOf(Object first, Object second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        return TuplesKt.to(first, second);
    }

    public static final void reportError(og.m_2 observable, final ActionViewModel viewModel, final String errorDescription) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        // Subscribes immediately; errors go to the view model's ErrorObserver with
        // errorDescription as the log tag.
        observable.f(new ErrorObserver(viewModel) {
            @Override
            public String getLogTag() {
                return errorDescription;
            }
        });
    }

    /**
     * Each item and any error is re-emitted on the main thread, unless the current thread already
     * runs the main looper, in which case it passes through with no thread hop.
     */
    public static final og.m_2 mainThreadWithFallback(og.m_2 observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1 function1 = it -> singleOnMain(it);
        og.m_2 flatMapped = observable.g0(it -> mapToSingleSource(function1, it));
        Function1 fallback = error -> errorOnMain((Throwable) error);
        // Errors are turned into an error stream on the main thread, so downstream error handlers
        // also run there.
        og.m_2 result = flatMapped.B0(it -> mapToObservableSource(fallback, it));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
        return result;
    }

    /**
     * Single counterpart of mainThreadWithFallback: success and error are both delivered on the
     * main thread.
     */
    public static final og.t_2 mainThreadSingleWithFallback(og.t_2 single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Function1 function1 = it -> justOnMain(it);
        og.t_2 flatMapped = single.x(it -> mapSingleToSingleSource(function1, it));
        Function1 fallback = error -> singleErrorOnMain((Throwable) error);
        og.t_2 result = flatMapped.I(it -> mapErrorToSingleSource(fallback, it));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
        return result;
    }

    public static final og.x_2 singleOnMain(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        og.t_2 singleA = og.t_2.A(it);
        // Checked on the thread that builds the inner source; there the value is emitted directly
        // with no extra scheduling.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return singleA;
        }
        return singleA.G(qg.a_2.a());
    }

    public static final og.p_2 errorOnMain(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        og.m_2 observableU = og.m_2.U(error);
        // Same thread check as singleOnMain, applied to the error path.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return observableU;
        }
        return observableU.y0(qg.a_2.a());
    }

    public static final og.x_2 justOnMain(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        og.t_2 singleA = og.t_2.A(it);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return singleA;
        }
        return singleA.G(qg.a_2.a());
    }

    /**
     * Wraps the error for the Single fallback, delivered on the main thread unless already there.
     */
    public static final og.x_2 singleErrorOnMain(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        og.t_2 singleU = og.t_2.u(error);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return singleU;
        }
        return singleU.G(qg.a_2.a());
    }

    /**
     * Adds all ds to the container and returns it for chaining.
     */
    public static final rg.b_2 addDisposables(rg.b_2 disposables, rg.c_2... ds) {
        Intrinsics.checkNotNullParameter(disposables, "<this>");
        Intrinsics.checkNotNullParameter(ds, "ds");
        disposables.d(Arrays.copyOf(ds, ds.length));
        return disposables;
    }

    /**
     * These adapters cast the function's result to the source type the operator expects; a result
     * of another type throws ClassCastException.
     */
    public static final og.x_2 mapToSingleSource(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (og.x_2) function1.invoke(p0);
    }

    public static final og.p_2 mapToObservableSource(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (og.p_2) function1.invoke(p0);
    }

    public static final og.x_2 mapSingleToSingleSource(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (og.x_2) function1.invoke(p0);
    }

    public static final og.x_2 mapErrorToSingleSource(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (og.x_2) function1.invoke(p0);
    }
}
