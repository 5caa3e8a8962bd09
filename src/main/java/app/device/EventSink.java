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

    default void dispatchEvent(Function0 eventFactory) { EventSinkHelper.dispatchEvent(this, eventFactory); }

    void handleEvent(ActiveRideSource event);

    /** Hands [event] on (the name the Compose screens' navigator calls). */
    default void navigate(ActiveRideSource event) {
        handleEvent(event);
    }

    /** Sends event to the sink: handleEvent under the name the Compose screens call. */
    default void send(ActiveRideSource event) {
        handleEvent(event);
    }

    /**
     * Hands an event to the sink; a ViewEvent.Navigate goes on as the flow's steps, which the flow moves on to
     * (FlowHelpers.sendSteps: the steps event, then Finish).
     */
    default void emit(ActiveRideSource event) {
        if (event instanceof app.flow5.ViewEvent.Navigate) {
            app.flow5.FlowHelpers.sendSteps(this, ((app.flow5.ViewEvent.Navigate) event).getSteps());
            return;
        }
        handleEvent(event);
    }

    /** Builds the event with eventFactory and hands it on (dispatchEvent under the name the damage report calls). */
    default void post(Function0 eventFactory) {
        dispatchEvent(eventFactory);
    }
}
