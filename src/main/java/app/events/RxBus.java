/*
 * Fans each posted event out to three independent consumers: an unbounded coroutine Channel, a
 * MutableSharedFlow, and one serialized RxJava PublishSubject per exact event class. post and
 * eventsOf both lock the bus instance, and that lock guards the LinkedHashMap of subjects. A
 * class's subject exists only after eventsOf has been called for it, so events posted before then
 * reach only the Channel and the flow.
 */
package app.events;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.Subject;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RxBus {
    /**
     * Unlimited capacity means offer in post never has to wait; events stay here until something
     * receives them.
     */
    public final Channel eventFlow = ChannelKt.Channel(Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final Map subscribersByEvent = new LinkedHashMap();
    /**
     * No replay and 64 extra slots with DROP_OLDEST, so tryEmit never fails. A collector that
     * falls more than 64 events behind loses the oldest ones, and an event emitted while nobody
     * collects is not kept.
     */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /**
     * Every posted event, for collectors that filter by type.
     */
    public final MutableSharedFlow<Object> events() {
        return this.events;
    }

    public final Channel getEventFlow() {
        return this.eventFlow;
    }

    public final synchronized Observable eventsOf(Class eventClass) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Function1 factory = key -> eventsOf$lambda$0((Class) key);
        Object value = this.subscribersByEvent.computeIfAbsent(eventClass, key -> invokeFactory(factory, key));
        Intrinsics.checkNotNullExpressionValue(value, "computeIfAbsent(...)");
        Observable map = ((Subject) value).map(obj -> eventsOf$lambda$1(obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public final synchronized void post(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventFlow.offer(event);
        this.events.tryEmit(event);
        // The lookup uses the event's runtime class only, so an event whose class is a subclass of
        // a subscribed class does not reach that subscriber.
        Observer subject = (Subject) this.subscribersByEvent.get(event.getClass());
        if (subject != null) {
            subject.onNext(event);
        }
    }

    public static final Subject eventsOf$lambda$0(Class it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return PublishSubject.create().toSerialized();
    }

    public static final Subject invokeFactory(Function1 factory, Object key) {
        return (Subject) factory.invoke(key);
    }

    public static final Object eventsOf$lambda$1(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
