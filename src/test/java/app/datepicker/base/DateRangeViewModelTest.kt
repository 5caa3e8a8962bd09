package app.datepicker.base

import app.flow5.ViewEvent
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.resources2.StringResourceIds
import app.ticketing.JsonUtil
import app.ticketing.Text
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rental time picker's confirm: a pick-up and return slot in order give the range, a reversed pair or a
 * pick-up in the past give their error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DateRangeViewModelTest {
    private fun prefs() = AppPreferences(PrefsStore(RuntimeEnvironment.getApplication()), JsonUtil.instance) { null }

    private fun midnight(daysFromToday: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, daysFromToday)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    private fun confirm(from: Date, to: Date, fromSlot: Int, toSlot: Int): Any? {
        val model = DateRangeViewModel(from, to, prefs())
        model.fromIndexLive.value = fromSlot
        model.toIndexLive.value = toSlot
        DateRangeViewModel.onConfirmClicked(model)
        return model.eventBus.events.tryReceive().getOrNull()
    }

    private fun dialogText(event: Any?): Int = ((event as ViewEvent.ShowMessageDialog).message as Text.ResourceTitle).stringRes

    @Test
    fun quarterHourSlotsInOrderGiveTheRange() {
        val day = midnight(1)
        val event = confirm(day, day, 40, 48)
        assertTrue(event is FlowAction.DateRangeResult)
        val range = (event as FlowAction.DateRangeResult).dateRange
        assertEquals(Date(day.time + 10 * 3_600_000L), range.first)
        assertEquals(Date(day.time + 12 * 3_600_000L), range.second)
    }

    @Test
    fun reversedOrPastPickUpIsRefused() {
        val day = midnight(1)
        assertEquals(StringResourceIds.datepicker_error_wrong_date, dialogText(confirm(day, day, 48, 40)))
        val yesterday = midnight(-1)
        assertEquals(StringResourceIds.datepicker_error_pick_up_in_the_past, dialogText(confirm(yesterday, midnight(1), 40, 48)))
    }
}
