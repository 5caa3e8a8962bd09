/*
 * Inflates the passenger list item layout, binds a generated Epoxy PassengerModel through its
 * Holder and reads the views of the resulting ListItemBinding. One test binds a checkable, checked
 * traveller row with no separator and taps it twice. The other binds a row that has titles but no
 * traveller.
 */
package app.passenger

import android.view.LayoutInflater
import android.view.View
import app.product.Traveller
import app.ticketing.Text
import app.ui.binding.ListItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ticketing.flow.ui.LayoutIds
import java.time.LocalDate

/** A traveller row of the passengers summary: checkable or editable, and what a tap reports. */
@RunWith(RobolectricTestRunner::class)
class PassengerModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * bindView runs on the inflated view before model.bind, so the holder has views for the model
     * to fill.
     */
    private fun bind(model: GeneratedPassengerModel): ListItemBinding {
        val holder = PassengerModel.Holder()
        holder.bindView(LayoutInflater.from(context).inflate(LayoutIds.view_passengers_summary_passenger_list_item, null))
        model.bind(holder)
        return holder.binding as ListItemBinding
    }

    @Test
    fun checkableRowShowsTheCheckboxHidesEditAndReportsItsTravellerOnceWhileDebounced() {
        val me = Traveller("me", "Ada", "Lee", LocalDate.of(1990, 1, 1), emptyList(), true, false, "l1")
        var tapped: Any? = null
        var taps = 0
        // The click listener records the traveller it receives and counts the calls.
        val binding = bind(
            GeneratedPassengerModel().withTraveller(me).withCheckableModeEnabled(true).withChecked(true)
                .withShowSeparator(false).withOnClickListener { tapped = it; taps++; Unit }
        )

        assertTrue(binding.checkBox.isChecked)
        assertEquals(View.VISIBLE, binding.checkBox.visibility)
        assertEquals(View.GONE, binding.ivEdit.visibility)
        assertEquals(View.GONE, binding.separator.visibility)
        // The "me" traveller gets the header; the subtitle shows for any traveller.
        assertEquals(View.VISIBLE, binding.tvHeader.visibility)
        assertEquals(View.VISIBLE, binding.tvSubTitle.visibility)

        // Two taps back to back, with no time passing between them.
        binding.root.performClick()
        binding.root.performClick()
        assertSame(me, tapped)
        // A second tap within the debounce time is dropped.
        assertEquals(1, taps)
    }

    @Test
    fun rowWithoutTravellerJoinsItsTitlesAndIsEditable() {
        // Two titles and no traveller are set.
        val binding = bind(GeneratedPassengerModel().withTitles(listOf(Text.Plain("2 bikes"), Text.Plain("1 dog"))))

        // Titles are joined with ", ", so "2 bikes" and "1 dog" become "2 bikes, 1 dog".
        assertEquals("2 bikes, 1 dog", binding.tvTitle.text.toString())
        assertEquals(View.GONE, binding.checkBox.visibility)
        assertEquals(View.VISIBLE, binding.ivEdit.visibility)
        assertEquals(View.GONE, binding.tvHeader.visibility)
        assertEquals(View.GONE, binding.tvSubTitle.visibility)
        // The separator shows when showSeparator is not set.
        assertEquals(View.VISIBLE, binding.separator.visibility)
    }
}
