package app.tracking;

import io.reactivex.Completable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The analytics sink that screens and view models report to; a tracker (BaseAnalyticsTracker)
 * decides where screens and events go.
 */
public abstract class Analytics {

    public abstract void trackScreen(Screen screen);

    public abstract void trackEvent(TrackingEvent event);

    public void track(TrackingEvent event) {
        trackEvent(event);
    }

    /**
     * Starts an event of this name; the builder's track (or send) hands it to trackEvent.
     */
    public TrackingEvent.TrackingEventBuilder event(String name) {
        TrackingEvent.TrackingEventBuilder builder = new TrackingEvent.TrackingEventBuilder(this);
        builder.getEvent().setName(name);
        return builder;
    }

    /**
     * Starts an event of this name carrying these dimensions; keys that are no TrackingKey are
     * carried under their name.
     */
    public TrackingEvent.TrackingEventBuilder event(String name, Map<?, ?> properties) {
        TrackingEvent.TrackingEventBuilder builder = event(name);
        for (Map.Entry<?, ?> entry : properties.entrySet()) {
            Object key = entry.getKey();
            TrackingKey trackingKey = key instanceof TrackingKey ? (TrackingKey) key : new TrackingKey.ParamName(String.valueOf(key)) { };
            builder.getEvent().getInfo().getTrackingProperties().put(trackingKey, String.valueOf(entry.getValue()));
        }
        return builder;
    }

    public TrackingEvent.TrackingEventBuilder track(String name) {
        return event(name);
    }

    /**
     * Java form of event with Kotlin default arguments (bit 2: no properties); otherwise the
     * properties are carried as dimensions.
     */
    public static TrackingEvent.TrackingEventBuilder event(Analytics analytics, String name, Map properties, int mask, Object marker) {
        if ((mask & 2) != 0) {
            return analytics.event(name);
        }
        return analytics.event(name, (Map<?, ?>) properties);
    }

    public static TrackingEvent.TrackingEventBuilder event$default(Analytics analytics, String name, Map properties, int mask, Object marker) {
        return event(analytics, name, properties, mask, marker);
    }

    public static TrackingEvent.TrackingEventBuilder track$default(Analytics analytics, String name, Map properties, int mask, Object marker) {
        return event(analytics, name, properties, mask, marker);
    }

    /**
     * Tracks a view of the screen of this name; the tracker's track hands it to trackScreen.
     */
    public Screen.ScreenTracker screenView(String name, String title, EventInfo info) {
        return new Screen.ScreenTracker(this, new Screen(name, title, info));
    }

    /**
     * Java form of screenView with Kotlin default arguments (bit 2: no title, bit 4: default info).
     */
    public static Screen.ScreenTracker screenView(Analytics analytics, String name, String title, EventInfo info, int mask, Object marker) {
        return new Screen.ScreenTracker(analytics, new Screen(name, title, info, mask, null));
    }

    /**
     * Sends the event once the delay has passed.
     */
    public void trackDelayed(TrackingEvent event, long delay, TimeUnit units) {
        Completable.timer(delay, units).subscribe(() -> trackEvent(event));
    }

    /**
     * The screen of this name, tracked when its tracker's track is called.
     */
    public Screen.ScreenTracker trackScreen(String name) {
        return screenView(this, name, null, null, 6, null);
    }

    /** [track] under the name the app preferences log their events by. */
    public void log(TrackingEvent event) {
        track(event);
    }
}
