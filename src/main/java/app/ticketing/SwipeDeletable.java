/*
 * Marks list models that can be swiped away and supplies their swipe callback.
 */
package app.ticketing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SwipeDeletable {
    Function1<Unit, Unit> getSwipeCallback();

    boolean isSwipeEnabled();
}
