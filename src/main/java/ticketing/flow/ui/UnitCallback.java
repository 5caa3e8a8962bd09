package ticketing.flow.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import reactive.EventStream;

/**
 * Stateless Function0 whose d() wraps Unit.INSTANCE in an EventStream, so one shared INSTANCE serves
 * every caller.
 */
public final class UnitCallback
implements Function0 {

    public static final UnitCallback INSTANCE = new UnitCallback();

    @Override
    public final EventStream d() {
        return EventStream.r0(Unit.INSTANCE);
    }
}
