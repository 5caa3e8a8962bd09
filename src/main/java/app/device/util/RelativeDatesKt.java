/*
 * Builds display Text for a moment after moving it to Vienna time. relativeDateText gives the bare
 * HH:mm time for today, a formatted resource carrying the time for yesterday or tomorrow, and the
 * short date with time otherwise; relativeDayLabel gives a word resource for those three days and
 * day plus month otherwise. Both test today, yesterday, tomorrow in that order and the first match
 * wins.
 */
package app.device.util;

import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

/** Formats times in Vienna time, relative to today, yesterday or tomorrow where possible. */
public abstract class RelativeDatesKt {

    public static final Text relativeDateText(ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");

        // set time zone so that even regardless where the user is, it will show Vienna times
        final ZonedDateTime time = DateUtilsKt.toViennaTime(zonedDateTime);

        // isToday and its siblings take the current date from the system default zone, so the
        // label depends on the Vienna date of the moment and on the device's idea of today.
        if (DateUtilsKt.isToday(time)) {
            String formattedTime = time.format(TimeFormats.instance.getTimeFormatter());
            Intrinsics.checkNotNullExpressionValue(formattedTime, "format(...)");
            return TextViewKt.plainText(formattedTime);

        } else if (DateUtilsKt.isYesterday(time)) {
            return new Text.Formatted(StringResourceIds.route_results_yesterday_time,
                    time.format(TimeFormats.instance.getTimeFormatter()));

        } else if (DateUtilsKt.isTomorrow(time)) {
            return new Text.Formatted(StringResourceIds.route_results_tomorrow_time,
                    time.format(TimeFormats.instance.getTimeFormatter()));

        }
        // Reached for any other day, past or future, giving day, abbreviated month and time in the
        // month names of the locale TimeFormats loaded with.
        String displayText = time.format(TimeFormats.instance.getDateTimeShortFormatter());
        Intrinsics.checkNotNullExpressionValue(displayText, "format(...)");
        return TextViewKt.plainText(displayText);

    }

    public static final Text relativeDayLabel(ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");

        ZonedDateTime time = DateUtilsKt.toViennaTime(zonedDateTime);

        if (DateUtilsKt.isToday(time)) {
            return TextViewKt.resourceText(StringResourceIds.route_results_today);

        } else if (DateUtilsKt.isYesterday(time)) {
            return TextViewKt.resourceText(StringResourceIds.route_results_yesterday);

        } else if (DateUtilsKt.isTomorrow(time)) {
            return TextViewKt.resourceText(StringResourceIds.route_results_tomorrow);

        }
        // dayMonthFormatter drops year and time, so dates a year apart get the same label.
        String displayText = time.format(TimeFormats.instance.getDayMonthFormatter());
        Intrinsics.checkNotNullExpressionValue(displayText, "format(...)");
        return TextViewKt.plainText(displayText);

    }
}
