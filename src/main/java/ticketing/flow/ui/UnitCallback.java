package ticketing.flow.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import io.reactivex.Observable;

/**
 * Stateless Function0 whose d() wraps Unit.INSTANCE in an EventStream, so one shared INSTANCE serves
 * every caller.
 */
public final class UnitCallback
implements Function0 {

    public static final UnitCallback INSTANCE = new UnitCallback();

    @Override
    public final Observable invoke() {
        return Observable.just(Unit.INSTANCE);
    }
}
