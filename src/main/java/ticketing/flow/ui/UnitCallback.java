package ticketing.flow.ui;

import kotlin.Unit;

import functions.ClickAction;

import reactive.EventStream;

/**
 * Stateless ClickAction whose d() wraps Unit.a in an EventStream, so one shared INSTANCE serves
 * every caller.
 */
public final class UnitCallback
implements ClickAction {

    public static final UnitCallback INSTANCE = new UnitCallback();

    @Override
    public final EventStream d() {
        return EventStream.r0(Unit.a);
    }
}
