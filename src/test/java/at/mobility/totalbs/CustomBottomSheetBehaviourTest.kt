/*
 * Drives CustomBottomSheetBehaviour through the nested-scroll callbacks that a scrolling child
 * would send, inside the real sheet layout hosted by a bare activity, and checks the state and top
 * the sheet settles at. Each simulated drag starts a nested scroll, pre-scrolls by the distance
 * from the sheet's current top to a target top, stops the scroll and then lets the main looper run
 * the settle. The second drag starts where the first left the sheet, so the two checks must run in
 * this order.
 */
package at.mobility.totalbs

import android.os.Looper
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.databinding.SheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomBottomSheetBehaviourTest {

    /** A scroll of the sheet's content moves the sheet, and its end snaps it to half expanded or expanded. */
    @Test
    fun scrollingTheContentUpSnapsTheSheetToTheNearestUpperState() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = SheetBinding.inflate(activity.layoutInflater)
        val content = NestedScrollView(activity)
        binding.sheetContent.addView(content)
        activity.setContentView(binding.root)
        // Runs the pending layout pass so the behaviour's offsets and the sheet's top are set
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet: LinearLayout = binding.sheetContainer
        val behaviour = CustomBottomSheetBehaviour.from(sheet)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behaviour.state)
        assertEquals(behaviour.collapsedOffset, sheet.top)

        fun scrollUpTo(top: Int) {
            behaviour.onStartNestedScroll(binding.root, sheet, content, content, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
            // dy is the current top minus the target, which is positive for an upward move, so one
            // pre-scroll carries the sheet all the way to the target before the scroll stops.
            behaviour.onNestedPreScroll(binding.root, sheet, content, 0, sheet.top - top, IntArray(2), ViewCompat.TYPE_TOUCH)
            behaviour.onStopNestedScroll(binding.root, sheet, content, ViewCompat.TYPE_TOUCH)
            // Two seconds of looper time let the settle animation finish before the assertions.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }

        // Released below three quarters of the half-expanded offset: half expanded.
        scrollUpTo((behaviour.halfExpandedOffset * 0.9).toInt())
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, behaviour.state)
        assertEquals(behaviour.halfExpandedOffset, sheet.top)

        // Released above it: expanded, at the top.
        scrollUpTo((behaviour.halfExpandedOffset * 0.6).toInt())
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behaviour.state)
        assertEquals(0, sheet.top)
    }
}
