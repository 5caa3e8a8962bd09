/*
 * Events a date picker raises; they implement ActiveRideSource so they travel through the same
 * handleEvent calls as other events.
 */
package app.datepicker.base;

import app.device.ActiveRideSource;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DatePickerEvent implements ActiveRideSource {
    public DatePickerEvent() {
    }

    public DatePickerEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ConfirmEvent extends DatePickerEvent {
        /**
         * Shared singleton; DatePickerBaseFragment compares incoming events against it with
         * equals.
         */
        public static final ConfirmEvent INSTANCE = new ConfirmEvent();

        public ConfirmEvent() {
            super(null);
        }
    }
}
