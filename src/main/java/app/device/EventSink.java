package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface EventSink {

    abstract class EventSinkHelper {
        /**
         * Builds the event lazily by invoking the factory, then hands it to handleEvent; the
         * result must be an ActiveRideSource or the cast fails.
         */
        public static void dispatchEvent(EventSink sink, Function0 eventFactory) {
            Intrinsics.checkNotNullParameter(eventFactory, "eventFactory");
            sink.handleEvent((ActiveRideSource) eventFactory.invoke());
        }
    }

    void dispatchEvent(Function0 eventFactory);

    void handleEvent(ActiveRideSource event);

    /** Hands [event] on (the name the Compose screens' navigator calls). */
    default void navigate(ActiveRideSource event) {
        handleEvent(event);
    }

    /** Sends event to the sink: handleEvent under the name the Compose screens call. */
    default void send(ActiveRideSource event) {
        handleEvent(event);
    }
}
