/*
 * A screen's suspending await plus an enabled flag.
 */
package app.tutorial;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ScreenContract {
    Object await(Continuation<? super Unit> continuation);

    boolean isEnabled();
}
