/*
 * Holds the app's shared formatters and duration helpers, reached statically or through the
 * singleton instance. The java.time formatters are immutable and shared without locking, while the
 * two ISO SimpleDateFormat instances are used only under synchronization in formatDate. The
 * duration helpers take minutes or seconds: durationText returns a resource-backed Text that
 * rounds to hours or days at or above a cap, formatMinutes builds fixed strings, formatDuration
 * builds labels from Android Resources, and formatClock gives an mm:ss or hh:mm clock.
 */
package app.device.util;

import android.content.res.Resources;

import app.resources2.ResourceIds;
import app.resources2.StringResourceIds;
import app.ticketing.Text;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shared date/time formatters and helpers for formatting durations.
 */
public final class TimeFormats {

    /**
     * ofPattern without a locale takes the default FORMAT locale at class load, so month and
     * weekday names in these patterns stay in that locale even if the device locale changes later.
     */
    public static final DateTimeFormatter timeFormatter =
            DateTimeFormatter.ofPattern("HH:mm");

    public final DateTimeFormatter getTimeFormatter() {
        return timeFormatter;
    }

    public static final DateTimeFormatter dateTimeShortFormatter =
            DateTimeFormatter.ofPattern("dd. MMM, HH:mm");

    public final DateTimeFormatter getDateTimeShortFormatter() {
        return dateTimeShortFormatter;
    }

    public static final DateTimeFormatter dateShortMonthFormatter =
            DateTimeFormatter.ofPattern("dd MMM yyyy");

    public final DateTimeFormatter getDateShortMonthFormatter() {
        return dateShortMonthFormatter;
    }

    public static final DateTimeFormatter dateDotFormatter =
            DateTimeFormatter.ofPattern("dd.MM.yyyy");

    public final DateTimeFormatter getDateDotFormatter() {
        return dateDotFormatter;
    }

    public static final DateTimeFormatter monthYearFormatter =
            DateTimeFormatter.ofPattern("MMMM yyyy");

    public final DateTimeFormatter getMonthYearFormatter() {
        return monthYearFormatter;
    }

    public static final DateTimeFormatter dayMonthFormatter =
            DateTimeFormatter.ofPattern("dd. MMM");

    public final DateTimeFormatter getDayMonthFormatter() {
        return dayMonthFormatter;
    }

    public static final DateTimeFormatter weekdayDateFormatter =
            DateTimeFormatter.ofPattern("EE dd MMM yyyy");

    public final DateTimeFormatter getWeekdayDateFormatter() {
        return weekdayDateFormatter;
    }

    public static final DateTimeFormatter weekdayDateTimeFormatter =
            DateTimeFormatter.ofPattern("EE dd MMM HH:mm");

    public final DateTimeFormatter getWeekdayDateTimeFormatter() {
        return weekdayDateTimeFormatter;
    }

    public static final DateTimeFormatter weekdayDayMonthFormatter =
            DateTimeFormatter.ofPattern("EE dd. MMM");

    public final DateTimeFormatter getWeekdayDayMonthFormatter() {
        return weekdayDayMonthFormatter;
    }

    public static final DateTimeFormatter weekdayLongDateFormatter =
            DateTimeFormatter.ofPattern("EE, dd. MMMM yyyy");

    public final DateTimeFormatter getWeekdayLongDateFormatter() {
        return weekdayLongDateFormatter;
    }

