/*
 * Drives FlowMinMaxDateFragment without attaching it to an activity. The rental step goes in
 * through the "KEY_FLOW_STEP" argument, the context is set by hand, and onDateRangeSelected is
 * called directly. The test then reads back the activity start that Robolectric recorded and
 * unpacks the RentalOffersScreen step it carries.
 */
package app.flow.datepicker

import android.content.ContextWrapper
import android.os.Bundle
import app.model.Coordinate
import app.model.Location2
import app.nav.args.DateRangeStep
import app.nav.args.RentalOffersScreen
import at.mobility.core.data.remote.AddressType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowMinMaxDateFragmentTest {

    /** The time step of a rental search opens the offers search for the times chosen there, at the step's location. */
    @Test
    fun chosenRangeOpensTheOffersSearch() {
        val app = RuntimeEnvironment.getApplication()
        val station = Location2("s1", "Wien Hbf", AddressType.STATION, Coordinate(48.18, 16.37), null, null, null, null, null, null)
        // The step's own range (1,000,000–2,000,000 ms) differs from the picked range
        // (1,200,000–1,800,000 ms), so the asserts show that the offers use the picked times.
        val step = DateRangeStep(Date(1_000_000L), Date(2_000_000L), station, null)
        val fragment = FlowMinMaxDateFragment()
        fragment.arguments = Bundle().apply { putParcelable("KEY_FLOW_STEP", step) }
        // The context Hilt would wrap on attach.
        fragment.contextFromParent = true
        fragment.contextWrapper = ContextWrapper(app)

        val from = Date(1_200_000L)
        val to = Date(1_800_000L)
        fragment.onDateRangeSelected(from to to)

        // The intent carries the offers step as the only element of its "key_flow_steps" array,
        // and single() also checks that exactly one step is there.
        val intent = shadowOf(app).nextStartedActivity
        val offers = intent.getParcelableArrayExtra("key_flow_steps")!!.single() as RentalOffersScreen
        assertEquals(from, offers.dateFrom)
        assertEquals(to, offers.dateTo)
        assertTrue(offers.roundTrip)
        // assertSame expects the very Location2 instance from the date step, not an equal one.
        assertSame(station, offers.carRentalLocation)
    }
}
