/*
 * Models an arrival as one of four states and derives one from planned and live times.
 * Factory.statusOf returns the Cancelled singleton when the flag is set. Otherwise it compares the
 * planned-to-live gap against one minute and returns either the OnTime singleton or a new Delayed
 * holding the gap. statusOf never returns Unreachable. The shared factory field is created once in
 * the static initializer and holds no state.
 */
package app.ui.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import app.compose.bridge.DurationBridge;

public abstract class ArrivalStatus {
    public static final int ZERO;
    public static final Factory factory;

    public ArrivalStatus() {
    }

    /**
     * Stateless singleton whose equals accepts any Cancelled, so a fresh instance still equals
     * INSTANCE; hashCode is a constant to match.
     */
    public static final class Cancelled extends ArrivalStatus {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }

        public String toString() {
            return "Cancelled";
        }

        public int hashCode() {
            return -423710532;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cancelled)) {
                return false;
            }
            return true;
        }
    }

    public ArrivalStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Unlike the singletons it keeps Object's identity equals and hashCode, so two Delayed with
     * the same gap are not equal.
     */
    public static final class Delayed extends ArrivalStatus {
        /**
         * Holds the kotlin.time Duration value that statusOf built, in the long form the Duration
         * API returns.
         */
        public final long delayMillis;

        public Delayed(long j) {
            super(null);
            this.delayMillis = j;
        }

        public Delayed(long j, DefaultConstructorMarker defaultConstructorMarker) {
            this(j);
        }

        public final long getDelayMillis() {
            return this.delayMillis;
        }
    }

    public static final class OnTime extends ArrivalStatus {
        public static final OnTime INSTANCE = new OnTime();

        public OnTime() {
            super(null);
        }

        public String toString() {
            return "OnTime";
        }

        public int hashCode() {
            return -725781055;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnTime)) {
                return false;
            }
            return true;
        }
    }

    /**
     * statusOf has no path that produces it; it uses the same type-based equality as the other
     * singletons.
     */
    public static final class Unreachable extends ArrivalStatus {
        public static final Unreachable INSTANCE = new Unreachable();

        public Unreachable() {
            super(null);
        }

        public String toString() {
            return "Unreachable";
        }

        public int hashCode() {
            return 1330258815;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unreachable)) {
                return false;
            }
            return true;
        }
    }

    static {
        ZERO = 0;
        factory = new Factory(null);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** {@link #statusOf} under the name the departures card calls it by. */
        public final ArrivalStatus of(OffsetDateTime planned, OffsetDateTime live, boolean isCancelled) {
            return statusOf(planned, live, isCancelled);
        }

        /**
         * Both times are null-checked before the cancel flag is read, so a cancelled arrival still
         * needs both.
         */
        public final ArrivalStatus statusOf(OffsetDateTime planned, OffsetDateTime live, boolean isCancelled) {
            Intrinsics.checkNotNullParameter(planned, "planned");
            Intrinsics.checkNotNullParameter(live, "live");
            if (isCancelled) {
                return Cancelled.INSTANCE;
            }
            kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
            // until is positive when live is after planned. Planned 10:00 and live 10:03 give
            // 180000 ms, which is not below one minute, so the result is Delayed. Live 10:00:40
            // gives 40000 ms and a live time earlier than planned gives a negative gap; both yield
            // OnTime.
            long delayBetween = kotlin.time.DurationKt.toDuration(planned.until(live, ChronoUnit.MILLIS), kotlin.time.DurationUnit.MILLISECONDS);
            // Less than one minute late counts as on time.
            return DurationBridge.compareTo(delayBetween, kotlin.time.DurationKt.toDuration(1, kotlin.time.DurationUnit.MINUTES)) < 0 ? OnTime.INSTANCE : new Delayed(delayBetween, null);
        }
    }

    // The changed-flags stability a composable call passes for an arrival status (renderRoute): none
    // known at compile time.
    public static final int stability = 0;
}
