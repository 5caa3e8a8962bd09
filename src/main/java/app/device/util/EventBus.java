/*
 * Passes events from posters to a collector through one channel. post offers each event without
 * suspending. collectEvents turns the channel into a flow and suspends while collecting. Because
 * receiveAsFlow shares the channel, several concurrent collectors split the events instead of each
 * seeing all of them. Instances come from the nested factory or the static create.
 */
package app.device.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

public final class EventBus {
    public static final EventBusFactory Companion = new EventBusFactory(null);
    public static final int BUFFER_SIZE;
    /**
     * Capacity Integer.MAX_VALUE is the unlimited buffer in kotlinx.coroutines, so offer in post
     * stores events while no one is collecting.
     */
    public final Channel events = ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    static {
        BUFFER_SIZE = 8;
    }

    public final Object collectEvents(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = FlowKt.receiveAsFlow(this.events).collect(flowCollector, continuation);
        if (objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return objCollect;
        }
        return Unit.INSTANCE;
    }

    public final void post(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "event");
        this.events.offer(obj);
    }

    public static final class EventBusFactory {
        public EventBusFactory() {
        }

        public EventBusFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EventBus create() {
            return new EventBus();
        }
    }

    /** Companion.create() under the static name Kotlin callers use. */
    public static EventBus create() {
        return Companion.create();
    }
}
