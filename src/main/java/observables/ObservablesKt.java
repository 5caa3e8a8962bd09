/*
 * Kotlin-style extension that joins two RxJava observables, passing the latest value from each to
 * a Kotlin function.
 */
package observables;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.rxkotlin.Observables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservablesKt {
    public static final Observable combineLatest(Observable observable, Observable other, Function2 function2) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        Intrinsics.checkNotNullParameter(function2, "combiner");
        Observables observables = Observables.INSTANCE;
        // The result emits nothing until both sources have emitted at least once. After that,
        // every emission from either source calls the combiner with the newest value from each
        // side.
        Observable combined = Observable.combineLatest(observable, other, new BiFunction() {
            @Override
            public final Object apply(Object obj, Object obj2) {
                // Both values are checked for null first, so a null arriving here throws before
                // the combiner runs.
                Intrinsics.checkParameterIsNotNull(obj, "t1");
                Intrinsics.checkParameterIsNotNull(obj2, "t2");
                return function2.invoke(obj, obj2);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return combined;
    }
}
