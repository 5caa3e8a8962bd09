/*
 * Closed set of location failures, as throwables: location services are off, permission is
 * missing, or a fix timed out. Each case has a shared INSTANCE and compares equal by type, so any
 * two instances of one case are equal and share a fixed hash code. None carries a message or
 * cause, since each constructor ends in the no-argument Throwable constructor.
 */
package app.device.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocationError extends Throwable {
    public static final int STABLE = 0;

    public static final class LocationServicesDisabled extends LocationError {
        public static final LocationServicesDisabled INSTANCE = new LocationServicesDisabled();

        public LocationServicesDisabled() {
            // Passing null selects the marker constructor, which delegates to the no-argument one.
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Compares by type, not identity, so a separately constructed instance still equals
            // INSTANCE.
            return other instanceof LocationServicesDisabled;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with the type-based equals.
            return -1015236401;
        }

        @Override
        public String toString() {
            return "LocationServicesDisabled";
        }
    }

    public static final class MissingPermission extends LocationError {
        public static final MissingPermission INSTANCE = new MissingPermission();

        public MissingPermission() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof MissingPermission;
        }

        @Override
        public int hashCode() {
            return -176067115;
        }

        @Override
        public String toString() {
            return "MissingPermission";
        }
    }

    public static final class Timeout extends LocationError {
        public static final Timeout INSTANCE = new Timeout();

        public Timeout() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Timeout;
        }

        @Override
        public int hashCode() {
            return -1847124127;
        }

        @Override
        public String toString() {
            return "Timeout";
        }
    }

    public LocationError(DefaultConstructorMarker marker) {
        this();
    }

    public LocationError() {
    }
}
