/*
 * Draws every month that touches the range from `minDate` up to the day before `maxDate`; days
 * outside the range are grey and cannot be tapped. Selection state lives in `selected`, holding at
 * most one day in SINGLE and a start and end in RANGE. Every change to it goes through `select`,
 * which redraws all months. `init` must come first: it sets the time zone and locale that `day`
 * uses to cut dates to midnight, and resets the mode, so `inMode` must be called before
 * `withSelectedDate(s)` for a range to form.
 */
package at.mobility.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Scrolling month calendar from a first day up to an exclusive last day, in which the user picks
 * one day (SINGLE) or a start and an end day (RANGE). Written for this app from its callers
 * (CalendarPickerHelper, the date picker fragments and their bindings).
 */
public class CalendarPickerView extends ScrollView {

    public enum SelectionMode { SINGLE, RANGE }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /**
     * Holds a title and a day grid for each month; `render` rebuilds all of them.
     */
    private final LinearLayout months;
    /**
     * Days at midnight from `day`: at most one in SINGLE, and in RANGE the start, then the end
     * once it is picked.
     */
    private final List<Calendar> selected = new ArrayList<>();
    private Calendar minDate;
    /**
     * Exclusive bound, already truncated to midnight.
     */
    private Calendar maxDate;
    private TimeZone timeZone = TimeZone.getDefault();
    private Locale locale = Locale.getDefault();
    private DateFormat monthFormat;
    private SelectionMode mode = SelectionMode.SINGLE;
    private OnDateSelectedListener listener;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months);
    }

    /** Shows the days from minDate up to the day before maxDate; the selection is cleared. */
    public FluentInitializer init(Date minDate, Date maxDate, TimeZone timeZone, Locale locale, DateFormat monthFormat) {
        // Compared as given, before truncation to days, so two times on the same day pass this
        // check.
        if (!minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate");
        }
        // Set before the `day` calls below, because `day` builds its calendar in this zone and
        // locale.
        this.timeZone = timeZone;
        this.locale = locale;
        this.monthFormat = monthFormat;
        this.minDate = day(minDate);
        this.maxDate = day(maxDate);
        // Each `init` returns to SINGLE and clears the selection; `inMode` on the returned
        // initializer changes the mode afterwards.
        this.mode = SelectionMode.SINGLE;
        selected.clear();
        render();
        return new FluentInitializer();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** The picked day, or in RANGE mode every day from the start to the end. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        // A finished range is expanded day by day: a start on the 3rd and an end on the 5th give
        // the 3rd, 4th and 5th. An open range gives only its start.
        if (mode == SelectionMode.RANGE && selected.size() == 2) {
            // Cloned so that stepping forward does not move the stored start.
            Calendar c = (Calendar) selected.get(0).clone();
            while (!c.after(selected.get(1))) {
                dates.add(c.getTime());
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            return dates;
        }
        for (Calendar c : selected) {
            dates.add(c.getTime());
        }
        return dates;
    }

    public final class FluentInitializer {
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            // `notify` false keeps the listener silent while presetting; a date outside the shown
            // range throws `IllegalArgumentException`.
            select(day(date), false);
            return this;
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            for (Date date : dates) {
                select(day(date), false);
            }
            return this;
        }
    }

    /**
     * Cuts the time to midnight in the picker's zone, so days compare and `equals` each other by
     * date alone.
     */
    private Calendar day(Date date) {
        Calendar c = Calendar.getInstance(timeZone, locale);
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private boolean selectable(Calendar c) {
        // Inclusive at `minDate`, exclusive at `maxDate`.
        return !c.before(minDate) && c.before(maxDate);
    }

    /** SINGLE replaces the day; RANGE starts anew unless the day ends an open range after its start. */
    private void select(Calendar c, boolean notify) {
        if (!selectable(c)) {
            throw new IllegalArgumentException("date outside the shown range: " + c.getTime());
        }
        // Only a second pick on or after an open start ends the range. With the start on the 10th,
        // a tap on the 12th gives 10–12, a tap on the 8th starts over at the 8th, and a tap on the
        // 10th gives a one-day range.
        boolean endsRange = mode == SelectionMode.RANGE && selected.size() == 1 && !c.before(selected.get(0));
        if (!endsRange) {
            // Only the stored days are reported as unselected, not the days between a start and an
            // end.
            for (Calendar old : selected) {
                if (notify && listener != null) {
                    listener.onDateUnselected(old.getTime());
                }
            }
            selected.clear();
        }
        selected.add(c);
        // The redraw comes before the listener call, so a listener sees the grid already updated.
        render();
        if (notify && listener != null) {
            listener.onDateSelected(c.getTime());
        }
    }

    private boolean isSelected(Calendar c) {
        // Every day from start to end inclusive counts as selected, not just the two stored days.
        if (mode == SelectionMode.RANGE && selected.size() == 2) {
            return !c.before(selected.get(0)) && !c.after(selected.get(1));
        }
        for (Calendar s : selected) {
            if (s.equals(c)) {
                return true;
            }
        }
        return false;
    }

    private void render() {
        months.removeAllViews();
        // Starts on the 1st of `minDate`'s month, so the days before `minDate` in that month are
        // drawn, disabled.
        Calendar month = (Calendar) minDate.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // A month is drawn while its 1st is before `maxDate`: with `maxDate` on 1 March the last
        // month is February, and with `maxDate` on 2 March, March is drawn with only its 1st
        // enabled.
        while (month.before(maxDate)) {
            TextView title = new TextView(getContext());
            title.setText(monthFormat != null ? monthFormat.format(month.getTime()) : "");
            title.setGravity(Gravity.CENTER);
            months.addView(title);
            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(7);
            // Blank cells before the 1st: a month starting on a Wednesday (4) in a week that
            // begins on Monday (2) gets (4-2+7)%7 = 2 blanks, and one starting on a Sunday (1)
            // gets 6.
            int lead = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
            for (int i = 0; i < lead; i++) {
                grid.addView(new TextView(getContext()));
            }
            // Gives the real length of this month, so leap Februaries get 29 cells.
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                // Each cell gets its own copy, so the click handler and `selected` keep that day
                // even as later cells are set.
                Calendar cell = (Calendar) month.clone();
                cell.set(Calendar.DAY_OF_MONTH, d);
                TextView text = new TextView(getContext());
                text.setText(String.valueOf(d));
                text.setGravity(Gravity.CENTER);
                boolean enabled = selectable(cell);
                text.setEnabled(enabled);
                text.setTextColor(enabled ? Color.BLACK : Color.GRAY);
                if (isSelected(cell)) {
                    text.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
                    text.setTextColor(Color.WHITE);
                }
                if (enabled) {
                    // Only enabled days react to taps; `select` then redraws, replacing this cell
                    // with a new view.
                    text.setOnClickListener(v -> select(cell, true));
                }
                grid.addView(text);
            }
            months.addView(grid);
            month.add(Calendar.MONTH, 1);
        }
    }
}
