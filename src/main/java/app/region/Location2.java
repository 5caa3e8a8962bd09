/*
 * String-valued location with two kinds: ValueLocation wraps any given string and compares by it,
 * while UnknownLocation carries the fixed value "unknown-location" and exposes a shared INSTANCE.
 */
package app.region;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Location2 {
    public final String value;

    /**
     * Constructor for the nested subclasses; the marker argument is ignored.
     */
    public Location2(String value, DefaultConstructorMarker marker) {
        this(value);
    }

    public Location2(String varValue) {
        this.value = varValue;
    }

    public String getValue() {
        return this.value;
    }

    public static final class ValueLocation extends Location2 {
        /**
         * Holds its own copy of the value next to the base field; getValue, equals and hashCode
         * all use this copy.
         */
        public final String value;

        public ValueLocation(@NotNull String value) {
            super(value, null);
            this.value = value;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Equal only to another ValueLocation with an equal value, e.g. two wrapping "north"
            // are equal, while a ValueLocation never equals UnknownLocation.
            if (this == other) {
                return true;
            } else if (!(other instanceof ValueLocation)) {
                return false;
            } else {
                ValueLocation location = (ValueLocation) other;
                return Intrinsics.areEqual(this.value, location.value);
            }
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Value(value=" + this.value + ')';
        }
    }

    public static final class UnknownLocation extends Location2 {
        @NotNull
        public static final UnknownLocation INSTANCE = new UnknownLocation();

        public UnknownLocation() {
            super("unknown-location", null);
        }
    }
}
