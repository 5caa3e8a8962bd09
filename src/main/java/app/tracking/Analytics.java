package app.tracking;

import io.reactivex.Completable;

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
     * Sends the event once the delay has passed.
     */
    public void trackDelayed(TrackingEvent event, long delay, TimeUnit units) {
        Completable.timer(delay, units).subscribe(() -> trackEvent(event));
    }
}
