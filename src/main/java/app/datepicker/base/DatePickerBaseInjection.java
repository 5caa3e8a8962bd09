/*
 * Static setters that store injected collaborators into TimeRangePickerFragment fields, one field
 * per call.
 */
package app.datepicker.base;

import app.callback.UpdateCallback;
import app.flow.FlowProvider;
import app.rating.RatingFlowHost;

public abstract class DatePickerBaseInjection {

    /**
     * setDeeplinkHandler fills flowProvider, setTracker fills pdfRendererLauncher,
     * setDateFormatter fills ratingManager.
     */
    public static void setDeeplinkHandler(TimeRangePickerFragment instance, FlowProvider p1) {
        instance.flowProvider = p1;
    }

    public static void setTracker(TimeRangePickerFragment instance, UpdateCallback p1) {
        instance.pdfRendererLauncher = p1;
    }

    public static void setDateFormatter(TimeRangePickerFragment instance, RatingFlowHost p1) {
        instance.ratingManager = p1;
    }

    public static void setViewModelFactory(TimeRangePickerFragment instance, DateRangeViewModelFactory p1) {
        instance.timeRangePickerViewModelFactory = p1;
    }
}
