/*
 * Abstract flow action that is also an ActiveRideSource, whose marker constructor only delegates
 * to the no-argument one. DateRangeResult carries a pair of java.util.Date values.
 */
package app.datepicker.base;

import app.device.ActiveRideSource;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlowAction implements ActiveRideSource {
    public FlowAction() {
    }

    public FlowAction(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class DateRangeResult extends FlowAction {
        public final Pair<java.util.Date, java.util.Date> dateRange;

        /**
         * Rejects a null pair, but the two dates inside it are not checked.
         */
        public DateRangeResult(Pair dateRange) {
            super(null);
            Intrinsics.checkNotNullParameter(dateRange, "dateRange");
            this.dateRange = dateRange;
        }

        public final Pair<java.util.Date, java.util.Date> getDateRange() {
            return this.dateRange;
        }
    }

}
