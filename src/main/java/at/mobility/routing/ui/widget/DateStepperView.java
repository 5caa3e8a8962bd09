/*
 * Shows one day as a long weekday-and-date label, with previous and next buttons that step it by a
 * day. The current ZonedDateTime lives in date, and each change made through setDate notifies the
 * optional listener and then redraws the label. The constructor starts at the current moment in
 * DateUtilsKt.viennaZone and draws that label without calling the listener.
 */
package at.mobility.routing.ui.widget;

import app.device.util.DateUtilsKt;
import app.device.util.TimeFormats;

import app.routesearch.ui.ViewDateStepperBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

public final class DateStepperView extends LinearLayout {
    public final ViewDateStepperBinding binding;
    public ZonedDateTime date;
    public Function1 onDateChangedListener;

    public DateStepperView(Context context, AttributeSet attrs) {
        // Mask 12 keeps attrs and sets defStyleAttr and defStyleRes to 0.
        this(context, attrs, 0, 0, 12, (DefaultConstructorMarker) null);
    }

    // Applies the default values for the arguments whose bits are set in the mask
    public DateStepperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public DateStepperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.date = ZonedDateTime.now(DateUtilsKt.viennaZone);
        // Inflates the layout attached to this view, so the binding's views become its children.
        ViewDateStepperBinding viewDateStepperBinding = ViewDateStepperBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(viewDateStepperBinding, "inflate(...)");
        this.binding = viewDateStepperBinding;
        ZonedDateTime zonedDateTime = this.date;
        Intrinsics.checkNotNullExpressionValue(zonedDateTime, "date");
        // The label is drawn before listeners are bound and no date listener can be set yet, so
        // the starting date is never reported.
        updateDateLabel(zonedDateTime);
        bindListeners();
    }

    public final ZonedDateTime getDate() {
        return this.date;
    }

    public final Function1 getOnDateChangedListener() {
        return this.onDateChangedListener;
    }

    public final void setDate(ZonedDateTime value) {
        // The field is written before the listener runs, so a listener that calls getDate sees the
        // new value; the label updates last.
        this.date = value;
        Function1 listener = this.onDateChangedListener;
        if (listener != null) {
            // value must be non-null; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(value);
            listener.invoke(value);
        }
        Intrinsics.checkNotNull(value);
        updateDateLabel(value);
    }

    /**
     * Takes a Function0 rather than a View.OnClickListener, so it is an overload and sets the
     * click handler on the binding root.
     */
    public final void setOnClickListener(final Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DateStepperView.invokeListener(listener, view);
            }
        });
    }

    public final void setOnDateChangedListener(Function1 listener) {
        this.onDateChangedListener = listener;
    }

    public final void bindListeners() {
        final DateStepperView dateStepperView = this;
        this.binding.ibPrevious.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DateStepperView.showPreviousDay(dateStepperView, view);
            }
        });
        this.binding.ibNext.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DateStepperView.showNextDay(dateStepperView, view);
            }
        });
    }

    public static final void showPreviousDay(DateStepperView stepperView, View view) {
        // Steps back one calendar day while keeping the time of day, so a Monday label becomes
        // Sunday; the change goes through setDate and reaches the listener.
        stepperView.setDate(stepperView.date.minusDays(1L));
    }

    public static final void showNextDay(DateStepperView stepperView, View view) {
        // Like showPreviousDay, but one day forward.
        stepperView.setDate(stepperView.date.plusDays(1L));
    }

    public final void updateDateLabel(ZonedDateTime date) {
        // Formatted with TimeFormats.weekdayLongDateFormatter in the date's own zone.
        this.binding.tvDate.setText(date.format(TimeFormats.weekdayLongDateFormatter));
    }

    public static final void invokeListener(Function0 clickAction, View view) {
        // The clicked view is ignored; only the no-argument function runs.
        clickAction.invoke();
    }
}
