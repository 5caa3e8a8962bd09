package app.events;

import Pg.b_2;

import fh.l_2;

import gh.t_2;

import java.util.LinkedHashMap;
import java.util.Map;

import og.m_2;
import og.r_2;

/**
 * Every posted event goes to the flow and also to a subject keyed by the event's class.
 */
public final class RxBus {
    public final Bh.d_2 eventFlow = Bh.g_2.b(0, null, null, 7, null);
    public final Map subscribersByEvent = new LinkedHashMap();

    public final Bh.d_2 getEventFlow() {
        return this.eventFlow;
    }

    public final synchronized m_2 eventsOf(Class eventClass) {
        t_2.f(eventClass, "eventClass");
        l_2 factory = key -> eventsOf$lambda$0((Class) key);
        // There is one subject per event class, created on the first request. Later calls for the
        // same class share it.
        Object value = this.subscribersByEvent.computeIfAbsent(eventClass, key -> invokeFactory(factory, key));
        t_2.e(value, "computeIfAbsent(...)");
        m_2 map = ((Pg.e_2) value).s0(obj -> eventsOf$lambda$1(obj));
        t_2.e(map, "map(...)");
        return map;
    }

    public final synchronized void post(Object event) {
        t_2.f(event, "event");
        this.eventFlow.f(event);
        // The lookup uses the exact runtime class, so subscribers to a supertype get nothing here.
        // Classes that were never requested reach only the flow.
        r_2 subject = (Pg.e_2) this.subscribersByEvent.get(event.getClass());
        if (subject != null) {
            subject.d(event);
        }
    }

    public static final Pg.e_2 eventsOf$lambda$0(Class it) {
        t_2.f(it, "it");
        return b_2.x1().v1();
    }

    public static final Pg.e_2 invokeFactory(l_2 factory, Object key) {
        return (Pg.e_2) factory.h(key);
    }

    public static final Object eventsOf$lambda$1(Object it) {
        t_2.f(it, "it");
        return it;
    }
}
