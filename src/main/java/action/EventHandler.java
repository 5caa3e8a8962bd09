/*
 * Declares a closeable handler that tracks a current action, exposes an EventBus snapshot,
 * dispatches actions, and handles them using loading and loaded relays plus two optional
 * callbacks.
 */
package action;

import java.io.Closeable;

import app.device.util.EventBus;

import app.fragment.ResponseRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EventHandler extends Closeable {
    abstract class DefaultImpls {
        /**
         * Bit 8 of i clears onNewAction and bit 16 clears onReplayToAutoSelect before delegating.
         * For example, i = 24 passes both as null, while i = 0 keeps both. A non-null obj is
         * rejected.
         */
        public static void handleEvent(EventHandler eventHandler, Action action, ResponseRelay responseRelay, ResponseRelay responseRelay2, Function1 function1, Function1 function12, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleEvent");
            }
            if ((i & 8) != 0) {
                function1 = null;
            }
            if ((i & 16) != 0) {
                function12 = null;
            }
            eventHandler.handleEvent(action, responseRelay, responseRelay2, (Function1<? super Action, Unit>) function1, (Function1<? super Action, Unit>) function12);
        }
    }

    Action getCurrentAction();

    EventBus getSnapshot();

    void dispatch(Action event);

    void handleEvent(Action event, ResponseRelay loadingEvents, ResponseRelay loadedEvents, Function1<? super Action, Unit> onNewAction, Function1<? super Action, Unit> onReplayToAutoSelect);
}
