/*
 * Turns durations and departure times into display text. formatRelativeTime splits a duration into
 * 31-day months, days, hours and minutes and picks a coarser or finer plural phrase depending on
 * its size. departureStatus places a departure relative to the current time as gone, now, in some
 * minutes, or a clock time. Clock times come from formatWithPattern, which renders in the zone
 * held by DateUtilsKt.viennaZone with the default formatting locale.
 */
package app.device.util;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import app.resources2.ResourceIds;
import app.resources2.StringResourceIds;
import app.ticketing.Text;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import app.compose.bridge.DurationBridge;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.Result;
import timber.log.Timber;

public abstract class TimeFormatKt {
    /**
     * offsetDuration is received as a long and read only through DurationBridge. For example, 40
     * days 3 h 40 min gives months 1, days 9, hours 3, mins 40 and totalDays 40, so the
     * months-and-days branch returns 1 month and 9 days.
     */
    public static final String formatRelativeTime(StringResolver provider, long offsetDuration) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // a month is counted as 31 days
        long months = DurationBridge.getInWholeDays(offsetDuration) / 31;
        long monthDays = months * 31;
        long days = DurationBridge.getInWholeDays(offsetDuration) - monthDays;
        long hours = DurationBridge.getInWholeHours(offsetDuration) - (days * 24 + 24 * months * 31);
        // mins is the minute part within the current hour, from 0 to 59: whole minutes minus whole
        // hours times 60.
        long mins = DurationBridge.getInWholeMinutes(offsetDuration) - DurationBridge.getInWholeHours(offsetDuration) * 60;
        // values rounded to the nearest hour, day and month
        long roundedHours = (mins >= 30 ? 1 : 0) + hours;
        long roundedDays = (roundedHours >= 12 ? 1 : 0) + days;
        long roundedMonths = (roundedDays >= 16 ? 1 : 0) + months;
        // Two or more months show only the rounded month count. Exactly 75 days gives months 2 and
        // days 13; roundedDays is 13, below 16, so the text is 2 months.
        if (months >= 2) {
            return provider.formatPlural(ResourceIds.time_format_month, (int) roundedMonths, Integer.valueOf((int) roundedMonths));
        }
        long totalDays = monthDays + days;
        // Months is at most 1 here, so 33 days or more means exactly one month; month and day
        // parts are then both shown unrounded.
        if (totalDays >= 33) {
            return provider.formatPlural(ResourceIds.time_format_month, (int) months, Integer.valueOf((int) months)) + " " + provider.formatPlural(ResourceIds.time_format_day, (int) days, Integer.valueOf((int) days));
        }
        // From 2 to 32 days only the day total is shown, rounded up by the hours. For example, 3
        // days 14 hours gives roundedDays 4, so the text is 4 days.
        if (totalDays < 33 && totalDays >= 2) {
            return provider.formatPlural(ResourceIds.time_format_day, (int) (roundedDays + monthDays), Integer.valueOf((int) (roundedDays + monthDays)));
        }
        // Reached only for exactly one whole day (24 to 47 hours), shown as a day plus unrounded
        // hours; for example, 30 h gives 1 day 6 hours.
        if (days >= 1) {
            return provider.formatPlural(ResourceIds.time_format_day, (int) days, Integer.valueOf((int) days)) + " " + provider.formatPlural(ResourceIds.time_format_hour, (int) hours, Integer.valueOf((int) hours));
        }
        // 5 to 23 hours show only the hours, rounded by the minutes; for example, 5 h 40 min gives
        // 6 hours.
        if (hours >= 5) {
            return provider.formatPlural(ResourceIds.time_format_hour, (int) roundedHours, Integer.valueOf((int) roundedHours));
        }
        // 1 to 4 hours show both hours and minutes, unrounded.
        if (hours >= 1) {
            return provider.formatPlural(ResourceIds.time_format_hour, (int) hours, Integer.valueOf((int) hours)) + " " + provider.formatPlural(ResourceIds.time_format_minute, (int) mins, Integer.valueOf((int) mins));
        }
        // Under one hour at least 1 minute is shown, so a zero or sub-minute duration reads as 1
        // minute.
        int minutes = RangesKt.coerceAtLeast((int) mins, 1);
        return provider.formatPlural(ResourceIds.time_format_minute, minutes, Integer.valueOf(minutes));
    }

    /**
     * Measures the milliseconds from currentTime to the departure and picks the first band that
     * fits. At least 45 s in the past is gone; from -45 s to 15 s is now; from 15 s to 15 min
     * shows minutes. Anything else, including departures more than 15 minutes ahead, falls back to
     * the HH:mm clock time.
     */
    public static final Text departureStatus(OffsetDateTime time, OffsetDateTime currentTime) {
        Intrinsics.checkNotNullParameter(time, "<this>");
        Intrinsics.checkNotNullParameter(currentTime, "currentTime");
        Object result;
        try {
            long untilDeparture = DurationKt.toDuration(currentTime.until(time, ChronoUnit.MILLIS), DurationUnit.MILLISECONDS);
            DurationUnit seconds = DurationUnit.SECONDS;
            Text status;
            if (DurationBridge.compareTo(untilDeparture, DurationKt.toDuration(-45, seconds)) <= 0) {
                status = new Text.ResourceTitle(StringResourceIds.status_departure_gone, null, 2, null);
            } else {
                // from 45 seconds ago up to 15 seconds ahead the departure counts as now
                long nowStart = DurationKt.toDuration(-45, seconds);
                if (DurationBridge.compareTo(untilDeparture, DurationKt.toDuration(15, seconds)) <= 0
                        && DurationBridge.compareTo(untilDeparture, nowStart) >= 0) {
                    status = new Text.ResourceTitle(StringResourceIds.status_departure_now, null, 2, null);
                } else {
                    long soonStart = DurationKt.toDuration(15, seconds);
                    if (DurationBridge.compareTo(untilDeparture, DurationKt.toDuration(15, DurationUnit.MINUTES)) <= 0
                            && DurationBridge.compareTo(untilDeparture, soonStart) >= 0) {
                        // Whole hours are always 0 in this band, so this is just the whole
                        // minutes, raised to at least 1. For example, 40 s ahead reads as 1 min,
                        // and 14 min 59 s reads as 14.
                        long minutes = DurationBridge.getInWholeMinutes(DurationBridge.minus(untilDeparture, DurationKt.toDuration(DurationBridge.getInWholeHours(untilDeparture), DurationUnit.HOURS)));
                        Object[] args = new Object[1];
                        args[0] = RangesKt.coerceAtLeast(minutes, 1L);
                        status = new Text.Formatted(StringResourceIds.route_results_in_min, args);
                    } else {
                        status = new Text.Plain(formatHourMinute(time));
                    }
                }
            }
            result = (status);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            Timber.Forest.e(failure);
        }
        ResultKt.throwOnFailure(result);
        return (Text) result;
    }

    public static final String formatHourMinute(OffsetDateTime time) {
        Intrinsics.checkNotNullParameter(time, "<this>");
        return formatWithPattern(time, "HH:mm");
    }

    public static final String formatWithPattern(OffsetDateTime offsetDateTime, String pattern) {
        // Builds a new formatter on each call. withZone converts the instant to that zone before
        // formatting, so the same instant shows the same clock time whatever offset it carries.
        String strFormat = DateTimeFormatter.ofPattern(pattern, Locale.getDefault(Locale.Category.FORMAT)).withZone(DateUtilsKt.viennaZone).format(offsetDateTime);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }
}
