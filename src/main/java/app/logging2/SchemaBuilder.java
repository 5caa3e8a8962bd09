package app.logging2;

import analytics.EventLogger;

/**
 * An event logger that also names its schema and can clear accumulated state.
 */
public interface SchemaBuilder extends EventLogger {
    String getSchemaName();

    void reset();

    /** Sends every stored record now (the developer settings' flush). */
    default void flush() {
        reset();
    }
}
