/*
 * Drives the app end to end under Robolectric. It launches the main screen, waits for its ticket
 * fetch, and opens a product link with no card added. It then builds the flow activity from the
 * intent that link started, taps Buy, and checks the first two texts of the root screen.
 */
package ticketing.summary

import at.mobility.imobility.LinkStart
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the start against the backend stand-in: a booking the server refuses (no payment option) shows the server's text. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RefusedBookingJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun rootTexts(flow: TicketingFlowContainerActivity) = LinkStart.texts(flow.supportFragmentManager.findFragmentByTag("root")?.view)

    @Test
    fun aRefusedBookingShowsTheServersText() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            LinkStart.open(main, "https://app.example/flow/product?type=tram&provider=graz")
            // Robolectric only records started activities, so the recorded intents are drained
            // until the flow's one, which is built and set up here.
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            LinkStart.await { "Buy for 2,40 €" in rootTexts(flow) }

            // The user has no payment option: the server refuses the booking, and its error screen says why
            val buy = flow.supportFragmentManager.findFragmentByTag("root")!!.requireView().findViewWithText("Buy for 2,40 €")
            // The matched text need not be clickable, so parents are climbed to the first
            // clickable one; a missing label gives a null seed, an empty sequence, and a
            // NoSuchElementException.
            generateSequence(buy) { it.parent as? android.view.View }.first { it.isClickable }.performClick()
            LinkStart.await { "No payment option" in rootTexts(flow) }
            // take(2) checks the title and then the message; any later texts are ignored.
            assertEquals(listOf("No payment option", "Add a payment option to buy this ticket"), rootTexts(flow).take(2))
        }
    }

    /**
     * Depth-first, in child order; it returns the first exact match.
     */
    private fun android.view.View.findViewWithText(text: String): android.view.View? = when {
        this is android.widget.TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithText(text) }
        else -> null
    }
}