    /**
     * SimpleDateFormat is not thread-safe, so formatDate synchronizes on these shared
     * instances. The POSIX en_US locale keeps digits and separators ASCII
     * whatever the device locale.
     */
    public static final SimpleDateFormat isoDateTimeFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("en", "US", "POSIX"));

    public static final SimpleDateFormat isoDateFormat =
            new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "US", "POSIX"));

    /**
     * The shared formats keep the default zone they were created with, and the Z letter writes
     * that offset in the +0100 form.
     */
    public final java.lang.String formatDate(Date date, boolean includeTime) {
        Intrinsics.checkNotNullParameter(date, "date");
        SimpleDateFormat dateFormat;
        if (includeTime) {
            dateFormat = isoDateTimeFormat;
        } else {
            dateFormat = isoDateFormat;
        }
        java.lang.String formatted;
        synchronized (dateFormat) {
            formatted = dateFormat.format(date);
        }
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * Returns (minutes, true) when the duration has a part hour and (hours, false) when it is
     * whole: 1.5 gives (90, true) and 2.0 gives (2, false). Rounding to minutes first means 2.004
     * hours counts as whole.
     */
    public final Pair toDurationPair(float hours) {
        int minutes = MathKt.roundToInt(hours * 60);
        int remainder = minutes % 60;
        if (remainder != 0) {
            //not a whole number! So the duration is created in minutes.
            return new Pair(minutes, Boolean.TRUE);
        } else {
            return new Pair(MathKt.roundToInt(hours), Boolean.FALSE);
        }
    }

    public static final int maxItems = 8;

    /**
     * Rounds half up by the remainder: 89 minutes gives 1 and 90 gives 2. For negative input the
     * remainder is negative, so the hours are never raised.
     */
    public final int roundToHours(int minutes) {
        int hours = minutes / 60;
        int remainder = minutes % 60;
        if (30 <= remainder && remainder < 60) {
            return hours + 1;
        } else {
            return hours;
        }
    }

    public static final TimeFormats instance = new TimeFormats();

    private TimeFormats() {
    }

    /** Uses the default cap of 100 hours when bit 2 of [mask] is set. */
    public static Text durationText$default(int minutes, int maxHours, int mask, Object marker) {
        return durationText(minutes, (mask & 2) != 0 ? 100 : maxHours);
    }

    /**
     * Formats a minute count as "45 min", "2h", "2h 35min" or a number of days. Hours with remaining minutes
     * are shown only below [maxHours] (<= 0 disables that); otherwise the value is rounded to whole hours and,
     * from 24 hours on, to whole days.
     */
    public static Text durationText(int minutes, int maxHours) {
        // Zero and negative counts give null instead of a label.
        if (minutes <= 0) {
            return null;
        }
        int h;
        if (1 <= minutes && minutes < 60) {
            return new Text.Formatted(StringResourceIds.own_vehicle_min, minutes);

        } else {
            h = minutes / 60;
            int minutesPart = minutes - 60 * h;
            // The h_min form is used only while 1 <= h < maxHours; with the default cap of 100,
            // 155 minutes gives "2h 35min" and 2000 gives "33h 20min", while a cap of 2 turns 155
            // minutes into 3h.
            if (maxHours <= 0 || !(1 <= h) || !(h < maxHours)) {
                // Rounds up when 30 or more minutes remain: 150 minutes gives 3h, 140 gives 2h.
                h = h + (30 <= minutesPart ? 1 : 0);
                if (h < 24) {
                    return new Text.Formatted(StringResourceIds.own_vehicle_h, h);

                } else {
                    // Rounds the leftover hours to the nearest day, half up: 33 hours gives 1 day
                    // and 37 gives 2.
                    int days = h / 24;
                    int daysPart;
                    if ((h - 24 * days) < 12) {
                        daysPart = 0;
                    } else {
                        daysPart = 1;
                    }
                    // Days go through a plural resource, while minute and hour labels are
                    // formatted strings with the number as argument.
                    return new Text.Plural(ResourceIds.own_vehicle_days, days + daysPart);

                }
            } else if (minutesPart > 0) {
                return new Text.Formatted(StringResourceIds.own_vehicle_h_min, h, minutesPart);

            } else {
                return new Text.Formatted(StringResourceIds.own_vehicle_h, h);

            }
        }
    }

    /** Formats a minute count as "45 min", "2h" or "2h 35min"; null when it is not positive. */
    public static String formatMinutes(int minutes) {
        // Unlike durationText, never rounds and has no day form: 1500 minutes gives "25h".
        if (minutes <= 0) {
            return null;
        }
        int h;
        if (1 <= minutes && minutes < 60) {
            return minutes + " min";
        } else {
            h = minutes / 60;
            int m = minutes - 60 * h;
            if (m > 0) {
                return h + "h " + m + "min";
            } else {
                return h + "h";
            }
        }
    }

    /**
     * Splits the seconds into days, the hours left after whole days, and the minutes left after
     * whole hours; leftover seconds are dropped. 90061 seconds gives 1 day, 1 hour, 1 minute, and
     * anything under 60 seconds gives an empty string.
     */
    public static String formatDuration(Resources resources, long rawSeconds, boolean showWhiteSpace) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        long inDays = TimeUnit.SECONDS.toDays(rawSeconds);
        long days = inDays;
        long hours = TimeUnit.SECONDS.toHours(rawSeconds) - (days * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(rawSeconds) - (TimeUnit.SECONDS.toHours(rawSeconds) * 60);
        StringBuilder result = new StringBuilder();
        String whiteSpace;
        if (showWhiteSpace) {
            whiteSpace = " ";
        } else {
            whiteSpace = "";
        }
        if (days > 0) {
            result.append(days + whiteSpace + resources.getString(StringResourceIds.time_day) + " ");
        }

        if (hours > 0) {
            result.append(hours + whiteSpace + resources.getString(StringResourceIds.time_hour) + " ");
        }
        int minuteId = ResourceIds.time_minute;
        if (minutes > 0) {
            // Only minutes use a quantity string, so only the minute label follows the plural form
            // of its count.
            result.append(minutes + whiteSpace + resources.getQuantityString(minuteId, (int) minutes) + " ");
        }
        // Each part ends with a space, so cutting the last character removes the trailing one.
        if (result.length() > 0) {
            result.setLength(result.length() - 1);
        }
        return result.toString();

    }

    /**
     * Shows hours and minutes once there is a full hour, otherwise minutes and seconds: 3725 gives
     * "01:02" and 125 gives "02:05".
     */
    public final java.lang.String formatClock(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds - (hours * 3600)) / 60;
        int seconds = totalSeconds - (hours * 3600) - (minutes * 60);

        if (hours > 0) {
            return padTwo(hours) + ":" + padTwo(minutes);
        } else {
            return padTwo(minutes) + ":" + padTwo(seconds);
        }
    }

    /**
     * Pads a single digit to two; values of 100 or more keep all their digits.
     */
    public final java.lang.String padTwo(int n) {
        if (n < 10) {
            return "0" + n;
        } else {
            return java.lang.String.valueOf(n);
        }
    }
}
