/*
 * A base type with three stateless subclasses, EntryPoint, ForceFinishEntryPoint and
 * PopToRootEntryPoint, each exposing a shared INSTANCE. Each subclass treats every object of its
 * own class as equal, returns a constant hash code and a fixed name from toString. As a result,
 * callers can match on the kind of entry point rather than on object identity.
 */
package at.mobility.ticketing_flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TicketingFlowEntryPoint {

    public TicketingFlowEntryPoint() {
    }

    /**
     * Constructor used by the subclasses; it ignores the marker argument and delegates to the
     * no-argument constructor.
     */
    public /* synthetic */ TicketingFlowEntryPoint(DefaultConstructorMarker marker) {
        this();
    }

    public static final class EntryPoint extends TicketingFlowEntryPoint {
        public static final EntryPoint INSTANCE = new EntryPoint();

        public EntryPoint() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is by class, not identity, so INSTANCE and the separate top-level
            // EntryPoint field, which are distinct objects, compare equal.
            return this == obj || ((obj instanceof EntryPoint));
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashing consistent with class-based equality, since all equal
            // objects return it.
            return -2096702855;
        }

        @Override
        public String toString() {
            return "EntryPoint";
        }
    }

    public static final class ForceFinishEntryPoint extends TicketingFlowEntryPoint {
        public static final ForceFinishEntryPoint INSTANCE = new ForceFinishEntryPoint();

        public ForceFinishEntryPoint() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof ForceFinishEntryPoint));
        }

        @Override
        public int hashCode() {
            return -169096014;
        }

        @Override
        public String toString() {
            return "ForceFinishActivity";
        }
    }

    public static final class PopToRootEntryPoint extends TicketingFlowEntryPoint {
        public static final PopToRootEntryPoint INSTANCE = new PopToRootEntryPoint();

        public PopToRootEntryPoint() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof PopToRootEntryPoint));
        }

        @Override
        public int hashCode() {
            return 1759441427;
        }

        @Override
        public String toString() {
            return "PopToRoot";
        }
    }

    /** EntryPoint and PopToRootEntryPoint as values for Kotlin callers; each equals its INSTANCE. */
    public static final EntryPoint EntryPoint = new EntryPoint();
    public static final PopToRootEntryPoint PopToRootEntryPoint = new PopToRootEntryPoint();
}
