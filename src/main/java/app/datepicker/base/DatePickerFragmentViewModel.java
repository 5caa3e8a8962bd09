/*
 * Turns the date screen's confirm and cancel into events: confirm sends the ConfirmEvent
 * singleton, cancel sends FlowEvent.CancelStep.
 */
package app.datepicker.base;

import app.device.BaseIntentViewModel;
import app.flow5.FlowEvent;

public final class DatePickerFragmentViewModel extends BaseIntentViewModel {

    public final void confirm() {
        handleEvent(DatePickerEvent.ConfirmEvent.INSTANCE);
    }

    public final void cancel() {
        handleEvent(FlowEvent.CancelStep.INSTANCE);
    }
}
