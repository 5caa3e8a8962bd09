package app.device.util;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Dimension;

import androidx.core.content.ContextCompat;
import app.resources.ColorRes;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Binds scheduled and actual times onto time TextViews.
 */
public final class TimeViewBinder {

    public static final TimeViewBinder instance = new TimeViewBinder();

    private TimeViewBinder() {
    }

    /** Uses the black color for [colorRes] when bit 0x20 of [mask] is set. */
    public static void bindTimes$default(
            TimeViewBinder binder,
            Date scheduledDate,
            TextView scheduledDateTextView,
            Date realtimeDate,
            TextView actualDateTextView,
            int delayedColorRes,
            int colorRes,
            boolean strikeThrough,
            int mask,
            Object marker
    ) {
        // Only bit 0x20 of the mask is read; marker is ignored.
        binder.bindTimes(scheduledDate, scheduledDateTextView, realtimeDate, actualDateTextView, delayedColorRes,
                (mask & 0x20) != 0 ? ColorRes.black : colorRes, strikeThrough);
    }

    /**
     * Binds scheduled and optional actual (real-time) departure/arrival times to the
     * provided TextViews.
     *
     * <p>If the actual time differs from the scheduled time by 59 seconds or more and [strikeThrough]
     * is `false`, the scheduled time is struck through in [delayedColorRes] at 14sp and the actual time
     * is shown in [colorRes]. Otherwise the actual time view is hidden and the scheduled time is shown
     * in [colorRes], struck through only when [strikeThrough] is `true`.
     *
     * @param scheduledDate The scheduled time.
     * @param scheduledDateTextView TextView that displays scheduledDate.
     * @param realtimeDate The real-time (actual) departure/arrival time, or null.
     * @param actualDateTextView TextView that displays realtimeDate, hidden when not needed.
     * @param delayedColorRes color resource for the scheduled time when the actual time is shown.
     * @param colorRes color resource for the actual time, or for the scheduled time when shown alone.
     */
    public final void bindTimes(
            Date scheduledDate,
            TextView scheduledDateTextView,
            Date realtimeDate,
            TextView actualDateTextView,
            int delayedColorRes,
            int colorRes,
            boolean strikeThrough
    ) {
        Intrinsics.checkNotNullParameter(scheduledDate, "scheduledDate");
        Intrinsics.checkNotNullParameter(scheduledDateTextView, "scheduledDateTextView");
        Intrinsics.checkNotNullParameter(actualDateTextView, "actualDateTextView");
        // The actual time counts as different only at 59 seconds or more in either direction.
        // strikeThrough forces the single-time layout even when they differ.
        if (realtimeDate == null || Math.abs(DateUtilsKt.dateTimeBetween(scheduledDate, realtimeDate, TimeUnit.SECONDS)) < 59 || strikeThrough) {
            scheduledDateTextView.setText(DateUtilsKt.formatTime(scheduledDate));
            scheduledDateTextView.setTextColor(ContextCompat.getColor(scheduledDateTextView.getContext(), colorRes));
            // The strike flag is set or cleared explicitly because recycled views keep the flags
            // from their previous binding.
            scheduledDateTextView.setPaintFlags(strikeThrough
                    ? scheduledDateTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                    : scheduledDateTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            actualDateTextView.setVisibility(View.GONE);

        } else {
            scheduledDateTextView.setText(DateUtilsKt.formatTime(scheduledDate));
            scheduledDateTextView.setTextColor(ContextCompat.getColor(scheduledDateTextView.getContext(), delayedColorRes));
            // The text size is set only here and never reset in the other branch, so a reused view
            // can keep 14sp.
            scheduledDateTextView.setTextSize(Dimension.SP, 14f);
            scheduledDateTextView.setPaintFlags(scheduledDateTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            actualDateTextView.setVisibility(View.VISIBLE);
            actualDateTextView.setText(DateUtilsKt.formatTime(realtimeDate));
            // Color is resolved through the scheduled view's context; both views are expected to
            // share it.
            actualDateTextView.setTextColor(ContextCompat.getColor(scheduledDateTextView.getContext(), colorRes));
        }
    }

    public final void bindEstimation(
            String estimationString,
            TextView scheduledDateTextView,
            Date actualDate,
            TextView actualDateTextView,
            int colorRes,
            boolean strikeThrough
    ) {
        Intrinsics.checkNotNullParameter(estimationString, "estimationString");
        Intrinsics.checkNotNullParameter(scheduledDateTextView, "scheduledDateTextView");
        Intrinsics.checkNotNullParameter(actualDateTextView, "actualDateTextView");
        scheduledDateTextView.setText(estimationString);
        scheduledDateTextView.setTextColor(ContextCompat.getColor(scheduledDateTextView.getContext(), colorRes));
        // Unlike bindTimes, this never hides the estimation view and never resets the actual
        // view's color.
        scheduledDateTextView.setTextSize(Dimension.SP, 14f);

        scheduledDateTextView.setVisibility(View.VISIBLE);
        scheduledDateTextView.setPaintFlags(strikeThrough
                ? scheduledDateTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : scheduledDateTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        actualDateTextView.setVisibility(strikeThrough ? View.GONE : View.VISIBLE);
        // The actual time is set even when that view is hidden.
        actualDateTextView.setText(DateUtilsKt.formatTime(actualDate));
    }
}
