/*
 * Placeholder EventSink singleton. dispatchEvent goes through EventSinkHelper's shared logic,
 * while handleEvent throws NotImplementedError for any non-null event.
 */
package app.steps;

import app.device.ActiveRideSource;
import app.device.EventSink;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedEventHandler implements EventSink {

    public static final UnsupportedEventHandler instance = new UnsupportedEventHandler();

    @Override
    public void dispatchEvent(Function0 clickFunction) {
        EventSink.EventSinkHelper.dispatchEvent(this, clickFunction);
    }

    @Override
    public void handleEvent(ActiveRideSource activeRideAction) {
        Intrinsics.checkNotNullParameter(activeRideAction, "event");

        // The null check above fails first for null input; every other event ends here with this
        // message.
        throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("This should be provided as a CompositionLocal see ComposeStepFragment for a example").toString());
    }

}
