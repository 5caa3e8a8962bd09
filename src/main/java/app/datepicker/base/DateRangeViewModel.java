/*
 * Backs a start-and-end time picker over two fixed days. Times are slot indices over the day, with
 * 1-minute slots when the experimental car-rental preference is on and 15-minute slots otherwise;
 * the start and end indices live in LiveData the screen reads and writes. On confirm,
 * validateSelection turns both indices into dates, rolls the end into the next day for late
 * starts, and emits either an error dialog or the chosen range through handleEvent; the getters at
 * the end expose the same LiveData under other names.
 */
package app.datepicker.base;

import androidx.lifecycle.MutableLiveData;

import app.datepicker.CalendarPickerHelper;
import app.device.BaseIntentViewModel;
import app.device.util.DateUtilsKt;
import app.flow5.ViewEvent;
import app.prefs.AppPreferences;
import app.resources2.StringResourceIds;
import app.ticketing.Action;
import app.ticketing.Text;
import java.util.Calendar;
import java.util.Date;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the Time Picker dialog.
 */
public final class DateRangeViewModel extends BaseIntentViewModel {

    public final int slotMinutes;
    public final MutableLiveData intervalLabel;
    public final Date fromDate;
    public final Date toDate;

    public DateRangeViewModel(Date fromDate, Date toDate, AppPreferences keyValueDao) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        // The preference value is cast to Boolean; 1 and 15 both divide 60 evenly, which
        // slotToDate's integer division relies on.
        this.slotMinutes = (Boolean) keyValueDao.getExperimentalCarRental().get() ? 1 : 15;
        // Holds whatever buildTimeSlots returns for this slot length; getTimeLabels reads the same
        // object as a String array.
        this.intervalLabel = new MutableLiveData(CalendarPickerHelper.instance.buildTimeSlots(slotMinutes));
        // Both indices start from the current clock, not from the time of day in fromDate or
        // toDate.
        fromIndexLive = new MutableLiveData<>(Integer.valueOf(computeSlotIndexDefault$default(this, fromDate, 0, slotMinutes, 2, null)));
        toIndexLive = new MutableLiveData<>(Integer.valueOf(computeSlotSpan(fromDate, toDate, slotMinutes)));
        this.confirmButtonLive = new MutableLiveData<>(
                new Action(
                        new Text.ResourceTitle(StringResourceIds.action_confirm_time, null, 2, null),
                        false,
                        false,
                        0,
                        null,
                        null,
                        false,
                        () -> onConfirmClicked(this),
                        126,
                        null
                )
        );
    }

    public static int computeSlotIndexDefault$default(
            DateRangeViewModel dateRangeViewModel, Date date, int hour, int minutes, int i, Object obj
    ) {
        // Bit 2 of i replaces the hour offset with 0; every caller here passes 2, so the offset is
        // always 0 on this path.
        if ((i & 2) != 0) {
            hour = 0;
        }
        return dateRangeViewModel.computeSlotIndex(date, hour, minutes);
    }

    public static final Unit onConfirmClicked(DateRangeViewModel dateRangeViewModel) {
        dateRangeViewModel.validateSelection();
        return Unit.INSTANCE;
    }

    public final MutableLiveData getIntervalLabel() {
        return intervalLabel;
    }

    // ----- selected slot indices -----
    public final MutableLiveData<Integer> fromIndexLive;
    public final MutableLiveData<Integer> toIndexLive;

    /**
     * Computes the index of the slot following the current time shifted by [hoursOffset] hours;
     * returns 0 when [date] is null.
     */
    public final int computeSlotIndex(Date date, int hoursOffset, int slotMinutes) {
        // date is only checked for null; hour and minute come from the current time plus the
        // offset. Example with 15-minute slots at 14:37: 14 * 4 + 37 / 15 + 1 = 56 + 2 + 1 = 59,
        // the slot starting at 14:45.
        if (date == null) {
            return 0;
        }
        java.util.Calendar reference = java.util.Calendar.getInstance();
        reference.add(java.util.Calendar.HOUR_OF_DAY, hoursOffset);
        int minutes = reference.get(java.util.Calendar.HOUR_OF_DAY);
        int minute = reference.get(java.util.Calendar.MINUTE);
        return minutes * (60 / slotMinutes) + minute / slotMinutes + 1;
    }

    public final int computeSlotSpan(Date date, Date date2, int slotMinutes) {
        // On equal days the end uses the clock three hours ahead, so at 14:37 with 15-minute slots
        // it is 17 * 4 + 2 + 1 = 71; on different days it is the current slot, 59.
        return Intrinsics.areEqual(date, date2) ? computeSlotIndex(date2, 3, slotMinutes) : computeSlotIndexDefault$default(this, date2, 0, slotMinutes, 2, null);
    }

    public final MutableLiveData<Action> getConfirmButtonLive() {
        return confirmButtonLive;
    }

    public final MutableLiveData<Integer> getFromIndexLive() {
        return fromIndexLive;
    }

    public final MutableLiveData<Integer> getToIndexLive() {
        return toIndexLive;
    }

    /**
     * Converts a slot index to the date that lies index * slotMinutes minutes after [day].
     */
    public final Date slotToDate(int index, Date day, int slotMinutes) {
        // Slots per hour; with 15-minute slots index 59 gives 14 hours plus 3 slots, so day plus
        // 14:45.
        int minutes = 60 / slotMinutes;
        int hours = index / minutes;
        int minutes2 = index % minutes;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(day);
        calendar.add(java.util.Calendar.HOUR_OF_DAY, hours);
        calendar.add(java.util.Calendar.MINUTE, minutes2 * slotMinutes);
        Date time = calendar.getTime();
        return time;
    }

    public final MutableLiveData<Action> confirmButtonLive;

    public final void validateSelection() {
        Integer fromVal = fromIndexLive.getValue();
        // An unset index counts as 0, which maps to the day itself.
        Date from = slotToDate(fromVal != null ? fromVal.intValue() : 0, fromDate, slotMinutes);

        Integer toVal = toIndexLive.getValue();
        Date to = slotToDate(toVal != null ? toVal.intValue() : 0, toDate, slotMinutes);
        // If from is after to, it might be because to is on the next day (e.g. from 12:00 to 01:00 next day)
        if (from.after(to)) {
            // Only starts at least 21 hours past fromDate count as crossing midnight: with
            // fromDate at midnight, a 22:00 start and 01:00 end give an end of 01:00 on the day
            // after toDate. Earlier starts keep the end and fail the order check below.
            Date limitDate = DateUtilsKt.addHours(fromDate, 21);
            if (from.after(limitDate) || Intrinsics.areEqual(from, limitDate)) {
                Integer pickerValue = toIndexLive.getValue();
                int pickerValueInt = pickerValue != null ? pickerValue.intValue() : 0;
                Date targetDate = DateUtilsKt.addDays(toDate, 1);
                to = slotToDate(pickerValueInt, targetDate, slotMinutes);
            }
        }

        Pair<Date, Date> range = new Pair<>(from, to);
        // Checks run in order: end before start first, then a start earlier than now; only a range
        // passing both is sent as the result.
        if (range.getFirst().after(range.getSecond())) {
            handleEvent(new ViewEvent.ShowMessageDialog(new Text.ResourceTitle(StringResourceIds.datepicker_error_wrong_date, null, 2, null), 
            new Text.ResourceTitle(StringResourceIds.action_ok, null, 2, null), null, null, null, null, 60, null));
        } else if (range.getFirst().before(java.util.Calendar.getInstance().getTime())) {
            handleEvent(new ViewEvent.ShowMessageDialog(new Text.ResourceTitle(StringResourceIds.datepicker_error_pick_up_in_the_past, null, 2, null), 
            new Text.ResourceTitle(StringResourceIds.action_ok, null, 2, null), null, null, null, null, 60, null));
        } else {
            handleEvent(new FlowAction.DateRangeResult(range));
        }
    }

    // ----- under the names of the time range picker -----
    public final MutableLiveData<String[]> getTimeLabels() {
        // Same object as intervalLabel; the unchecked cast assumes buildTimeSlots returned a
        // String array.
        return (MutableLiveData<String[]>) intervalLabel;
    }

    public final MutableLiveData<Integer> getStartIndex() {
        return fromIndexLive;
    }

    public final MutableLiveData<Integer> getEndIndex() {
        return toIndexLive;
    }

    public final MutableLiveData<Action> getAction() {
        return confirmButtonLive;
    }

    /** The events this view model sends its screen (the chosen range, or why it can't be taken). */
    public final kotlinx.coroutines.flow.Flow<app.device.ActiveRideSource> getEvents() {
        // receiveAsFlow hands each event to one collector only, even if several collect.
        return kotlinx.coroutines.flow.FlowKt.receiveAsFlow(getEventBus().events);
    }
}
