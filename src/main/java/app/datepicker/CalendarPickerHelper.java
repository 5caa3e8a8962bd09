/*
 * Configures a CalendarPickerView for single-day or range selection, and builds lists of
 * clock-time labels. Both setup methods compute bounds from the current time in the zone from
 * DateUtilsKt.viennaTimeZone(), clamp the caller's dates into those bounds and pass the result to
 * view.init. init also receives the device's default zone and locale and a month-year header
 * format. buildTimeSlots does not touch any view.
 */
package app.datepicker;

import app.device.util.DateUtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import at.mobility.rangedatepicker.CalendarPickerView;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarPickerHelper {

    /**
     * Holds no state, so one shared object is enough; instance below refers to the same object.
     */
    public static final CalendarPickerHelper INSTANCE = new CalendarPickerHelper();

    /** INSTANCE under the name the date picker base reads. */
    public static final CalendarPickerHelper instance = INSTANCE;

    /**
     * Builds HH:mm labels for every intervalMinutes step from :00 in each hour. For example, 15
     * gives max 3, minutes 00/15/30/45, and 96 labels from 00:00 to 23:45. With 7, 60/7 truncates
     * to 8 steps, giving minutes 0 through 49. An interval above 60 makes max negative and yields
     * an empty array, and zero throws ArithmeticException.
     */
    public final String[] buildTimeSlots(int intervalMinutes) {
        List slots = new ArrayList();

        for (int h = 0; h < 24; ++h) {
            String hourText = h < 10 ? "0" + h : String.valueOf(h);
            int max = 60 / intervalMinutes - 1;

            if (max >= 0) {
                int i = 0;

                while (true) {
                    int minuteIndex = i * intervalMinutes;
                    String minuteText = minuteIndex < 10 ? "0" + minuteIndex : String.valueOf(minuteIndex);
                    slots.add(hourText + ":" + minuteText);

                    if (i == max) {
                        break;
                    }
                    ++i;
                }
            }
        }
        return (String[]) slots.toArray(new String[0]);
    }

    /**
     * The minimum is now, or the date if it is earlier. The maximum is now plus one month and one
     * year, or the date if it is later. This keeps a past or far-future date inside the range.
     * With a null date the current moment is selected.
     */
    public final void selectSingleDate(CalendarPickerView view, Date date) {
        Intrinsics.checkNotNullParameter(view, "view");

        Calendar dateCalendarToday = Calendar.getInstance(DateUtilsKt.viennaTimeZone());
        Date minDateToday = date != null ? new Date(((Date) ComparisonsKt.minOf(dateCalendarToday.getTime(), date)).getTime()) : new Date(dateCalendarToday.getTime().getTime());

        // Adding carries, so from December the month advance also moves into the next year.
        dateCalendarToday.add(2,1);
        dateCalendarToday.add(1,1);

        Date maxDateNextYear = date != null ? new Date(((Date) ComparisonsKt.maxOf(dateCalendarToday.getTime(), date)).getTime()) : new Date(dateCalendarToday.getTime().getTime());

        Calendar dateCalendar = Calendar.getInstance(DateUtilsKt.viennaTimeZone());
        if (date != null) {
            long time = ((Date) ComparisonsKt.minOf(ComparisonsKt.maxOf(minDateToday, date), maxDateNextYear)).getTime();
            dateCalendar.setTime(new Date(time));
        }

        // This calendar uses the default zone; the upper bound given to init is one day after
        // maxDateNextYear.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(maxDateNextYear);
        tomorrow.add(5, 1);

        Unit unit = Unit.INSTANCE;
        view.init(minDateToday, tomorrow.getTime(), TimeZone.getDefault(), Locale.getDefault(), new SimpleDateFormat("MMMM yyyy", Locale.getDefault())).inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(dateCalendar.getTime());
    }


    /**
     * The window runs from now to the same moment one year later. The start is mdStartDate, or now
     * plus one day, and is raised to at least now. Example with both dates null: start is now plus
     * 1 day, end is now plus 3 days.
     */
    public final void selectDateRange(CalendarPickerView view, Date mdStartDate, Date endDate) {
        Intrinsics.checkNotNullParameter(view, "view");

        Calendar calendarMiniDate = Calendar.getInstance(DateUtilsKt.viennaTimeZone());
        Date miniDate = calendarMiniDate.getTime();
        // Rolling the YEAR field changes only the year, so maxiDate is the same moment one year
        // later.
        calendarMiniDate.roll(1, 1);

        Date maxiDate = calendarMiniDate.getTime();

        Calendar startDateCalendar = Calendar.getInstance();
        if (mdStartDate != null) {
            startDateCalendar.setTime(mdStartDate);
        } else {
            startDateCalendar.add(5, 1);
        }

        Intrinsics.checkNotNull(miniDate);
        Date startMiniDate = (Date) ComparisonsKt.maxOf(miniDate, startDateCalendar.getTime());

        if (endDate != null) {
            // Reuses the start calendar, so with mdStartDate set and endDate null the end is
            // mdStartDate plus two days before the clamp.
            startDateCalendar.setTime(endDate);
        } else {
            startDateCalendar.add(5, 2);
        }

        Intrinsics.checkNotNull(maxiDate);
        // The end is kept between the start and the last day before the exclusive range maximum.
        Calendar lastSelectableDay = Calendar.getInstance();
        lastSelectableDay.setTime(maxiDate);
        lastSelectableDay.add(5, -1);
        Date endMaxiDate = (Date) ComparisonsKt.maxOf(startMiniDate, (Date) ComparisonsKt.minOf(lastSelectableDay.getTime(), startDateCalendar.getTime()));

        Date[] preSelect = new Date[]{startMiniDate, endMaxiDate};
        view.init(miniDate, maxiDate, TimeZone.getDefault(), Locale.getDefault(), new SimpleDateFormat("MMMM yyyy", Locale.getDefault())).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDates(
                CollectionsKt.listOf(preSelect));
    }

}
