/*
 * Static date helpers in extension-function form, where the first parameter is the receiver: they
 * add calendar units, measure gaps, convert between Date, LocalDate and the java.time offset and
 * zoned types, and compare calendar days. Zone handling differs by method: formatting and
 * toViennaTime use the fixed Europe/Vienna zone, the to*DateTime conversions, the today checks and
 * the Calendar-based helpers use the system default zone, and localDateToDate uses UTC. Many
 * helpers return 0, false or null for a null input, while addHours, addDays and isToday need a
 * non-null receiver.
 */
package app.device.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class DateUtilsKt {

    /**
     * Resolved once at class load; viennaTimeZone and toViennaTime both derive from it, so every
     * Vienna-time format shares this zone id.
     */
    public static final ZoneId viennaZone = ZoneId.of("Europe/Vienna");
    /** The zone in which the route time pickers start and reset: the app's own zone. */
    public static final ZoneId DEFAULT_ZONE = viennaZone;

    public static final TimeZone viennaTimeZone() {
        return TimeZone.getTimeZone(viennaZone.getId());
    }

    /**
     * Calendar.HOUR adds elapsed hours and rolls over days, so adding 25 hours to 23:00 gives
     * 00:00 two days later.
     */
    public static final java.util.Date addHours(java.util.Date $this$addHours, int hours) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime($this$addHours);
        cal.add(Calendar.HOUR, hours);
        return cal.getTime();
    }

    /**
     * Calendar.DATE keeps the wall-clock time in the default zone, so across a daylight-saving
     * change one added day can be 23 or 25 elapsed hours.
     */
    public static final java.util.Date addDays(java.util.Date $this$addDays, int days) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime($this$addDays);
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    /**
     * Returns second minus first, so a later secondDate gives a positive count; convert truncates
     * toward zero, so 90 000 ms in MINUTES is 1 and -90 000 ms is -1.
     */
    public static final int dateTimeBetween(java.util.Date $this$dateTimeBetween, java.util.Date secondDate, TimeUnit unitType) {
        if ($this$dateTimeBetween != null && secondDate != null) {
            long timeDiff = secondDate.getTime();
            return (int) unitType.convert(timeDiff - $this$dateTimeBetween.getTime(), TimeUnit.MILLISECONDS);

        }
        return 0;
    }

    /**
     * Compares instants, so the two offsets may differ; it works in whole epoch seconds, dropping
     * any fraction before the difference is converted.
     */
    public static final int offsetTimeBetween(OffsetDateTime $this$offsetTimeBetween, OffsetDateTime secondDate, TimeUnit unitType) {
        if ($this$offsetTimeBetween != null && secondDate != null) {
            long timeDiff = secondDate.toInstant().getEpochSecond();
            return (int) unitType.convert(timeDiff - $this$offsetTimeBetween.toInstant().getEpochSecond(),
                    TimeUnit.SECONDS);
        }
        return 0;
    }

    /**
     * Period.between counts only complete years, so a span of 23 years and 364 days gives 23, and
     * an earlier secondDate gives a negative count.
     */
    public static final int yearsBetween(LocalDate $this$yearsBetween, LocalDate secondDate) {
        if ($this$yearsBetween == null || secondDate == null) {
            return 0;
        } else {
            return Period.between($this$yearsBetween, secondDate).getYears();
        }
    }

    public static final String formatWithPattern(java.util.Date $this$formatWithPattern, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime($this$formatWithPattern);
        final Locale locale = Locale.getDefault(Locale.Category.FORMAT);
        // A new DateFormat per call: DateFormat instances are not synchronized.
        final DateFormat sdf = new SimpleDateFormat(pattern, locale);
        sdf.setTimeZone(viennaTimeZone());  // format in Vienna time
        return sdf.format(calendar.getTime());
    }

    /**
     * Takes midnight in UTC, not in Vienna or the system zone, so the resulting Date reads as
     * 01:00 on that day in Vienna during winter time.
     */
    public static final Date localDateToDate(LocalDate $this$localDateToDate) {
        if ($this$localDateToDate == null) {
            return null;
        } else {
            return Date.from($this$localDateToDate.atStartOfDay().toInstant(ZoneOffset.ofTotalSeconds(0)));
        }
    }

    /**
     * Goes through formatWithPattern, so the hours and minutes are Vienna wall-clock time whatever
     * the device zone.
     */
    public static final String formatTime(Date $this$formatTime) {
        return formatWithPattern($this$formatTime, "HH:mm");
    }

    /**
     * Unlike formatTime, this and the two conversions below use the system default zone, so their
     * wall-clock fields follow the device.
     */
    public static final LocalDateTime toLocalDateTime(java.util.Date $this$toLocalDateTime) {
        if ($this$toLocalDateTime == null) {
            return null;
        }
        return LocalDateTime.ofInstant(
                $this$toLocalDateTime.toInstant(),
                ZoneId.systemDefault());
    }

    public static final OffsetDateTime toOffsetDateTime(java.util.Date $this$toOffsetDateTime) {
        if ($this$toOffsetDateTime == null) {
            return null;
        }
        return OffsetDateTime.ofInstant(
                $this$toOffsetDateTime.toInstant(),
                ZoneId.systemDefault()
        );
    }

    public static final ZonedDateTime toZonedDateTime(java.util.Date $this$toZonedDateTime) {
        if ($this$toZonedDateTime == null) {
            return null;
        }
        return ZonedDateTime.ofInstant(
                $this$toZonedDateTime.toInstant(),
                ZoneId.systemDefault()
        );
    }

    public static final Date offsetToDate(OffsetDateTime $this$offsetToDate) {
        if ($this$offsetToDate == null) {
            return null;
        }
        return Date.from($this$offsetToDate.toInstant());
    }

    /**
     * now() reads the system default zone, so the receiver's own local date is compared with
     * today's date in that zone.
     */
    public static final boolean isToday(ZonedDateTime $this$isToday) {
        LocalDate today = ZonedDateTime.now().toLocalDate();
        return $this$isToday.toLocalDate().equals(today);
    }

    public static final boolean isYesterday(ZonedDateTime $this$isYesterday) {
        LocalDate yesterday = ZonedDateTime.now().minusDays(1).toLocalDate();
        return $this$isYesterday.toLocalDate().equals(yesterday);
    }

    public static final boolean isTomorrow(ZonedDateTime $this$isTomorrow) {
        LocalDate tomorrow = ZonedDateTime.now().plusDays(1).toLocalDate();
        return $this$isTomorrow.toLocalDate().equals(tomorrow);
    }

    /**
     * Both calendars use the default zone, so two instants hours apart on the same local day
     * match; checking YEAR as well keeps the same day number in different years apart.
     */
    public static final boolean isSameCalendarDay(java.util.Date $this$isSameCalendarDay, java.util.Date otherDate) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTime($this$isSameCalendarDay);
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTime(otherDate);
        return myCalendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR)
                && myCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR);
    }

    /**
     * Each value is read in its own offset rather than by instant, so two values less than an hour
     * apart can still fall on different days here.
     */
    public static final boolean isSameOffsetDay(OffsetDateTime $this$isSameOffsetDay, OffsetDateTime other) {
        return $this$isSameOffsetDay != null
                && other != null
                && $this$isSameOffsetDay.getYear() == other.getYear()
                && $this$isSameOffsetDay.getDayOfYear() == other.getDayOfYear();
    }

    /**
     * Keeps the instant and changes only the zone, so the local fields shift: 12:00 UTC becomes
     * 13:00 or 14:00 in Vienna depending on daylight saving.
     */
    public static final ZonedDateTime toViennaTime(ZonedDateTime $this$toViennaTime) {
        return $this$toViennaTime.withZoneSameInstant(viennaZone);
    }

    /** The same instant as a Date; null for no time (a stop's live time is often absent). */
    public static final Date toDate(OffsetDateTime $this$toDate) {
        return $this$toDate != null ? Date.from($this$toDate.toInstant()) : null;
    }

    /** The time of day (HH:mm), as formatTime writes it. */
    public static final String timeString(Date date) {
        return formatTime(date);
    }

    /** {@link #isSameOffsetDay} under the name the route results call it by. */
    public static final boolean isSameDay(OffsetDateTime $this$isSameDay, OffsetDateTime other) {
        return isSameOffsetDay($this$isSameDay, other);
    }
}
