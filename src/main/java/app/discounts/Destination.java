/*
 * Abstract ActiveRideSource with no state of its own. DefaultDestination offers a shared INSTANCE,
 * built through the marker constructor, which ignores its argument and delegates to the
 * no-argument constructor.
 */
package app.discounts;

import app.device.ActiveRideSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Destination implements ActiveRideSource {
    public Destination() {}

    public Destination(DefaultConstructorMarker marker) {
        this();
    }

    public static final class DefaultDestination extends Destination {
        public static final DefaultDestination INSTANCE = new DefaultDestination();

        public DefaultDestination() {
            super(null);
        }
    }
}
