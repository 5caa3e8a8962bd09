/*
 * Assigns the given Analytics instance to a time picker fragment's field.
 */
package calendar.ui;

import app.tracking.Analytics;

public abstract class AnalyticsInjector {
    public static void setAnalytics(TimePickerDialogFragment target, Analytics analytics) {
        target.analytics = analytics;
    }
}
