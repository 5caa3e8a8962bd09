package analytics;

import java.util.Collections;
import java.util.Map;

/**
 * Sink for remote log events (app.logging2.LogManager stores them and uploads them later).
 */
public interface EventLogger {

    Companion Companion = new Companion();

    void log(String name, String namespace, String message, Map<String, String> fields);

    /**
     * Default-argument bridge: an omitted namespace is the event's own name; the details, when
     * given, travel as the "details" field.
     */
    static void log$default(EventLogger logger, String name, String namespace, String message, String details, int mask, Object marker) {
        Map<String, String> fields = details == null ? Collections.emptyMap() : Collections.singletonMap("details", details);
        logger.log(name, namespace == null ? name : namespace, message, fields);
    }

    /**
     * Holds the app-wide logger. Until the app hands in its own, events are dropped.
     */
    final class Companion {
        private EventLogger instance = (name, namespace, message, fields) -> { };

        public EventLogger getInstance() {
            return this.instance;
        }

        public void setInstance(EventLogger logger) {
            this.instance = logger;
        }
    }
}
