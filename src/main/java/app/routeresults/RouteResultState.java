/*
 * Extends ActiveRideSource with two concrete states: Flagged, which carries one boolean, and Idle,
 * used through its shared INSTANCE.
 */
package app.routeresults;

import app.device.ActiveRideSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RouteResultState implements ActiveRideSource {
    public RouteResultState() {
    }

    /**
     * The marker argument is ignored; subclasses pass null to reach the no-argument constructor.
     */
    public RouteResultState(DefaultConstructorMarker marker) {
        this();
    }

    public static class Flagged extends RouteResultState {
        public final boolean value;

        public Flagged(boolean z) {
            super(null);
            this.value = z;
        }

        public final boolean getValue() {
            return this.value;
        }
    }

    public static final class Idle extends RouteResultState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
