/*
 * Turns flow and view events into entries on an event queue and holds a busy flag for the screen.
 * Each way in (dispatchEvent, handleEvent, sendEvent) ends in handleEvent, which posts the event
 * to eventQueue in call order; consumers of that queue are not in this class. busyState is written
 * only through setBusy and read through the read-only busy flow.
 */
package app.flow5;

import app.device.ActiveRideSource;
import app.device.EventSink;
import app.device.util.EventBus;
import kotlin.jvm.functions.Function0;
import app.loading.ActionViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base for flow screens: queues flow events and exposes a busy state.
 */
public abstract class BaseFlowFragment
        extends ActionViewModel
        implements EventSink, BusyListener {
    public final EventBus eventQueue = EventBus.Companion.create();
    /**
     * Starts as false, so a new screen reads as not busy until setBusy(true) is called.
     */
    public final MutableStateFlow busyState = StateFlowKt.MutableStateFlow(false);
    public final StateFlow busy = FlowKt.asStateFlow(busyState);

    @Override
    public void dispatchEvent(Function0 eventFactory) {
        Intrinsics.checkNotNullParameter(eventFactory, "eventFactory");
        // The factory runs at once on the calling thread and its result is cast; a factory
        // returning anything that is not an ActiveRideSource throws ClassCastException here.
        handleEvent((ActiveRideSource) eventFactory.invoke());
    }

    public boolean isBackAllowed() {
        return false;
    }

    public boolean canGoBack() {
        // The answer comes from hasRunningActions inherited from ActionViewModel, so it is true
        // while actions of that base class are running.
        return hasRunningActions();
    }

    @Override
    public void setBusy(boolean busy) {
        this.busyState.setValue(busy);
    }

    @Override
    public void handleEvent(ActiveRideSource event) {
        Intrinsics.checkNotNullParameter(event, "event");
        eventQueue.post(event);
    }

    public final EventBus getEventQueue() {
        return eventQueue;
    }

    /** Queues [event] like handleEvent; the name Java view models send their events by. */
    public final void sendEvent(ActiveRideSource event) {
        handleEvent(event);
    }
}
