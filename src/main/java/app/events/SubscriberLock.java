/*
 * Exposes one shared instance through a static field; holds no state.
 */
package app.events;

public final class SubscriberLock {
    public static final SubscriberLock INSTANCE = new SubscriberLock();
}
