package app.ui.models;

import app.ticketing.StaleWarningDialog;
import app.ticketing.SwipeDeletable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A search list row that warns when stale and that a swipe deletes, through SwipeDeleteDrawer, when it has a swipe
 * callback.
 */
public abstract class SwipeDeletableModel extends StaleWarningDialog implements SwipeDeletable {
    public Function1<Unit, Unit> swipeCallback;

    public final void setOnDelete(Function1<Unit, Unit> action) {
        this.swipeCallback = action;
    }

    @Override
    public Function1<Unit, Unit> getSwipeCallback() {
        return this.swipeCallback;
    }

    @Override
    public boolean isSwipeEnabled() {
        return this.swipeCallback != null;
    }
}
