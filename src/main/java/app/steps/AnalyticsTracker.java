package app.steps;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Interface to emit tracking events.
 */
public interface AnalyticsTracker {

    /**
     * Track an event.
     *
     * @param action The action to track
     * @param eventInfo The tracking data
     */
    public void trackEvent(String action, final Map<String, Object> eventInfo);

    /**
     * Reset the tracker.
     */
    public void reset();

    /**
     * Default-argument helpers for {@link AnalyticsTracker}.
     */
    abstract class TrackingDefaults {
        /**
         * Default-argument bridge. A non-null marker means a super call, which is rejected. Bit 2
         * of mask replaces eventInfo with an empty map.
         */
        public static void trackEvent(final AnalyticsTracker tracker, String action, Map<String, Object> eventInfo, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEvent");
            }

            if ((mask & 2) != 0) {
                eventInfo = MapsKt.emptyMap();
            }

            tracker.trackEvent(action, eventInfo);
        }
    }
}
