package analytics;

import java.util.Collections;

/**
 * Names and reports the app's remote log events.
 */
public final class AnalyticsEvents {

    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    public final String getDeepLinkEvent() {
        return "deeplink";
    }

    /**
     * Reports a link that a deep-link route matched.
     */
    public final void reportDeepLinkMatched(EventLogger logger, String namespace, String link) {
        logger.log(getDeepLinkEvent(), namespace, link, Collections.emptyMap());
    }

    /**
     * Default-argument bridge: bit 1 of the mask means the namespace was omitted and becomes
     * the deep-link event's name.
     */
    public static void reportDeepLinkMatched$default(AnalyticsEvents events, EventLogger logger, String namespace, String link, int mask, Object marker) {
        events.reportDeepLinkMatched(logger, (mask & 1) != 0 ? events.getDeepLinkEvent() : namespace, link);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Logs one event with no extra fields. */
        public void log(EventLogger logger, String name, String namespace, String message) {
            logger.log(name, namespace, message, Collections.emptyMap());
        }
    }
}
