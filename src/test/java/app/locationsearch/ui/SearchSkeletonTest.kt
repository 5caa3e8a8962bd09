/*
 * Composes the search list's skeleton row inside a real activity and measures it against a fixed
 * 400 px width to check its size.
 */
package app.locationsearch.ui

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search list's loading row: an inline ConstraintLayout of placeholder bars, 48 dp high and as wide as the list. */
@RunWith(RobolectricTestRunner::class)
class SearchSkeletonTest {

    @Test
    fun skeletonRowIsLaidOutFortyEightDpHighAcrossTheParent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { LocationSearchSkeletonKt.SearchSkeleton(1, true, null, currentComposer, 0, 4) }
        // Drains the main looper so the row is composed before it is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // The width is fixed at 400 px and the height is left unbounded, so the measured height
        // comes from the row itself.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val density = activity.resources.displayMetrics.density
        // The expected height is 48 dp scaled by the screen density and truncated to whole pixels;
        // for example, a density of 2.0 gives 96 px.
        assertEquals((48 * density).toInt(), view.measuredHeight)
        assertEquals(400, view.measuredWidth)
    }
}
