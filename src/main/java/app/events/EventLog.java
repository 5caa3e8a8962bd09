/*
 * Exposes one shared instance through a static field; holds no state.
 */
package app.events;

public final class EventLog {
    public static final EventLog INSTANCE = new EventLog();
}
