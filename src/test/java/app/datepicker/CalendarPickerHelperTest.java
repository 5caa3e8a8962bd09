/*
 * Runs CalendarPickerHelper's time-slot builder and its range and single-date selection against a
 * real CalendarPickerView under Robolectric. Expected selections are local-midnight days counted
 * from today, built by dayFromToday.
 */
package app.datepicker;

import static org.junit.Assert.assertEquals;

import at.mobility.rangedatepicker.CalendarPickerView;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The date picker's calendar rules: time slots, the default range and the clamps into the shown year. */
@RunWith(RobolectricTestRunner.class)
public class CalendarPickerHelperTest {

    /**
     * Returns local midnight shifted by the given number of days; for example, -5 is five days ago
     * at 00:00:00.000, which is the form the view's selected dates are compared in.
     */
    private static Calendar dayFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static CalendarPickerView view() {
        return new CalendarPickerView(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void quarterHourSlotsCoverTheDay() {
        // A 15-minute step gives 24 × 60 / 15 = 96 slots, from 00:00 at index 0 to 23:45 at index
        // 95. A 1-minute step gives 1440.
        String[] slots = CalendarPickerHelper.INSTANCE.buildTimeSlots(15);
        assertEquals(96, slots.length);
        assertEquals("00:00", slots[0]);
        assertEquals("00:15", slots[1]);
        assertEquals("23:45", slots[95]);
        assertEquals(1440, CalendarPickerHelper.INSTANCE.buildTimeSlots(1).length);
    }

    @Test
    public void rangeDefaultsToTomorrowThroughThreeDaysAndStartsNoEarlierThanToday() {
        CalendarPickerView view = view();
        // With neither end given, the selection runs from tomorrow through three days from today.
        CalendarPickerHelper.INSTANCE.selectDateRange(view, null, null);
        List<Date> dates = view.getSelectedDates();
        assertEquals(dayFromToday(1).getTime(), dates.get(0));
        assertEquals(dayFromToday(3).getTime(), dates.get(dates.size() - 1));

        // A start five days in the past is moved forward to today, while the end two days ahead is
        // kept.
        CalendarPickerHelper.INSTANCE.selectDateRange(view, dayFromToday(-5).getTime(), dayFromToday(2).getTime());
        dates = view.getSelectedDates();
        assertEquals(dayFromToday(0).getTime(), dates.get(0));
        assertEquals(dayFromToday(2).getTime(), dates.get(dates.size() - 1));
    }

    @Test
    public void aStoredEndBeforeTodayPreselectsTheStartDay() {
        CalendarPickerView view = view();
        // With no start and an end three days in the past, only tomorrow is selected.
        CalendarPickerHelper.INSTANCE.selectDateRange(view, null, dayFromToday(-3).getTime());
        assertEquals(List.of(dayFromToday(1).getTime()), view.getSelectedDates());
    }

    @Test
    public void singleDateBeyondTheYearWidensTheCalendarAndIsSelected() {
        CalendarPickerView view = view();
        // At 500 days ahead the date lies beyond a year from today, yet it is selected exactly.
        Date later = dayFromToday(500).getTime();
        CalendarPickerHelper.INSTANCE.selectSingleDate(view, later);
        assertEquals(List.of(later), view.getSelectedDates());

        // A null date afterwards leaves exactly one selection: today.
        CalendarPickerHelper.INSTANCE.selectSingleDate(view, null);
        assertEquals(1, view.getSelectedDates().size());
        assertEquals(dayFromToday(0).getTime(), view.getSelectedDates().get(0));
    }
}
