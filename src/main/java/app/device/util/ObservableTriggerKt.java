/*
 * Combines a source stream with a trigger stream so that each trigger emission re-sends the
 * source's latest value.
 */
package app.device.util;

import io.reactivex.rxkotlin.Observables;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public abstract class ObservableTriggerKt {
    // Re-emits the latest source value whenever the trigger fires; the trigger starts with Unit.
    public static final Observable combineWithTrigger(Observable observable, Observable trigger) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        Observables observables = Observables.INSTANCE;
        // Seeding the trigger with Unit lets combineLatest emit as soon as the source does;
        // without it nothing would pass until the first trigger.
        Observable obsTrigger = trigger.startWith(Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(obsTrigger, "startWith(...)");
        Observable observableCombineLatest = Observable.combineLatest(observable, obsTrigger, new BiFunction() {
            @Override
            public final Object apply(Object t1, Object t2) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Unit unit = (Unit) t2;
                // The trigger value only causes an emission and the source value passes through
                // unchanged: source A, then two triggers, gives A, A, A.
                return t1;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observableCombineLatest, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return observableCombineLatest;
    }
}
