package app.navigation

import android.os.Looper
import app.flow.content.FlowStepContentFragment
import app.flowstep3.RentalTicketDetailViewModel
import at.mobility.ui.widget.FlowSequenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The car rental manager (a ticket's booking details): the navigator opens the flow sequence with the partner step,
 * whose sheet is the rental ticket detail, its view model made by the component.
 */
@RunWith(RobolectricTestRunner::class)
class FlowSequenceNavigatorTest {
    @Test
    fun theBookingDetailsOpenTheRentalTicketDetail() {
        val app = RuntimeEnvironment.getApplication()
        FlowSequenceNavigator(app).onValues("https://backend.example/v2/rental/bookings/bk1", "t1")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FlowSequenceActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(FlowSequenceActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val step = activity.supportFragmentManager.findFragmentByTag("root") as app.flow.step3.FlowStepFragment
        val sheet = step.getCurrentSheet()
        assertTrue(sheet.toString(), sheet is FlowStepContentFragment)
        assertTrue(sheet!!.isResumed)
        assertTrue((sheet as FlowStepContentFragment).viewModel is RentalTicketDetailViewModel)
        assertEquals("t1", sheet.flowStep.tag)
    }
}
