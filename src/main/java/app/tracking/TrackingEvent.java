/*
 * Models one analytics event as a nullable name plus an EventInfo, and provides a builder that
 * fills in that EventInfo's category, action, label, value and screen name before handing the
 * event to Analytics. The builder creates its event once and mutates it in place, so every with...
 * call and the final send or sendAfter act on the same object. send and sendAfter differ only in
 * calling track versus trackDelayed.
 */
package app.tracking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class TrackingEvent {
    public static final int STABLE = 8;
    public static final int $stable = STABLE;
    public final EventInfo info;
    /**
     * Not final, unlike info: setName can rename an event after construction. Because equals and
     * hashCode read the name, a renamed event changes its hash.
     */
    public String name;

    public TrackingEvent(String name, EventInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.name = name;
        this.info = info;
    }

    // Default-argument constructor: bit 1 defaults the name to null, bit 2 creates an empty info.
    public TrackingEvent(String str, EventInfo eventInfo, int i, DefaultConstructorMarker marker) {
        // The builder passes mask 3, so both arguments are ignored and the event gets a null name
        // and a fresh EventInfo. Mask 2, used by TrackingEvent(String), keeps the given name.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? new EventInfo(null, null, null, 7, null) : eventInfo);
    }

    public final EventInfo getInfo() {
        return this.info;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingEvent)) {
            return false;
        }
        TrackingEvent trackingEvent = (TrackingEvent) other;
        return Intrinsics.areEqual(this.name, trackingEvent.name) && Intrinsics.areEqual(this.info, trackingEvent.info);
    }

    public int hashCode() {
        String str = this.name;
        return ((str == null ? 0 : str.hashCode()) * 31) + this.info.hashCode();
    }

    public String toString() {
        return "TrackingEvent(name=" + this.name + ", info=" + this.info + ')';
    }

    public static final class TrackingEventBuilder {
        public final Analytics analytics;
        public final TrackingEvent event;

        public TrackingEventBuilder(Analytics analytics) {
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            this.analytics = analytics;
            // There is one event per builder. A builder reused after send keeps the values already
            // set and tracks this same object again.
            this.event = new TrackingEvent(null, null, 3, null);
        }

        public final TrackingEvent getEvent() {
            return this.event;
        }

        public final TrackingEventBuilder withLabel(String label) {
            // A null label is stored as "-"; an empty string is kept as it is.
            this.event.getInfo().setLabel(label == null ? "-" : label);
            return this;
        }

        public final TrackingEventBuilder withValue(float value) {
            this.event.getInfo().setMatomoValue(value);
            return this;
        }

        public final TrackingEventBuilder withCategory(String category) {
            this.event.getInfo().setCategory(category);
            return this;
        }

        public final TrackingEventBuilder withAction(String action) {
            this.event.getInfo().setAction(action);
            return this;
        }

        public final TrackingEventBuilder label(String label) {
            return withLabel(label);
        }

        public final TrackingEventBuilder category(String category) {
            return withCategory(category);
        }

        /** The name the start-up coordinator sets the category by (its KPI reports). */
        public final TrackingEventBuilder report(String category) {
            return category(category);
        }

        public final TrackingEventBuilder screen(String screenName) {
            this.event.getInfo().setScreenName(screenName);
            return this;
        }

        public final void track() {
            send();
        }

        public final void send() {
            // The category defaults to "-" only when it is null, just before the hand-off. This
            // runs on every send, so an explicit empty category survives.
            if (this.event.getInfo().getCategory() == null) {
                this.event.getInfo().setCategory("-");
            }
            this.analytics.track(this.event);
        }

        public final void sendAfter(long delay, TimeUnit units) {
            Intrinsics.checkNotNullParameter(units, "units");
            if (this.event.getInfo().getCategory() == null) {
                this.event.getInfo().setCategory("-");
            }
            // Applies the same defaulting as send, then gives the event to trackDelayed with the
            // delay and unit unchanged. units is checked non-null first; the delay is not checked.
            this.analytics.trackDelayed(this.event, delay, units);
        }
    }

    /** An event of this name with an empty info (the app preferences' route-search row). */
    public TrackingEvent(String name) {
        // Mask 2 keeps this name and replaces the null info argument with a fresh EventInfo.
        this(name, null, 2, null);
    }
}
