/*
 * Feeds RouteSectionFooterView.updateArrivalTime one fixed scheduled time with different live
 * times and estimation texts. It then reads the two time views' texts, visibility and
 * strike-through flag. The same view is updated again and again, so each step also shows what the
 * previous call leaves behind or clears.
 */
package at.mobility.routing.ui

import android.graphics.Paint
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.device.util.DateUtilsKt
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A route section's arrival time: scheduled only, delayed (live time shown), or an estimation text. */
@RunWith(RobolectricTestRunner::class)
class RouteSectionFooterViewTest {
    private val view = RouteSectionFooterView(RuntimeEnvironment.getApplication())
    /**
     * Fixed epoch milliseconds; only offsets from it matter to the checks.
     */
    private val scheduled = Date(1_583_050_500_000L)

    @Test
    fun liveTimeShowsOnlyFromAMinuteOfDelayAndEstimationTextWins() {
        // Thirty seconds late counts as on time: the scheduled time stays plain and the live time
        // hidden.
        view.updateArrivalTime(scheduled, Date(scheduled.time + 30_000L), null)
        assertEquals(DateUtilsKt.formatTime(scheduled), view.arrivalTime.text.toString())
        assertEquals(View.GONE, view.actualArrivalTime.visibility)
        assertFalse(view.arrivalTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        val late = Date(scheduled.time + 5 * 60_000L)
        // Five minutes late shows the live time and strikes through the scheduled one.
        view.updateArrivalTime(scheduled, late, null)
        assertEquals(View.VISIBLE, view.actualArrivalTime.visibility)
        assertEquals(DateUtilsKt.formatTime(late), view.actualArrivalTime.text.toString())
        assertTrue(view.arrivalTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // With an estimation text, that text takes the main slot and the scheduled time moves to
        // the second view.
        view.updateArrivalTime(scheduled, null, "in 5 min")
        assertEquals("in 5 min", view.arrivalTime.text.toString())
        assertEquals(DateUtilsKt.formatTime(scheduled), view.actualArrivalTime.text.toString())

        // Reset puts a dash in the main slot and hides the second view.
        view.resetArrivalTime()
        assertEquals("-", view.arrivalTime.text.toString())
        assertEquals(View.GONE, view.actualArrivalTime.visibility)
    }
}
